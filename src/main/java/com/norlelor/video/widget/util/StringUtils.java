/*
 * Delegates the empty check to the framework's StringUtils, so both packages agree on what counts
 * as empty.
 */
package com.norlelor.video.widget.util;

/** String helpers of the widgets. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence str) {
        return com.norlelor.video.lib.framework.core.utils.StringUtils.isEmpty(str);
    }
}
