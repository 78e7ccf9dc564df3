package com.norlelor.tvapi.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Null and a zero-length sequence both count as empty; whitespace does not.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
