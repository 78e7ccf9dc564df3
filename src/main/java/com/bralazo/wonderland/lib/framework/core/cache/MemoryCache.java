/*
 * Holds values in an Android LruCache of entries. Each entry wraps the value with an Expiry built
 * from the elapsed-realtime clock at insertion and the requested lifetime. Entries with a positive
 * lifetime get an ExpireTask scheduled for that delay. get also checks expiry itself, removing an
 * expired entry and returning null, while the LruCache evicts least recently used entries once its
 * limit is passed.
 */
package com.bralazo.wonderland.lib.framework.core.cache;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.LruCache;

import com.bralazo.wonderland.lib.framework.core.storage.cache.api.Cache;
import com.bralazo.wonderland.lib.framework.core.storage.cache.base.BaseCache;
import com.bralazo.wonderland.lib.framework.core.storage.cache.expiry.ExpireTask;
import com.bralazo.wonderland.lib.framework.core.storage.cache.expiry.Expiry;
import com.bralazo.wonderland.lib.framework.core.storage.config.MemoryOptions;
import com.bralazo.wonderland.lib.framework.core.storage.util.Logger;
import com.bralazo.wonderland.lib.framework.core.storage.util.Scheduler;

class MemoryCache extends BaseCache {
    /**
     * There is no sizeOf override, so each entry counts as one and maxSize is an entry count.
     */
    private volatile LruCache<String, Entry> lruCache;

    static Cache create(MemoryOptions options) {
        return new MemoryCache(options.maxSize);
    }

    private MemoryCache(int maxSize) {
        this.lruCache = new LruCache<>(maxSize);
    }

    @Override public <T> void put(String key, T value) {
        putWithExpiry(key, value, -1);
    }

    public <T> void putWithExpiry(String key, T value, long expiry) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        // Only positive lifetimes expire. Zero and anything below -1 become -1, so expiry 0 or -7
        // schedules no task, while 5000 schedules an ExpireTask after 5000.
        if (expiry < -1 || expiry == 0) {
            expiry = -1;
        }
        lruCache.put(key, new Entry(value, new Expiry(
                SystemClock.elapsedRealtime(), expiry)));
        Logger.debug("MemoryCache", "put into memory with key: " + key + " finished");
        if (expiry > 0) {
            // Drop the entry once its lifetime has passed
            Scheduler.schedule(new ExpireTask(this, key), expiry);
        }
    }

    @Override public <T> T get(String key, Class<T> type) {
        T result = null;
        if (TextUtils.isEmpty(key) || type == null) {
            return result;
        }
        Logger.debug("MemoryCache", "get from memory with key: " + key);
        Entry entry = lruCache.get(key);
        if (entry == null) {
            Logger.debug("MemoryCache", "you don't save an object in memory cache with key: " + key);
            return null;
        }
        // An entry with a null expiry is treated as never expiring.
        if (entry.expiry != null && entry.expiry.isExpired()) {
            Logger.debug("MemoryCache", "the object you saved with key: " + key + " was expired");
            lruCache.remove(key);
            return null;
        }
        try {
            // A value of another class makes cast throw ClassCastException, caught below, so a
            // type mismatch returns null like a miss.
            result = type.cast(entry.value);
            Logger.debug("MemoryCache", "get from memory with key: " + key
                    + " result is ok?" + (result != null));
        } catch (Exception exception) {
            Logger.error("MemoryCache", "get from memory exception happens: "
                    + exception.getMessage());
        }
        return result;
    }

    @Override public boolean remove(String key) {
        // Removing an absent key changes nothing, and the method still reports true.
        lruCache.remove(key);
        Logger.debug("MemoryCache", "remove from memory with key: " + key + " success");
        return true;
    }

    private static class Entry {
        Object value;
        Expiry expiry;

        Entry(Object value, Expiry expiry) {
            this.value = value;
            this.expiry = expiry;
        }
    }
}
