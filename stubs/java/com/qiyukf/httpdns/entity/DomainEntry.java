// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): the resolved IPs of one domain, with expiry.
package com.qiyukf.httpdns.entity;

import java.util.ArrayList;
import java.util.List;

public final class DomainEntry {
    private final String domain;
    private final List<String> ips;
    private final long expiresAt;
    private final String networkType;
    private volatile boolean refreshing;

    public DomainEntry(String domain, List<String> ips, long ttlMs, String networkType) {
        this.domain = domain;
        this.ips = new ArrayList<>(ips);
        this.expiresAt = System.currentTimeMillis() + ttlMs;
        this.networkType = networkType;
    }

    public String getDomain() { return domain; }

    public List<String> getIps() { return ips; }

    public String getNetworkType() { return networkType; }

    public boolean isExpired() { return System.currentTimeMillis() >= expiresAt; }

    public boolean isFailed() { return ips.isEmpty(); }

    public boolean isWaiting() { return false; }

    public boolean isValid() { return !isExpired() && !isFailed(); }

    public void markRefreshing() { refreshing = true; }

    public boolean isRefreshing() { return refreshing; }
}
