/*
 * Receives a loader's results: a cached value, a fresh value, or a failure.
 */
package com.bralazo.wonderland.lib.share.loader;

/**
 * 数据加载的回调
 */
public interface LoadCallback<T> {
    void onError();
    void onCacheHit(T t);
    void onLoaded(T t);
}
