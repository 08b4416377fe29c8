// Stand-in for the U-Sec/ZMD SDK's event queue (not served): delivers the monitor's numbered events
// (201 init, 203 fetch config, 204 install hooks, 205 report, 206 batch, 207 upload) to a listener on one
// background thread, optionally after a delay.
package com.syraria.nns.proguard;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class EventDispatcher {
    public interface EventListener {
        void onEvent(Object param, int what);
    }

    private static ScheduledExecutorService executor;

    public static synchronized void start() {
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "nns-events");
                t.setDaemon(true);
                return t;
            });
        }
    }

    public static void dispatch(Context context, int what, EventListener listener, Object param) {
        dispatch(context, what, listener, param, 0);
    }

    public static void dispatch(Context context, int what, EventListener listener, Object param, long delayMs) {
        start();
        executor.schedule(() -> listener.onEvent(param, what), delayMs, TimeUnit.MILLISECONDS);
    }

    public static void postNow(Context context, int what, EventListener listener, Object param) {
        dispatch(context, what, listener, param, 0);
    }
}
