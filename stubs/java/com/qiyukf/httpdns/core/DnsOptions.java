// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): resolver options (servers, remote config, auto refresh, refresh domains).
package com.qiyukf.httpdns.core;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class DnsOptions {
    private final List<String> dnsServers;
    private final boolean autoLoad;
    private final boolean autoRefresh;
    private final Set<String> refreshDomains;

    private DnsOptions(Builder b) {
        dnsServers = b.dnsServers;
        autoLoad = b.autoLoad;
        autoRefresh = b.autoRefresh;
        refreshDomains = b.refreshDomains;
    }

    public List<String> getDnsServers() { return dnsServers; }

    public boolean isAutoLoad() { return autoLoad; }

    public boolean isAutoRefresh() { return autoRefresh; }

    public boolean isRefreshDomain(String domain) { return refreshDomains.contains(domain); }

    @Override
    public String toString() { return "DnsOptions{servers=" + dnsServers + ", autoLoad=" + autoLoad + ", autoRefresh=" + autoRefresh + "}"; }

    public static final class Builder {
        private List<String> dnsServers;
        private boolean autoLoad;
        private boolean autoRefresh;
        private Set<String> refreshDomains = Collections.emptySet();

        public static DnsOptions defaults() { return new Builder().build(); }

        public Builder dnsServers(List<String> servers) { dnsServers = servers; return this; }

        public Builder autoLoad(boolean on) { autoLoad = on; return this; }

        public Builder autoRefresh(boolean on) { autoRefresh = on; return this; }

        public Builder refreshDomains(Set<String> domains) { refreshDomains = domains; return this; }

        public DnsOptions build() { return new DnsOptions(this); }
    }
}
