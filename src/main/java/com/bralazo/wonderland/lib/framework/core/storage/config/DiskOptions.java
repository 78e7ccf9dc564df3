package com.bralazo.wonderland.lib.framework.core.storage.config;

/**
 * Settings of the disk tier: whether it is open, its limit in bytes (0: the default), its limit
 * in files, and an optional directory of its own.
 */
public class DiskOptions {
    public boolean open = true;
    public long maxSize;
    /**
     * Integer.MAX_VALUE puts no practical limit on the number of files.
     */
    public int maxCount = Integer.MAX_VALUE;
    public boolean useCustomDir;
    public String customDir;
}
