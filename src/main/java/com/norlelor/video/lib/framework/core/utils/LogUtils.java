package com.norlelor.video.lib.framework.core.utils;

/**
 * Framework log facade. Callers guard costly messages with {@link #mIsDebug}; the message parts are
 * joined and written by the module log ({@link com.norlelor.video.module.utils.LogUtils}).
 */
public final class LogUtils {
    /**
     * Public and not volatile. Only d checks it; w and e always write.
     */
    public static boolean mIsDebug = false;

    private static final com.norlelor.video.module.utils.LogUtils.ILog LOG =
            new com.norlelor.video.module.utils.LogUtils.DefaultLog();

    private LogUtils() {
    }

    public static void d(String tag, Object... msg) {
        if (mIsDebug) {
            LOG.d(tag, msg);
        }
    }

    public static void w(String tag, Object... msg) {
        LOG.w(tag, msg);
    }

    public static void e(String tag, Object... msg) {
        LOG.e(tag, msg);
    }
}
