/*
 * A service keeper that can look up one of its ticks by id string, possibly returning null;
 * IpcClientImpl routes incoming packs through this lookup.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.client;

import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IpcTickProvider<ServiceUniqueId extends IpcUniqueId, ServiceTick extends IpcTick> extends ServiceKeeper<ServiceUniqueId, ServiceTick> {

    @Nullable
    ServiceTick getTick(@NonNull String serviceUniqueId);
}
