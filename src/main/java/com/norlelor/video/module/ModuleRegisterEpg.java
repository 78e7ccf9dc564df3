/*
 * Registers the Epg module with three registries. The v2 ModuleManager receives the instance only
 * when the current process is the host process. ModuleCenter records the host process and the
 * implementation class name, and the icommunication ModuleManager always gets the instance. The
 * one-argument overload uses the current process as host, so that check passes.
 */
package com.norlelor.video.module;

import android.content.Context;

import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;
import com.bralazo.wonderland.app.epg.external.EpgModule;

import java.util.Arrays;
import java.util.List;

public class ModuleRegisterEpg {
    public static void registerModules(Context context, String hostProcessName) {
        // Wraps the single host name in a fixed one-element list.
        List<String> hostProcessList = Arrays.asList(hostProcessName);
        if (hostProcessList.contains(ModuleManager.getCurrentProcessName()))
            ModuleManager.registerModule("Epg", EpgModule.getInstance());
        // internal
        ModuleCenter.getInstance().initModuleProcessMap("Epg", hostProcessList);
        ModuleCenter.getInstance().initModuleInstanceMap("Epg", "com.bralazo.wonderland.app.epg.external.EpgModule", EpgModule.getInstance());
        com.norlelor.video.module.icommunication.ModuleManager.getInstance().registerModule("Epg", EpgModule.getInstance());
    }

    public static void registerModules(Context context) {
        registerModules(context, ModuleManager.getCurrentProcessName());
    }
}
