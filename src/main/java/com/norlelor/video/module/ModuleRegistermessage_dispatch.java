/*
 * Registers the message dispatch singleton with the v2 ModuleManager, ModuleCenter's instance map
 * and the icommunication ModuleManager. Unlike the other register classes it has no process check
 * and sets no process map. The module is therefore registered in whatever process runs this, and
 * hostProcessName goes unused.
 */
package com.norlelor.video.module;

import android.content.Context;

import com.norlelor.video.messagedispatch.MessageDispatchModule;
import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;

public class ModuleRegistermessage_dispatch {
    public static void registerModules(Context context, String hostProcessName) {
        // internal
        ModuleManager.registerModule("message_dispatch", MessageDispatchModule.getInstance());
        ModuleCenter.getInstance().initModuleInstanceMap("message_dispatch", "com.norlelor.video.messagedispatch.MessageDispatchModule", MessageDispatchModule.getInstance());
        com.norlelor.video.module.icommunication.ModuleManager.getInstance().registerModule("message_dispatch", MessageDispatchModule.getInstance());
    }

    public static void registerModules(Context context) {
        registerModules(context, ModuleManager.getCurrentProcessName());
    }
}
