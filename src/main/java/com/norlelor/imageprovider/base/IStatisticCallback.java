package com.norlelor.imageprovider.base;

/**
 * Told about noteworthy events of the loader (a key and a message).
 */
public interface IStatisticCallback {
    /**
     * Called with a key naming the event and a message about it.
     */
    void onMessage(String key, String message);
}
