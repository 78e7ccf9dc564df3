/*
 * Image-load callback for a hint's jump image that reports to the hint content's handler: a
 * non-null bitmap whose request URL equals the URL originally asked for goes as message 1001
 * carrying the bitmap, and a failure goes as empty message 1002.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.graphics.Bitmap;
import android.os.Message;

import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;

class RightClickHintContentImageCallback implements IImageCallback {
    final RightClickHintContent hintContent;
    final String urlOrig;

    RightClickHintContentImageCallback(RightClickHintContent rightClickHintContent, String urlOrig) {
        this.hintContent = rightClickHintContent;
        this.urlOrig = urlOrig;
    }

    @Override
    public void onSuccess(ImageRequest imageRequest, Bitmap bitmap) {
        String url = imageRequest.getUrl();
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.hintContent.TAG, "createJumpImg() bitmap=" + bitmap + ", url=" + url + ", urlOrig=" + this.urlOrig);
        }
        // Only deliver the bitmap if it belongs to the URL that was requested
        if (bitmap != null && !StringUtils.isEmpty(this.urlOrig) && this.urlOrig.equals(url)) {
            // The handler reads the bitmap from obj; Message.obtain takes a message from the
            // shared pool.
            Message message = Message.obtain();
            message.what = 1001;
            message.obj = bitmap;
            this.hintContent.mHandler.sendMessage(message);
        }
    }

    @Override
    public void onFailure(ImageRequest imageRequest, Exception exception) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.hintContent.TAG, "updateImageView onFailure", exception);
        }
        // Failures skip the URL check, so every failed request reaches the handler.
        this.hintContent.mHandler.sendEmptyMessage(1002);
    }
}
