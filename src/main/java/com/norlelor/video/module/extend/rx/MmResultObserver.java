package com.norlelor.video.module.extend.rx;

/**
 * MM请求结果观察类
 *
 * @param <T> 返回值的类型
 */
public class MmResultObserver<T> implements MmObserver<T> {

    private MmDisposable mDisposable;
    private T mResult;
    private Throwable mThrowable;

    /**
     * 订阅事件回调方法
     *
     * @param d MmDisposable对象
     */
    @Override
    public void onSubscribe(MmDisposable d) {
        mDisposable = d;
    }

    /**
     * 获取结果回调方法
     *
     * @param result 结果对象
     */
    @Override
    public void onNext(T result) {
        mResult = result;
    }

    /**
     * 抛出异常回调方法
     *
     * @param e 异常对象
     */
    @Override
    public void onError(Throwable e) {
        mThrowable = e;
    }

    /**
     * 方法结束通知
     */
    @Override
    public void onComplete() {
        // Do nothing.
    }

    /**
     * 获取结果对象
     *
     * @return 返回结果对象
     */
    public T getResult() {
        return mResult;
    }

    /**
     * 获取异常对象
     *
     * @return 返回异常对象
     */
    public Throwable getThrowable() {
        return mThrowable;
    }

    /**
     * 获取MM停止类
     *
     * @return 返回MmDisposable对象
     */
    public MmDisposable getDisposable() {
        return mDisposable;
    }
}
