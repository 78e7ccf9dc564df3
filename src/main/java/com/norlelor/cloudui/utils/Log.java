/*
 * Wraps android.util.Log: debug output goes under one shared tag with the caller's tag prefixed,
 * and only when Debug.showLog() allows; error output is never gated.
 */
package com.norlelor.cloudui.utils;

public class Log {
    public final static String TAG = "CloudViewGala";

    public static void d(String tag, String message) {
        if (isEnable()) {
            android.util.Log.d(TAG, tag + " | " + message);
        }
    }

    public static void d(String message) {
        if (isEnable()) {
            android.util.Log.d(TAG, message);
        }
    }

    /**
     * Unlike d(tag, message), this logs under the caller's tag directly.
     */
    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void e(String message, Throwable e) {
        android.util.Log.e(TAG, message, e);
    }

    public static boolean isEnable() {
        return Debug.showLog();
    }

}
