// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): the unique id of an IPC service unit (the copies also called it ipc.client.IpcIdentity).
package com.qiyukf.android.extension.servicekeeper.service.ipc.client;

import com.qiyukf.android.extension.servicekeeper.key.UniqueId;

public interface IpcUniqueId<ServiceKeeper extends com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper> extends UniqueId<ServiceKeeper> {
}
