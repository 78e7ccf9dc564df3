/*
 * Holds one process-wide count of decoded bitmaps and their total bytes, raised by BitmapDecoder
 * and lowered through decrease; the counting methods are synchronized on the single instance.
 */
package com.norlelor.afinal.bitmap.core.memory;

import com.norlelor.imageprovider.loader.BitmapResult;

/**
 * Counts the decoded bitmaps and their bytes that the loader holds.
 */
public final class BitmapCounter {
    private static final BitmapCounter sInstance = new BitmapCounter();
    private int mCount;
    private long mSize;

    private BitmapCounter() {
    }

    public static BitmapCounter getInstance() {
        return sInstance;
    }

    public synchronized void increase(BitmapResult result) {
        if (result != null && result.getBitmap() != null) {
            mCount++;
            mSize += result.getBitmap().getByteCount();
        }
    }

    public synchronized void decrease(BitmapResult result) {
        // Decreases past zero are ignored and the size is floored at 0, so unmatched calls cannot
        // drive either value negative.
        if (result != null && result.getBitmap() != null && mCount > 0) {
            mCount--;
            mSize = Math.max(0, mSize - result.getBitmap().getByteCount());
        }
    }

    public synchronized int getCount() {
        return mCount;
    }

    public synchronized long getSize() {
        return mSize;
    }
}
