package com.syraria.nns.proguard;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorUtils {

    private static final String TAG = "UMExecutor";
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable command) {
            String name = "Nns-" + counter.incrementAndGet();
            return new Thread(command, name);
        }
    };
    private static volatile ScheduledThreadPoolExecutor scheduledExecutor = null;
    private static volatile ExecutorService singleExecutor = null;

    private static ScheduledThreadPoolExecutor getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (ExecutorUtils.class) {
                if (scheduledExecutor == null) {
                    int numCores = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors(), 4));
                    scheduledExecutor = new ScheduledThreadPoolExecutor(numCores, threadFactory);
                    scheduledExecutor.setKeepAliveTime(3L, TimeUnit.SECONDS);
                    scheduledExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return scheduledExecutor;
    }

    private static ExecutorService getSingleExecutor() {
        if (singleExecutor == null) {
            synchronized (ExecutorUtils.class) {
                if (singleExecutor == null) {
                    singleExecutor = Executors.newSingleThreadExecutor(threadFactory);
                }
            }
        }
        return singleExecutor;
    }

    /**
     * Runs the task on the scheduled pool; any failure is swallowed.
     *
     * @param command task
     */
    public static void execute2(Runnable command) {
        try {
            getScheduledExecutor().execute(wrap(command));
        } catch (Throwable e) {
            // ignore
        }
    }

    @SafeVarargs
    public static <Params, Progress, Result>
    void executeAsyncTask(AsyncTask<Params, Progress, Result> task, Params... params) {
        if (task == null) {
            return;
        }
        try {
            task.executeOnExecutor(getScheduledExecutor(), params);
        } catch (Throwable e) {
            // ignore
        }
    }

    private static Runnable wrap(Runnable command) {
        return new SafeRunnable(command);
    }

    public static void schedule2(Runnable command, long delay, TimeUnit unit) {
        try {
            getScheduledExecutor().schedule(command, delay, unit);
        } catch (Throwable e) {
            // ignore
        }
    }

    public static Future<?> submit2(Runnable task) {
        try {
            return getScheduledExecutor().submit(wrap(task));
        } catch (Throwable e) {
            // ignore
        }
        return null;
    }

    // submit to the single-thread executor
    public static Future<?> submitSingle(Runnable task) {
        try {
            return getSingleExecutor().submit(wrap(task));
        } catch (Throwable e) {
            // ignore
        }
        return null;
    }

    public static class SafeRunnable implements Runnable {

        private final Runnable delegate;

        public SafeRunnable(Runnable command) {
            delegate = command;
        }

        @Override
        public final void run() {
            try {
                if (delegate != null) {
                    delegate.run();
                }
            } catch (Throwable e) {
                // ignore
            }
        }
    }

}
