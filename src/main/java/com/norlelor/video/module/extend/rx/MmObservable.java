/*
 * Base of a small synchronous Rx-like pipeline: subclasses implement subscribeActual, the three
 * subscribe variants run it and collect the outcome, and proceed wraps this observable in
 * interceptor links. A volatile flag records disposal, which sources check before emitting.
 */
package com.norlelor.video.module.extend.rx;

import android.support.annotation.Keep;

import com.norlelor.video.module.extend.helper.ReturnTypeHelper;

import java.util.List;

/**
 * 事件发送
 */
@Keep
public abstract class MmObservable<T> implements MmDisposable {

    private volatile boolean disposed = false;

    /**
     * 触发订阅方法执行
     *
     * @return 方法返回值，出错时返回null
     */
    public final T subscribe() {
        try {
            MmResultObserver<T> resultObserver = new MmResultObserver<>();
            subscribeActual(resultObserver);
            // A result is captured only if the chain emits before subscribeActual returns; errors
            // reported through onError are stored but not returned, so they also yield null.
            return resultObserver.getResult();
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * 触发订阅方法执行
     *
     * @param returnType 方法返回结果类型
     * @param <V>        返回类型泛型
     * @return 方法返回值
     */
    public final <V> V subscribe(Class<V> returnType) {
        try {
            MmResultObserver<T> resultObserver = new MmResultObserver<>();
            subscribeActual(resultObserver);
            // An error delivered through onError leaves the stored result null, which is the same
            // input the catch branch below passes to the helper.
            return (V) ReturnTypeHelper.ensureReturnValue(returnType, resultObserver.getResult());
        } catch (Throwable throwable) {
            return (V) ReturnTypeHelper.ensureReturnValue(returnType, null);
        }
    }

    /**
     * 触发订阅方法执行
     *
     * @param observer 观察者，用于观察执行结果
     * @see MmObserver
     */
    public final void subscribe(MmObserver<T> observer) {
        try {
            subscribeActual(observer);
        } catch (Throwable throwable) {
            // Exceptions thrown while subscribing become onError calls, so callers of this variant
            // see failures only through the observer.
            if (observer != null) {
                observer.onError(throwable);
            }
        }
    }

    /**
     * 拦截当前事件，当前不能是终端事件。
     *
     * @param interceptor 拦截器
     * @param <V>         拦截器的包装的返回类型
     * @return 返回事件
     * @see InterceptObservable
     */
    public <V> MmObservable<V> proceed(InterceptObservable<T, V> interceptor) {
        // The link gets no MmInvocation here; ChainObservable overrides both proceed methods to
        // carry its own along.
        return new ChainObservable<>(interceptor, this, null);
    }

    /**
     * 拦截当前事件，当前不能是终端事件。
     *
     * @param interceptors 拦截器
     * @return 返回事件
     * @see InterceptObservable
     */
    public MmObservable<Object> proceed(List<InterceptObservable<Object, Object>> interceptors) {
        return new ListChainObservable(interceptors, 0, (MmObservable<Object>) this, null);
    }

    /**
     * 设置事件是否停止
     *
     * @see MmDisposable
     */
    @Override
    public void dispose() {
        disposed = true;
    }

    /**
     * 重载dispose方法
     *
     * @return 判断事件是否停止
     * @see MmDisposable
     */
    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * 将方法调用包装成Callable对象
     *
     * @param callable Callable对象
     * @param <V>      返回类型泛型
     * @return 返回包装Callable对象
     * @see MmCallable
     */
    public static <V> MmObservable<V> of(final MmCallable<V> callable) {
        // Disposal is checked before the call and before each callback, so disposing from
        // onSubscribe or onNext stops later delivery; a null observer still runs the callable.
        return new MmObservable<V>() {
            @Override
            protected void subscribeActual(MmObserver<V> observer) {
                try {
                    if (observer != null) {
                        observer.onSubscribe(this);
                    }
                    if (isDisposed()) {
                        return;
                    }
                    V result = callable.call();
                    if (observer != null && !isDisposed()) {
                        observer.onNext(result);
                    }
                    if (observer != null && !isDisposed()) {
                        observer.onComplete();
                    }
                } catch (Throwable throwable) {
                    if (observer != null && !isDisposed()) {
                        observer.onError(throwable);
                    }
                }
            }
        };
    }

    /**
     * 订阅事件
     *
     * @param observer 观察者对象
     * @see MmObserver
     */
    protected abstract void subscribeActual(MmObserver<T> observer);
}
