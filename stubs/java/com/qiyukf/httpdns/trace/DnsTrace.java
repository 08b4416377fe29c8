// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): trace log.
package com.qiyukf.httpdns.trace;

public final class DnsTrace {
    public static void log(String msg) { android.util.Log.d("HttpDns", msg); }
}
