// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): the keeper types a unique id routes to.
package com.qiyukf.android.extension.servicekeeper.key;

public enum UniqueIds {
    STARTER_SERVICE_UNIQUE_ID,
    PROXY_SERVICE_UNIQUE_ID,
    OBSERVABLE_SERVICE_UNIQUE_ID,
    IPC_OBSERVABLE_SERVICE_UNIQUE_ID,
    IPC_LOCK_UNIQUE_ID
}
