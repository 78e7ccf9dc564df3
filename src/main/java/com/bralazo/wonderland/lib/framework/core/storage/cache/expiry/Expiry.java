package com.bralazo.wonderland.lib.framework.core.storage.cache.expiry;

import android.os.SystemClock;

/** The lifetime of a cached value: from its start (elapsed realtime), for a number of milliseconds; -1 is forever. */
public class Expiry {
    private final long start;
    private final long duration;

    /**
     * start must come from SystemClock.elapsedRealtime, since isExpired compares against that
     * clock.
     */
    public Expiry(long start, long duration) {
        this.start = start;
        this.duration = duration;
    }

    public boolean isExpired() {
        // A duration of 0 or below, like -1, never expires. With start 1000 and duration 500, the
        // value counts as expired from elapsed time 1500 on.
        return duration > 0 && SystemClock.elapsedRealtime() - start >= duration;
    }
}
