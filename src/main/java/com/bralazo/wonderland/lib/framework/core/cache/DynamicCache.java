/*
 * Keeps one process-wide map of dynamic settings. On the first call, get tries to read a saved
 * copy from the disk cache and starts an empty one if that fails. Writers add string or object
 * values, skipping nulls, and readers turn any value into a string, with a default for keys that
 * are not there. The map is concurrent, so writes and reads may come from different threads.
 */
package com.bralazo.wonderland.lib.framework.core.cache;

import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dynamic settings the server hands out (images, switches, ids), kept in memory and saved
 * to the disk cache as a whole under {@link #DISK_KEY}; the saved copy is read back on first use.
 */
public class DynamicCache implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String DISK_KEY = "home/home_dynamicq_data_v3.dem";
    /**
     * Volatile, so a thread that sees the field as set also sees the fully built instance from the
     * double-checked get.
     */
    private static volatile DynamicCache sInstance;

    private final Map<String, Object> dynamicMap = new ConcurrentHashMap<>();

    public static DynamicCache get() {
        if (sInstance == null) {
            synchronized (DynamicCache.class) {
                if (sInstance == null) {
                    DynamicCache saved = null;
                    try {
                        // Any failure while reading, not only a missing entry, is logged and leads
                        // to a fresh empty cache instead of an error.
                        saved = CacheHelper.getDiskCache().get(DISK_KEY, DynamicCache.class);
                    } catch (Exception e) {
                        LogUtil.debug("DynamicCache", "no saved copy: " + e.getMessage());
                    }
                    sInstance = saved != null ? saved : new DynamicCache();
                }
            }
        }
        return sInstance;
    }

    public Map<String, Object> getDynamicMap() {
        return dynamicMap;
    }

    public void putAll(Map<String, Object> map) {
        // Null keys and values are skipped, since ConcurrentHashMap rejects them; passing a null
        // map itself throws.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                dynamicMap.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public String getString(String key, String defaultValue) {
        Object value = dynamicMap.get(key);
        // Any stored object is turned into text: a stored Integer 5 reads as "5". Only a missing
        // key gives the default.
        return value != null ? String.valueOf(value) : defaultValue;
    }

    public void putString(String key, String value) {
        if (key != null && value != null) {
            dynamicMap.put(key, value);
        }
    }
}
