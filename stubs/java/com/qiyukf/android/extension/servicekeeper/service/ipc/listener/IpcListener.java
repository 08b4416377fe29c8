// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): the controller's view of the IPC connection.
package com.qiyukf.android.extension.servicekeeper.service.ipc.listener;

public interface IpcListener extends ConnectionListener {
}
