/*
 * Wraps an older IImageCallback as an IImageCallbackV2 and forwards error, failure and success
 * calls to it when one is set. On success, the bitmap's reference is released through ImageUtils
 * after the wrapped callback returns, even if that callback throws. With no wrapped callback, a
 * success becomes a failure report.
 */
package com.norlelor.imageprovider.misc;

import android.graphics.Bitmap;

import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.exception.ImageProviderException;
import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.ImageUtils;

public class CallbackAdapter extends IImageCallbackV2 {
    private static final String TAG = "ImageProvider/ICAdapter";
    private IImageCallback callback;

    public CallbackAdapter(IImageCallback callback){
        this.callback = callback;
    }

    @Override
    public void onError(ImageRequest request, ImageProviderException e) {
        if(callback != null){
            callback.onError(request, e);
        }
    }

    @Override
    public void onFailure(ImageRequest request, Exception e) {
        if(callback != null){
            callback.onFailure(request, e);
        }
    }

    @Override
    public void onSuccess(ImageRequest request, Bitmap bm) {
        // The finally block runs on both paths: after the delegate returns, and before the
        // fallback below for a null callback.
        try {
            if(callback != null){
                callback.onSuccess(request, bm);
                return;
            }
        }finally {
            ImageUtils.releaseBitmapReference(bm);
        }
        if(ImageLog.debugEnabled) ImageLog.logError(TAG, "cant find valid bitmap from BitmapModelBean");
        // This line is reached only when callback is null, so this onFailure forwards nowhere. The
        // bitmap has already been released by then.
        onFailure(request, new IllegalArgumentException("cant find valid bitmap from BitmapModelBean"));
    }
}
