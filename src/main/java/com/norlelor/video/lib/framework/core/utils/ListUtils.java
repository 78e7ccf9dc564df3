/*
 * Two emptiness checks, one for collections and one for maps, both left entirely to the
 * framework's CollectionUtils, which decides what a null argument yields.
 */
package com.norlelor.video.lib.framework.core.utils;

import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;

import java.util.Collection;
import java.util.Map;

/** Framework name for the emptiness checks of {@link CollectionUtils}. */
public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return CollectionUtils.isEmpty(map);
    }
}
