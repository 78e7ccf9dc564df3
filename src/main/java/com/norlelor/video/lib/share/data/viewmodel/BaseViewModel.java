/*
 * Maps lifecycle event codes 1 to 6 onto the IViewLifecycle callbacks and records each stage
 * reached as one bit of mState. onCreate marks the model active and enables the main-thread
 * handler, while onDestroy reverses both before recording its own stage. Subclasses that override
 * a callback need to call super to keep the bits, the active flag and onActiveChanged in step.
 * Each instance also holds a mutex object, and getGUID hands out increasing ids across the whole
 * process.
 */
package com.norlelor.video.lib.share.data.viewmodel;

import android.os.Bundle;

import com.norlelor.video.lib.share.data.callback.MainThreadHandler;
import com.norlelor.video.lib.share.data.lifecycle.LifecycleEvent;
import com.norlelor.video.lib.share.data.viewinter.IViewLifecycle;
import com.norlelor.video.lib.share.data.viewinter.LifecycleView;
import com.norlelor.video.lib.share.utils.LogUtils2;

import java.util.concurrent.atomic.AtomicLong;

/**
 * @描述 视图业务逻辑处理器的基类，该基类实现了页面的生命周期处理操作
 * <ul>
 *     <li>onCreate：对应Android标准的Activity/Fragment生命周期onCreate回调</li>
 *     <li>onStart：对应Android标准生命周期onStart回调</li>
 *     <li>onResume：对应Android标准生命周期onResume回调</li>
 *     <li>onPause：对应Android标准生命周期onPause回调</li>
 *     <li>onStop：对应Android标准生命周期onStop回调</li>
 *     <li>onDestroy：对应Android标准生命周期onDestroy回调</li>
 * </ul>
 *
 * 具体每个ViewModel根据情况来决定是否需要进行重写，如果不进行重写，则父类默认行为对页面不产生任何影响
 *
 * @param <V> 页面对应视图类型，需实现LifecycleView
 */
public abstract class BaseViewModel<V extends LifecycleView> implements IViewLifecycle {

    // 静态全局资源
    private static final AtomicLong GUID_PROVIDER = new AtomicLong(0);

    protected String TAG = "BaseViewModel";
    //当前页面已经历的生命周期状态位
    private int mState = 0;
    //页面对应视图对象
    protected final V mView;
    //UI线程执行句柄，用户通过该句柄在UI线程对数据进行更新
    protected final MainThreadHandler mUiHandler;
    //同步锁对象，本身不做任何具体工作
    protected final Object mMutex;
    //页面是否处于活动状态，该状态在onCreate中会进行标识置活，在onDestroy中进行标识置不活，其他状态均不做处理
    private boolean mActive;

    /**
     * 构建页面数据处理器
     * @param view 页面对应视图对象
     */
    public BaseViewModel(V view) {
        mView = view;
        mMutex = new Object();
        // Built without a Handler.Callback, so the enabled flag does not filter delivery, although
        // disabling the handler still clears queued work.
        mUiHandler = new MainThreadHandler();
    }

    /**
     * Unknown event types, such as 0 or anything above 6, are ignored, and for type 1 the data
     * reaches onCreate only when it is a Bundle, otherwise onCreate receives null.
     */
    public void onLifecycleChanged(LifecycleEvent host, int eventType, Object data) {
        switch (eventType) {
            case 1:
                onCreate(CAST(data, Bundle.class));
                break;
            case 2:
                onStart();
                break;
            case 3:
                onResume();
                break;
            case 4:
                onPause();
                break;
            case 5:
                onStop();
                break;
            case 6:
                onDestroy();
                break;
            default:
                //do nothing!
                break;
        }
    }

    @Override
    public void onCreate(Bundle data) {
        if (LogUtils2.enabled) {
            LogUtils2.debugLog(TAG, "onCreate called.");
        }
        // Sets bit 1, so mState becomes 2 if no other stage has been recorded yet.
        updateLifecycleState(1);
        //消息分发设置为可用状态
        setActive(true);
        mUiHandler.setEnabled(true);
    }

