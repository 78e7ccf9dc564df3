/*
 * Interceptor that runs the upstream subscription inside runOnThread, which here executes
 * immediately on the caller's thread; callbacks reach the observer unchanged.
 */
package com.norlelor.video.module.extend.rx;

import android.support.annotation.Nullable;

public class SubscribeThreadObservable<T> extends InterceptObservable<T, T> {

    private static final String TAG = "MMV2/SubscribeOnMainObservable";

    @Override
    protected void intercept(@Nullable final MmObservable<T> observable, final MmObserver<T> observer) {
        if (observable == null) {
            if (observer != null) {
                observer.onError(new IllegalStateException("The next observable is null."));
            }
            return;
        }

        // Overriding runOnThread moves the whole upstream subscription, and everything the
        // upstream does, to wherever the task is run.
        runOnThread(new Runnable() {
            @Override
            public void run() {
                observable.subscribe(observer);
            }
        });

    }

    public void runOnThread(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
