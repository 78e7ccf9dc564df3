/*
 * Holds a single init entry point that only writes a debug log line and sets nothing up.
 */
package com.bralazo.wonderland.lib.share.plugin;

import com.norlelor.video.lib.share.utils.LogUtils2;

public class PluginShareDataInit {
    private static final boolean isDebug = true;
    private static final String TAG = "PluginShareDataInit";

    public static void init() {
        LogUtils2.debugLog(TAG, "not init apk!");
    }
}
