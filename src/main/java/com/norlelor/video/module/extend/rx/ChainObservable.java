/*
 * Links one interceptor to the upstream observable it wraps. Subscribing hands that upstream and
 * the observer to the interceptor, which decides whether and how to subscribe it. The proceed
 * overrides build further links on top of this one and pass the same MmInvocation along.
 */
package com.norlelor.video.module.extend.rx;

import java.util.List;

public class ChainObservable<N, T> extends MmObservable<T> {

    private static final String TAG = "MMV2/ChainObservable";

    protected final InterceptObservable<N, T> mObservable;
    protected final MmObservable<N> mNextObservable;
    protected final MmInvocation mMmInvocation;

    public ChainObservable(InterceptObservable<N, T> observable, MmObservable<N> nextObservable,
                           MmInvocation mmInvocation) {
        this.mObservable = observable;
        this.mNextObservable = nextObservable;
        this.mMmInvocation = mmInvocation;
    }

    /**
     * 获取方法调用信息实体类
     *
     * @return 返回MmInvocation结构体
     * @see MmInvocation
     */
    public MmInvocation getInvocation() {
        return mMmInvocation;
    }

    @Override
    protected void subscribeActual(MmObserver<T> observer) {
        // With no interceptor, nothing is subscribed and the observer receives no callbacks.
        if (mObservable != null) {
            mObservable.intercept(mNextObservable, observer);
        }
    }

    @Override
    public <V> MmObservable<V> proceed(InterceptObservable<T, V> observable) {
        return new ChainObservable<>(observable, this, getInvocation());
    }

    @Override
    public MmObservable<Object> proceed(List<InterceptObservable<Object, Object>> observables) {
        return new ListChainObservable(observables, 0, (MmObservable<Object>) this, getInvocation());
    }
}
