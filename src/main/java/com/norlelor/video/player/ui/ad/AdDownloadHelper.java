/*
 * Starts image and GIF downloads through the shared image provider and downloader, and reports
 * results to a single OnRequestImgListener. The listener field is read when a callback runs, so
 * results that arrive while it is null are dropped. Empty URLs return at once with no callback.
 * The two-argument loads use DEFAULT as the type, and type and from are passed back so the
 * listener can tell requests apart.
 */
package com.norlelor.video.player.ui.ad;

import android.graphics.Bitmap;

import com.norlelor.download.DownloaderAPI;
import com.norlelor.download.base.FileRequest;
import com.norlelor.download.base.IGifCallback;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;

import pl.droidsonroids.gif.GifDrawable;

public class AdDownloadHelper {
    private static final String TAG = "Player/AdDownloadHelper";
    private OnRequestImgListener mImgListener;
    /**
     * Type reported back when the caller gives none.
     */
    public static final int DEFAULT = -1;

    public AdDownloadHelper() {
    }

    public void loadImg(final String url, final int from) {
        loadImg(url, DEFAULT, from);
    }

    public void loadGif(final String url, int from) {
        loadGif(url, DEFAULT, from);
    }

    public void loadImg(final String url, final int type, final int from) {
        if (StringUtils.isEmpty(url)) {
            if(LogUtils.mIsDebug) {
                LogUtils.w(TAG, "loadImg: no new logo url, return");
            }
            return;
        }
        ImageRequest imageRequest = new ImageRequest(url);

        if(LogUtils.mIsDebug) {
            LogUtils.w(TAG, "loadImg start");
        }

        ImageProviderApi.getImageProvider().loadImage(imageRequest, new IImageCallback() {
            @Override
            public void onSuccess(ImageRequest request, Bitmap bitmap) {
                if(LogUtils.mIsDebug) {
                    LogUtils.w(TAG, "onSuccess() bitmap=" + bitmap);
                }

                if(LogUtils.mIsDebug) {
                    LogUtils.w(TAG, "onSuccess() url=" + request.getUrl());
                }

                // Success is reported only if bitmap and request are non-null and the request URL
                // equals the URL asked for. For example, a load of "a.png" answered with request
                // URL "b.png" produces no callback, neither success nor failure.
                if (mImgListener != null  && bitmap != null && request != null) {
                    if(url.equals(request.getUrl())){
                        mImgListener.onSuccess(request.getUrl(), bitmap, type, from);
                    }
                }
            }

            @Override
            public void onFailure(ImageRequest request, Exception e) {
                if(LogUtils.mIsDebug) {
                    LogUtils.w(TAG, "onFailure()");
                }

                // Failures are forwarded without any URL check.
                if (mImgListener != null) {
                    mImgListener.onFailure(e, type, from);
                }
            }
        });
    }

    public void loadGif(final String url, final int type, final int from) {
        if (StringUtils.isEmpty(url)) {
            if(LogUtils.mIsDebug) {
                LogUtils.w(TAG, "loadGif: no new logo url, return");
            }
            return;
        }
        FileRequest imageRequest = new FileRequest(url);

        DownloaderAPI.getDownloader().loadGif(imageRequest, new IGifCallback() {
            @Override
            public void onSuccess(FileRequest request, GifDrawable body) {
                if(LogUtils.mIsDebug) {
                    LogUtils.w(TAG, "onSuccess()");
                }

                if (mImgListener != null) {
                    // GIF success passes url, drawable and from but not type, while GIF failure
                    // passes type and from.
                    mImgListener.onSuccess(url, body, from);
                }
            }

            @Override
            public void onFailure(FileRequest request, Exception e) {
                if(LogUtils.mIsDebug) {
                    LogUtils.w(TAG, "onFailure()");
                }

                if (mImgListener != null) {
                    mImgListener.onFailure(e, type, from);
                }
            }
        });
    }

    public void setImgLoadListener(OnRequestImgListener listener) {

        if(LogUtils.mIsDebug) {
            LogUtils.w(TAG, "setImgLoadListener()");
        }

        mImgListener = listener;
    }
}
