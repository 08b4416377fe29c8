// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): receives a batch resolution result.
package com.qiyukf.httpdns.api;

import com.qiyukf.httpdns.entity.DomainEntry;

import java.util.Map;

public interface DnsResultCallback {
    void onResult(Map<String, DomainEntry> domainMap);
}
