/*
 * Service keeper whose registered ticks all share one IpcClient. Registering hands that client to
 * each tick. start adds the keeper to the client's providers so incoming packs can reach its
 * ticks, and cleanAll removes it again.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.client;

import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperException;
import com.qiyukf.android.extension.servicekeeper.keeper.AbstractServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IpcClientService<ServiceUniqueId extends IpcUniqueId, ServiceTick extends IpcTick> extends AbstractServiceKeeper<ServiceUniqueId, ServiceTick> implements IpcTickProvider<ServiceUniqueId, ServiceTick> {

    @NonNull
    protected IpcClient client;

    public IpcClientService(@NonNull IpcClient client) {
        this.client = client;
    }

    @Override
    public final ServiceTick register(@NonNull ServiceTick serviceLifecycle) throws ServiceKeeperException {
        // Every unit registered here talks through this keeper's client.
        ServiceTick tick = super.register(serviceLifecycle);
        // Set only after super.register returns, so a registration that throws leaves the tick
        // without a client.
        tick.setClient(client);

        return tick;
    }

    @Nullable
    @Override
    public final ServiceTick getTick(@NonNull String serviceUniqueId) {
        // Looks ticks up by the same id string that clientBinder receives as the pack type.
        return (ServiceTick) super.findService(serviceUniqueId);
    }

    @Override
    public final void cleanAll() {
        super.cleanAll();
        // After this, clientBinder no longer asks this keeper for ticks.
        client.removeBoundService(this);
    }

    @Override
    public final void start() {
        super.start();
        client.addBoundService(this);
    }
}
