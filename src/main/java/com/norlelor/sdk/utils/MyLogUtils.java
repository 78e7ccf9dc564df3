/*
 * Static forwards to LogUtils with the same tag and varargs. i has no level of its own here: like
 * d, it writes through LogUtils.d.
 */
package com.norlelor.sdk.utils;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

/** Player SDK log; written through {@link LogUtils}. */
public final class MyLogUtils {
    private MyLogUtils() {
    }

    public static void d(String tag, Object... msg) {
        LogUtils.d(tag, msg);
    }

    public static void i(String tag, Object... msg) {
        LogUtils.d(tag, msg);
    }

    public static void w(String tag, Object... msg) {
        LogUtils.w(tag, msg);
    }

    public static void e(String tag, Object... msg) {
        LogUtils.e(tag, msg);
    }
}
