package com.norlelor.video.module;

import android.content.Context;
import android.support.annotation.Keep;

import com.norlelor.video.module.extend.GalaModuleProxyManager;

@Keep
public class GlobalModuleAutoRegister {
    /**
     * The modules that have a ModuleRegister class; each registers itself through it.
     */
    private static final String[] MODULES = {"Home", "Epg", "HostBuild", "HostDataProvider", "message_dispatch"};

    public static void registerModules(Context context, String hostProcessName) {
        for (String module : MODULES) {
            GalaModuleProxyManager.tryRegisterModules(context, module);
        }
    }
}
