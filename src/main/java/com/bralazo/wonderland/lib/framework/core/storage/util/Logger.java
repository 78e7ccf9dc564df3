package com.bralazo.wonderland.lib.framework.core.storage.util;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

/** Log of the storage classes, written through {@link LogUtil}. */
public final class Logger {
    private Logger() {
    }

    /**
     * Both methods pass tag and message to LogUtil unchanged.
     */
    public static void debug(String tag, String message) {
        LogUtil.debug(tag, message);
    }

    public static void error(String tag, String message) {
        LogUtil.error(tag, message);
    }
}
