/*
 * Identity key for observable IPC services, reporting IPC_OBSERVABLE_SERVICE_UNIQUE_ID from
 * getType. The type parameter T ties an identity to the emitted payload type at compile time only;
 * no member of this class uses it.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import com.qiyukf.android.extension.servicekeeper.key.AbstractUniqueId;
import com.qiyukf.android.extension.servicekeeper.key.UniqueIds;
import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcUniqueId;

import androidx.annotation.NonNull;

public final class ObservableIpcIdentity<T> extends AbstractUniqueId<ObservableServiceApi>
        implements IpcUniqueId<ObservableServiceApi> {

  public ObservableIpcIdentity() {
    super();
  }

  public ObservableIpcIdentity(@NonNull String id) {
    super(id);
  }

  @Override
  public final UniqueIds getType() {
    return UniqueIds.IPC_OBSERVABLE_SERVICE_UNIQUE_ID;
  }
}
