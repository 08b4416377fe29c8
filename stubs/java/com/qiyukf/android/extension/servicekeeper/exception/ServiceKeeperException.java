// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): a rejected registration.
package com.qiyukf.android.extension.servicekeeper.exception;

public class ServiceKeeperException extends Exception {
    public ServiceKeeperException(String message) { super(message); }
}
