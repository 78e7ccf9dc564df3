package com.norlelor.tvapi.rxjava2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that needs only onNext and onError.
 */
public abstract class SimpleObserver<T> implements Observer<T> {
    /**
     * The Disposable is dropped, so subclasses cannot cancel their subscription.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
