/*
 * Identity key for the lock IPC service, typed through getType as IPC_LOCK_UNIQUE_ID. It can be
 * built with an explicit id, or with the no-argument constructor, which leaves the id to
 * AbstractUniqueId.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

import com.qiyukf.android.extension.servicekeeper.key.AbstractUniqueId;
import com.qiyukf.android.extension.servicekeeper.key.UniqueIds;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcUniqueId;

import androidx.annotation.NonNull;

public final class LockIpcRoute extends AbstractUniqueId<LockIpcService> implements IpcUniqueId<LockIpcService> {

  public LockIpcRoute() {
    super();
  }

  public LockIpcRoute(@NonNull String id) {
    super(id);
  }

  @Override
  public final UniqueIds getType() {
    return UniqueIds.IPC_LOCK_UNIQUE_ID;
  }
}
