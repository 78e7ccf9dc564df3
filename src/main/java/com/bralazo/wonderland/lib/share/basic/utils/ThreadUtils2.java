/*
 * Tells whether the calling thread is the one running the main Looper.
 */
package com.bralazo.wonderland.lib.share.basic.utils;

import android.os.Looper;

/**
 * 线程工具类
 */
public class ThreadUtils2 {

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
