/*
 * Base for an IPC service unit. The keeper gives it a client at registration, and it stamps
 * outgoing packs with that client's identity when no serial is set yet.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.client;

import com.qiyukf.android.extension.servicekeeper.service.BaseService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClient;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcRoute;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IpcServiceBase<ServiceUniqueId extends IpcUniqueId> extends BaseService<ServiceUniqueId> implements IpcTick<ServiceUniqueId> {

    protected IpcClient client;

    public IpcServiceBase(@NonNull ServiceUniqueId uniqueId) {
        super(uniqueId);
    }

    @Override
    public final void setClient(@NonNull IpcClient client) {
        this.client = client;
    }

    /**
     * Returns false until a client is set, and treats a null pack as success. Otherwise it fills
     * the route's skc serial with the client identity only when that serial is null, so a pack
     * that already carries one keeps it.
     */
    public final boolean bindClient(@Nullable IpcPack ipcPack) {
        if (client == null) {
            return false;
        }

        if (ipcPack == null) {
            return true;
        }

        IpcRoute ipcRoute = ipcPack.getIpcRoute();
        // set client serialNumber.
        boolean isNotClient = ipcRoute.getSkcSerial() == null;
        if (isNotClient) {
            ipcRoute.setSkcSerial(client.getIdentity());
        }

        return true;
    }
}
