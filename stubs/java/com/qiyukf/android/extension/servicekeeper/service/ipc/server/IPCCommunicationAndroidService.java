// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): the IPC bus server. On the device it is a bound service in its own process that
// keeps the attached clients and forwards packs between them; here one in-process server does that, and
// bind() connects to it at once.
package com.qiyukf.android.extension.servicekeeper.service.ipc.server;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.ClientBinder;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcCallback;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcServer;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.ClientBinderWrapper;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;
import com.qiyukf.android.extension.servicekeeper.service.ipc.identity.IpcIdentity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class IPCCommunicationAndroidService extends Service {
    private static final Map<IpcIdentity, ClientBinderWrapper> clients = new ConcurrentHashMap<>();

    private static final IpcServer.Stub SERVER = new IpcServer.Stub() {
        @Override
        public void attach(IpcIdentity identity, ClientBinderWrapper client, IpcCallback callback) throws RemoteException {
            clients.put(identity, client);
            if (callback != null) callback.onComplete();
        }

        @Override
        public void detach(IpcIdentity identity, ClientBinderWrapper client, IpcCallback callback) throws RemoteException {
            clients.remove(identity);
            if (callback != null) callback.onComplete();
        }

        @Override
        public void sendTo(String type, String serviceId, IpcPack pack) throws RemoteException {
            for (ClientBinderWrapper client : clients.values()) {
                ClientBinder binder = ClientBinder.Stub.asInterface(client.getBinder());
                if (binder != null) binder.onReceive(serviceId, pack);
            }
        }
    };

    public static void bind(Context context, ServiceConnection connection) {
        connection.onServiceConnected(new ComponentName(context, IPCCommunicationAndroidService.class), SERVER);
    }

    public static void unbind(Context context, ServiceConnection connection) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return SERVER;
    }
}
