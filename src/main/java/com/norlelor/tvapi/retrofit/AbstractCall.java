/*
 * Makes each Call implementation supply its own clone(), declared abstract here.
 */
package com.norlelor.tvapi.retrofit;

public abstract class AbstractCall<T> implements Call<T> {
    @Override
    public abstract Call<T> clone();
}
