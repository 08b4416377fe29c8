// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): the client's binder the server delivers packs to (AIDL-style, in-process stand-in).
package com.qiyukf.android.extension.servicekeeper.service.ipc.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;

public interface ClientBinder {
    void onReceive(String type, IpcPack pack) throws RemoteException;

    abstract class Stub extends Binder implements ClientBinder {
        public static ClientBinder asInterface(IBinder binder) {
            return binder instanceof ClientBinder ? (ClientBinder) binder : null;
        }
    }
}
