// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): the IPC server's interface (AIDL-style, in-process stand-in; the copies also named it ipc.data.IpcServer).
package com.qiyukf.android.extension.servicekeeper.service.ipc.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.qiyukf.android.extension.servicekeeper.service.ipc.data.ClientBinderWrapper;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;
import com.qiyukf.android.extension.servicekeeper.service.ipc.identity.IpcIdentity;

public interface IpcServer {
    void attach(IpcIdentity identity, ClientBinderWrapper client, IpcCallback callback) throws RemoteException;

    void detach(IpcIdentity identity, ClientBinderWrapper client, IpcCallback callback) throws RemoteException;

    void sendTo(String type, String serviceId, IpcPack pack) throws RemoteException;

    abstract class Stub extends Binder implements IpcServer {
        public static IpcServer asInterface(IBinder binder) {
            return binder instanceof IpcServer ? (IpcServer) binder : null;
        }
    }
}
