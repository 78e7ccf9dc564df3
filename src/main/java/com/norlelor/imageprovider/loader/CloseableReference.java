/*
 * Gives RefCountedReference a CloseableImage type. Every clone shares one counter, so the image is
 * closed when the last clone is closed, and of returns null for a null image.
 */
package com.norlelor.imageprovider.loader;

/**
 * A reference to a decoded image of the loader's caches.
 */
public class CloseableReference<T extends CloseableImage> extends RefCountedReference<DecodedImage> {
    CloseableReference(Shared shared) {
        super(shared);
    }

    public static <T extends CloseableImage> CloseableReference<T> of(T value) {
        return value != null ? new CloseableReference<T>(new Shared(value)) : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // The cast is unchecked; it relies on the shared value having been created through of with
        // a T.
        return (T) super.get();
    }

    @Override
    public CloseableReference<T> clone() {
        // Null once this reference is closed, as retain then refuses to count a new holder.
        return retain() ? new CloseableReference<T>(shared) : null;
    }

    public static <T extends CloseableImage> CloseableReference<T> cloneOrNull(CloseableReference<T> ref) {
        return ref != null ? ref.clone() : null;
    }

    public static <T extends CloseableImage> CloseableReference<T> copy(CloseableReference<T> ref) {
        // copy, close and closeQuietly add no behaviour of their own: they delegate to cloneOrNull
        // and closeSafely, which ignore a null reference.
        return cloneOrNull(ref);
    }

    public static void close(RefCountedReference<?> ref) {
        closeSafely(ref);
    }

    public static void closeQuietly(RefCountedReference<?> ref) {
        closeSafely(ref);
    }
}
