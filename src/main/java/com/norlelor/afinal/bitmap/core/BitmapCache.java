/*
 * Keeps decoded bitmaps in memory, in an LRU map bounded by total pixel bytes, and keeps the raw
 * downloaded bytes on disk, one file per URL named by the URL's MD5 hex. Each memory entry's image
 * reference is closed when the entry leaves the map. Disk writes go to a .tmp file first and are
 * renamed into place only after every byte is written.
 */
package com.norlelor.afinal.bitmap.core;

import android.util.LruCache;

import com.norlelor.imageprovider.loader.BitmapItem;
import com.norlelor.imageprovider.loader.BitmapResult;
import com.norlelor.imageprovider.loader.CloseableImage;
import com.norlelor.imageprovider.loader.CloseableReference;
import com.norlelor.imageprovider.util.ImageLog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Memory cache (bitmaps by key, bounded by bytes) and disk cache (the downloaded bytes by URL).
 */
public class BitmapCache {
    private static final String TAG = "ImageProvider/BitmapCache";

    /**
     * Pairs a cached result with the reference that holds its image open; ref may be null.
     */
    private static final class Entry {
        final BitmapResult result;
        final CloseableReference<CloseableImage> ref;

        Entry(BitmapResult result, CloseableReference<CloseableImage> ref) {
            this.result = result;
            this.ref = ref;
        }
    }

    private final LruCache<String, Entry> mMemory;
    private final File mDiskDir;

    public BitmapCache(File diskDir, int memoryBytes) {
        mDiskDir = diskDir;
        // LruCache rejects a maximum of 0 or less, hence Math.max.
        mMemory = new LruCache<String, Entry>(Math.max(1, memoryBytes)) {
            @Override
            protected int sizeOf(String key, Entry value) {
                // Weight is the bitmap's byte count, e.g. 40000 for a 100x100 ARGB_8888 bitmap; an
                // entry with no bitmap weighs 1, so every size stays positive.
                return value.result.getBitmap() != null ? value.result.getBitmap().getByteCount() : 1;
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, Entry oldValue, Entry newValue) {
                // Runs on eviction, replacement, removal and evictAll alike, so the cache's
                // reference is released whichever way an entry leaves.
                CloseableReference.closeQuietly(oldValue.ref);
            }
        };
    }

    public static CloseableReference<CloseableImage> getCloseableImageReference4Art(BitmapResult result) {
        return CloseableReference.<CloseableImage>of(new BitmapItem(result));
    }

    public static CloseableReference<CloseableImage> getCloseableImageReference4Dalvik(BitmapResult result) {
        return CloseableReference.<CloseableImage>of(new BitmapItem(result));
    }

    /**
     * Consumes ref either way: it is stored when key, result and bitmap are all present, and
     * closed at once otherwise.
     */
    public void addToMemoryCache(String key, BitmapResult result, CloseableReference<CloseableImage> ref) {
        if (key != null && result != null && result.getBitmap() != null) {
            result.setCached(true);
            mMemory.put(key, new Entry(result, ref));
        } else {
            CloseableReference.closeQuietly(ref);
        }
    }

    public BitmapResult getFromMemoryCache(String key) {
        // A recycled bitmap reads as a miss, though its entry stays in the map until evicted.
        Entry e = key != null ? mMemory.get(key) : null;
        return e != null && e.result.getBitmap() != null && !e.result.getBitmap().isRecycled() ? e.result : null;
    }

    public CloseableReference<CloseableImage> getCloseableReferenceFromMemoryCache(String key) {
        Entry e = key != null ? mMemory.get(key) : null;
        if (e == null) {
            return null;
        }
        // A stored ref is handed out as a clone, leaving the cache's own ref to entryRemoved; an
        // entry without a ref gets a new reference around its result.
        return e.ref != null ? CloseableReference.cloneOrNull(e.ref) : getCloseableImageReference4Art(e.result);
    }

    public void clearMemoryCache() {
        mMemory.evictAll();
    }

    public void resizeMemoryCache(int bytes) {
        mMemory.resize(Math.max(1, bytes));
    }

    public File getDiskFile(String url) {
        return new File(mDiskDir, md5(url));
    }

    public void addToDiskCache(String url, byte[] data) {
        if (url == null || data == null) {
            return;
        }
        mDiskDir.mkdirs();
        File tmp = new File(mDiskDir, md5(url) + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (Exception e) {
            ImageLog.logErrorWithError(TAG, "addToDiskCache failed " + url, e);
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(getDiskFile(url))) {
            tmp.delete();
        }
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            // %032x keeps leading zeros, giving 32 hex digits for every digest.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
