/*
 * Registers the Home module in three registries. The v2 ModuleManager gets the instance only if
 * the current process matches the given host process. ModuleCenter stores the host process list
 * and the class name, and the icommunication ModuleManager registers the instance in every
 * process. Calling the one-argument overload makes the current process the host.
 */
package com.norlelor.video.module;

import android.content.Context;

import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;
import com.bralazo.wonderland.app.home.external.HomeModule;

import java.util.Arrays;
import java.util.List;

public class ModuleRegisterHome {
    public static void registerModules(Context context, String hostProcessName) {
        List<String> hostProcessList = Arrays.asList(hostProcessName);
        if (hostProcessList.contains(ModuleManager.getCurrentProcessName()))
            ModuleManager.registerModule("Home", HomeModule.getInstance());
        // internal
        ModuleCenter.getInstance().initModuleProcessMap("Home", hostProcessList);
        ModuleCenter.getInstance().initModuleInstanceMap("Home", "com.bralazo.wonderland.app.home.external.HomeModule", HomeModule.getInstance());
        com.norlelor.video.module.icommunication.ModuleManager.getInstance().registerModule("Home", HomeModule.getInstance());
    }

    public static void registerModules(Context context) {
        registerModules(context, ModuleManager.getCurrentProcessName());
    }
}
