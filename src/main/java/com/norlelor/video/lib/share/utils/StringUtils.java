package com.norlelor.video.lib.share.utils;

/** Short name for the emptiness check of {@link StringUtils2}. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        // Gives the same answer as StringUtils2.isEmpty for every input, including null.
        return StringUtils2.isEmpty(str);
    }
}
