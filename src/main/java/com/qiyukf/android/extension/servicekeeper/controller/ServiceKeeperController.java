/*
 * Routes service registration to one of five keepers, chosen by the type carried in each service's
 * unique id. start fills keeperMap with factories for the starter, proxy, observable, IPC
 * observable and IPC lock keepers. A keeper is built, handed this controller and started inside
 * its Lazy holder when that holder's value is first requested. The two IPC keepers share one IPC
 * client held in ipcServiceHolder, which gets this controller as a listener and is started when
 * first created. start must run before register or unregister, and after cleanAll a new start is
 * needed again.
 */
package com.qiyukf.android.extension.servicekeeper.controller;

import android.content.Context;
import android.os.Process;

import com.qiyukf.android.extension.function.Factory;
import com.qiyukf.android.extension.lazy.Lazy;
import com.qiyukf.android.extension.log.Logger;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperException;
import com.qiyukf.android.extension.servicekeeper.exception.ServiceKeeperNotFoundException;
import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;
import com.qiyukf.android.extension.servicekeeper.key.UniqueId;
import com.qiyukf.android.extension.servicekeeper.key.UniqueIds;
import com.qiyukf.android.extension.servicekeeper.service.ServiceLifecycle;
import com.qiyukf.android.extension.servicekeeper.service.observable.ObservableService;
import com.qiyukf.android.extension.servicekeeper.service.proxy.ProxyService;
import com.qiyukf.android.extension.servicekeeper.service.starter.StarterService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClient;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClientImpl;
import com.qiyukf.android.extension.servicekeeper.service.ipc.listener.IpcListener;
import com.qiyukf.android.extension.servicekeeper.service.ipc.lock.LockIpcService;
import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.ObservableIpcRoute;
import com.qiyukf.android.extension.servicekeeper.service.ipc.identity.IpcIdentity;
import com.qiyukf.android.extension.util.CollectionUtils;
import com.qiyukf.android.extension.util.ProcessUtils;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceKeeperController implements ServiceController, IpcListener {

    /**
     * Only the IPC observable and IPC lock keeper factories request this client; its factory reads
     * context and identity, which the constructor sets before any keeper can exist.
     */
    private final Lazy<IpcClient> ipcServiceHolder = new Lazy<>(new Factory<IpcClient>() {
        @Override
        public IpcClient create() {
            final IpcClientImpl ipcClient = new IpcClientImpl(context, identity);
            ipcClient.addListener(ServiceKeeperController.this);
            ipcClient.start();
            return ipcClient;
        }
    });

    @NonNull
    private Context context;
    @NonNull
    private IpcIdentity identity;

    /**
     * Keyed by keeper type; each value is a Lazy holder, so a keeper's factory runs only when a
     * lookup of that type calls get.
     */
    private ConcurrentHashMap<UniqueIds, Lazy<ServiceKeeper>> keeperMap = new ConcurrentHashMap<>();


    private ServiceKeeperController(@NonNull Context context, @NonNull IpcIdentity identity) {
        // Keeping the application context rather than the caller's avoids holding on to an
        // Activity or other short-lived context.
        this.context = context.getApplicationContext();
        this.identity = identity;
    }

    public ServiceKeeperController(@NonNull Context context) {
        // The identity's process name defaults to the one ProcessUtils reports for the current
        // process.
        this(context, ProcessUtils.getProcessName());
    }

    public ServiceKeeperController(@NonNull Context context, @NonNull String processName) {
        // The identity combines the package name, the given process name and this process's pid,
        // so two processes of one app get different identities.
        this(context, new IpcIdentity(context.getPackageName(), processName, Process.myPid()));
    }

    @Override
    public final void start() {
        // Clearing first lets start be called again after cleanAll; each putKeeper below only
        // stores a factory and builds nothing yet.
        keeperMap.clear();
        // register keeper one by one
        putKeeper(UniqueIds.STARTER_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new StarterService();
            }
        });
        putKeeper(UniqueIds.PROXY_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new ProxyService();
            }
        });
        putKeeper(UniqueIds.OBSERVABLE_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new ObservableService();
            }
        });
        putKeeper(UniqueIds.IPC_OBSERVABLE_SERVICE_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new ObservableIpcRoute(ipcServiceHolder.get());
            }
        });
        putKeeper(UniqueIds.IPC_LOCK_UNIQUE_ID, new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                return new LockIpcService(ipcServiceHolder.get());
            }
        });
    }

    @Override
    public final <ServiceTick extends ServiceLifecycle> ServiceTick unregister(@NonNull ServiceTick t) {
        // Routes by the id's type and throws ServiceKeeperNotFoundException if start has not run
        // or cleanAll has emptied the map; with an AbstractServiceKeeper-based keeper the result
        // is null when the service was not registered.
        return (ServiceTick) this.<ServiceKeeper<UniqueId, ServiceTick>>getKeeper(t.getUniqueId()).unregister(t);
    }

    @Override
    public final void cleanAll() {
        // Keepers whose holder is still empty are skipped; an error from one keeper is logged and
        // the loop goes on to the rest before the map is cleared.
        if (!CollectionUtils.isEmpty(keeperMap)) {
            for (Map.Entry<UniqueIds, Lazy<ServiceKeeper>> entry : keeperMap.entrySet()) {
                final Lazy<ServiceKeeper> lazy = entry.getValue();
                try {
                    if (!lazy.isEmpty()) {
                        lazy.get().cleanAll();
                    }
                } catch (Throwable tr) {
                    Logger.error("[ServiceKeeperController]cleanAll, error service unique id type[" + entry.getKey() + "]: ", tr);
                }
            }
            keeperMap.clear();
        }
        // Stopping the client and resetting its holder means the next IPC keeper built after start
        // gets a new client.
        if (!ipcServiceHolder.isEmpty()) {
            ipcServiceHolder.get().stop();
            ipcServiceHolder.reset();
        }
    }

    @Override
    public void release() {
        // nothing now
    }

    @Override
    public final <ServiceTick extends ServiceLifecycle> ServiceTick register(@NonNull ServiceTick t) throws ServiceKeeperException {
        // Same routing as unregister; with an AbstractServiceKeeper-based keeper, an id equal to
        // one already registered raises ServiceKeeperException.
        return (ServiceTick) this.<ServiceKeeper<UniqueId, ServiceTick>>getKeeper(t.getUniqueId()).register(t);
    }


    /**
     * Wraps the factory so each keeper receives this controller through setController and is
     * started before the holder hands it out.
     */
    private void putKeeper(@NonNull UniqueIds key, @NonNull final Factory<ServiceKeeper> factory) {
        keeperMap.put(key, new Lazy<>(new Factory<ServiceKeeper>() {
            @Override
            public ServiceKeeper create() {
                final ServiceKeeper keeper = factory.create();
                keeper.setController(ServiceKeeperController.this);
                keeper.start();
                return keeper;
            }
        }));
    }

    @NonNull
    private <ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper> ServiceKeeper getKeeper(@NonNull UniqueId<ServiceKeeper> uniqueId) {
        return getKeeperByType(uniqueId.getType());
    }

    @NonNull
    private <ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper> ServiceKeeper getKeeperByType(@NonNull UniqueIds type) {
        // The cast is unchecked; the keeper type comes from the UniqueId's type parameter at the
        // call site.
        final Lazy<ServiceKeeper> holder = (Lazy<ServiceKeeper>) keeperMap.get(type);
        if (holder == null) {
            throw new ServiceKeeperNotFoundException("[ServiceKeeperController]getServiceKeeper, ServiceKeeper not found with UniqueId type " + type);
        }
        return holder.get();
    }
}
