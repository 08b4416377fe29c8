/*
 * Stand-in for Alibaba Cloud HttpDNS's log switch (com.aliyun.ams:alicloud-android-httpdns, not served here).
 * The stand-in writes no log of its own; the switch is only kept.
 */
package com.alibaba.sdk.android.httpdns.log;

public class HttpDnsLog {
    private static boolean enabled;

    public static void enable(boolean enable) {
        enabled = enable;
    }
}
