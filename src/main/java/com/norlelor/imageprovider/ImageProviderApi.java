/*
 * Gives out the single ImageProvider instance, which stays package-private behind IImageProvider.
 */
package com.norlelor.imageprovider;

import com.norlelor.imageprovider.base.IImageProvider;

/**
 * Entry of the image loader.
 */
public final class ImageProviderApi {
    private ImageProviderApi() {
    }

    public static IImageProvider getImageProvider() {
        return ImageProvider.getInstance();
    }
}
