// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): loads the HTTP-DNS server list from the config server; the stand-in resolver needs none.
package com.qiyukf.httpdns.remote;

import android.content.Context;

public final class DnsConfigLoader {
    private static final DnsConfigLoader INSTANCE = new DnsConfigLoader();

    public static DnsConfigLoader getInstance() { return INSTANCE; }

    public void load(Context context) { }
}
