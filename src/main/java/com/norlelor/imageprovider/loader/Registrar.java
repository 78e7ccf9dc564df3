package com.norlelor.imageprovider.loader;

/**
 * Takes the pipelines RequestFactory makes.
 */
public interface Registrar {
    /**
     * Takes pipelines of any request and item types.
     */
    void register(Pipeline<?, ?> pipeline);
}
