/*
 * Single-method callback that receives one value of type T.
 */
package com.norlelor.imageprovider.loader;

public interface Consumer<T> {
    void accept(T t);
}
