package com.bralazo.wonderland.lib.framework.core.context;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Process-wide holder of the application context and the identity values set at start
 * (HomeApplication.initialize). The app runs on its own, so it is its own host.
 */
public final class AppContext {
    private static final AppContext INSTANCE = new AppContext();

    private Context mContext;
    /**
     * Both start as empty strings until set.
     */
    private String mMacAddress = "";
    private String mDefaultUserId = "";
    private boolean mDebugMode;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public Context getApplicationContext() {
        if (mContext == null) {
            return null;
        }
        Context app = mContext.getApplicationContext();
        // When there is no application context, the stored context is returned.
        return app != null ? app : mContext;
    }

    public String getPackageName() {
        // This is empty, not null, before setContext.
        return mContext != null ? mContext.getPackageName() : "";
    }

    /** Plugin mode is when another app loads this one; a standalone install never is. */
    public boolean isPluginMode() {
        return false;
    }

    public String getHostPackageName() {
        // Host and app are the same package here.
        return getPackageName();
    }

    public int getHostVersionCode() {
        // Any failure, including a null context before setContext, reads as 0.
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public String getString(int resId) {
        // setContext must have run first.
        return mContext.getString(resId);
    }

    public void setMacAddress(String macAddress) {
        mMacAddress = macAddress;
    }

    public void setDefaultUserId(String defaultUserId) {
        mDefaultUserId = defaultUserId;
    }

    public String getDefaultUserId() {
        return mDefaultUserId;
    }

    public void setDebugMode(boolean debugMode) {
        mDebugMode = debugMode;
    }
}
