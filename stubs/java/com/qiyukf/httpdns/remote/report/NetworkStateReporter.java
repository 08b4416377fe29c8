// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): reports the previous network type; logged only here.
package com.qiyukf.httpdns.remote.report;

public final class NetworkStateReporter {
    private static final NetworkStateReporter INSTANCE = new NetworkStateReporter();

    public static NetworkStateReporter getInstance() { return INSTANCE; }

    public void report(String previousNetworkType) { android.util.Log.d("HttpDns", "network was " + previousNetworkType); }
}
