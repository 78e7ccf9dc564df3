/*
 * Builds executors whose threads are NamedThread instances named with a caller-given prefix, "#"
 * and a counter starting at 1, for example "io#1" and "io#2". Each factory keeps its own
 * AtomicInteger, so numbering is per executor and stays distinct when threads are created
 * concurrently.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtil {
    public static ExecutorService newNamedSingleThreadExecutor(final String name) {
        // Returns a scheduled single-thread executor typed as ExecutorService. If its thread
        // terminates from a failure, a replacement is created and takes the next number.
        return Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            private final AtomicInteger threadCounter = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable r) {
                return new NamedThread(r, name + "#" + threadCounter.getAndIncrement());
            }
        });
    }

    public static ScheduledExecutorService newNamedScheduledThreadPool(int threads, final String name) {
        // threads is the core pool size, so numbering normally stops at that count unless workers
        // are replaced.
        return Executors.newScheduledThreadPool(threads, new ThreadFactory() {
            private final AtomicInteger threadCounter = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable r) {
                return new NamedThread(r, name + "#" + threadCounter.getAndIncrement());
            }
        });
    }
}
