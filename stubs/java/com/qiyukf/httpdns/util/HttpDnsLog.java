// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): the resolver's log.
package com.qiyukf.httpdns.util;

import android.util.Log;

public final class HttpDnsLog {
    public static final HttpDnsLog log = new HttpDnsLog();
    private volatile boolean enabled;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void log(String msg) { Log.d("HttpDns", msg); }

    public void error(String msg, Throwable t) { Log.e("HttpDns", msg, t); }
}
