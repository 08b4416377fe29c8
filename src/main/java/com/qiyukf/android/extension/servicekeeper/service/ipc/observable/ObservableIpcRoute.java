/*
 * Service-side counterpart for observable IPC: an IpcClientService keyed by ObservableIpcIdentity
 * that talks to ObservableReceiver clients. It is constructed from an IpcClient and adds no
 * members.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClient;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcClientService;

import androidx.annotation.NonNull;

public final class ObservableIpcRoute extends IpcClientService<ObservableIpcIdentity, ObservableReceiver>
        implements ObservableServiceApi {

  public ObservableIpcRoute(@NonNull IpcClient ipcClient) {
    super(ipcClient);
  }
}
