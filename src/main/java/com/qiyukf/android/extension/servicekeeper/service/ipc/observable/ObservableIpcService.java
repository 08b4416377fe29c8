/*
 * Publishes parcelable events to subscribers across processes. send wraps a payload in an IpcPack,
 * and dispatch hands it to the connected IpcServer under this service's identity. Packs that come
 * back through receive fan out to every local subscriber in onReceive. When the server is missing
 * or sendTo throws, dispatch delivers the pack to local subscribers directly, so the local process
 * still sees the event.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import android.os.Parcelable;

import com.qiyukf.android.extension.log.Logger;
import com.qiyukf.android.extension.servicekeeper.key.UniqueIds;
import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClient;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcServiceBase;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.parcel.ParcelableIpcTick;
import com.qiyukf.android.extension.servicekeeper.service.ipc.exception.IpcException;
import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.subscriber.ObservableSubscriber;
import com.qiyukf.android.extension.servicekeeper.service.ipc.data.IpcPack;
import com.qiyukf.android.extension.servicekeeper.service.ipc.aidl.IpcServer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObservableIpcService<Emit extends Parcelable, Subscriber extends ObservableSubscriber<Emit>>
        extends IpcServiceBase<ObservableIpcIdentity<Emit>> implements ObservableReceiver<Emit>, ParcelableIpcTick<Emit, ObservableIpcIdentity<Emit>> {

  private static final String TAG = "d";

  /**
   * The copy-on-write set makes the loop in onReceive walk a snapshot. Subscribers added during a
   * delivery neither break the loop nor receive that event.
   */
  protected final Set<Subscriber> subscribers = Collections.synchronizedSet(new CopyOnWriteArraySet<Subscriber>());

  public ObservableIpcService(@NonNull ObservableIpcIdentity<Emit> ipcIdentity) {
    super(ipcIdentity);
  }

  /**
   * Returns false when an equal subscriber is already registered.
   */
  public final boolean addSubscriber(@NonNull Subscriber subscriber) {
    return subscribers.add(subscriber);
  }

  public final boolean send(@Nullable final Emit launchPara) {
    try {
      return dispatch(new IpcPack<>(launchPara));
    } catch (IpcException exception) {
      Logger.error("[IPCObservableService]sendOrDispatch error: ", exception);
      return false;
    }
  }

  private boolean dispatch(@NonNull IpcPack<Emit> ipcPack) throws IpcException {
    // Reads the shared client field once, so the null check and getIpcServer use the same object.
    final IpcClient clientBootstrap = client;
    final IpcServer ipcServer = clientBootstrap == null ? null : clientBootstrap.getIpcServer();
    if (ipcServer == null) {
      Logger.warn("[" + TAG + "]send fail[dispatch]. ipcClientBinder or IPCServer is null(IPC Server not connected).");
      // Without a server, send(x) still reaches local subscribers through onReceive but reports
      // false.
      onReceive(ipcPack);
      return false;
    }
    // A failed bind drops the pack entirely: there is no remote send and no local delivery.
    if (!bindClient(ipcPack)) {
      Logger.warn("[" + TAG + "]send fail. ipcPack: " + ipcPack);
      return false;
    }
    try {
      ipcServer.sendTo(UniqueIds.IPC_OBSERVABLE_SERVICE_UNIQUE_ID.name(), uniqueId.getId(), ipcPack);
      return true;
    } catch (Exception e) {
      Logger.error("[" + TAG + "]send fail[dispatch]. ipcPack: " + ipcPack, e);
      onReceive(ipcPack);
      return false;
    }
  }

  // Packs the IPC server forwards arrive here, so subscribers in every attached process get them.
  @Override
  public final void receive(@NonNull IpcPack<Emit> receivePack) {
    onReceive(receivePack);
  }

  // <--- 接收事件
  @Override
  public final void onReceive(@NonNull IpcPack<Emit> ipcPack) {
    for (Subscriber subscriber : subscribers) {
      subscriber.onEvent(ipcPack.getContent());
    }
  }
}
