package com.norlelor.imageprovider.loader;

/**
 * A request a pipeline serves.
 */
public interface Request2 {
}
