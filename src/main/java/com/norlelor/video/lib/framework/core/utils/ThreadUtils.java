package com.norlelor.video.lib.framework.core.utils;

import com.norlelor.video.lib.share.utils.ThreadUtils2;

/** Framework name for the main-thread check of {@link ThreadUtils2}. */
public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static boolean isUIThread() {
        // The Android main thread is the UI thread, hence the name.
        return ThreadUtils2.isMainThread();
    }
}
