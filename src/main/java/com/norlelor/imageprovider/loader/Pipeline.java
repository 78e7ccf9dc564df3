package com.norlelor.imageprovider.loader;

import com.norlelor.afinal.utils.Supplier;

/**
 * A loader of items for requests from a source, sized by a measurer and kept by a strategy; made
 * by RequestFactory.
 */
public class Pipeline<R, I> {
    /**
     * Decides which loaded items are kept.
     */
    public interface Strategy {
    }

    private final Measurer<I> measurer;
    private final Strategy strategy;
    private final Supplier<Source> source;

    /**
     * The measurer, strategy and source supplier are stored as given, without null checks.
     */
    public Pipeline(Measurer<I> measurer, Strategy strategy, Supplier<Source> source) {
        this.measurer = measurer;
        this.strategy = strategy;
        this.source = source;
    }
}
