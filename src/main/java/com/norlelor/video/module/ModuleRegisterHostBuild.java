/*
 * Registers the HostBuild implementation with three registries. The v2 ModuleManager registration
 * is limited to the named host process. ModuleCenter keeps the process list and the
 * implementation's class name, and the icommunication ModuleManager registers the instance
 * unconditionally. The overload without a process name passes the current process, so the v2
 * registration always happens there.
 */
package com.norlelor.video.module;

import android.content.Context;

import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;
import com.bralazo.wonderland.InterfaceExternal.HostBuildImpl;

import java.util.Arrays;
import java.util.List;

public class ModuleRegisterHostBuild {
    public static void registerModules(Context context, String hostProcessName) {
        List<String> hostProcessList = Arrays.asList(hostProcessName);
        if (hostProcessList.contains(ModuleManager.getCurrentProcessName()))
            ModuleManager.registerModule("HostBuild", HostBuildImpl.getInstance());
        // internal
        ModuleCenter.getInstance().initModuleProcessMap("HostBuild", hostProcessList);
        ModuleCenter.getInstance().initModuleInstanceMap("HostBuild", "com.bralazo.wonderland.InterfaceExternal.HostBuildImpl", HostBuildImpl.getInstance());
        com.norlelor.video.module.icommunication.ModuleManager.getInstance().registerModule("HostBuild", HostBuildImpl.getInstance());
    }

    public static void registerModules(Context context) {
        registerModules(context, ModuleManager.getCurrentProcessName());
    }
}
