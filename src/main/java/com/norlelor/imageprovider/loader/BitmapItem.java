package com.norlelor.imageprovider.loader;

import com.norlelor.afinal.bitmap.core.memory.BitmapCounter;

/**
 * A decoded bitmap with its options; closing it takes it off the bitmap counter.
 */
public class BitmapItem extends CloseableImage {
    private final BitmapResult bitmapResult;
    private boolean closed;

    public BitmapItem(BitmapResult bitmapResult) {
        this.bitmapResult = bitmapResult;
    }

    public BitmapResult getBitmapResult() {
        return bitmapResult;
    }

    @Override
    public synchronized void close() {
        // The flag makes close run once, so the counter drops at most once per item.
        if (!closed) {
            closed = true;
            BitmapCounter.getInstance().decrease(bitmapResult);
        }
    }
}
