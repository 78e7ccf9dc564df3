/*
 * Schedules image work on a shared thread pool inherited from BitmapThreadPool: network download
 * tasks, save tasks, and decoding of downloaded bytes. The decode path turns the downloaded bytes
 * into a bitmap, scales it if needed, notifies the UI, and stores the result in memory and disk
 * caches. On failure it asks the HTTP task to retry or report an error. Waiting and running queues
 * from the base class track tasks so they can be cancelled individually or all at once.
 */
package com.norlelor.imageprovider.task;

import android.content.Context;
import android.graphics.Bitmap;

import com.norlelor.afinal.bitmap.core.BitmapCache;
import com.norlelor.afinal.bitmap.core.BitmapDecoder;
import com.norlelor.afinal.bitmap.core.BitmapProcess;
import com.norlelor.afinal.bitmap.core.memory.BitmapCounter;
import com.norlelor.afinal.utils.Utils;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.exception.ImageProviderException;
import com.norlelor.imageprovider.loader.BitmapItem;
import com.norlelor.imageprovider.loader.BitmapResult;
import com.norlelor.imageprovider.loader.CloseableImage;
import com.norlelor.imageprovider.loader.CloseableReference;
import com.norlelor.imageprovider.loader.ImageProviderConfig;
import com.norlelor.imageprovider.loader.NetworkFutureManager;
import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.ImageUtils;

import java.io.ByteArrayOutputStream;

public class BitmapTaskLoader extends BitmapThreadPool
{
    private static final String TAG = "ImageProvider/TaskLoader";
    
    public BitmapTaskLoader()
    {
        super();
    }

