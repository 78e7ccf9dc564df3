/*
 * Owns a Handler bound to the main Looper and, when given a Handler.Callback, routes each message
 * through an inner wrapper that delivers it only while the enabled flag is true. Calling
 * setEnabled(false) also purges every queued callback and message. The static helpers report or
 * check whether the caller is running on the main thread.
 */
package com.norlelor.video.lib.share.data.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * @描述 主线程执行回调，在某些情况下，如果回调动作需要在主线程进行回调，则可以通过该handler进行
 *          主线程消息发送
 */
public class MainThreadHandler {

    private final Handler handler;
    private final Handler.Callback callback;
    private final Object lock = new Object();

    private volatile boolean enabled = true;

    private class CallbackHandler implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Returning false when disabled or when there is no callback lets the Handler fall
            // back to its own handleMessage, which does nothing in the base class.
            return enabled && callback != null && callback.handleMessage(msg);
        }
    }

    public MainThreadHandler(Handler.Callback callback) {
        this.callback = callback;
        if (this.callback != null) {
            handler = new Handler(Looper.getMainLooper(), new CallbackHandler());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public MainThreadHandler() {
        this(null);
    }

    /**
     * 禁用性改变，如果设置为不可用，则将所有消息回调取消
     * @param enabled true可用，false不可用
     */
    public void setEnabled(boolean enabled) {
        // Off the main thread this only prints a stack trace and still applies the change.
        checkMainThreadQuietly();
        synchronized (lock) {
            this.enabled = enabled;
            if (!this.enabled) {
                // A null token removes every pending callback and message on this handler.
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * 判断是否在主线程中
     * @return true表示当前线程为主线程，反之false
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 检测当前线程为主线程，如果不是，则会抛出异常
     * @throws IllegalStateException 如果不在主线程调用则报异常
     */
    public static void checkMainThread() {
        if (!isMainThread()) {
            throw new IllegalStateException("The method must been invoked in main thread.");
        }
    }

    /**
     * 检测当前线程为主线程，如果不是，只打印异常堆栈
     */
    public static void checkMainThreadQuietly() {
        try {
            checkMainThread();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
