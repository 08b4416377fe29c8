/*
 * Stand-in for Alibaba Cloud HttpDNS (com.aliyun.ams:alicloud-android-httpdns, served only from Aliyun's own
 * repository). There is no HttpDNS server to ask: hosts are resolved through the system resolver (InetAddress),
 * one service per account, with a session id made once per process as HttpDNS does. Umeng push 6.0.1's AAR
 * bundles an old copy of this package (HttpDns, HttpDnsService and internals) without InitConfig, HttpDnsLog or
 * getSessionId; the pom leaves that copy out of target/classes when it unpacks the push AAR, and push's one caller
 * (getService, setExpiredIPEnabled, getIpByHostAsync) is served here.
 */
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class HttpDns implements HttpDnsService {
    private static final Map<String, HttpDns> SERVICES = new HashMap<>();
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "").substring(0, 12);

    private HttpDns() {
    }

    public static synchronized HttpDnsService getService(Context context, String accountId) {
        HttpDns service = SERVICES.get(accountId);
        if (service == null) {
            service = new HttpDns();
            SERVICES.put(accountId, service);
        }
        return service;
    }

    @Override
    public String getIpByHostAsync(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException | SecurityException e) {
            return null;
        }
    }

    @Override
    public String getSessionId() {
        return SESSION_ID;
    }

    @Override
    public void setExpiredIPEnabled(boolean enabled) {
        // resolved afresh each time: there is no cache whose expired entries could be served
    }
}
