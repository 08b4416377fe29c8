// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper IPC internals (SDK not served): a failed IPC send.
package com.qiyukf.android.extension.servicekeeper.service.ipc.exception;

public class IpcException extends Exception {
    public IpcException(String message) { super(message); }
}
