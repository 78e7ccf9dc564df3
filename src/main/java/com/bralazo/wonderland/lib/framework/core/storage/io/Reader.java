package com.bralazo.wonderland.lib.framework.core.storage.io;

/** Reads the value kept under a key; null when there is none. */
public interface Reader<T> {
    /**
     * A missing key gives null. A failure while reading is thrown to the caller.
     */
    T read(String key) throws Exception;
}
