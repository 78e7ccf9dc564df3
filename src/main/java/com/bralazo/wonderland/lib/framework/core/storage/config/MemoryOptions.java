package com.bralazo.wonderland.lib.framework.core.storage.config;

/** Settings of the memory tier: whether it is open and how many entries it keeps (0: no limit). */
public class MemoryOptions {
    public boolean open = true;
    /**
     * Left at 0 unless set, so by default the tier keeps any number of entries.
     */
    public int maxSize;
}
