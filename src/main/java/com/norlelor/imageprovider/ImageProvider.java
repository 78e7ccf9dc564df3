/*
 * Singleton image loader: initialize builds one BitmapCache under the app's files/galaimages
 * folder and a BitmapProcess on top of it. A load is first validated, then answered from the
 * memory cache by posting to the main thread; otherwise the configured bitmap decoder gets the
 * context, request, callback, process and cache. Most settings are only stored in
 * ImageProviderConfig, but the memory size also resizes a live cache.
 */
package com.norlelor.imageprovider;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norlelor.afinal.bitmap.core.BitmapCache;
import com.norlelor.afinal.bitmap.core.BitmapProcess;
import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.IImageProvider;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.loader.BitmapResult;
import com.norlelor.imageprovider.loader.ImageProviderConfig;
import com.norlelor.imageprovider.misc.CallbackAdapter;
import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.ImageUtils;

import java.io.File;

/**
 * The loader behind ImageProviderApi: a memory hit answers at once; otherwise the task loader
 * reads the disk cache or downloads, decodes and caches, and the callback gets the bitmap on the
 * main thread.
 */
final class ImageProvider implements IImageProvider {
    private static final String TAG = "ImageProvider";
    private static final ImageProvider sInstance = new ImageProvider();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private BitmapCache mCache;
    private BitmapProcess mProcess;

    private ImageProvider() {
    }

    static ImageProvider getInstance() {
        return sInstance;
    }

    @Override
    public void initialize(Context context) {
        initialize(context, "");
    }

    @Override
    public synchronized void initialize(Context context, String userId) {
        // mCache doubles as the initialized flag, so a second initialize, even with another
        // context, does nothing.
        if (mCache != null) {
            return;
        }
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The memory size is read from the config here, so a setMemoryCacheSize made before
        // initialize takes effect.
        mCache = new BitmapCache(new File(mContext.getFilesDir(), "galaimages"),
                ImageProviderConfig.getInstance().getMemoryCacheSize());
        mProcess = new BitmapProcess(mCache);
    }

    @Override
    public void loadImage(ImageRequest request, IImageCallback callback) {
        // Wraps the plain callback in a CallbackAdapter so both callback kinds go through the same
        // load path.
        load(request, new CallbackAdapter(callback));
    }

    @Override
    public void loadImage(ImageRequest request, Activity activity, IImageCallbackV2 callback) {
        // A null activity or request leaves the request as it is; load then checks the request.
        if (request != null && activity != null) {
            request.setContext(activity);
        }
        load(request, callback);
    }

    @Override
    public void loadImage(ImageRequest request, View view, IImageCallbackV2 callback) {
        if (request != null && view != null) {
            request.setView(view);
        }
        load(request, callback);
    }

    private void load(final ImageRequest request, final IImageCallbackV2 callback) {
        // Loading before initialize throws at once instead of reporting a failure through the
        // callback.
        if (mCache == null) {
            throw new IllegalStateException("ImageProvider is not initialized");
        }
        if (!ImageRequest.checkRequestValid(request)) {
            // Invalid requests fail with "PARAMS ERROR", posted to the main thread, so the
            // callback never runs inside loadImage itself.
            mMainHandler.post(() -> callback.onFailure(request, new IllegalArgumentException("PARAMS ERROR")));
            return;
        }
        final BitmapResult hit = mCache.getFromMemoryCache(ImageUtils.generateMemoryCacheKey(request));
        if (hit != null) {
            if (ImageLog.debugEnabled) {
                ImageLog.logDebug(TAG, "load bitmap [from memory] url=" + request.getUrl());
            }
            // Even a memory hit is posted, so success always arrives later on the main thread.
            mMainHandler.post(() -> callback.onSuccess(request, hit.getBitmap()));
            return;
        }
        ImageProviderConfig.getInstance().getBitmapDecoder().downloadBitmap(mContext, request, callback, mProcess, mCache);
    }

    @Override
    public void stopAllTasks() {
        ImageProviderConfig.getInstance().getBitmapDecoder().cancelAllTasks();
    }

    @Override
    public void setMemoryCacheSize(int bytes) {
        ImageProviderConfig.getInstance().setMemoryCacheSize(bytes);
        // Before initialize only the config changes; afterwards the live memory cache is resized
        // too.
        if (mCache != null) {
            mCache.resizeMemoryCache(bytes);
        }
    }

    /**
     * Ashmem is gone from Android; the size and switch are taken and have no effect.
     */
    @Override
    public void setMemoryCacheSizeInAshmem(int bytes) {
    }

    @Override
    public void setEnableAshmemInMemoryCache(boolean enable) {
    }

    /**
     * Decoded bitmaps are not pooled for reuse; the size has no effect.
     */
    @Override
    public void setBitmapPoolSize(int bytes) {
    }

    /**
     * Decode config, scaling and thread count are only stored in ImageProviderConfig; this class
     * reads none of them itself.
     */
    @Override
    public void setDecodeConfig(Bitmap.Config config) {
        ImageProviderConfig.getInstance().setDecodeConfig(config);
    }

    @Override
    public void setEnableScale(boolean enable) {
        ImageProviderConfig.getInstance().setEnableScale(enable);
    }

    @Override
    public void setThreadSize(int size) {
        ImageProviderConfig.getInstance().setThreadSize(size);
    }
}
