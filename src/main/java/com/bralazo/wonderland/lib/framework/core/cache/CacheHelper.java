/*
 * Keeps one combined memory-and-disk cache per process in a static map keyed by the current
 * process name. init must run in a process before getCache or getDiskCache, which look the entry
 * up under the same key and throw if it is absent. init builds the cache with default memory and
 * disk options only when none exists yet, so repeated calls keep the first instance.
 */
package com.bralazo.wonderland.lib.framework.core.cache;

import android.content.Context;

import com.bralazo.wonderland.lib.framework.core.storage.cache.api.Cache;
import com.bralazo.wonderland.lib.framework.core.storage.config.DiskOptions;
import com.bralazo.wonderland.lib.framework.core.storage.config.MemoryOptions;
import com.bralazo.wonderland.lib.framework.core.storage.util.ProcessUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheHelper {
    // One cache instance per process, keyed by the process name
    private static final Map<String, Cache> caches = new ConcurrentHashMap<>();

    public static void init(Context context) {
        if (caches.get(ProcessUtil.getProcessName()) == null) {
            openCache(context, new MemoryOptions(), new DiskOptions());
        }
    }

    private static void openCache(Context context, MemoryOptions memoryOptions, DiskOptions diskOptions) {
        // At least one tier must be enabled; with both options closed the call fails before
        // anything is stored.
        if (!memoryOptions.open && !diskOptions.open) {
            throw new RuntimeException(
                    "invalid state memory open: " + memoryOptions.open +
                            " disk open: " + diskOptions.open);
        }
        // A non-positive memory limit is replaced by Integer.MAX_VALUE, so the memory tier has no
        // practical limit.
        if (memoryOptions.maxSize <= 0) {
            memoryOptions.maxSize = Integer.MAX_VALUE;
        }
        // A non-positive disk limit falls back to 50 * 1024 * 1024 = 52,428,800.
        if (diskOptions.maxSize <= 0) {
            diskOptions.maxSize = 50 * 1024 * 1024;
        }
        Cache cache = new CombinedCache(context, memoryOptions, diskOptions);
        // Replaces any cache already stored under this process name.
        caches.put(ProcessUtil.getProcessName(), cache);
    }

    public static Cache getCache() {
        Cache result = caches.get(ProcessUtil.getProcessName());
        if (result == null) {
            throw new RuntimeException("CacheHelper.init() not called");
        }
        return result;
    }

    public static Cache getDiskCache() {
        return getCache().getDiskCache();
    }
}
