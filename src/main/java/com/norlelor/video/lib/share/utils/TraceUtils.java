/*
 * Tracing entry points whose print and reset both do nothing.
 */
package com.norlelor.video.lib.share.utils;

import android.annotation.SuppressLint;

/**
 * Tracing
 * 
 */
@SuppressLint("NewApi")
@SuppressWarnings({ "unused" })
public class TraceUtils {

    public static void print(String info) {
        // no-op
    }

    public static void reset() {
        // no-op
    }
}
