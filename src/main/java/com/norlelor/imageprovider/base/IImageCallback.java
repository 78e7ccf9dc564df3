package com.norlelor.imageprovider.base;

import android.graphics.Bitmap;

import com.norlelor.imageprovider.exception.ImageProviderException;

/**
 * Result of an image load, on the main thread; a cancel ends in onError, which by default is a
 * failure.
 */
public interface IImageCallback {
    void onSuccess(ImageRequest request, Bitmap bitmap);

    void onFailure(ImageRequest request, Exception e);

    /**
     * Override to tell a cancel apart from a failure; left alone, a cancel reaches onFailure.
     */
    default void onError(ImageRequest request, ImageProviderException e) {
        onFailure(request, e);
    }
}
