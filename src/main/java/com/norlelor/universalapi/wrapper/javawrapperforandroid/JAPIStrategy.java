package com.norlelor.universalapi.wrapper.javawrapperforandroid;

/**
 * Domain switching strategy held by the native library as a raw handle; subclasses create it.
 */
public abstract class JAPIStrategy {
    /**
     * Stays 0 until a subclass stores the native handle.
     */
    protected long japiStrategy = 0L;

    public long getjAPIStrategy() {
        return japiStrategy;
    }
}
