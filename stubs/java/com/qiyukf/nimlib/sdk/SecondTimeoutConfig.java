// Stand-in for the Qiyu/NIM SDK internals (not served): how long an acked send stays findable (ms).
package com.qiyukf.nimlib.sdk;

public final class SecondTimeoutConfig {
    public long sendMessageSecondTimeout;
}
