/*
 * Binds one waiting caller's IImageCallbackV2 to its request, so BitmapRequestQueue can pass a
 * shared result to each caller. Both hooks call the callback directly on the calling thread and do
 * nothing when it is null. The success hook ignores the tag.
 */
package com.norlelor.imageprovider.task;

import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.bean.BitmapModelBean;

public class BitmapQueueInfo extends BaseQueueInfo
{
    private IImageCallbackV2 mImageCallbackV2;

    public BitmapQueueInfo(ImageRequest request, IImageCallbackV2 callbackV2)
    {
        super(request);
        mImageCallbackV2 = callbackV2;
    }

    @Override
    public void notifyUISuccess(BitmapModelBean bitmap, String tag)
    {
        if (mImageCallbackV2 != null)
        {
            // 调用接口的回调
            mImageCallbackV2.onSuccess(getRequest(), bitmap.getBitmap());
        }
    }

    @Override
    public void notifyUIFailure(Exception e)
    {
        if (mImageCallbackV2 != null)
        {
            // 调用接口的回调
            mImageCallbackV2.onFailure(getRequest(), e);
        }
    }
}
