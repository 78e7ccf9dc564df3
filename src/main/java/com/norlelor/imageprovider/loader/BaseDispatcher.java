/*
 * Validates single file or GIF requests and hands the valid ones to subclass dispatch methods. The
 * shared executor runs three daemon threads whose core threads end after 30 idle seconds, and its
 * execute and afterExecute overrides record each FileRequestTask's request in taskModel for as
 * long as that task is queued or running. PriorityHandler adds a separate, lazily started single
 * thread whose work can be posted to the front or the back of its queue.
 */
package com.norlelor.imageprovider.loader;

import android.os.Handler;
import android.os.HandlerThread;

import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IFileCallback;
import com.norlelor.download.base.IGifCallback;
import com.norlelor.download.model.TaskModel;

import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs file tasks on a small pool; a task's request counts as running (in taskModel) from
 * submission until it has finished.
 */
public abstract class BaseDispatcher {
    protected final TaskModel taskModel = new TaskModel();
    protected final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "IDownloader");
                t.setDaemon(true);
                return t;
            }) {
        @Override
        public void execute(Runnable command) {
            // The request is added before super.execute, so it is in the model before the task can
            // run and be removed in afterExecute.
            if (command instanceof FileRequestTask) {
                taskModel.add(((FileRequestTask) command).getRequest());
            }
            super.execute(command);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            // afterExecute runs whether run returned or threw, so a failed download also leaves
            // the model.
            if (r instanceof FileRequestTask) {
                taskModel.remove(((FileRequestTask) r).getRequest());
            }
        }
    };
    protected final PriorityHandler priorityHandler = new PriorityHandler();

    protected BaseDispatcher() {
        // Lets idle core threads end after the 30-second keep-alive, so the pool holds no threads
        // when there is no work.
        executor.allowCoreThreadTimeOut(true);
    }

    public void loadFile(FileRequest request, IFileCallback callback) {
        // Dispatch happens only when validateParams accepts the one-element list.
        if (RequestValidator.validateParams(Collections.singletonList(request), callback)) {
            dispatchFile(request, callback);
        }
    }

    public void loadGif(FileRequest request, IGifCallback callback) {
        if (RequestValidator.validateParams(Collections.singletonList(request), callback)) {
            dispatchGif(request, callback);
        }
    }

    protected abstract void dispatchFile(FileRequest request, IFileCallback callback);

    protected abstract void dispatchGif(FileRequest request, IGifCallback callback);

    /**
     * One background thread; high-priority work goes to the front of its queue.
     */
    protected static class PriorityHandler {
        private Handler handler;

        /**
         * Synchronized so two first posts start a single HandlerThread, not two.
         */
        private synchronized Handler handler() {
            if (handler == null) {
                HandlerThread thread = new HandlerThread("IDownloader-priority");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }

        public void postHighPriority(Runnable runnable) {
            // Front of the queue: runs before any work already waiting, but does not interrupt
            // work already running.
            handler().postAtFrontOfQueue(runnable);
        }

        public void postLowPriority(Runnable runnable) {
            handler().post(runnable);
        }
    }
}
