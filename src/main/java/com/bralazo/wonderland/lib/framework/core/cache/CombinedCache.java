/*
 * Layers a memory cache over a disk cache, and the disk tier is built in the constructor. Writes
 * go to both tiers, reads try memory first and fall back to disk, and removals clear both.
 */
package com.bralazo.wonderland.lib.framework.core.cache;

import android.content.Context;

import com.bralazo.wonderland.lib.framework.core.storage.cache.api.Cache;
import com.bralazo.wonderland.lib.framework.core.storage.cache.base.BaseCache;
import com.bralazo.wonderland.lib.framework.core.storage.config.DiskOptions;
import com.bralazo.wonderland.lib.framework.core.storage.config.MemoryOptions;

class CombinedCache extends BaseCache {
    private final Cache memoryCache;
    private final Cache diskCache;

    CombinedCache(Context context, MemoryOptions memoryOptions, DiskOptions diskOptions) {
        this.memoryCache = MemoryCache.create(memoryOptions);
        this.diskCache = DiskCache.create(context, diskOptions);
    }

    @Override public <T> void put(String key, T value) {
        memoryCache.put(key, value);
        diskCache.put(key, value);
    }

    @Override public <T> T get(String key, Class<T> type) {
        T result = memoryCache.get(key, type);
        // On a memory miss, a disk hit is copied into memory so the next get for the key is served
        // from memory. For example, after the memory entry is evicted, get reads disk, puts the
        // value back into memory and returns it.
        if (result == null) {
            result = diskCache.get(key, type);
            if (result != null) {
                memoryCache.put(key, result);
            }
        }
        return result;
    }

    /**
     * Disk is cleared before memory, the results of both removals are ignored, and true is
     * returned.
     */
    @Override public boolean remove(String key) {
        diskCache.remove(key);
        memoryCache.remove(key);

        return true;
    }

    /**
     * Exposes the disk tier so callers can read or write without going through memory.
     */
    @Override public Cache getDiskCache() {
        return diskCache;
    }
}
