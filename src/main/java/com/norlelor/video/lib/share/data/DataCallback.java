package com.norlelor.video.lib.share.data;

/**
 * @描述 定义异步返回的回调接口
 */
public interface DataCallback<T, E> {

    /**
     * 异步订阅成功
     * @param subscription {@link Subscription}对象
     */
    void onSubscribe(Subscription subscription);

    /**
     * 数据请求成功，并返回结果
     * @param result 数据结果
     */
    void onComplete(T result);

    /**
     * 数据请求失败，并返回错误信息
     * @param error 错误信息
     */
    void onError(E error);
}
