/*
 * A tick that accepts packs pushed from the server. IpcClientImpl delivers only to ticks that
 * implement this interface, passing each pack as it arrived from the binder.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.client.parcel;

import android.os.Parcelable;

import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcTick;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;

import androidx.annotation.NonNull;

public interface ParcelableIpcTick<Emit extends Parcelable, ServiceUniqueId extends UniqueId> extends IpcTick<ServiceUniqueId> {

    void receive(@NonNull IpcPack<Emit> receivePack);
}
