package com.bralazo.wonderland.lib.framework.core.storage.io;

/** Keeps a value under a key. */
public interface Writer<T> {
    /**
     * Declares no checked exception, so implementations handle their own failures.
     */
    void write(String key, T value);
}
