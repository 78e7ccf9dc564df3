/*
 * Mutable holder for the outcome of one bitmap load. It holds the bitmap and its source URL, the
 * options used, and flags for a cache hit, an error and a cancellation.
 */
package com.norlelor.imageprovider.loader;

import android.graphics.Bitmap;

public class BitmapResult {
    private Bitmap bitmap;
    private BitmapOptions options;
    private boolean cached;
    private boolean error;
    /**
     * Only setCanceled changes this flag; neither constructor sets it.
     */
    private boolean canceled;

    private String url;

    /**
     * The type is 1 when the result is built from a bitmap. It is 0 after the error constructor
     * unless setType changes it.
     */
    private int type;

    public BitmapResult(Bitmap bm, String url){
        this.bitmap = bm;
        this.type = 1;
        this.url = url;
    }

    /**
     * An error result carries no bitmap or URL, so getBitmap and getUrl return null until they are
     * set.
     */
    public BitmapResult(boolean error) {
        this.error = error;
    }

    public String getUrl() {
        return url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setOptions(BitmapOptions options) {
        this.options = options;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public boolean isCached() {
        return cached;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getType() {
        return type;
    }

    public BitmapOptions getOptions() {
        return options;
    }

    public boolean isError() {
        return error;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }
}
