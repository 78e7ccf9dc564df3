/*
 * Image loader contract: callers get it from ImageProviderApi, initialize it with a context, then
 * load bitmaps and tune caching, decoding and threading.
 */
package com.norlelor.imageprovider.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * The image loader: a URL ends as a bitmap in the callback, from memory, disk or network.
 */
public interface IImageProvider {
    void initialize(Context context);

    void initialize(Context context, String userId);

    void loadImage(ImageRequest request, IImageCallback callback);

    void loadImage(ImageRequest request, Activity activity, IImageCallbackV2 callback);

    void loadImage(ImageRequest request, View view, IImageCallbackV2 callback);

    void stopAllTasks();

    void setMemoryCacheSize(int bytes);

    /**
     * ImageProvider accepts the ashmem size, the ashmem switch and the bitmap pool size without
     * using them.
     */
    void setMemoryCacheSizeInAshmem(int bytes);

    void setBitmapPoolSize(int bytes);

    void setDecodeConfig(Bitmap.Config config);

    void setEnableAshmemInMemoryCache(boolean enable);

    void setEnableScale(boolean enable);

    void setThreadSize(int size);
}
