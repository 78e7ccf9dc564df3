package com.bralazo.wonderland.lib.framework.core.storage.cache.api;

/** A key-value cache of objects. */
public interface Cache {
    <T> void put(String key, T value);

    /** The value kept under the key, if it is of the given type; else null. */
    <T> T get(String key, Class<T> type);

    /**
     * ExpireTask calls this to drop a key whose lifetime is over.
     */
    boolean remove(String key);

    /** The tier of this cache that keeps values on disk. */
    Cache getDiskCache();
}
