package com.norlelor.video.lib.share.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Handler wrapper that passes messages to its callback through a weak reference.
 */
public class WeakHandler {

	private Lock lock= new ReentrantLock();
	private final Handler.Callback callback;
	private final WeakCallbackHandler handler;
	@VisibleForTesting
	final TaskNode taskNode = new TaskNode(lock, null);

	private static class WeakCallbackHandler extends Handler {
		private final WeakReference<Handler.Callback> callbackRef;

		WeakCallbackHandler() {
			// With no callback reference, every delivered message is dropped.
			callbackRef = null;
		}

		WeakCallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
			super(looper);
			this.callbackRef = callbackRef;
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			// The callback is held only weakly, so once it is collected messages are ignored
			// rather than keeping it alive.
			if (callbackRef != null) {
				Handler.Callback callback = callbackRef.get();
				if (callback != null) {
					callback.handleMessage(msg);
				}
			}
		}
	}

	static class WeakRunnable implements Runnable {
		private final WeakReference<Runnable> runnableRef;
		private final WeakReference<TaskNode> nodeRef;

		WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
			this.runnableRef = runnableRef;
			this.nodeRef = nodeRef;
		}

		@Override
		public void run() {
			Runnable runnable = runnableRef.get();
			TaskNode node = nodeRef.get();

			// Unlinks before running so the node leaves the list even if the runnable throws.
			if (node != null)
				node.unlink();

			// The runnable may already be collected if nothing else references it; then nothing
			// runs.
			if (runnable != null)
				runnable.run();
		}
	}

	/**
	 * Creates a <code>WeakCallbackHandler</code> on the current thread's looper, without a callback.
	 */
	public WeakHandler() {
		this.callback = null;
		this.handler = new WeakCallbackHandler();
	}

	/**
	 * Creates a new Handler whose WeakReferences to the given callback on the provided Looper,
	 * which allows the implementation of custom Handlers.
	 * 
	 * @param looper A Looper instance to execute Runnable & Message objects with.
	 * @param callback The callback, managed as WeakReference, to which callback Messages should be
	 *            delegated.
	 */
	public WeakHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
		// The strong field keeps the callback reachable as long as this WeakHandler is.
		this.callback = callback;
		this.handler = new WeakCallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
	}

	public final boolean sendDelayed(Message message, long delay) {
		return handler.sendMessageDelayed(message, delay);
	}

	public final void removeCallbacks(Object token) {
		handler.removeCallbacksAndMessages(token);
	}

	static class TaskNode {
		@NonNull
		final Runnable runnable;
		@NonNull
		final WeakRunnable cleaner;
		@NonNull
		Lock lock;
		@Nullable
		TaskNode next;
		@Nullable
		TaskNode prev;

		public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
			this.runnable = runnable;
			this.lock = lock;
			// The cleaner references this node weakly, so a queued cleaner does not by itself keep
			// the node alive.
			this.cleaner = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
		}

		public WeakRunnable unlink() {
			// All nodes share the owner's lock, so list updates from different threads do not
			// interleave.
			lock.lock();
			try {
				if (prev != null)
					prev.next = next;
				if (next != null)
					next.prev = prev;
				prev = null;
				next = null;
			} finally {
				lock.unlock();
			}
			// Clearing prev and next makes a second unlink a no-op.
			return cleaner;
		}
	}
}
