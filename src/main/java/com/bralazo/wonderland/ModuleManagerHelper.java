/*
 * Initialises the module framework for the application under the name of the current process, or
 * under the package name when no process name is found. The name is found by matching this process
 * id against the running app processes that ActivityManager reports.
 */
package com.bralazo.wonderland;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.norlelor.video.module.v2.MMInitializer;

@Keep
public class ModuleManagerHelper {
    /**
     * Process name resolved by the latest init call, replacing any earlier value.
     */
    private static String mProcessName;

    public static void init(Application app) {
        mProcessName = initCurrentProcessName(app);
        // An empty or null lookup result falls back to the package name, so the builder always
        // gets a non-empty name.
        if(TextUtils.isEmpty(mProcessName)) {
            mProcessName = app.getPackageName();
        }
        MMInitializer.Builder builder = new MMInitializer.Builder().context(app)
                .processName(mProcessName)
                .enableEventBus(false).enableCable(false)
                .autoRegister(true)
                .isDebug(true);
        builder.build().init();
    }

    private static String initCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Returns the name of the first entry whose pid matches this process; if none matches,
        // null is returned, which init replaces with the package name.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
