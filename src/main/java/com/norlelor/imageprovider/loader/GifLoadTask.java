/*
 * Registers its callback with the request's same-task queue, then reports completion to that queue
 * instead of calling the callback directly, so every callback registered there for the same
 * request receives the result.
 */
package com.norlelor.imageprovider.loader;

import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IGifCallback;

/**
 * Downloads a GIF file and hands it on as a drawable.
 */
public class GifLoadTask extends FileRequestTask {
    private static final long serialVersionUID = 1L;
    private final transient IGifCallback callback;

    public GifLoadTask(FileRequest request, IGifCallback callback) {
        super(request);
        this.callback = callback;
        // Registration happens at construction, so the callback is in the queue before the task
        // can be submitted and finish.
        request.getSameTaskQueue().addGifCallback(request, callback);
    }

    @Override
    public void handleFailure(Exception e) {
        getRequest().getSameTaskQueue().notifyFailure(e);
    }

    @Override
    public void handleSuccess(String path) {
        getRequest().getSameTaskQueue().notifySuccess(path);
    }
}
