package com.norlelor.imageprovider.loader;

/**
 * Size of an item, for a pipeline's bound.
 */
public interface Measurer<T> {
    /**
     * The item's size, in the unit of the pipeline's bound.
     */
    int measure(T item);
}
