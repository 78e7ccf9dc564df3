/*
 * Wraps an Android Handler whose messages are passed to a Handler.Callback that the handler holds
 * only by weak reference. Messages are sent and removed through sendEmpty and removeAll. It also
 * defines a lock-guarded doubly linked node list headed by sentinel. Each node carries a
 * TaskCleaner that unlinks the node and then runs its task, skipping either step whose referent
 * has been collected.
 */
package com.norlelor.video.albumlist.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHandler {
	private Lock lock = new ReentrantLock();
	final LinkedNode sentinel = new LinkedNode(lock, null);
	
    /**
     * A strong reference that keeps the callback alive as long as this WeakHandler is; only the
     * handler's own reference is weak.
     */
    private final Handler.Callback callback;
    private final CallbackHandler handler;

    public WeakHandler() {
        callback = null;
        // Handler() binds to the calling thread's looper, and with no callback every message is
        // ignored.
        handler = new CallbackHandler();
    }

    public WeakHandler(Looper looper, Handler.Callback callback) {
        this.callback = callback;
        handler = new CallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
    }

    public final boolean sendEmpty(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final void removeAll(Object token) {
    	// A null token removes every pending callback and message, as
    	// Handler.removeCallbacksAndMessages defines.
    	handler.removeCallbacksAndMessages(token);
    }

    static class LinkedNode {
        LinkedNode next;
        LinkedNode prev;
        Lock _lock;
        final Runnable task;
        final TaskCleaner unlinker;

        public LinkedNode(Lock _lock, Runnable runnable) {
            this.task = runnable;
            this._lock = _lock;
            // The cleaner holds both the task and this node weakly, so it keeps neither alive.
            this.unlinker = new TaskCleaner(new WeakReference<Runnable>(runnable), new WeakReference<LinkedNode>(this));
        }

        /**
         * Joins the neighbours to each other under the shared lock and clears this node's links; a
         * node with no neighbours stays unchanged.
         */
        public TaskCleaner unlink() {
            _lock.lock();
            try {
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    prev.next = next;
                }
                next = prev = null;
            } finally {
                _lock.unlock();
            }
            return unlinker;
        }
    }

    static class TaskCleaner implements Runnable {
        private final WeakReference<Runnable> taskRef;
        private final WeakReference<LinkedNode> nodeRef;

        TaskCleaner(WeakReference<Runnable>taskRef, WeakReference<LinkedNode> nodeRef) {
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable task = taskRef.get();
            LinkedNode node = nodeRef.get();
            // The node is unlinked before the task runs.
            if (node != null) {
                node.unlink();
            }
            if (task != null) {
                task.run();
            }
        }
    }

    // Holds the callback only weakly so a pending message does not keep its owner alive.
    private static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        CallbackHandler() {
            super();
            callbackRef = null;
        }

        CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(Message msg) {
            // With no callback, or one already collected, the message is dropped.
            if (callbackRef != null) {
            	Handler.Callback _callback = callbackRef.get();
                if (_callback != null){
                	_callback.handleMessage(msg);
                }
            }
        }
    }
}
