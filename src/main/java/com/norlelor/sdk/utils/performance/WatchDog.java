package com.norlelor.sdk.utils.performance;

import android.os.SystemClock;

import com.norlelor.sdk.utils.MyLogUtils;

/** Times one call at a time (start … stop) and warns when it took longer than {@link #SLOW_MS}. */
public class WatchDog {
    /**
     * A call of exactly 500 ms still logs at debug; only a longer one warns.
     */
    public static final long SLOW_MS = 500;

    private final String tag;
    private String step;
    private long startTime;

    public WatchDog(String tag) {
        this.tag = tag;
    }

    /**
     * A second start before stop replaces the first step and its start time.
     */
    public void start(String step) {
        this.step = step;
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        // elapsedRealtime is monotonic, so a change of the wall clock does not skew the time
        // measured.
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        if (elapsed > SLOW_MS) {
            MyLogUtils.w(tag, step, " took ", elapsed, " ms");
        } else {
            MyLogUtils.d(tag, step, " took ", elapsed, " ms");
        }
    }
}
