/*
 * Enum of video sources. getByInt maps an ordinal back to a value and returns UNKNOWN outside 0 to
 * 6, for example for -1 or 7.
 */
package com.bralazo.wonderland.lib.share.player;

public enum VideoSource {
    UNKNOWN, EPISODE, RELATED, SUPER, RECOMMEND, TRAILER, BODAN;

    public static VideoSource getByInt(int index) {
        VideoSource[] values = values();
        if (index >= 0 && index < values.length) {
            return values[index];
        }
        return UNKNOWN;
    }

}
