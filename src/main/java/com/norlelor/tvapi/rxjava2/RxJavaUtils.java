/*
 * Adapts RxJava streams to the client's thread rules: selectTransformer moves subscription to the
 * IO scheduler when asked, and MAIN, a scheduler that posts each task to the Android main looper,
 * takes the delivery when the callback thread is DEFAULT.
 */
package com.norlelor.tvapi.rxjava2;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public final class RxJavaUtils {
    /**
     * Each task MAIN receives is posted to the main looper's queue, so results arrive on the main
     * thread in the order they were scheduled.
     */
    private static final Scheduler MAIN = Schedulers.from(new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    });

    private RxJavaUtils() {
    }

    /** Runs the request on an IO thread when async, and hands the result on the callback thread. */
    public static <T> ObservableTransformer<T, T> selectTransformer(final boolean async, final CallbackThread callbackThread) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Without async the subscription, and so the request, runs on whichever thread
                // subscribes.
                Observable<T> source = async ? upstream.subscribeOn(Schedulers.io()) : upstream;
                // For example, async false with DEFAULT runs the request on the caller's thread
                // and posts its result to the main thread.
                return callbackThread == CallbackThread.DEFAULT ? source.observeOn(MAIN) : source;
            }
        };
    }
}
