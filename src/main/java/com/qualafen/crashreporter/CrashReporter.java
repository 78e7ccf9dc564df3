/*
 * Singleton that sets up crash capture once per process. init() fills a missing process name and
 * version into the params and starts the XCrash wrapper with MAX_CRASH_COUNT and the params' log
 * size. It adds the block monitor and the ANR handler only when the params switch them on.
 * appInited() sends stored crash logs in the background, but only after init() and only when the
 * host callback does not turn uploads off.
 */
package com.qualafen.crashreporter;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.qualafen.crashreporter.core.ANRHandler;
import com.qualafen.crashreporter.core.XCrashWrapper;
import com.qualafen.crashreporter.core.block.BlockHandler;
import com.qualafen.crashreporter.core.block.BlockLoopMonitor;
import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.utils.DebugLog;

/**
 * Entry of the crash reporter: init installs crash capture (and the block and ANR monitors the
 * params switch on); appInited sends the crash logs left by earlier runs.
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final int MAX_CRASH_COUNT = 5;
    private static final CrashReporter sInstance = new CrashReporter();

    private Context mContext;
    private CrashReportParams mParams;
    private String mPatchVersion = "";
    private boolean mInited;

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return sInstance;
    }

    /**
     * Synchronized and guarded by mInited, so only the first call takes effect and the params of
     * later calls are ignored.
     */
    public synchronized void init(Context context, CrashReportParams params) {
        if (mInited) {
            return;
        }
        // The application context is kept, so a passed activity is not held; the given context is
        // used when there is none.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mParams = params;
        if (TextUtils.isEmpty(params.getProcessName())) {
            // The params object is changed in place, so the caller's instance sees the filled
            // values.
            params.setProcessName(currentProcessName(mContext));
        }
        if (TextUtils.isEmpty(params.getV())) {
            String versionName = null;
            try {
                // Any lookup failure leaves the version as an empty string.
                versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
            } catch (Exception ignored) {
            }
            params.setV(versionName != null ? versionName : "");
        }
        XCrashWrapper.getInstance().init(mContext, MAX_CRASH_COUNT, params.getLogSize(), params);
        if (params.getBlockSwitch() != 0) {
            BlockHandler.getInstance().init(mContext, params.getProcessName(), params);
            // Block detection hooks the main looper's message logging, which replaces any printer
            // set there before.
            Looper.getMainLooper().setMessageLogging(new BlockLoopMonitor());
        }
        if (params.isAnrEnable()) {
            ANRHandler.getInstance().start(mContext, params);
        }
        // Set last, so if a step above throws, the flag stays false and a later call tries again.
        mInited = true;
        DebugLog.d(TAG, "init done, process ", params.getProcessName());
    }

    /**
     * Called once the app has started: logs kept from earlier crashes are sent, unless the host
     * disables uploads.
     */
    public void appInited() {
        // Before init() there are no params, so nothing is sent.
        if (!mInited) {
            return;
        }
        if (mParams.getCallback() != null && mParams.getCallback().disableUploadCrash()) {
            return;
        }
        XCrashWrapper.getInstance().sendCrashReportBackground();
    }

    public String getPatchVersion() {
        return mPatchVersion;
    }

    public void setPatchVersion(String patchVersion) {
        // Null is stored as an empty string, so getPatchVersion() never returns null.
        mPatchVersion = patchVersion != null ? patchVersion : "";
    }

    public CrashReportParams getParams() {
        return mParams;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Finds this process by its pid among the running processes; if that list is unavailable or
     * has no match, the package name is used instead.
     */
    private static String currentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }
}
