/*
 * Declares a key-value preference store with typed getters that take a fallback default and typed
 * save overloads, plus static helpers; the factory at the bottom is the only place here that
 * yields a concrete store.
 */
package com.norlelor.data;

import android.content.Context;

public abstract class AppPreferenceProvider {
    public abstract void clear();

    public abstract String get(String key);

    public abstract String get(String key, String defValue);

    public abstract boolean getBoolean(String key, boolean defValue);

    public abstract int getInt(String key, int defValue);

    public abstract long getLong(String key, long defValue);

    public abstract void save(String key, int value);

    public abstract void save(String key, long value);

    public abstract void save(String key, String value);

    public abstract void save(String key, boolean value);

    public static void save(Context ctx, String nameSpace, String key, String value) {
    }

    public static String get(Context ctx, String name, String key) {
        return name;
    }

    public static String get(Context ctx, String name, String key, String defValue) {
        return name;
    }

    /**
     * Returns an AppPreference for the named store only when multi-process support is off; with it
     * on, callers get null and must check for it.
     */
    public static AppPreferenceProvider get(Context ctx, String preferenceName, boolean isSupportPlayerMultiProcess) {
        return !isSupportPlayerMultiProcess ? new AppPreference(ctx, preferenceName) : null;
    }
}
