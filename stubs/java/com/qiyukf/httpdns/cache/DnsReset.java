// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): drops the cache on a network change.
package com.qiyukf.httpdns.cache;

public final class DnsReset {
    private static final DnsReset INSTANCE = new DnsReset();

    public static DnsReset getInstance() { return INSTANCE; }

    public void reset() { DnsCache.getInstance().clear(); }
}
