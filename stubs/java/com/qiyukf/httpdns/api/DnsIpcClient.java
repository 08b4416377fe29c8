// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): the cross-process DNS client (named only).
package com.qiyukf.httpdns.api;

public interface DnsIpcClient {
}
