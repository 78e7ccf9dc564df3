package com.norlelor.imageprovider.base;

import android.graphics.Bitmap;

import com.norlelor.imageprovider.exception.ImageProviderException;

/**
 * Result of an image load, on the main thread; the receiver owns a reference to the bitmap and
 * releases it with ImageUtils.releaseBitmapReference when done. A cancel ends in onError, which by
 * default is a failure.
 */
public abstract class IImageCallbackV2 {
    /**
     * The receiver owns the bitmap reference and releases it through
     * ImageUtils.releaseBitmapReference.
     */
    public abstract void onSuccess(ImageRequest request, Bitmap bitmap);

    public abstract void onFailure(ImageRequest request, Exception e);

    /**
     * Override to tell a cancel apart; otherwise it ends in onFailure.
     */
    public void onError(ImageRequest request, ImageProviderException e) {
        onFailure(request, e);
    }
}
