/*
 * Builds executors for the bus whose threads are named with a pool-kind prefix and a running
 * counter, so pool threads can be told apart by name.
 */
package com.bralazo.wonderland.lib.share.basic.bus.executor;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {
    public static ExecutorService singleThreadExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            // Each call builds a new factory, so every executor has its own counter starting at 1;
            // two single executors each get a thread named with suffix #1.
            final AtomicInteger counter = new AtomicInteger(0);

            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "ExtendDataBus#SinglePool#" + this.counter.incrementAndGet());
            }
        });
    }

    public static ExecutorService cachedThreadExecutor() {
        return Executors.newCachedThreadPool(new ThreadFactory() {
            // Atomic because a cached pool creates threads on demand and may do so for several
            // submitting threads at once.
            final AtomicInteger counter = new AtomicInteger(0);

            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r, "ExtendDataBus#CachedPool#" + this.counter.incrementAndGet());
            }
        });
    }
}
