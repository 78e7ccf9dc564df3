package com.norlelor.video.albumlist.utils;

import android.util.Log;

/**
 * Log helper of the list widgets.
 */
public class LOG {
    /**
     * Only d and backTrace check DEBUG; w and e always log.
     */
    public static boolean DEBUG = false;

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void d(String msg) {
        d("LOG", msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    /** Logs the current call stack. */
    public static void backTrace() {
        if (DEBUG) {
            // The Throwable is never thrown; Log prints its stack trace to show who called.
            Log.d("LOG", "backTrace", new Throwable());
        }
    }
}
