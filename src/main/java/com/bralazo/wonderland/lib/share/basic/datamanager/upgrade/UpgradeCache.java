/*
 * Stores an upgrade timestamp in the "cacheUpdrade" preference store, which is opened at class
 * load; getUpTimestamp returns -1 until a value has been set.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.upgrade;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;

public class UpgradeCache {
    private static PreferenceStore cache = PreferenceStore.open(AppContext.getInstance().getContext(), "cacheUpdrade");

    public static void setUpTimestamp(long time) {
        cache.put("up_timestamp", time);
    }

    public static long getUpTimestamp() {
        return cache.get("up_timestamp", -1L);
    }
}
