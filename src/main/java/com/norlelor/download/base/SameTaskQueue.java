/*
 * Gathers the callbacks waiting on one download and gives each the shared outcome: entries added
 * before finish are queued and delivered by finish, while entries added afterwards are delivered
 * at once from the stored path or error. Callbacks run on the calling thread, outside the lock.
 */
package com.norlelor.download.base;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Requests that joined a running download of the same URL; they get its result, also when they
 * join after it ended.
 */
public class SameTaskQueue {
    /**
     * Each entry is {request, callback}; deliver tells file and GIF callbacks apart by type.
     */
    private final List<Object[]> mWaiting = new ArrayList<>();
    private boolean mDone;
    private String mPath;
    private Exception mError;

    public void addFileCallback(FileRequest request, IFileCallback callback) {
        add(new Object[]{request, callback});
    }

    public void addGifCallback(FileRequest request, IGifCallback callback) {
        add(new Object[]{request, callback});
    }

    private void add(Object[] entry) {
        synchronized (this) {
            // The check and the add share the lock with finish, so no entry can be added between
            // the snapshot and the clear and then be missed.
            if (!mDone) {
                mWaiting.add(entry);
                return;
            }
        }
        deliver(entry);
    }

    public void notifySuccess(String path) {
        finish(path, null);
    }

    public void notifyFailure(Exception e) {
        finish(null, e);
    }

    private void finish(String path, Exception e) {
        List<Object[]> waiting;
        synchronized (this) {
            mDone = true;
            mPath = path;
            mError = e;
            // Copies and clears under the lock, then delivers outside it so slow callbacks do not
            // block other adds.
            waiting = new ArrayList<>(mWaiting);
            mWaiting.clear();
        }
        for (Object[] entry : waiting) {
            deliver(entry);
        }
    }

    private void deliver(Object[] entry) {
        FileRequest request = (FileRequest) entry[0];
        if (entry[1] instanceof IFileCallback) {
            IFileCallback cb = (IFileCallback) entry[1];
            if (mError == null) {
                cb.onSuccess(request, mPath);
            } else {
                cb.onFailure(request, mError);
            }
        } else {
            // Any callback that is not a file callback is treated as a GIF callback.
            IGifCallback cb = (IGifCallback) entry[1];
            if (mError != null) {
                cb.onFailure(request, mError);
                return;
            }
            try {
                // Each GIF waiter gets its own drawable decoded from the path; catching Throwable
                // also turns errors such as running out of memory into onFailure.
                cb.onSuccess(request, new GifDrawable(mPath));
            } catch (Throwable t) {
                cb.onFailure(request, new Exception("gif decode failed: " + mPath, t));
            }
        }
    }
}
