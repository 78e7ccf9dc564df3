package com.norlelor.imageprovider.loader;

/**
 * Where a pipeline reads its items from.
 */
public interface Source {
}
