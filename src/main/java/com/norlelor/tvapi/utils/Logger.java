/*
 * Wraps android.util.Log behind one process-wide switch, sDebug, which is on by default. Each
 * level method adds a level label to the tag and writes only while the switch is on. fulld splits
 * long messages into pieces that it sends through d.
 */
package com.norlelor.tvapi.utils;

import android.util.Log;

/**
 * log utils
 */
public final class Logger {
    private static boolean sDebug = true;

    /**
     * Size in characters of each piece written by fulld.
     */
    private static int LOG_MAX_LENGTH = 2000;

    public static void setDebug(boolean d) {
        sDebug = d;
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d("TvApi-DEBUG " + tag, msg);
        }
    }

    /**
     * Example: a 4500-character msg is logged as [0,2000), [2000,4000) and [4000,4500). Text past
     * the first 100 pieces (200,000 characters) is dropped, and a msg of exactly 2000 characters
     * is logged once through the else branch.
     */
    public static void fulld(String TAG, String msg) {
        int strLength = msg.length();
        int start = 0;
        int end = LOG_MAX_LENGTH;
        // log in chunks of LOG_MAX_LENGTH, at most 100 chunks
        for (int i = 0; i < 100; i++) {
            if (strLength > end) {
                d(TAG, msg.substring(start, end));
                start = end;
                end = end + LOG_MAX_LENGTH;
            } else {
                d(TAG, msg.substring(start, strLength));
                break;
            }
        }
    }

    public static void i(String tag, String msg) {
        if (sDebug) {
            Log.i("TvApi-INFO " + tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (sDebug) {
            Log.w("TvApi-WARN " + tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (sDebug) {
            Log.e("TvApi-ERROR " + tag, msg);
        }
    }


    /**
     * Passing tr lets Log append its stack trace to the message.
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (sDebug) {
            Log.e("TvApi-ERROR " + tag, msg, tr);
        }
    }
}
