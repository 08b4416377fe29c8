/*
 * Client side of a binder link to a server process. It exposes the server proxy when one is
 * available, the identity the client registers under, and the tick providers that incoming packs
 * are routed to.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.binder;

import com.qiyukf.android.extension.servicekeeper.ServiceKeeperLifecycle;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcTickProvider;
import com.qiyukf.android.extension.servicekeeper.service.ipc.identity.IpcIdentity;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcServer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IpcClient extends ServiceKeeperLifecycle {

    @Nullable
    IpcServer getIpcServer();

    @NonNull
    IpcIdentity getIdentity();

    void addBoundService(IpcTickProvider service);

    void removeBoundService(IpcTickProvider service);
}
