/*
 * Forwards a file request's result first to the given callback, then to the request's same-task
 * queue, passing the same path or exception to both.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IFileCallback;

public class CallbackFileTask extends FileRequestTask
{
    private static final long serialVersionUID = 1L;
    private IFileCallback callback;

    public CallbackFileTask(FileRequest request, IFileCallback callback)
    {
        super(request);
        this.callback = callback;
    }

    @Override
    public void handleFailure(Exception e)
    {
        // The callback runs before the queue is notified, so if it throws, the queue is never
        // told.
        this.callback.onFailure(getRequest(), e);
        getRequest().getSameTaskQueue().notifyFailure(e);
    }

    @Override
    public void handleSuccess(String path)
    {
        this.callback.onSuccess(getRequest(), path);
        getRequest().getSameTaskQueue().notifySuccess(path);
    }
}
