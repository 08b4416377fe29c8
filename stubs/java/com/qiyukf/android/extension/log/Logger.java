// Stand-in for the Qiyu (NetEase unicorn) SDK's service-keeper internals (SDK not served): log lines to android.util.Log under "ServiceKeeper".
package com.qiyukf.android.extension.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "ServiceKeeper";
    private static volatile boolean debugEnabled;

    public static boolean isDebugEnabled() { return debugEnabled; }

    public static void setDebugEnabled(boolean enabled) { debugEnabled = enabled; }

    public static void debug(String msg) { Log.d(TAG, msg); }

    public static void info(String msg) { Log.i(TAG, msg); }

    public static void warn(String msg) { Log.w(TAG, msg); }

    public static void error(String msg, Throwable tr) { Log.e(TAG, msg, tr); }
}
