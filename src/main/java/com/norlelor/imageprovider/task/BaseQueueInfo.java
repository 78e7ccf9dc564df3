/*
 * Holds the ImageRequest for one queued caller and provides empty success and failure hooks, which
 * subclasses override to pass results on.
 */
package com.norlelor.imageprovider.task;

import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.bean.BitmapModelBean;

public class BaseQueueInfo
{

    private ImageRequest mImageRequest;

    public BaseQueueInfo(ImageRequest request)
    {
        mImageRequest = request;
    }

    protected ImageRequest getRequest()
    {
        return mImageRequest;
    }

    public void notifyUISuccess(BitmapModelBean bitmap, String tag)
    {

    }

    public void notifyUIFailure(Exception e)
    {

    }
}
