// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): told when the client has attached to the IPC server.
package com.qiyukf.android.extension.servicekeeper.service.ipc.listener;

public interface ConnectionListener {
    default void onAttached() { }
}
