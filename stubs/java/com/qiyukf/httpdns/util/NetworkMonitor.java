// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): tells the manager about connectivity changes.
package com.qiyukf.httpdns.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.qiyukf.httpdns.HttpDnsManager;

public final class NetworkMonitor {
    @SuppressWarnings("deprecation")
    public void register(Context context) {
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                HttpDnsManager.getInstance().onNetworkChanged();
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
