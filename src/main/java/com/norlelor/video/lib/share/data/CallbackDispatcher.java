package com.norlelor.video.lib.share.data;

/**
 * @描述 回调方法分发器
 */
public class CallbackDispatcher {

    /**
     * 回调异步订阅的方法
     * @param callback {@link DataCallback}实例
     * @param subscription {@link Subscription}实例
     * @param <T> 数据请求结果类型
     * @param <E> 数据请求失败错误类型
     */
    public static <T, E> void dispatchSubscribe(DataCallback<T, E> callback, Subscription subscription) {
        // A null callback makes this a no-op, so callers may pass an absent listener without
        // checking it first.
        if (callback != null) {
            callback.onSubscribe(subscription);
        }
    }

    /**
     * 回调异步数据请求成功
     * @param callback {@link DataCallback}实例
     * @param result 数据请求结果
     * @param <T> 数据请求结果类型
     * @param <E> 数据请求失败错误类型
     */
    public static <T, E> void dispatchComplete(DataCallback<T, E> callback, T result) {
        // Null callback is skipped quietly; a null result is still passed through to onComplete.
        if (callback != null) {
            callback.onComplete(result);
        }
    }

    /**
     * 回调异步数据请求失败
     * @param callback {@link DataCallback}实例
     * @param error 数据请求异常错误信息
     * @param <T> 数据请求结果类型
     * @param <E> 数据请求失败错误类型
     */
    public static <T, E> void dispatchError(DataCallback<T, E> callback, E error) {
        // Null callback is skipped quietly; the error value is passed on even when it is null.
        if (callback != null) {
            callback.onError(error);
        }
    }
}
