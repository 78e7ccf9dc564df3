/*
 * Routes tagged messages to android.util.Log at debug, info, warn and error level, each with an
 * optional Throwable, and returns Log's result unchanged.
 */
package com.norlelor.imageprovider.util;

import android.util.Log;

public class ImageLog {
    /**
     * Read once when the class loads, so a later SwitchConfig.clearSwitchCache() does not change
     * it; the log methods never check it, so callers test it before building their messages.
     */
    public static boolean debugEnabled = SwitchConfig.isDebugLogEnabled();

    private ImageLog() {
    }

    public static int logDebug(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int logDebugWithError(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }

    public static int logWarn(String tag, String msg) {
        return Log.w(tag, msg);
    }

    public static int logWarnWithError(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    public static int logError(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int logErrorWithError(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    public static int logInfo(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int logInfoWithError(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }
}
