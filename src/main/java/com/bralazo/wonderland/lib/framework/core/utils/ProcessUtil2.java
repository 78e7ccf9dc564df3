/*
 * Process-wide singleton that looks up a running process's pid by name through ActivityManager.
 * The holder class defers creation until the first getInstance call. The constructor reads the
 * context from AppContext, so that context must be set up before then.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import android.app.ActivityManager;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;

import java.util.List;

public class ProcessUtil2 {
    private ActivityManager activityManager;

    private static class SingletonHolder {
        private static ProcessUtil2 instance = new ProcessUtil2();
    }

    public static ProcessUtil2 getInstance() {
        return SingletonHolder.instance;
    }

    private ProcessUtil2() {
        activityManager = (ActivityManager) AppContext.getInstance().getContext().getSystemService(android.content.Context.ACTIVITY_SERVICE);
    }

    public int getPid(String processName){
        if(activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
                // The first process whose name matches exactly wins; -1 means no match or no
                // ActivityManager.
                if (appProcess.processName.equals(processName)) {
                    return appProcess.pid;
                }
            }
        }
        return -1;
    }
}
