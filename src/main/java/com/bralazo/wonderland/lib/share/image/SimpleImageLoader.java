/*
 * A process-wide loader that shows a placeholder in a view, asks the image provider for the URL,
 * and routes the result back through an ImageTarget stored as the request cookie. The static
 * callback recovers that target from the request, so it holds no reference to the loader, and it
 * releases bitmaps that have nowhere to go. The default options live in one shared instance that
 * is only handed out or used as copies.
 */
package com.bralazo.wonderland.lib.share.image;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.util.ImageUtils;

/**
 * 图片加载器
 */
public class SimpleImageLoader {
    private static final String TAG = "SimpleImageLoader";
    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    private static volatile SimpleImageLoader sInstance;

    private RoundCornerOptions options = new RoundCornerOptions();

    private SimpleImageLoader() {
    }

    public static SimpleImageLoader getInstance() {
        if (sInstance == null) {
            synchronized (SimpleImageLoader.class) {
                if (sInstance == null) {
                    sInstance = new SimpleImageLoader();
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取设置
     *
     * @return 配置
     */
    public RoundCornerOptions getOptions() {
        // Returns a copy, so editing it and passing it to load never changes the defaults.
        return options.copy();
    }

    /**
     * 加载图片
     *
     * @param view        加载目标
     * @param url         Url
     * @param loadingRes  加载中的的资源
     * @param errorRes    加载失败显示的资源
     */
    public void load(@NonNull View view, @NonNull String url, @DrawableRes int loadingRes, @DrawableRes int errorRes) {
        // Starts from the default corner settings and overrides only the two drawables.
        RoundCornerOptions options = this.options.copy();
        options.loadingRes = loadingRes;
        options.errorRes = errorRes;
        load(view, url, options);
    }

    /**
     * 加载图片
     *
     * @param view        加载目标
     * @param url         Url
     * @param options     配置
     */
    public void load(@NonNull View view, @NonNull String url, @NonNull RoundCornerOptions options) {

        ImageTarget target = new ImageTarget();
        target.url = url;
        // The target keeps a reference to the caller's options object rather than a copy.
        target.options = options;
        target.view = view;

        // The placeholder is applied before the request is issued, on the calling thread if that
        // is the main thread, or posted otherwise.
        target.showLoadingImage();
        Log.d(TAG, "url=" + url);
        // The target becomes the request cookie, which both callback methods read back.
        ImageRequest request = new ImageRequest(url, target);
        ImageProviderApi.getImageProvider().loadImage(request, view, new ImageCallback());
    }

    private static class ImageCallback extends IImageCallbackV2 {

        @Override
        public void onSuccess(ImageRequest request, Bitmap bitmap) {
            Log.d(TAG, "onSuccess, request url: " + request);
            Log.d(TAG, "onSuccess, request bitmap: " + bitmap);
            // The bitmap goes to the view only when both the request and its target are present;
            // otherwise its reference is released. A null bitmap is ignored, which leaves the
            // placeholder showing.
            if (bitmap != null && request != null) {
                ImageTarget imageTarget = (ImageTarget) request.getCookie();
                if (imageTarget == null) {
                    ImageUtils.releaseBitmapReference(bitmap);
                    return;
                }
                imageTarget.onBitmapLoaded(bitmap);
            } else if (bitmap != null) {
                ImageUtils.releaseBitmapReference(bitmap);
            }
        }

        @Override
        public void onFailure(ImageRequest request, Exception exception) {
            Log.d(TAG, "onFailure, request url: " + request);
            if (request == null) {
                return;
            }
            ImageTarget target = (ImageTarget) request.getCookie();
            // Without a target there is no view to update, so the failure is only logged.
            if (target != null) {
                Log.d(TAG, "onFailure, request url = " + request.getUrl() + ", cookie url = " + target.url);
                target.showErrorImage();
            }
        }
    }
}
