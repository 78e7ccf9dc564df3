/*
 * Collects waiting callers and settles them all at once. add() appends a BitmapQueueInfo, and
 * success or failure notifies every queued entry and then empties the list. All three hold the
 * list's monitor, so callbacks run inside the lock on whatever thread calls success or failure.
 */
package com.norlelor.imageprovider.task;

import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.bean.BitmapModelBean;

import java.util.ArrayList;
import java.util.List;

public class BitmapRequestQueue
{

    private List<BaseQueueInfo> mTaskQueue;

    public BitmapRequestQueue()
    {
        mTaskQueue = new ArrayList<BaseQueueInfo>();
    }

    private void success(BitmapModelBean bitmap, String tag)
    {
        synchronized (mTaskQueue)
        {
            for (BaseQueueInfo info : mTaskQueue)
            {
                if (info instanceof BitmapQueueInfo)
                {
                    ((BitmapQueueInfo) info).notifyUISuccess(bitmap, tag);
                }
            }
            // Cleared after notifying, so each caller is notified only once. A later success or
            // failure reaches only callers added after this point.
            mTaskQueue.clear();
        }
    }

    public void add(ImageRequest request, IImageCallbackV2 callbackV2)
    {
        BitmapQueueInfo info = new BitmapQueueInfo(request, callbackV2);
        // Synchronized like success and failure, so adding cannot break a running notification pass.
        synchronized (mTaskQueue)
        {
            mTaskQueue.add(info);
        }
    }

    public void failure(Exception e)
    {
        synchronized (mTaskQueue)
        {
            for (BaseQueueInfo info : mTaskQueue)
            {
                if (info instanceof BitmapQueueInfo)
                {
                    ((BitmapQueueInfo) info).notifyUIFailure(e);
                }
            }
            mTaskQueue.clear();
        }
    }

    public void success(BitmapModelBean bitmapModel)
    {
        success(bitmapModel, null);
    }

}
