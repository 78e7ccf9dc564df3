/*
 * Thin wrappers over android.util.Log; log and d both write at debug level.
 */
package com.norlelor.tvapi.log;

import android.util.Log;

/**
 * Log of the TV API client, under its own tags.
 */
public final class ApiLog {
    private ApiLog() {
    }

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logException(String tag, Throwable e) {
        // The exception's toString is the message, and its stack trace follows.
        Log.e(tag, String.valueOf(e), e);
    }
}
