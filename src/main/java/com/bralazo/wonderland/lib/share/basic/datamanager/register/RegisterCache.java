/*
 * Keeps the authorization string and the last registration time in the "cacheReg" preference store
 * so they outlive the process. An unset authorization reads as an empty string.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.register;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;

public class RegisterCache {
    /**
     * Opened at class load, which needs AppContext to be initialised first.
     */
    private static PreferenceStore cache = PreferenceStore.open(AppContext.getInstance().getContext(), "cacheReg");

    public static void setAuthorization(String authorization) {
        cache.put("Authorization", authorization);
    }

    public static String getAuthorization() {
        return cache.get("Authorization", "");
    }

    public static void setLastRegTime(long regTime) {
        cache.put("lastRegTime", regTime);
    }
}
