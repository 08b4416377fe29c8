// Stand-in for the Qiyu (NetEase) SDK's HTTP-DNS internals (SDK not served): the resolver's background thread.
package com.qiyukf.httpdns.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpDnsExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "httpdns");
        t.setDaemon(true);
        return t;
    });

    public static void execute(Runnable task) { executor.execute(task); }
}
