// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): an observable unit that takes packs.
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import android.os.Parcelable;

import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcTick;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;

public interface ObservableReceiver<Emit extends Parcelable> extends IpcTick<ObservableIpcIdentity<Emit>> {
    void onReceive(IpcPack<Emit> pack);
}
