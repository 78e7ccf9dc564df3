/*
 * Creates one background looper thread on first use and returns its handler; every later call gets
 * the same handler.
 */
package com.qualafen.crashreporter.core.block;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background timer thread shared by the block monitors.
 */
public final class HandlerThreadFactory {
    private static Handler sTimerHandler;

    private HandlerThreadFactory() {
    }

    public static synchronized Handler getTimerThreadHandler() {
        // Creation is synchronized, so concurrent first callers still get a single thread; nothing
        // here ever quits it.
        if (sTimerHandler == null) {
            HandlerThread thread = new HandlerThread("CrashReporter timer");
            thread.start();
            sTimerHandler = new Handler(thread.getLooper());
        }
        return sTimerHandler;
    }
}
