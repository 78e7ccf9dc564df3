package com.norlelor.afinal.utils;

/**
 * Gives a value when asked.
 */
public interface Supplier<T> {
    /**
     * Lets a value be made only when get is called.
     */
    T get();
}
