/*
 * Holds the real DataCallback only weakly and forwards each event to whatever get() returns, so
 * once that callback has been garbage collected get() yields null and CallbackDispatcher skips the
 * event without notice.
 */
package com.norlelor.video.lib.share.data;

import java.lang.ref.WeakReference;

/**
 * @描述 弱引用回调事件
 */
public class WeakCallback<T, E> extends WeakReference<DataCallback<T, E>> implements DataCallback<T, E> {

    public static <R, E> WeakCallback<R, E> wrap(DataCallback<R, E> callback) {
        return new WeakCallback<>(callback);
    }

    /**
     * Private, so instances come only from wrap.
     */
    private WeakCallback(DataCallback<T, E> callback) {
        super(callback);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        CallbackDispatcher.dispatchSubscribe(get(), subscription);
    }

    @Override
    public void onComplete(T result) {
        CallbackDispatcher.dispatchComplete(get(), result);
    }

    @Override
    public void onError(E error) {
        CallbackDispatcher.dispatchError(get(), error);
    }
}
