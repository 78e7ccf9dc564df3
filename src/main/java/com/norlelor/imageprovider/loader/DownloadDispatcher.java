/*
 * Sends file and GIF download requests to the inherited executor. Before starting a new download
 * it asks the inherited task model for a matching request already in progress, and if one exists
 * it attaches the new callback to that request's same-task queue instead of downloading again. It
 * also passes prebuilt tasks, plain runnables and folder-clearing jobs to the executor, and hands
 * runnables to the inherited priority handler's high or low queue.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IFileCallback;
import com.norlelor.download.base.IGifCallback;
import com.norlelor.download.model.TaskModel;

public class DownloadDispatcher extends BaseDispatcher {
    public DownloadDispatcher() {
    }

    private FileRequest findSameTask(TaskModel taskModel, FileRequest fileRequest) {
        return taskModel.getSameTask(fileRequest);
    }

    /**
     * Returns true when the callback was attached to a matching request already in progress, so
     * the caller must not start its own task. False means no match was found and nothing was
     * queued.
     */
    private boolean tryJoinFileTask(TaskModel taskModel, FileRequest fileRequest, IFileCallback iFileCallback) {
        FileRequest findSameTask = findSameTask(taskModel, fileRequest);
        if (findSameTask != null) {
            findSameTask.getSameTaskQueue().addFileCallback(fileRequest, iFileCallback);
            return true;
        }
        return false;
    }

    private boolean tryJoinGifTask(TaskModel taskModel, FileRequest fileRequest, IGifCallback iGifCallback) {
        FileRequest findSameTask = findSameTask(taskModel, fileRequest);
        if (findSameTask != null) {
            findSameTask.getSameTaskQueue().addGifCallback(fileRequest, iGifCallback);
            return true;
        }
        return false;
    }

    protected void dispatchFile(FileRequest fileRequest, IFileCallback iFileCallback) {
        // A new CallbackFileTask runs only when no matching request is in progress; otherwise the
        // callback is notified through the existing request's queue.
        if (!tryJoinFileTask(this.taskModel, fileRequest, iFileCallback)) {
            CallbackFileTask callbackFileTask = new CallbackFileTask(fileRequest, iFileCallback);
            if (callbackFileTask != null) {
                this.executor.execute(callbackFileTask);
            }
        }
    }

    protected void dispatchGif(FileRequest fileRequest, IGifCallback iGifCallback) {
        // Uses the same join-or-start rule as dispatchFile, but with GIF callbacks and a
        // GifLoadTask.
        if (!tryJoinGifTask(this.taskModel, fileRequest, iGifCallback)) {
            GifLoadTask gifLoadTask = new GifLoadTask(fileRequest, iGifCallback);
            if (gifLoadTask != null) {
                this.executor.execute(gifLoadTask);
            }
        }
    }

    protected void executeProviderTask(FileRequestTask fileRequestTask) {
        this.executor.execute(fileRequestTask);
    }

    protected void executeRunnable(Runnable runnable) {
        this.executor.execute(runnable);
    }

    protected void executePathTask(String str) {
        // Unlike the other execute methods, this one checks the executor for null and skips the
        // job if it is null.
        FolderClearTask folderClearTask = new FolderClearTask(str);
        if (this.executor != null) {
            this.executor.execute(folderClearTask);
        }
    }

    protected void postToHighPriority(Runnable runnable) {
        this.priorityHandler.postHighPriority(runnable);
    }

    protected void postToLowPriority(Runnable runnable) {
        this.priorityHandler.postLowPriority(runnable);
    }
}
