package com.norlelor.video.widget.util;

import android.graphics.Color;

/** Debug switches of the widgets: extra logs and coloured backgrounds, off in the app. */
public final class DebugOptions {
    public static final boolean LOG = false;
    /**
     * Alpha 0x40 is 64 of 255, so the red is about a quarter opaque.
     */
    public static final int DEBUG_BG_COLOR = Color.argb(0x40, 0xff, 0, 0);

    private DebugOptions() {
    }

    public static boolean isInDebugMode() {
        // Always false, so debug paths never run.
        return false;
    }
}
