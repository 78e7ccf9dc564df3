package com.norlelor.download.base;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Result of a GIF download: the drawable, or the error.
 */
public interface IGifCallback {
    /**
     * Each joined request gets its own GifDrawable, decoded from the shared file.
     */
    void onSuccess(FileRequest request, GifDrawable drawable);

    void onFailure(FileRequest request, Exception e);
}
