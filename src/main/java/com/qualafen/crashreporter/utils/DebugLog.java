/*
 * Writes reporter messages to the Android log; setDebug can switch off debug output, but warnings
 * and errors always print.
 */
package com.qualafen.crashreporter.utils;

import android.util.Log;

/**
 * Log output of the crash reporter; the message parts are joined with no separator.
 */
public final class DebugLog {
    private static volatile boolean sDebug = true;

    private DebugLog() {
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void log(String tag, Object... msg) {
        d(tag, msg);
    }

    public static void d(String tag, Object... msg) {
        // sDebug starts true, so debug lines print until setDebug(false) is called.
        if (sDebug) {
            Log.d(tag, join(msg));
        }
    }

    public static void w(String tag, Object... msg) {
        Log.w(tag, join(msg));
    }

    public static void e(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    private static String join(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            // Parts are appended as they are: ("count ", 3) gives "count 3", and a null part
            // prints as "null".
            sb.append(o);
        }
        return sb.toString();
    }
}
