package com.norlelor.imageprovider.loader;

/**
 * An item a pipeline loads; its size counts against the pipeline's bound.
 */
public interface Item2 {
    /**
     * Counted in the same unit as the pipeline's bound.
     */
    int getSize();
}
