/*
 * Client side of the lock IPC channel, keyed by a LockIpcRoute that it hands to IpcServiceBase; it
 * adds no logic of its own.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcServiceBase;

import androidx.annotation.NonNull;

public class LockIpcClient extends IpcServiceBase<LockIpcRoute> implements LockClientApi {

  private static final String TAG = "c";

  public LockIpcClient(@NonNull LockIpcRoute ipcRoute) {
    super(ipcRoute);
  }
}
