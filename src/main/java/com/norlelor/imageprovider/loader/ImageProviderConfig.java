/*
 * Process-wide settings and the lazily created BitmapTaskLoader that runs image tasks, with the
 * task methods forwarding to it. Only the loader reference is volatile; the settings are plain
 * fields with no locking. BitmapThreadPool reads the thread size when it is constructed, so that
 * size must be set before the pool is built.
 */
package com.norlelor.imageprovider.loader;

import android.graphics.Bitmap;

import com.norlelor.imageprovider.base.IStatisticCallback;
import com.norlelor.imageprovider.task.BitmapHttpTask;
import com.norlelor.imageprovider.task.BitmapTaskLoader;

/**
 * Settings of the image loader and the task loader that runs its work.
 */
public final class ImageProviderConfig {
    private static final ImageProviderConfig sInstance = new ImageProviderConfig();

    /**
     * Volatile so the double-checked creation in getBitmapDecoder publishes a fully built loader
     * to other threads.
     */
    private volatile BitmapTaskLoader mBitmapDecoder;
    private IStatisticCallback mStatisticCallback;
    private Bitmap.Config mDecodeConfig = Bitmap.Config.ARGB_8888;
    private boolean mEnableScale;
    /**
     * Three workers by default; BitmapThreadPool raises any value below 1 to 1.
     */
    private int mThreadSize = 3;
    /**
     * 8 * 1024 * 1024 = 8,388,608 bytes.
     */
    private int mMemoryCacheSize = 8 * 1024 * 1024;

    private ImageProviderConfig() {
    }

    public static ImageProviderConfig getInstance() {
        return sInstance;
    }

    public BitmapTaskLoader getBitmapDecoder() {
        // Checked once without the lock for speed and again inside it, so two racing callers still
        // create only one loader.
        if (mBitmapDecoder == null) {
            synchronized (this) {
                if (mBitmapDecoder == null) {
                    mBitmapDecoder = new BitmapTaskLoader();
                }
            }
        }
        return mBitmapDecoder;
    }

    public void submitTask(BitmapHttpTask task) {
        getBitmapDecoder().addTask(task);
    }

    public void addRunningTask(BitmapHttpTask task) {
        getBitmapDecoder().addRunningTask(task);
    }

    public void removeTask(BitmapHttpTask task) {
        // removeTask and finishTask have the same effect: both take the task off the running
        // tasks.
        getBitmapDecoder().removeRunningTask(task);
    }

    public void finishTask(BitmapHttpTask task) {
        getBitmapDecoder().removeRunningTask(task);
    }

    public IStatisticCallback getIStatisticCallback() { return mStatisticCallback; }
    public void setIStatisticCallback(IStatisticCallback callback) { mStatisticCallback = callback; }
    public Bitmap.Config getDecodeConfig() { return mDecodeConfig; }
    public void setDecodeConfig(Bitmap.Config config) { mDecodeConfig = config; }
    public boolean isEnableScale() { return mEnableScale; }
    public void setEnableScale(boolean enable) { mEnableScale = enable; }
    public int getThreadSize() { return mThreadSize; }
    public void setThreadSize(int size) { mThreadSize = size; }
    public int getMemoryCacheSize() { return mMemoryCacheSize; }
    public void setMemoryCacheSize(int bytes) { mMemoryCacheSize = bytes; }
}
