package com.bralazo.wonderland.hook;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.Log;

import com.bralazo.wonderland.BuildConfig;
import com.bralazo.wonderland.androidN.IDexInstallManager;

/**
 * Keeps whether the program's dex is installed. A one-APK build carries all its code in the APK,
 * so there is nothing to install and the dex counts as installed from the start.
 */
@Keep
public class DexInstallManager implements IDexInstallManager {
    private static final String TAG = "DexInstallManager";

    private static class DexInstallManagerHolder {
        private static DexInstallManager instance = new DexInstallManager();
    }

    public static DexInstallManager getInstance() {
        return DexInstallManagerHolder.instance;
    }

    /**
     * install may write this on one thread while getInstalled reads it on another; volatile makes
     * the write seen.
     */
    private volatile boolean mInstalled = BuildConfig.IS_ONE_APK;
    private DexInstalledListener mListener;

    public boolean getInstalled() {
        return mInstalled;
    }

    public void setDexInstalledListener(DexInstalledListener listener) {
        mListener = listener;
        // A listener set after installation is told at once, so it never waits for an event that
        // has already passed.
        if (mInstalled && listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void init(Context context) {
        Log.d(TAG, "init, one apk -> " + BuildConfig.IS_ONE_APK);
    }

    @Override
    public void install(Context context) {
        // There is nothing to copy, so install reports success at once with 0 ms.
        onDexInstalledSuccess(context, 0L);
    }

    @Override
    public void onDexInstalledSuccess(Context context, long time) {
        Log.d(TAG, "dex installed in " + time + " ms");
        mInstalled = true;
        // Only the last listener set is told, because setting one replaces the one before.
        if (mListener != null) {
            mListener.onSuccess();
        }
    }
}
