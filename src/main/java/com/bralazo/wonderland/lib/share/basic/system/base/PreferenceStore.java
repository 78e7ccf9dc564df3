/*
 * Keeps one SharedPreferences-backed store per file name in a static map and offers typed reads
 * and writes on it. Every factory method goes through getInstance, so the Context only matters for
 * the first call with a given name. Later calls get the cached store and ignore their context.
 * Writes go through apply, so reads see them at once and they reach disk in the background.
 */
package com.bralazo.wonderland.lib.share.basic.system.base;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named preference file (SharedPreferences) with typed get and put. One store a name: open,
 * create and getInstance all hand back the same store for the same name.
 */
public class PreferenceStore extends SystemBase {
    /**
     * Shared across threads and never emptied here, so a store, once made, lives as long as the
     * process.
     */
    private static final Map<String, PreferenceStore> STORES = new ConcurrentHashMap<>();

    private final SharedPreferences preferences;

    private PreferenceStore(Context context, String name) {
        // The application context is used, so a cached store does not hold on to an Activity that
        // was passed as the context.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context, String name) {
        // This first lookup takes no lock. The second lookup inside the lock stops two threads
        // that both missed from making two stores for the same name.
        PreferenceStore store = STORES.get(name);
        if (store == null) {
            synchronized (STORES) {
                store = STORES.get(name);
                if (store == null) {
                    store = new PreferenceStore(context, name);
                    STORES.put(name, store);
                }
            }
        }
        return store;
    }

    public static PreferenceStore open(Context context, String name) {
        return getInstance(context, name);
    }

    public static PreferenceStore create(Context context, String name) {
        return getInstance(context, name);
    }

    public void put(String key, String value) {
        // Each put opens its own editor and applies it, so several puts are separate commits
        // rather than one batch.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public boolean get(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    public long get(String key, long defValue) {
        // Reads a value stored with put(String, long). SharedPreferences throws ClassCastException
        // when the key holds another type.
        return preferences.getLong(key, defValue);
    }

    /** The text kept under the key; "" when there is none. */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void clear() {
        // Removes every key of this file; the store stays cached and usable.
        preferences.edit().clear().apply();
    }
}
