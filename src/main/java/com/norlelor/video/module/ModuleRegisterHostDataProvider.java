/*
 * Registers the HostDataProvider singleton with three registries. It goes to the v2 ModuleManager
 * only when this code runs in the given host process. ModuleCenter records the single-entry host
 * process list and the fully qualified class name, and the icommunication ModuleManager receives
 * the instance whatever the process. The overload taking only a context substitutes the current
 * process name as host.
 */
package com.norlelor.video.module;

import android.content.Context;

import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;
import com.bralazo.wonderland.InterfaceExternal.HostDataProvider;

import java.util.Arrays;
import java.util.List;

public class ModuleRegisterHostDataProvider {
    public static void registerModules(Context context, String hostProcessName) {
        List<String> hostProcessList = Arrays.asList(hostProcessName);
        if (hostProcessList.contains(ModuleManager.getCurrentProcessName()))
            ModuleManager.registerModule("HostDataProvider", HostDataProvider.getInstance());
        // internal
        ModuleCenter.getInstance().initModuleProcessMap("HostDataProvider", hostProcessList);
        ModuleCenter.getInstance().initModuleInstanceMap("HostDataProvider", "com.bralazo.wonderland.InterfaceExternal.HostDataProvider", HostDataProvider.getInstance());
        com.norlelor.video.module.icommunication.ModuleManager.getInstance().registerModule("HostDataProvider", HostDataProvider.getInstance());
    }

    public static void registerModules(Context context) {
        registerModules(context, ModuleManager.getCurrentProcessName());
    }
}
