/*
 * Holds two public mutable static boolean flags for debugging.
 */
package com.norlelor.video.lib.share.uikit2.utils;

/**
 * Debug tools
 */
public class UIKITDebugUtils {

    public static boolean D = false;
    public static boolean TEST_GIF = true;

}
