package com.norlelor.video.lib.share.uikit2.model;

/**
 * A set of bit flags.
 */
public class FlagHolder {
    private int mFlags;

    /** True if any bit of flags is set. */
    public boolean hasFlags(int flags) {
        // Any bit, not all: with 0b0100 set, hasFlags(0b0101) is true; hasFlags(0) is always
        // false.
        return (mFlags & flags) != 0;
    }

    public void addFlags(int flags) {
        mFlags |= flags;
    }

    public void clearFlags(int flags) {
        mFlags &= ~flags;
    }
}
