/*
 * Keeps one client process attached to a remote server over Android binder. start builds a wrapper
 * that holds the identity and the local callback binder, then binds the service; on connection it
 * asks the server to attach that wrapper. Packs pushed back by the server arrive on clientBinder
 * and go, by type, to each ParcelableIpcTick that a registered provider returns. A lost connection
 * detaches, drops the proxy and binds again, while stop detaches, unbinds and forgets all
 * providers. Connection state lives in plain fields shared by the binder and ServiceConnection
 * callbacks.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.binder;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.qiyukf.android.extension.log.Logger;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcTickProvider;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.parcel.ParcelableIpcTick;
import com.qiyukf.android.extension.servicekeeper.service.ipc.listener.ConnectionListener;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.ClientBinder;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.ClientBinderWrapper;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcCallback;
import com.qiyukf.android.extension.servicekeeper.service.ipc.identity.IpcIdentity;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcServer;
import com.qiyukf.android.extension.servicekeeper.service.ipc.server.IPCCommunicationAndroidService;
import com.qiyukf.android.extension.util.CollectionUtils;
import com.qiyukf.android.extension.util.StringUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

public class IpcClientImpl implements IpcClient {

    /**
     * Prefix used in several log and exception messages.
     */
    private static final String TAG = "b";

    @NonNull
    private IpcIdentity identity;
    private Context context;
    @Nullable
    private IpcServer ipcServer;
    @Nullable
    private ClientBinderWrapper binderWrapper;
    /**
     * Providers are consulted in insertion order when a pack arrives; as a set, it keeps one entry
     * when an equal provider is added twice.
     */
    private Set<IpcTickProvider> boundServices = new LinkedHashSet<>();

    /**
     * True from onServiceConnected until a disconnect, detach or stop.
     */
    private boolean connected;
    // set once the server confirmed a detach
    private boolean detached;
    /**
     * Created lazily by addListener. Entries are weak references, so a listener can still be
     * garbage-collected, and every read null-checks get().
     */
    @Nullable
    private Set<WeakReference<ConnectionListener>> listeners;

    public IpcClientImpl(@NonNull Context context, @NonNull IpcIdentity identity) {
        this.context = context;
        this.identity = identity;
    }

    /**
     * Must run before binding, because onServiceConnected throws if binderWrapper is still null.
     * Each call makes a fresh wrapper, which replaces the one that detach cleared.
     */
    private void connect() {
        binderWrapper = new ClientBinderWrapper(identity, clientBinder);
        IPCCommunicationAndroidService.bind(context, serviceConnection);
    }

    @Override
    public final void start() {
        connect();
    }

    /**
     * Logs the disconnect when debug logging is on, and returns at once when no listeners were
     * added.
     */
    private void notifyListenersDisconnected() {
        if (Logger.isDebugEnabled()) {
            Logger.info("[IPCClientBinder]onServiceDisconnected...");
        }
        if (CollectionUtils.isEmpty(listeners)) {
            return;
        }
        for (WeakReference<ConnectionListener> listenerRef : listeners) {
            ConnectionListener ref = listenerRef != null ? listenerRef.get() : null;
        }
    }

    /**
     * Reconnect finally!
     */
    public final void reconnect() {
        // Called from onServiceDisconnected after detach has already nulled ipcServer and
        // binderWrapper, so connect builds a new wrapper before binding again.
        Logger.debug("[IPCClientBinder]onServiceDisconnectedException, reconnect()...");
        // notify listeners disconnected
        notifyListenersDisconnected();
        // reconnect and waiting for server
        connect();
    }

    /**
     * Returns early unless both the proxy and the wrapper exist, so a second call, such as stop
     * after a disconnect, does nothing.
     */
    private void detach() throws RemoteException {
        if (ipcServer == null || binderWrapper == null) {
            return;
        }

        Logger.info("[IPCClientBinder]detach...");
        // connected goes false before the remote call, so it stays false even if the call throws.
        connected = false;
        try {
            ipcServer.detach(identity, binderWrapper, new IpcCallback.Stub() {
                @Override
                public void onComplete() throws RemoteException {
                    detached = true;
                    if (!CollectionUtils.isEmpty(listeners)) {
                        for (WeakReference<ConnectionListener> listenerRef : listeners) {
                            ConnectionListener ref = listenerRef != null ? listenerRef.get() : null;
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            Logger.error("[IPCClientBinder]detach, ipcServer.detach error: ", throwable);
        } finally {
            // Cleared in finally whether or not the call succeeded. Later detach calls then return
            // early, and the next connect must build a new wrapper.
            ipcServer = null;
            binderWrapper = null;
        }
    }

    /**
     * Local binder handed to the server inside the wrapper; the server calls onReceive to push a
     * pack tagged with a service id string.
     */
    private final IBinder clientBinder = new ClientBinder.Stub() {
        @Override
        public final void onReceive(String type, IpcPack pack) throws RemoteException {
            Logger.info("[IPCClientBinder]clientBinder, onReceive, type: " + type + ", p: " + pack + ", pid: " + android.os.Process.myPid());
            if (CollectionUtils.isEmpty(boundServices)) {
                return;
            }
            boolean notFound = true;
            // Every provider is asked, so if two providers each return a ParcelableIpcTick for the
            // same type, both receive the pack; ticks of any other kind are skipped.
            for (IpcTickProvider keeper : boundServices) {
                Object service = keeper.getTick(type);
                if (service instanceof ParcelableIpcTick) {
                    ((ParcelableIpcTick) service).receive(pack);
                    notFound = false;
                }
            }

            // With type "x" and two providers that both return null, no tick is found and the
            // warning reports size 2.
            if (notFound) {
                Logger.warn("[IPCClientBinder]binder.onReceive, the service uniqueId[" + type + "] not found !, bindServiceKeepers.size: " + boundServices.size());
            }
        }
    };

    /**
     * Receives the results of the bind: on connection it requests an attach, and on disconnection
     * it cleans up and binds again.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            connected = true;
            detached = false;
            // asInterface turns the raw binder into a proxy, or returns the local object when the
            // server lives in the same process.
            ipcServer = IpcServer.Stub.asInterface(iBinder);
            Logger.info("[IPCClientBinder]serviceConnection.onServiceConnected, ipcServer: " + ipcServer);
            // The attach below needs the wrapper that connect builds, so arriving here without one
            // is treated as an error.
            if (binderWrapper == null) {
                throw new IllegalArgumentException("[" + TAG + "]serviceConnection.onServiceConnected, binderWrapper is null !");
            }
            notifyListenersConnected();

            try {
                // asInterface yields null for a null binder; attach is then skipped, even though
                // connected was already set true.
                if (ipcServer != null) {
                    ipcServer.attach(identity, binderWrapper, new IpcCallback.Stub() {
                        @Override
                        public final void onComplete() throws RemoteException {
                            // The server confirmed the attach, which triggers onAttached on live
                            // listeners.
                            detached = false;
                            if (!CollectionUtils.isEmpty(listeners)) {
                                for (WeakReference<ConnectionListener> listenerRef : listeners) {
                                    ConnectionListener ref = listenerRef != null ? listenerRef.get() : null;
                                    if (ref != null) {
                                        ref.onAttached();
                                    }
                                }
                            }
                        }
                    });
                }
            } catch (RemoteException e) {
                Logger.error("[" + TAG + "]serviceConnection.onServiceConnected error: ", e);
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            Logger.info("[IPCClientBinder]serviceConnection, onServiceDisconnected, name: " + componentName);
            // Both flags are reset before detach is tried. If the remote call fails, detach's
            // finally block still clears the proxy and wrapper before reconnect.
            connected = false;
            detached = false;
            // A null wrapper means detach already ran, for example through stop, so the method
            // returns without rebinding.
            if (binderWrapper == null) {
                Logger.warn("[" + TAG + "]serviceConnection.onServiceDisconnected, binderWrapper is null !");
                return;
            }
            // 断开Binder
            try {
                detach();
            } catch (Throwable throwable) {
                Logger.error("[" + TAG + "]serviceConnection.onServiceDisconnected detach error: ", throwable);
            }
            reconnect();
        }
    };

    @Override
    public final void stop() {
        // 1.remove binder of clientBinder.
        try {
            // Detach runs while the binding is still held, so the proxy is usable for the call.
            // Any failure here is only logged, and the providers are cleared afterwards either
            // way.
            detach();
            IPCCommunicationAndroidService.unbind(context, serviceConnection);
            connected = false;
            notifyListenersDisconnected();
        } catch (Throwable throwable) {
            Logger.error("[IIPCClientBinder]destroy, detach error, e: ", throwable);
        }

        // 2.clear all internal services.
        boundServices.clear();
    }

    @Override
    public final void removeBoundService(IpcTickProvider service) {
        boundServices.remove(service);
    }

    @Override
    @Nullable
    public final IpcServer getIpcServer() {
        return ipcServer;
    }

    @NonNull
    @Override
    public final IpcIdentity getIdentity() {
        return identity;
    }

    @Override
    public final void addBoundService(IpcTickProvider service) {
        // Called from IpcClientService.start; from then on clientBinder consults this provider for
        // incoming packs.
        this.boundServices.add(service);
    }

    /**
     * Called from onServiceConnected before the attach is requested, and returns at once when
     * there are no listeners.
     */
    public final void notifyListenersConnected() {
        if (CollectionUtils.isEmpty(listeners)) {
            return;
        }
        for (WeakReference<ConnectionListener> listenerRef : listeners) {
            ConnectionListener ref = listenerRef != null ? listenerRef.get() : null;
        }
    }

    /**
     * Skips a listener whose referent StringUtils.isEqual matches an existing entry. References
     * that have been cleared are never removed from the set.
     */
    public final void addListener(ConnectionListener listener) {
        if (listeners == null) {
            listeners = new LinkedHashSet<>();
        }
        for (WeakReference<ConnectionListener> listenerRef : listeners) {
            if (StringUtils.isEqual(listenerRef.get(), listener)) {
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
    }
}
