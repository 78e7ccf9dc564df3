/*
 * Stores Serializable values as files under one directory and hands writes, reads and removals to
 * a FileWriter, a FileReader and a DiskStore. All three share one store built with the configured
 * size and count limits. create picks the directory and the constructor makes sure it exists. put
 * and get skip invalid input without an error, and get turns any read or cast failure into null.
 */
package com.bralazo.wonderland.lib.framework.core.cache;

import android.content.Context;
import android.text.TextUtils;

import com.bralazo.wonderland.lib.framework.core.storage.cache.api.Cache;
import com.bralazo.wonderland.lib.framework.core.storage.cache.base.BaseCache;
import com.bralazo.wonderland.lib.framework.core.storage.config.DiskOptions;
import com.bralazo.wonderland.lib.framework.core.storage.io.Reader;
import com.bralazo.wonderland.lib.framework.core.storage.io.Writer;
import com.bralazo.wonderland.lib.framework.core.storage.io.file.FileReader;
import com.bralazo.wonderland.lib.framework.core.storage.io.file.FileWriter;
import com.bralazo.wonderland.lib.framework.core.storage.util.DiskStore;
import com.bralazo.wonderland.lib.framework.core.storage.util.Logger;

import java.io.File;
import java.io.Serializable;

class DiskCache extends BaseCache {
    private final Writer<Serializable> writer;
    private final Reader<Serializable> reader;
    private final DiskStore store;

    static Cache create(Context context, DiskOptions options) {
        File customDir = null;
        boolean useCustomDir = false;
        // A custom directory is used only when it is enabled and given a non-empty path; otherwise
        // the app's internal files directory is used.
        if (options.useCustomDir && options.customDir != null && !TextUtils.isEmpty(options.customDir)) {
            useCustomDir = true;
            customDir = new File(options.customDir);
        }
        File file = useCustomDir ? customDir : getDefaultDir(context);
        return new DiskCache(file, options.maxSize, options.maxCount);
    }

    private static File getDefaultDir(Context context) {
        return context.getFilesDir();
    }

    private DiskCache(File directory, long maxSize, int maxCount) {
        boolean makeOk = true;
        // makeOk stays true when the directory already exists, so only a failed mkdirs on a
        // missing directory stops construction.
        if (!directory.exists()) {
            makeOk = directory.mkdirs();
        }
        if (!makeOk) {
            throw new RuntimeException("can't make dirs in " + directory.getAbsolutePath());
        }

        Logger.debug("DiskCache", "diskCache cache path: " + directory.getPath());
        // The reader and writer both wrap this single store, so they see the same files and
        // limits.
        this.store = new DiskStore(directory, maxSize, maxCount);
        this.reader = new FileReader(store);
        this.writer = new FileWriter(store);
    }

    @Override public <T> void put(String key, T value) {
        putWithExpiry(key, value, -1);
    }

    public <T> void putWithExpiry(String key, T value, long expiry) {
        // Empty keys, null values and values that are not Serializable are dropped without writing
        // anything; for example, put("a", new Object()) stores nothing.
        if (TextUtils.isEmpty(key) || value == null || !(value instanceof Serializable)) {
            return;
        }
        Logger.debug("DiskCache", "key: " + key
                + " value: " + value
                + " valid");
        writer.write(key, (Serializable)value);
        Logger.debug("DiskCache", "write finished");
    }

    @Override public <T> T get(String key, Class<T> type) {
        Logger.debug("DiskCache", "get from disk with key: " + key);
        T result = null;
        // An empty key or a null type returns null without touching disk.
        if (TextUtils.isEmpty(key) || type == null) {
            return result;
        }
        try {
            Serializable serializable = reader.read(key);
            // A stored value of the wrong class makes cast throw ClassCastException, which the
            // catch below logs, leaving result null.
            result = type.cast(serializable);
            Logger.debug("DiskCache", "get from disk of " + key + " result is: " + result);
        } catch (Exception exception) {
            Logger.error("DiskCache", "get from disk of " + key
                    + " exception happens: "
                    + exception.getMessage());
        }
        return result;
    }

    @Override public boolean remove(String key) {
        // An empty key reports false without asking the store; otherwise the store's own result is
        // returned.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return store.remove(key);
    }

    /**
     * This cache already is the disk tier, so it returns itself.
     */
    @Override public Cache getDiskCache() {
        return this;
    }
}
