/*
 * Interceptor that leaves subscription on the calling thread and sends every result, error and
 * completion callback through runOnThread; onSubscribe is passed straight through. Here
 * runOnThread runs the task at once, so delivery stays on the emitting thread unless a subclass
 * overrides it.
 */
package com.norlelor.video.module.extend.rx;

import android.support.annotation.Nullable;

public class ObserveThreadObservable<T> extends InterceptObservable<T, T> {

    private static final String TAG = "MMV2/ObserveThreadObservable";

    @Override
    protected void intercept(@Nullable final MmObservable<T> observable, final MmObserver<T> observer) {
        // Without an upstream there is nothing to observe, so the observer is told through an
        // error instead.
        if (observable == null) {
            if (observer != null) {
                observer.onError(new IllegalStateException("The next observable is null."));
            }
            return;
        }

        // A null observer needs no proxy, so the upstream is subscribed with null as it is.
        if (observer == null) {
            observable.subscribe(observer);
            return;
        }

        MmObserver<T> proxy = new MmObserver<T>() {
            @Override
            public void onSubscribe(MmDisposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(final T t) {
                runOnThread(new Runnable() {
                    @Override
                    public void run() {
                        observer.onNext(t);
                    }
                });
            }

            @Override
            public void onError(final Throwable e) {
                runOnThread(new Runnable() {
                    @Override
                    public void run() {
                        observer.onError(e);
                    }
                });
            }

            @Override
            public void onComplete() {
                runOnThread(new Runnable() {
                    @Override
                    public void run() {
                        observer.onComplete();
                    }
                });

            }
        };

        observable.subscribe(proxy);
    }

    /**
     * Public and overridable, this is the single hook that decides where downstream callbacks
     * execute.
     */
    public void runOnThread(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
