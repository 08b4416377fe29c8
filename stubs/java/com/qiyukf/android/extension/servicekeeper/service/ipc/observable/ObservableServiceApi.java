// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): the keeper of observable IPC units.
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

@SuppressWarnings("rawtypes")
public interface ObservableServiceApi extends ServiceKeeper<ObservableIpcIdentity, ObservableReceiver> {
}
