package com.norlelor.sdk.utils;

import com.norlelor.video.lib.share.utils.StringUtils2;

/** String helpers of the player SDK; the work is done by {@link StringUtils2}. */
public final class StringUtils {
    /**
     * Static forwarders only; the private constructor keeps the class from being instantiated.
     */
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return StringUtils2.isEmpty(str);
    }

    public static boolean equals(String a, String b) {
        return StringUtils2.equals(a, b);
    }
}
