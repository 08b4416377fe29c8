// Stand-in for the Qiyu/NIM SDK internals (not served): the SDK's handler thread.
package com.qiyukf.nimlib.concurrent.pool;

import android.os.Handler;
import android.os.Looper;

public final class ThreadPoolProvider {
    private static final ThreadPoolProvider INSTANCE = new ThreadPoolProvider();

    public static ThreadPoolProvider getInstance() { return INSTANCE; }

    public Handler getHandler() { return new Handler(Looper.getMainLooper()); }
}
