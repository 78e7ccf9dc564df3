/*
 * Walks a list of interceptors, one per subscription: the link at index i calls interceptor i with
 * a fresh link for i + 1, and the link past the end subscribes the upstream. For [A, B], A
 * receives link 1; if A subscribes it, B receives link 2, which subscribes the upstream. An
 * interceptor that never subscribes its link skips the rest and the upstream.
 */
package com.norlelor.video.module.extend.rx;

import java.util.List;

public class ListChainObservable extends ChainObservable<Object, Object> {

    private static final String TAG = "MMV2/ListChainObservable";

    private final List<InterceptObservable<Object, Object>> mInterceptors;
    private final int mIndex;

    public ListChainObservable(List<InterceptObservable<Object, Object>> interceptors, int index,
                               MmObservable<Object> observable, MmInvocation mmInvocation) {
        super(null, observable, mmInvocation);
        this.mInterceptors = interceptors;
        this.mIndex = index;
    }

    @Override
    protected void subscribeActual(MmObserver<Object> observer) {
        if (mIndex >= mInterceptors.size()) {
            if (mNextObservable != null) {
                mNextObservable.subscribe(observer);
            }
        } else {
            InterceptObservable<Object, Object> currObservable = mInterceptors.get(mIndex);
            ListChainObservable nextObservable = new ListChainObservable(mInterceptors,
                    mIndex + 1, mNextObservable, getInvocation());
            currObservable.intercept(nextObservable, observer);
        }
    }
}
