/*
 * Observable IPC endpoint fixed to plain ObservableSubscriber subscribers for one emitted type.
 * All sending and receiving come from ObservableIpcService, bound to the identity passed in.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import android.os.Parcelable;

import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.subscriber.ObservableSubscriber;

import androidx.annotation.NonNull;

public final class ObservableIpcClient<Emit extends Parcelable>
        extends ObservableIpcService<Emit, ObservableSubscriber<Emit>> {

  public ObservableIpcClient(@NonNull ObservableIpcIdentity<Emit> observableIpcIdentity) {
    super(observableIpcIdentity);
  }
}
