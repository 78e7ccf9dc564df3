package com.norlelor.imageprovider.loader;

import java.util.concurrent.Future;

/**
 * A running download; cancel stops it and its callback is not called.
 */
public class NetworkFuture<T> {
    private final Future<?> future;
    volatile boolean cancelled;

    NetworkFuture(Future<?> future) {
        this.future = future;
    }

    public boolean cancel() {
        // Set before cancel, so a task finishing at that moment skips its callback even if cancel
        // returns false.
        cancelled = true;
        return future.cancel(true);
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
