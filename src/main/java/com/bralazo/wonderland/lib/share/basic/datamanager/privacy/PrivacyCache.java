/*
 * Persists whether the user agreed to the privacy terms in the "privacy" preference store; an
 * unset flag reads as false.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.privacy;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;

public class PrivacyCache {
    /**
     * Opened when the class loads, so AppContext must already hold a context by then.
     */
    private static PreferenceStore cache = PreferenceStore.open(AppContext.getInstance().getContext(), "privacy");

    public static void setPrivacyAgreed(boolean isAgreed) {
        cache.put("agree_privacy", isAgreed);
    }

    public static boolean isPrivacyAgreed() {
        return cache.get("agree_privacy", false);
    }
}
