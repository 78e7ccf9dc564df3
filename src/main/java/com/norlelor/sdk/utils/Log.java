package com.norlelor.sdk.utils;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

/** Player SDK log under the short name; written through {@link LogUtils}. */
public final class Log {
    private Log() {
    }

    /**
     * Tag and message parts are passed unchanged to LogUtils.
     */
    public static void d(String tag, Object... msg) {
        LogUtils.d(tag, msg);
    }

    public static void e(String tag, Object... msg) {
        LogUtils.e(tag, msg);
    }
}
