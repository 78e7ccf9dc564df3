/*
 * Routes background work through one process-wide pool that callers can swap out. The static
 * execute methods forward to whichever IThreadPool is current, starting with DefaultThreadPool.
 * The default backs both immediate and delayed runs with one scheduled executor whose numbered
 * threads may end when idle. Tags are passed through, but the default pool ignores them.
 */
package com.norlelor.video.module.utils;

import android.support.annotation.Keep;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

@Keep
public class ThreadUtils {

    private ThreadUtils() {
    }

    private static IThreadPool sThreadPool = new DefaultThreadPool();

    /**
     * A null argument is ignored, so the current pool stays in use.
     */
    public static void setThreadPool(IThreadPool threadPool) {
        if (null != threadPool) {
            sThreadPool = threadPool;
        }
    }

    public static void execute(Runnable runnable, String tag) {
        sThreadPool.execute(runnable, tag);
    }

    public static void execute(Runnable runnable, long delayMillis, String tag) {
        sThreadPool.execute(runnable, delayMillis, tag);
    }

    @Keep
    public interface IThreadPool {
        void execute(Runnable runnable, String tag);

        void execute(Runnable runnable, long delayMillis, String tag);
    }

    @Keep
    public static class DefaultThreadPool implements IThreadPool {

        private final AtomicInteger index = new AtomicInteger(1);

        private final ScheduledThreadPoolExecutor mExecutor;

        public DefaultThreadPool() {
            // Core size is the processor count but never below 2: one CPU gives 2 threads, eight
            // give 8. Rejected tasks are only logged, neither run nor thrown.
            mExecutor = new ScheduledThreadPoolExecutor(Math.max(2, Runtime.getRuntime().availableProcessors()), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, "DefaultThreadPool#" + index.getAndIncrement());
                }
            }, new RejectedExecutionHandler() {
                @Override
                public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                    LogUtils.w("DefaultThreadPool", "rejectedExecution");
                }
            });
            // Lets even core threads end when idle, so an unused pool holds no threads.
            mExecutor.allowCoreThreadTimeOut(true);
        }

        @Override
        public void execute(Runnable runnable, String tag) {
            mExecutor.execute(runnable);
        }

        @Override
        public void execute(Runnable runnable, long delayMillis, String tag) {
            // A delay of zero or less runs the task as soon as a thread is free.
            mExecutor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
        }
    }

}
