package com.norlelor.tvapi.tv3;

public final class PlatformManager {
    public static final String PLATFORM_TW = "tw";

    private PlatformManager() {
    }

    /** Whether the client runs on the TW platform, as TVApiConfig's platform says. */
    public static boolean isTWPlatform() {
        // The comparison ignores case, so "TW" also matches; a null platform gives false.
        return PLATFORM_TW.equalsIgnoreCase(TVApiConfig.get().getPlatform());
    }
}
