package com.norlelor.sdk.utils;

import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;

import java.util.Collection;

/** Player SDK name for the emptiness check of {@link CollectionUtils}. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Only delegates; the result is whatever CollectionUtils.isEmpty gives.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }
}
