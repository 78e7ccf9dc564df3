/*
 * Writes bus log messages to the Android log under one fixed tag, with every method gated by a
 * single static switch.
 */
package com.bralazo.wonderland.lib.share.basic.bus.executor;

import android.util.Log;

public final class BusLogger {
    /**
     * Static and mutable without synchronization; setting it false silences debug, error and
     * errorWithCause for the whole process.
     */
    public static boolean enabled = true;

    public static void errorWithCause(String msg, Throwable throwable) {
        if (enabled) {
            // A null cause falls back to the plain error log, so callers may pass null.
            if (throwable != null) {
                Log.e("ExtendDataBus", msg, throwable);
            } else {
                error(msg);
            }
        }
    }

    public static void debug(String msg) {
        if (enabled) {
            Log.d("ExtendDataBus", msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e("ExtendDataBus", msg);
        }
    }
}
