package com.norlelor.tvapi.type;

/**
 * Kind of an Album: a single video (0) or an album of episodes (1).
 */
public enum AlbumType {
    VIDEO(0),
    ALBUM(1);

    /**
     * A fixed code per constant; it does not follow ordinal(), so reordering the constants keeps
     * the codes.
     */
    private final int value;

    AlbumType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
