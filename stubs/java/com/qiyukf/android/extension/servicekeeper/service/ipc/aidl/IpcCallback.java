// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): completion callback of the IPC server's attach/detach (AIDL-style, in-process stand-in);
// also the clearCache callback the DNS manager implements (the copies had it twice, ipc.aidl and ipc.callback).
package com.qiyukf.android.extension.servicekeeper.service.ipc.aidl;

import android.os.Binder;
import android.os.RemoteException;

public interface IpcCallback {
    default void onComplete() throws RemoteException { }

    default void clearCache() { }

    abstract class Stub extends Binder implements IpcCallback {
    }
}
