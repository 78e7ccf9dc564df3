package com.norlelor.cloudui.utils;

import com.norlelor.cloudui.block.Cute;

import java.util.HashMap;
import java.util.Map;

/**
 * The loaded item styles: each name maps to the Cute blocks that make it up.
 */
public class CuteUtils {
    /**
     * One map for the whole process. Every access goes through these synchronized methods, which
     * lock the class.
     */
    private static final Map<String, Cute[]> sItemStyles = new HashMap<String, Cute[]>();

    public static synchronized Cute[] getCutes(String styleName) {
        // A null name gives null rather than a lookup of the map's null key.
        return styleName != null ? sItemStyles.get(styleName) : null;
    }

    public static synchronized void putItemStyle(String styleName, Cute[] cutes) {
        // A later put for the same name replaces the earlier blocks.
        sItemStyles.put(styleName, cutes);
    }

    public static synchronized boolean isContainsItemStyle(String styleName) {
        return styleName != null && sItemStyles.containsKey(styleName);
    }
}
