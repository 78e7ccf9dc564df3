/*
 * Terminal source of the chain: on subscription it performs the recorded module API call and
 * reports the result to the observer.
 */
package com.norlelor.video.module.extend.rx;

import com.norlelor.video.module.extend.helper.InvocationHelper;

/**
 * MM方法调用事件封装实现类
 *
 * @param <T> 接口返回类型
 */
public class MmInvokeObservable<T> extends ChainObservable<Void, T> {

    private static final String TAG = "MmInvokeObservable";

    /**
     * 构造函数
     *
     * @param invocation MM方法调用描述实体类
     * @see MmInvocation
     */
    public MmInvokeObservable(MmInvocation invocation) {
        super(null, null, invocation);
    }

    @Override
    protected void subscribeActual(MmObserver<T> observer) {
        observer.onSubscribe(this);
        try {
            T object = (T) InvocationHelper.invokeModuleApi(getInvocation());
            // If the chain is disposed during the call, the result is dropped, while thrown errors
            // still reach onError.
            if (!isDisposed()) {
                observer.onNext(object);
                observer.onComplete();
            }
        } catch (Throwable throwable) {
            observer.onError(throwable);
        }
    }
}
