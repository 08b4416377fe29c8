/*
 * Stand-in for Alibaba Cloud HttpDNS's HttpDnsService (com.aliyun.ams:alicloud-android-httpdns, served only from
 * Aliyun's own repository): the members called by the app (OkHttpDns) and by Umeng push 6.0.1, whose AAR bundles
 * an old copy of this package. The pom leaves that bundled copy out when it unpacks the push AAR, so this
 * package stands once; see HttpDns.
 */
package com.alibaba.sdk.android.httpdns;

public interface HttpDnsService {
    /** The IP of host, or null when it can't be resolved. */
    String getIpByHostAsync(String host);

    String getSessionId();

    void setExpiredIPEnabled(boolean enabled);
}
