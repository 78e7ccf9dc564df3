/*
 * Answers the host's questions about the process and the app's first start, keeping its flags in a
 * private preferences file. initialize must run once, before isFirstStart is asked, because that
 * method only returns the value initialize worked out. The dex install flag is read from and
 * written to the same file on each call.
 */
package com.bralazo.wonderland.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.support.annotation.Keep;

import com.bralazo.wonderland.androidN.IHostAppHelper;

/**
 * Process and first-start facts the host asks for before any module runs.
 */
@Keep
public class HostAppHelper implements IHostAppHelper {
    private static final String PREFS = "host_app";
    private static final String KEY_STARTED = "started";
    private static final String KEY_DEX_INSTALLED = "dex_installed";

    /**
     * Holder idiom: the instance is created when getInstance is first called, and class loading
     * guarantees it is created only once.
     */
    private static class HostAppHelperHolder {
        private static HostAppHelper instance = new HostAppHelper();
    }

    public static HostAppHelper getInstance() {
        return HostAppHelperHolder.instance;
    }

    private boolean mFirstStart;

    @Override
    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        // First start means the started key was never written; it is written at once, so a later
        // process start reads false even if the app is killed straight after.
        mFirstStart = !prefs.getBoolean(KEY_STARTED, false);
        if (mFirstStart) {
            // apply writes in the background; the in-memory value is already set, so this run
            // still answers true.
            prefs.edit().putBoolean(KEY_STARTED, true).apply();
        }
    }

    @Override
    public boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    // The main process is the one named exactly after the package; a process whose
                    // name adds a suffix after the package name answers false.
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // When the process list is unavailable or this process is not in it, the process counts as
        // the main one.
        return true;
    }

    @Override
    public boolean isFirstStart(Context context) {
        return mFirstStart;
    }

    @Override
    public boolean getDexInstallStatus(Context context) {
        return prefs(context).getBoolean(KEY_DEX_INSTALLED, false);
    }

    @Override
    public void saveDexInstallStatus(Context context, boolean isAlreadyInstallDex) {
        prefs(context).edit().putBoolean(KEY_DEX_INSTALLED, isAlreadyInstallDex).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
