/*
 * Wraps a set of native calls behind one shared instance and tracks in a single flag whether start
 * has run. The stop and version calls consult that flag and skip the native code before a start;
 * the idle-state call always goes to native code.
 */
package com.norlelor.sdk.player;

import com.norlelor.sdk.utils.MyLogUtils;

public class HcdnManager {
    private static final String TAG = "UniHcdnManager";
    private static HcdnManager sInstance;
    private boolean mInitialized = false;

    private native String native_getCubeVersion();

    private native void native_setHcdnIdleState(boolean isIdle);

    private native void native_startHcdn(int param1, int param2, int param3);

    private native void native_stopHcdn();

    public static synchronized HcdnManager getInstance() {
        if (sInstance == null) {
            sInstance = new HcdnManager();
        }
        return sInstance;
    }

    private HcdnManager() {
    }

    public void startHcdn(int param1, int param2, int param3) {
        native_startHcdn(param1, param2, param3);
        // Set only after the native start returns, so an exception thrown from it leaves the flag
        // false; nothing in this class sets it back to false, not even stopHcdn.
        this.mInitialized = true;
    }

    public void stopHcdn() {
        if (this.mInitialized) {
            native_stopHcdn();
        }
    }

    public void setHcdnIdleState(boolean isIdle) {
        try {
            // Any Exception from the native call is logged and dropped, so the caller gets no
            // signal that the state was not applied.
            native_setHcdnIdleState(isIdle);
        } catch (Exception e) {
            MyLogUtils.e(TAG, "no register JNI called!");
        }
    }

    public String getCubeVersion() {
        // Returns an empty string before startHcdn has run instead of reaching the native code.
        return !this.mInitialized ? "" : native_getCubeVersion();
    }
}
