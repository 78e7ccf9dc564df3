package com.norlelor.video.module.extend.rx;

import android.support.annotation.Nullable;

/**
 * 拦截器基类
 * <p/>
 * 所有的拦截器都必须继承这个类，一方面便于IDE进行语法检查，另一方面便于MM获取执行优先级。
 */
public abstract class InterceptObservable<N, T> extends MmObservable<T> {

    /**
     * When subscribed directly there is no next observable, so intercept receives null and must
     * handle that case.
     */
    @Override
    protected void subscribeActual(MmObserver<T> observer) {
        intercept(null, observer);
    }

    /**
     * 获取拦截器优先级
     *
     * @return 获取拦截器的优先级
     */
    public int getPriority() {
        // Default priority is 0. InterceptorManager keeps lists sorted in ascending priority, so
        // lower values run first.
        return 0;
    }

    /**
     * 拦截器执行，可以自由的通过修改返回值等方式包装响应
     *
     * @param observable 下一个observable对象
     * @param observer   observer对象
     * @see MmObserver
     * @see MmObservable
     * @see InterceptObservable
     */
    protected abstract void intercept(@Nullable MmObservable<N> observable,
                                      MmObserver<T> observer);
}
