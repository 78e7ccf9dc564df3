package com.norlelor.imageprovider.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * <p>Retrieve switch config value.This class will cache switch config value at first time it be
 * accessed.</p>
 * <p><b>NOTE: </b>
 * if switch value updated, it should call {@link #clearSwitchCache()} to refresh cache.
 * </p>
 */
public class SwitchConfig {

    private final static String MEMCACHE_SWITCH = "gala.imageprovider.memcache";
    private final static String FILECACHE_SWITCH = "gala.imageprovider.filecache";
    private final static String PRIORITY_SWITCH = "gala.imageprovider.priority";
    private final static String POOL_SWITCH = "gala.imageprovider.pool";
    private final static String DEBUG_LOG_SWITCH = "gala.imageprovider.debug.log";
    private final static String URL_SUFFIX_SWITCH = "gala.imageprovider.url.suffix";

    /**
     * Values are boxed Booleans; readSwitch casts every entry to Boolean.
     */
    private static ConcurrentHashMap<String, Object> switchCache = new ConcurrentHashMap<>();

    private SwitchConfig() {
    }

    public static boolean isMemoryCacheEnabled() {
        return readSwitch(MEMCACHE_SWITCH, true);
    }

    /**
     * <p>Read switch value by specified key from {@link #switchCache}. If the key
     * is not cached yet, the default value is cached and returned.</p>
     *
     * @param key      The key of the switch
     * @param defaultV The default value of the switch
     * @return The switch value
     */
    private static boolean readSwitch(String key, boolean defaultV) {
        //check switch cache
        boolean value;
        // containsKey and put are separate steps, so two threads may both cache the default; both
        // write the same value.
        if (switchCache.containsKey(key)) {
            value = (Boolean) switchCache.get(key);
        } else {
            value = defaultV;
            switchCache.put(key, value);
        }
        return value;
    }

    public static boolean isFileCacheEnabled() {
        return readSwitch(FILECACHE_SWITCH, true);
    }

    public static boolean isPoolEnabled() {
        return readSwitch(POOL_SWITCH, false);
    }

    public static boolean isPriorityEnabled() {
        return readSwitch(PRIORITY_SWITCH, true);
    }

    public static boolean isDebugLogEnabled() {
        return readSwitch(DEBUG_LOG_SWITCH, false);
    }

    public static boolean isUrlSuffixEnabled() {
        return readSwitch(URL_SUFFIX_SWITCH, false);
    }

    /**
     * After clearing, every switch returns its default again until something else fills the cache.
     */
    public static void clearSwitchCache() {
        switchCache.clear();
    }
}
