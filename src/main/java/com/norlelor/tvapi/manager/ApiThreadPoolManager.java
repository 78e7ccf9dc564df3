/*
 * Supplies one shared fixed pool of two threads, built once when the class loads; getThreadPool
 * returns that same executor each time, so tasks beyond two wait in its queue.
 */
package com.norlelor.tvapi.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiThreadPoolManager {

    private static final ExecutorService sExecutor;
    static {
        sExecutor = Executors.newFixedThreadPool(2,
                new ThreadFactory() {
                    private AtomicInteger sThreadIndex = new AtomicInteger(0);
                    @Override
                    public Thread newThread(Runnable runnable) {
                        // The counter keeps rising if the pool replaces a dead thread, so a name
                        // may read 3/2.
                        String name = "HttpFactory:" + sThreadIndex.incrementAndGet() + "/2";
                        return new Thread(runnable, name);
                    }
                });
    }

    public static ExecutorService getThreadPool() {
        return sExecutor;
    }
}
