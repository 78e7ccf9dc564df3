package com.norlelor.video.module;

import android.content.Context;
import android.support.annotation.Keep;

@Keep
public class GlobalModuleAutoRegister {
    /**
     * Empty body; calling it registers nothing.
     */
    public static void registerModules(Context context, String hostProcessName) {
    }
}
