// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): no keeper for a unique-id type (controller not started).
package com.qiyukf.android.extension.servicekeeper.exception;

public class ServiceKeeperNotFoundException extends RuntimeException {
    public ServiceKeeperNotFoundException(String message) { super(message); }
}
