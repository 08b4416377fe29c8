// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): the lifecycle shared by controller, keepers and IPC client (each overrides what it uses).
package com.qiyukf.android.extension.servicekeeper;

public interface ServiceKeeperLifecycle {
    default void start() { }

    default void stop() { }

    default void cleanAll() { }

    default void release() { }
}
