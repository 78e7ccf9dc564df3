/*
 * Starts a dedicated HandlerThread and posts one task to it that calls into native code, so the
 * native initializer runs on that new looper thread rather than on the caller's thread.
 */
package com.norlelor.uniplayer;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

public class JavaThread {
    private static String TAG = "JavaThread";
    public JavaThread() {
        Log.d(TAG, "JavaThread constructor!");
    }


    public void CreateJavaThread() {
        Log.d(TAG, "CreateJavaThread!");
        HandlerThread mDecodeThread;
        mDecodeThread = new HandlerThread("JavaMediaThread");
        mDecodeThread.start();
        // The handler is bound to the new thread's looper, so the posted run executes on that
        // thread.
        Handler thread_handler = new Handler(mDecodeThread.getLooper());
        thread_handler.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "JavaThread run!");
                nativeInitJavaThread();
            }
        });
    }

    public native void nativeInitJavaThread();
}
