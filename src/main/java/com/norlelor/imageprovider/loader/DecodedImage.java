package com.norlelor.imageprovider.loader;

import java.io.Closeable;

/**
 * A decoded image held through references; closed when the last one goes.
 */
public abstract class DecodedImage implements Closeable {
    /**
     * Declared without IOException, so callers need no try/catch.
     */
    @Override
    public abstract void close();
}
