// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): resolved entries by network type and domain, in memory.
package com.qiyukf.httpdns.cache;

import com.qiyukf.httpdns.entity.DomainEntry;
import com.qiyukf.httpdns.util.NetworkTypeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DnsCache {
    private static final DnsCache INSTANCE = new DnsCache();
    private static final Map<String, Map<String, DomainEntry>> networkCache = new ConcurrentHashMap<>();
    private final Set<String> blackList = ConcurrentHashMap.newKeySet();

    public static DnsCache getInstance() { return INSTANCE; }

    public static Map<String, Map<String, DomainEntry>> getNetworkCache() { return networkCache; }

    public DomainEntry getEntry(String domain) {
        Map<String, DomainEntry> entries = networkCache.get(NetworkTypeUtil.getNetworkType());
        return entries == null ? null : entries.get(domain);
    }

    public void put(DomainEntry entry) {
        networkCache.computeIfAbsent(entry.getNetworkType(), k -> new ConcurrentHashMap<>()).put(entry.getDomain(), entry);
    }

    public boolean isDomainInBlackList(String domain) { return blackList.contains(domain); }

    public void addToBlackList(String domain) { blackList.add(domain); }

    public List<String> getEntriesByNetwork(String networkType) {
        Map<String, DomainEntry> entries = networkCache.get(networkType);
        return entries == null ? new ArrayList<String>() : new ArrayList<>(entries.keySet());
    }

    public void clear() { networkCache.clear(); }
}
