/*
 * Forwards DataCallback events to a target through CallbackDispatcher while the active flag is
 * set, and records in state which event last passed: 0 for none, 1 for subscribed, 2 for completed
 * and 3 for errored. Calling reset switches forwarding off for good, since nothing in the class
 * sets active back to true, and it returns state to 0.
 */
package com.norlelor.video.lib.share.data;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @描述 安全回调动作封装类
 */
public class GuardedCallback<T, E> implements DataCallback<T, E> {

    private AtomicBoolean active;
    private AtomicInteger state;
    private DataCallback<T, E> target;

    /**
     * 构造方法
     * @param target {@link DataCallback}实例,用于接收回调
     */
    public GuardedCallback(DataCallback<T, E> target) {
        this.active = new AtomicBoolean(true);
        this.state = new AtomicInteger(0);
        this.target = target;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (active.get()) {
            CallbackDispatcher.dispatchSubscribe(target, subscription);
            // Set after dispatch, so isSubscribed is still false while the target's onSubscribe
            // runs, and it turns false again once a completion or an error overwrites the value.
            state.set(1);
        }
    }

    @Override
    public void onComplete(T result) {
        if (active.get()) {
            CallbackDispatcher.dispatchComplete(target, result);
            state.set(2);
        }
    }

    @Override
    public void onError(E error) {
        if (active.get()) {
            CallbackDispatcher.dispatchError(target, error);
            state.set(3);
        }
    }

    /**
     * 停用回调并重置状态，之后的回调不再分发
     */
    public void reset() {
        active.set(false);
        state.set(0);
    }

    /**
     * 判断当前回调动作是否为订阅成功
     * @return 如果订阅成功，则返回true,否则返回false
     */
    public boolean isSubscribed() {
        return state.get() == 1;
    }
}
