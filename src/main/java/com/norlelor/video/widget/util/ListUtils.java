/*
 * Treats a null collection and an empty one alike as empty.
 */
package com.norlelor.video.widget.util;

import java.util.Collection;

/** List helpers of the widgets. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
