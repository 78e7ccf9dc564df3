/*
 * Forwards the widgets' log calls to the framework's LogUtils; i() writes at debug level.
 */
package com.norlelor.video.widget.util;

/** Log of the widgets; written through the framework's LogUtils. */
public final class LogUtils {
    /**
     * Copied once when the class loads, so a later change to the framework's flag is not seen
     * here.
     */
    public static boolean mIsDebug = com.norlelor.video.lib.framework.core.utils.LogUtils.mIsDebug;

    private LogUtils() {
    }

    public static void d(String tag, Object... msg) {
        com.norlelor.video.lib.framework.core.utils.LogUtils.d(tag, msg);
    }

    public static void i(String tag, Object... msg) {
        com.norlelor.video.lib.framework.core.utils.LogUtils.d(tag, msg);
    }

    public static void w(String tag, Object... msg) {
        com.norlelor.video.lib.framework.core.utils.LogUtils.w(tag, msg);
    }

    public static void e(String tag, Object... msg) {
        com.norlelor.video.lib.framework.core.utils.LogUtils.e(tag, msg);
    }
}
