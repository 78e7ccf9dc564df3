package com.norlelor.tvapi.utils;

import java.util.UUID;

public final class TvApiUtils {
    private TvApiUtils() {
    }

    /**
     * Returns its argument so the check can sit inside an assignment.
     */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** A request id unique to this send of the url. */
    public static String getRequestId(String url) {
        // The nanoTime suffix makes two sends of the same url get different ids. With hyphens
        // removed the id is 32 hex digits.
        return UUID.nameUUIDFromBytes((url + "#" + System.nanoTime()).getBytes()).toString().replace("-", "");
    }
}