    @Override
    public void onStart() {
        if (LogUtils2.enabled) {
            LogUtils2.debugLog(TAG, "onStart called.");
        }
        updateLifecycleState(2);
    }

    @Override
    public void onResume() {
        if (LogUtils2.enabled) {
            LogUtils2.debugLog(TAG, "onResume called.");
        }
        updateLifecycleState(3);
    }

    @Override
    public void onSaveInstanceState(Bundle saveInState) {
        if (LogUtils2.enabled) {
            LogUtils2.debugLog(TAG, "onSaveInstanceState called.");
        }
    }

    @Override
    public void onPause() {
        if (LogUtils2.enabled) {
            LogUtils2.debugLog(TAG, "onPause called.");
        }
        updateLifecycleState(4);
    }

    @Override
    public void onStop() {
        if (LogUtils2.enabled) {
            LogUtils2.debugLog(TAG, "onStop called.");
        }
        updateLifecycleState(5);
    }

    @Override
    public void onDestroy() {
        if (LogUtils2.enabled) {
            LogUtils2.debugLog(TAG, "onDestroy called.");
        }
        //消息分发设置为不可用状态
        setActive(false);
        // Disabling clears every queued callback and message on the main-thread handler, so
        // nothing posted earlier runs after destroy.
        mUiHandler.setEnabled(false);

        updateLifecycleState(6);
    }

    /**
     * 判断当前页面是否处于活动可用状态
     * @return 如果页面可用，返回true，否则返回false
     */
    public boolean isActive() {
        return mActive;
    }

    /**
     * 设置当前页面的活动状态
     * @param active 为true表示当前页面可用，false表示当前页面不可用
     */
    private void setActive(boolean active) {
        // The hook fires on every call, even when the value is unchanged, so a repeated onCreate
        // calls onActiveChanged(true) again.
        mActive = active;
        onActiveChanged(mActive);
    }
    /**
     * 页面激活属性发生改变时会进行调用
     * @param actived 是否当前页面处于活动状态，为true时，表示活动，相反为false，不活动状态
     */
    protected void onActiveChanged(boolean actived) {
        //do nothing default
    }

    /**
     * 获取对应主线程句柄，进行主线程消息发送，页面销毁后消息分发会被禁用
     * @return {@link MainThreadHandler}实例
     */
    public MainThreadHandler getUiHandler() {
        return mUiHandler;
    }

    /**
     * 获取同步锁对象
     * @return 返回当前对象实例
     */
    public Object getMutex() {
        return mMutex;
    }

    /**
     * 获取当前进程范围内的唯一id
     * @return 唯一id，每次调用都会返回新的id
     */
    public static long getGUID() {
        // incrementAndGet makes the first id 1 and keeps ids distinct across threads until the
        // long wraps around.
        return GUID_PROVIDER.incrementAndGet();
    }

    /**
     * 记录已经历的生命周期状态
     * @param state 生命周期状态值
     */
    protected void updateLifecycleState(int state) {
        // Each stage is one bit, so after onCreate, onStart and onResume (states 1, 2 and 3)
        // mState is 2|4|8 = 14. Negative states are ignored, and values of 32 or more wrap because
        // an int shift uses only the low five bits, so 33 sets the same bit as 1.
        if (state >= 0)
            mState |= (1 << state);
    }

    protected void removeLifecycleState(int state) {
        // Clears the bit that updateLifecycleState set, so removing state 3 from 14 leaves 6.
        if (state >= 0)
            mState &= ~(1 << state);
    }

    private boolean isLifecycleCalled(int state) {
        // False for negative states, otherwise this tests the bit that updateLifecycleState sets.
        return (state >= 0 ? (mState & (1 << state)) != 0 : false);
    }

    // 类型转换帮助函数，类型不匹配时返回null
    protected static <C> C CAST(Object data, Class<C> targetCls) {
        if (data == null || targetCls == null) {
            return null;
        } else {
            // isAssignableFrom accepts the class itself or any subtype, and a mismatch returns
            // null instead of throwing ClassCastException.
            return targetCls.isAssignableFrom(data.getClass()) ? (C) data : null;
        }
    }
}
