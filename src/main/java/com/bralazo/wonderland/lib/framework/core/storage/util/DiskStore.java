package com.bralazo.wonderland.lib.framework.core.storage.util;

import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The files of a disk cache in one directory, one file a key. It keeps their total size and number
 * within the limits by deleting the least recently used files first. Only its own files (those
 * ending in {@link #SUFFIX}) are counted or deleted.
 */
public class DiskStore {
    private static final String SUFFIX = ".cache";

    private final File directory;
    /**
     * Compared directly with the byte total. A 0 here evicts every file except the one just
     * written.
     */
    private final long maxSize;
    private final int maxCount;
    /** File to size, least recently used first. */
    private final LinkedHashMap<File, Long> files = new LinkedHashMap<>(16, 0.75f, true);
    private long size;

    public DiskStore(File directory, long maxSize, int maxCount) {
        this.directory = directory;
        this.maxSize = maxSize;
        this.maxCount = maxCount;
        // listFiles gives null for a missing or unreadable directory, and the store then starts
        // empty.
        File[] existing = directory.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isFile() && file.getName().endsWith(SUFFIX);
            }
        });
        if (existing != null) {
            // Oldest modification first seeds the use order. touch keeps lastModified as the last
            // use time across restarts.
            Arrays.sort(existing, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });
            for (File file : existing) {
                files.put(file, file.length());
                size += file.length();
            }
        }
    }

    /** The file that holds the value of the key. */
    public File getFile(String key) {
        return new File(directory, StringUtil.md5(key) + SUFFIX);
    }

    /** Marks the key's file as just used. */
    public synchronized void touch(File file) {
        // get on the access-ordered map also moves the file to the recent end. Files the store
        // does not count are left alone.
        if (files.get(file) != null) {
            file.setLastModified(System.currentTimeMillis());
        }
    }

    /** Counts a file just written, then deletes the least recently used files over the limits. */
    public synchronized void put(File file) {
        // Removing first subtracts a replaced file's old size before its new size is added.
        Long old = files.remove(file);
        if (old != null) {
            size -= old;
        }
        files.put(file, file.length());
        size += file.length();
        Iterator<Map.Entry<File, Long>> it = files.entrySet().iterator();
        // Evicts from the least recently used end. The just-written file is last, so the loop
        // reaches it only after all others are gone.
        while ((size > maxSize || files.size() > maxCount) && it.hasNext()) {
            Map.Entry<File, Long> eldest = it.next();
            // A lone file over the limits is kept rather than leaving the store empty.
            if (eldest.getKey().equals(file) && files.size() == 1) {
                break;
            }
            size -= eldest.getValue();
            eldest.getKey().delete();
            Logger.debug("DiskStore", "evicted " + eldest.getKey().getName());
            it.remove();
        }
    }

    /**
     * Returns false when no file was deleted, including when none existed.
     */
    public synchronized boolean remove(String key) {
        File file = getFile(key);
        Long old = files.remove(file);
        if (old != null) {
            size -= old;
        }
        return file.delete();
    }
}
