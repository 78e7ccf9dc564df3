package com.norlelor.universalnd.wrapper.javawrapperforandroid;

/**
 * Settings of the native diagnosis manager: domain type and its thread pool.
 */
public class JNDMgrConfig {
    /**
     * Primitive fields are zero until the caller sets them.
     */
    public int domainType;
    public int minPoolSize;
    public int maxPoolSize;
    public long threadIdleTime;
}
