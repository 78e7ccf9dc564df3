/*
 * Observer contract with four events: subscription handle, each value, error, completion.
 */
package com.norlelor.video.module.extend.rx;

import android.support.annotation.Keep;

/**
 * Receives what an MmObservable emits.
 */
@Keep
public interface MmObserver<T> {
    void onSubscribe(MmDisposable d);

    void onNext(T result);

    void onError(Throwable e);

    void onComplete();
}
