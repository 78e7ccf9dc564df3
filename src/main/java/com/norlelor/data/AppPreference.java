/*
 * Backs the AppPreferenceProvider reads and writes with a PreferenceStore opened for the given
 * context and file name; each method passes its key and value or default straight to that store,
 * and clear empties the whole file.
 */
package com.norlelor.data;

import android.content.Context;

import com.bralazo.wonderland.lib.share.basic.system.base.PreferenceStore;

/** The player's preference file; kept by {@link PreferenceStore}. */
public class AppPreference extends AppPreferenceProvider {
    private final PreferenceStore store;

    public AppPreference(Context context, String name) {
        store = PreferenceStore.getInstance(context, name);
    }

    @Override
    public void clear() {
        store.clear();
    }

    @Override
    public String get(String key) {
        // Passes null as the default, so the caller has to be ready for a null result when the key
        // is missing.
        return store.getString(key, null);
    }

    @Override
    public String get(String key, String defValue) {
        return store.getString(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return store.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        // Longs are read through the store's general get, with the long default deciding the type.
        return store.get(key, defValue);
    }

    @Override
    public void save(String key, int value) {
        store.put(key, value);
    }

    @Override
    public void save(String key, long value) {
        store.put(key, value);
    }

    @Override
    public void save(String key, String value) {
        store.put(key, value);
    }

    @Override
    public void save(String key, boolean value) {
        store.put(key, value);
    }
}
