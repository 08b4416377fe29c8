// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served), with a plain stand-in for the HTTP-DNS server it asks: the domains are
// resolved by this machine's resolver (e.g. "localhost"), and each answer is cached for 10 minutes.
package com.qiyukf.httpdns.request;

import com.qiyukf.httpdns.cache.DnsCache;
import com.qiyukf.httpdns.entity.DomainEntry;
import com.qiyukf.httpdns.util.NetworkTypeUtil;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class DnsRequestManager {
    private static final DnsRequestManager INSTANCE = new DnsRequestManager();
    private static final long TTL_MS = 10 * 60 * 1000L;

    public static DnsRequestManager getInstance() { return INSTANCE; }

    public List<DomainEntry> resolveDomains(List<String> domains) {
        List<DomainEntry> result = new ArrayList<>();
        String network = NetworkTypeUtil.getNetworkType();
        for (String domain : domains) {
            List<String> ips = new ArrayList<>();
            try {
                for (InetAddress address : InetAddress.getAllByName(domain)) ips.add(address.getHostAddress());
            } catch (Exception ignored) {
            }
            DomainEntry entry = new DomainEntry(domain, ips, TTL_MS, network);
            DnsCache.getInstance().put(entry);
            result.add(entry);
        }
        return result;
    }

    public void cancelAll() { }

    public void clearCache() { DnsCache.getInstance().clear(); }
}
