/*
 * Stand-in for the Qiyu/NIM SDK's request callback (com.qiyukf.nimlib.sdk, not served here): how the SDK answers a
 * request the app makes, such as handing over the user before the customer-service window opens.
 */
package com.qiyukf.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
