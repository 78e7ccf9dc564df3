package com.bralazo.wonderland.lib.framework.core.storage.cache.expiry;

import com.bralazo.wonderland.lib.framework.core.storage.cache.api.Cache;

/** Removes one key from a cache when its lifetime is over. */
public class ExpireTask implements Runnable {
    private final Cache cache;
    private final String key;

    public ExpireTask(Cache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void run() {
        // This removes whatever the key holds when it runs, even a value put after this task was
        // made.
        cache.remove(key);
    }
}
