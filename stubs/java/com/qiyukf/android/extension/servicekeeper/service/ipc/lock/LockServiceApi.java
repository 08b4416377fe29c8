// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): keeper side of the lock route.
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

public interface LockServiceApi {
}
