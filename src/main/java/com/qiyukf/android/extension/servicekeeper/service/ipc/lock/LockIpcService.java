/*
 * Service side of the lock IPC channel: an IpcClientService over LockIpcRoute identities and
 * LockClientApi clients. It is built from an IpcClient and adds nothing beyond that wiring.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

import com.qiyukf.android.extension.servicekeeper.service.ipc.binder.IpcClient;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcClientService;

import androidx.annotation.NonNull;

public class LockIpcService extends IpcClientService<LockIpcRoute, LockClientApi>
        implements LockServiceApi {

  private static final String TAG = "d";

  public LockIpcService(@NonNull IpcClient ipcClient) {
    super(ipcClient);
  }
}
