/*
 * Finds the name of the running process and tests whether it is the main process, whose name
 * equals the package name. The name comes first from ActivityManager, matched by pid, and
 * otherwise from procfs. isHostProcess caches its answer in a static field.
 */
package com.bralazo.wonderland.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileReader;
import java.io.IOException;

public class ProcessHelper {

    private static boolean hostProcess = false;

    public static String getCurrentProcessName(@NonNull Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // Any exception here is swallowed so the procfs fallback runs, including the one from
            // a null process list.
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        } catch (Exception ignored) {
        }
        // Fall back to reading the process name from procfs
        FileReader fr = null;
        BufferedReader br = null;

        try {
            fr = new FileReader(String.format("/proc/%d/cmdline", android.os.Process.myPid()));
            br = new BufferedReader(fr);
            // cmdline ends in NUL bytes, which trim drops because they sort below the space
            // character. An empty file makes readLine return null, and the exception that follows
            // gives a null result.
            return br.readLine().trim();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (null != br) {
                silentlyCloseCloseable(br);
            }

            if (null != fr) {
                silentlyCloseCloseable(fr);
            }
        }
    }

    public static void silentlyCloseCloseable(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isHostProcess(Context context) {
        // Only a true result is cached: once set, it is returned without rechecking, while false
        // is worked out again on every call.
        if (!hostProcess) {
            if (context == null) {
                hostProcess = false;
            } else {
                if (TextUtils.equals(getCurrentProcessName(context), context.getPackageName())) {
                    hostProcess = true;
                } else {
                    hostProcess = false;
                }
            }
        }
        return hostProcess;
    }

}