    /**
    * decode bitmap, save to cache, callback finally
    */
    public void decodeBitmap(final BitmapHttpTask httpTask, ByteArrayOutputStream byteArrayOutputStream, final ImageRequest request, final long startTime, final BitmapCache cache)
    {
        mThreadPoolExecutor.execute(new ByteArrayOutputStreamRunnable(byteArrayOutputStream){
            @Override
            public void run()
            {
                try
                {
                    // The whole downloaded body is copied out once here; the same array is decoded
                    // and later written to the disk cache unchanged.
                    byte[] dataByteArray = mByteArrayOutputStream.toByteArray();
                    if (ImageLog.debugEnabled)
                    {
                        ImageLog.logInfo(TAG, ">>>>> load bitmap continue [from http] [before decode] url=" + request.getUrl());
                    }

                    BitmapResult bitmapResult;
                    // Utils.shouldInJavaHeap() picks where the pixels live: a sampled decode in
                    // the Java heap, or an ashmem decode otherwise. The same test later chooses
                    // how the result is wrapped and cached, so both checks must stay in step.
                    if (Utils.shouldInJavaHeap())
                    {
                        bitmapResult = BitmapDecoder.decodeSampledBitmapFromByteArray(dataByteArray, 0, dataByteArray.length, request.getTargetWidth(), request.getTargetHeight(), request);
                    }
                    else
                    {
                        bitmapResult = BitmapDecoder.decodeByteArrayInAshmem(dataByteArray, 0, dataByteArray.length, request.getTargetWidth(), request.getTargetHeight(), request);
                    }
                    Bitmap bitmap = bitmapResult != null ? bitmapResult.getBitmap() : null;
                    
                    // A null result or null bitmap counts as a decode failure. The task is
                    // deregistered and the stream closed before either error path runs.
                    if (bitmap == null)
                    {
                        ImageProviderConfig.getInstance().removeTask(httpTask);
                        closeSafely();
                        // A request that is both stopped and marked to be killed gets a decode
                        // error instead of another attempt; every other failure goes through
                        // callRetry.
                        if (request.getStopFlag() && request.getShouldBeKilled())
                        {
                            ImageLog.logInfo(TAG, ">>>>> BitmapProcess ExitTasksEarly [from http], decode error, url-" + request.getUrl());
                            httpTask.error(new ImageProviderException(ImageProviderException.CODE_DECODE_ERROR, "decode error"));
                            return;
                        }
                        httpTask.callRetry();
                        return;
                    }
                    
                    // 需要缩放的，进行缩放
                    if (request.getTargetWidth() > 0 && request.getTargetHeight() > 0 && request.getScaleType() != ImageRequest.ScaleType.NO_CROP)
                    {
                        bitmap = ImageUtils.scaleBitmap(bitmap, request.getTargetWidth(), request.getTargetHeight(), request.getUrl());
                    }
                    // The result is written back so the callback and caches see the scaled bitmap
                    // rather than the raw decode.
                    bitmapResult.setBitmap(bitmap);
                    
                    // Only scaleBitmap can make bitmap null at this point, because a null decode
                    // already returned above. In that case the UI gets a failure and nothing is
                    // cached.
                    if (bitmap != null)
                    {
                        if (ImageLog.debugEnabled)
                        {
                            ImageLog.logInfo(TAG, ">>>>> load bitmap continue [from http] [after decode] [" + (System.currentTimeMillis() - startTime) + " ms] url=" + request.getUrl());
                        }
                        
                        if (Utils.shouldInJavaHeap())//in java heap
                        {
                            // The callback receives its own clone of the reference, and this
                            // method closes the original after caching. The memory cache is given
                            // no reference here.
                            CloseableReference<CloseableImage> closeableReference = BitmapCache.getCloseableImageReference4Art(bitmapResult);
                            httpTask.notifyUISuccess(bitmapResult, CloseableReference.cloneOrNull(closeableReference));//通知UI回调。
                            
                            // cache to memory
                            cache.addToMemoryCache(ImageUtils.generateMemoryCacheKey(request), bitmapResult, null);
                            
                            // cache to disk
                            cache.addToDiskCache(request.getUrl(), dataByteArray);
                            
                            CloseableReference.closeQuietly(closeableReference);
                        }
                        else//native heap
                        {
                            CloseableReference<CloseableImage> tempCloseableReference = null;
                            // When sDetectMemoryAgain is set, the memory cache is checked again
                            // under the same key. Another load of the same request may already
                            // have stored a bitmap while this one was downloading.
                            if (!BitmapHttpTask.sDetectMemoryAgain)
                            {
                                tempCloseableReference = null;
                            }
                            else//to detect
                            {
                                String memoryKey = ImageUtils.generateMemoryCacheKey(request);
                                tempCloseableReference = cache.getCloseableReferenceFromMemoryCache(memoryKey);
                            }
                            CloseableReference<CloseableImage> closeableReference = null;
                            try
                            {
                                BitmapResult tempBitmapResult = null;
                                if (tempCloseableReference != null)
                                {
                                    CloseableImage closeableImage = tempCloseableReference.get();
                                    if (closeableImage instanceof BitmapItem)
                                    {
                                        tempBitmapResult = ((BitmapItem) closeableImage).getBitmapResult();
                                    }
                                }
                                
                                // A usable cached entry is handed to the UI instead of the fresh
                                // decode. The fresh result is then removed from the BitmapCounter
                                // tally, and nothing is added to the memory or disk cache.
                                if (tempBitmapResult != null && tempBitmapResult.getBitmap() != null)//already in memory
                                {
                                    //已经放入过内存，需要回调callback，但是不要重复放入内存。
                                    httpTask.notifyUISuccess(tempBitmapResult, CloseableReference.cloneOrNull(tempCloseableReference));
                                    if (ImageLog.debugEnabled)
                                    {
                                        ImageLog.logDebug("ImageProvider/BitmapCounter", "BitmapCounter Decrease can ignore once below,url=" + request.getUrl());
                                    }
                                    
                                    BitmapCounter.getInstance().decrease(bitmapResult);
                                }
                                else//not in memory
                                {
                                    // No cached entry: the new result is wrapped, and separate
                                    // clones go to the callback and the memory cache. This
                                    // method's own reference is released in the finally block
                                    // below.
                                    closeableReference = BitmapCache.getCloseableImageReference4Dalvik(bitmapResult);
                                    httpTask.notifyUISuccess(bitmapResult, CloseableReference.cloneOrNull(closeableReference));//通知UI回调。
                                    
                                    // cache to memory
                                    cache.addToMemoryCache(ImageUtils.generateMemoryCacheKey(request), bitmapResult, CloseableReference.cloneOrNull(closeableReference));
                                    
                                    // cache to Disk cache
                                    cache.addToDiskCache(request.getUrl(), dataByteArray);
                                }
                            }
                            finally
                            {
                                CloseableReference.closeQuietly(tempCloseableReference);
                                CloseableReference.closeQuietly(closeableReference);
                            }
                        }
                    }
                    else
                    {
                        httpTask.notifyUIFailure(new Exception("IsDeprecated is true"));
                    }
                    
                }
                finally
                {
                    closeSafely();
                    ImageProviderConfig.getInstance().removeTask(httpTask);
                    if (ImageLog.debugEnabled)
                    {
                        ImageLog.logInfo(TAG, String.format(">>>>> load bitmap end [from http] [in sub thread] [%d ms],request=%s", Long.valueOf(System.currentTimeMillis() - startTime), request.toString()));
                    }
                }
            }
        });
    }

