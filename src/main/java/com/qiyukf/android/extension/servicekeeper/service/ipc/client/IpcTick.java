/*
 * A service unit that also accepts the IpcClient it should talk through; IpcClientService.register
 * supplies it right after registration.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.client;

import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClient;

import androidx.annotation.NonNull;

public interface IpcTick<ServiceUniqueId extends UniqueId> extends ServiceLifecycle<ServiceUniqueId> {

    void setClient(@NonNull IpcClient client);
}
