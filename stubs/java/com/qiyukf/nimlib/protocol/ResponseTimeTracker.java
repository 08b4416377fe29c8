// Stand-in for the Qiyu/NIM SDK internals (not served): the last server time seen.
package com.qiyukf.nimlib.protocol;

public final class ResponseTimeTracker {
    private static volatile long serverTime;

    public static void recordServerTime(long time) { serverTime = time; }

    public static long getServerTime() { return serverTime; }
}