    /**
     * Runs a caller-supplied task on the same pool as downloads and decodes.
     */
    protected void addSaveTask(Runnable task)
    {
        mThreadPoolExecutor.execute(task);
    }

    /**
     * download image
     * 
     * @param request 请求
     * @param imageCallback 回调
     */
    public void downloadBitmap(Context context, ImageRequest request, IImageCallbackV2 imageCallback, BitmapProcess bitmapProcess, BitmapCache cache)
    {
        BitmapHttpTask task = new BitmapHttpTask(context, request, imageCallback, bitmapProcess, cache);
        if (task != null)
        {
            // load new url to download, execute it
            mThreadPoolExecutor.execute(task);
        }
    }

    public void addTask(BitmapHttpTask bitmapTask)
    {
        mThreadPoolExecutor.execute(bitmapTask);
    }

    /**
     * Running tasks are tracked in mRunningQueue so cancelAllTasks can shut them down through the
     * executor.
     */
    public void addRunningTask(Runnable task)
    {
        mRunningQueue.add(task);
    }

    public void removeRunningTask(Runnable task)
    {
        mRunningQueue.remove(task);
    }

    /**
     * cancel task in queue
     */
    protected void cancelTask(String url)
    {
        mWaitingQueue.remove(url);
    }

    /**
     * Same as the URL variant, but matches on the request object.
     */
    protected void cancelTask(ImageRequest request)
    {
        mWaitingQueue.remove(request);
    }
    
    public void cancelAllTasks()
    {
        // The running tasks are shut down and the network futures cancelled only when clearing the
        // waiting queue reports true.
        if (mWaitingQueue.clear())
        {
            mRunningQueue.shutdown(mThreadPoolExecutor);
            NetworkFutureManager.getInstance().cancelAll();//NOSONAR
        }
    }
    
    /**
     * A Runnable that owns a ByteArrayOutputStream so subclasses can release it from run(). The
     * base run() does nothing, so subclasses such as the one in decodeBitmap supply the work.
     */
    public static class ByteArrayOutputStreamRunnable implements Runnable
    {
        protected ByteArrayOutputStream mByteArrayOutputStream;
        
        public ByteArrayOutputStreamRunnable(ByteArrayOutputStream byteArrayOutputStream)
        {
            mByteArrayOutputStream = byteArrayOutputStream;
        }

        @Override
        public void run()
        {
            
        }
        
        /**
         * Closes the stream and drops the field, so repeated calls, like the two on the
         * decode-failure path, do nothing after the first. Any exception from close is printed and
         * not rethrown.
         */
        public void closeSafely()
        {
            if (mByteArrayOutputStream != null)
            {
                try
                {
                    mByteArrayOutputStream.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                mByteArrayOutputStream = null;
            }
        }
    }
    
}
