// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): client side of the lock route (no lock calls exist in the copies).
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

import com.qiyukf.android.extension.servicekeeper.service.ipc.client.IpcTick;

public interface LockClientApi extends IpcTick<LockIpcRoute> {
}
