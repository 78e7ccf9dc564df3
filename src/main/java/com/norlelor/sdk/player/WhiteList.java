/*
 * A lazily created singleton whose three getters pass the key and default straight to a native
 * method, one per value type. The Java side holds no values, so each result, including the one for
 * an unknown key, is decided in native code.
 */
package com.norlelor.sdk.player;

/** The native SDK's configuration values by key; a key it does not hold reads as the default. */
public class WhiteList {
    private static WhiteList sInstance;

    public static synchronized WhiteList getInstance() {
        if (sInstance == null) {
            sInstance = new WhiteList();
        }
        return sInstance;
    }

    private WhiteList() {
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return native_getBoolean(key, defaultValue);
    }

    public int getInt32(String key, int defaultValue) {
        return native_getInt32(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return native_getString(key, defaultValue);
    }

    private native boolean native_getBoolean(String key, boolean defaultValue);

    private native int native_getInt32(String key, int defaultValue);

    private native String native_getString(String key, String defaultValue);
}
