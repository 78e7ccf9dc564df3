package com.norlelor.cloudui.utils;

/**
 * Switches the cloud view logs on and off.
 */
public class Debug {
    /**
     * Off until setShowLog(true) is called.
     */
    private static boolean sShowLog = false;

    public static void setShowLog(boolean show) {
        sShowLog = show;
    }

    public static boolean showLog() {
        return sShowLog;
    }
}
