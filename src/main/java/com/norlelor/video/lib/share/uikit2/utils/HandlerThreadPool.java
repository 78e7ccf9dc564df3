/*
 * Spreads ThreadHandler users over a fixed set of started HandlerThreads: registering picks the
 * thread with the fewest users, counts it and attaches the handler; unregistering drops its
 * pending messages and lowers the count. Both are synchronized, so the counts stay consistent.
 */
package com.norlelor.video.lib.share.uikit2.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

/**
 * A fixed number of named handler threads shared by many users: each registered ThreadHandler is
 * given a Handler on the thread with the fewest handlers.
 */
public class HandlerThreadPool {
    private final HandlerThread[] mThreads;
    private final int[] mUsers;

    public HandlerThreadPool(String name, int count) {
        // At least one thread: a count of 0 or less still gives one.
        mThreads = new HandlerThread[Math.max(1, count)];
        mUsers = new int[mThreads.length];
        for (int i = 0; i < mThreads.length; i++) {
            mThreads[i] = new HandlerThread(name + "-" + i);
            mThreads[i].start();
        }
    }

    public synchronized void registerHandler(ThreadHandler handler) {
        int index = 0;
        // Finds the least-used thread; ties keep the lower index, so counts {2,1,1} pick index 1.
        for (int i = 1; i < mUsers.length; i++) {
            if (mUsers[i] < mUsers[index]) {
                index = i;
            }
        }
        mUsers[index]++;
        handler.attach(mThreads[index], index);
    }

    public synchronized void unregisterHandler(ThreadHandler handler) {
        // An index of -1 marks an unregistered handler, so unregistering twice changes no count.
        if (handler.mIndex >= 0) {
            // Removes all pending messages and callbacks so none reach handleMessage later.
            handler.get().removeCallbacksAndMessages(null);
            mUsers[handler.mIndex]--;
            handler.mIndex = -1;
        }
    }

    /** Runs handleMessage on a pool thread once registered. */
    public static abstract class ThreadHandler {
        private Handler mHandler;
        private HandlerThread mThread;
        private int mIndex = -1;

        void attach(HandlerThread thread, int index) {
            mThread = thread;
            mIndex = index;
            // HandlerThread.getLooper waits until the started thread has its looper, so the
            // Handler gets a ready looper here.
            mHandler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    ThreadHandler.this.handleMessage(this, msg);
                }
            };
        }

        public Handler get() {
            return mHandler;
        }

        public HandlerThread getThread() {
            return mThread;
        }

        /**
         * Valid only after registration; before it mThread is null.
         */
        public Looper getLooper() {
            return mThread.getLooper();
        }

        public abstract void handleMessage(Handler handler, Message msg);
    }
}
