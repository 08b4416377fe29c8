/*
 * Stand-in for the Aliyun SLS Android producer's send callback (aliyun-log-android-sdk, not served here), as in
 * the library. The stand-in producer sends nothing, so it is never called.
 */
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
