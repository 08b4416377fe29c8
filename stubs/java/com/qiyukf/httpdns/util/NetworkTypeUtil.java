// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): the current network type ("wifi", "mobile", "none"; "unknown" before init).
package com.qiyukf.httpdns.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qiyukf.httpdns.HttpDnsManager;

public final class NetworkTypeUtil {
    @SuppressWarnings("deprecation")
    public static String getNetworkType() {
        Context context = HttpDnsManager.getInstance().getContext();
        if (context == null) return "unknown";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "none";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
