package com.norlelor.imageprovider.loader;

/**
 * A decoded image the loader's caches hold through CloseableReference.
 */
public abstract class CloseableImage extends DecodedImage {
}
