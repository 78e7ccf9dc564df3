/*
 * A lazily created singleton with no behaviour of its own; the synchronized getInstance gives
 * every caller the same instance.
 */
package com.norlelor.sdk.player;

/** The SDK's ad cache. */
public class AdCacheManagerImpl implements AdCacheManager {
    private static AdCacheManagerImpl sInstance;

    public static synchronized AdCacheManagerImpl getInstance() {
        if (sInstance == null) {
            sInstance = new AdCacheManagerImpl();
        }
        return sInstance;
    }

    private AdCacheManagerImpl() {
    }
}
