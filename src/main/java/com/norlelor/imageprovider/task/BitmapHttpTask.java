/*
 * Loads one image request on a worker thread. run() first asks the BitmapProcess for the image on
 * disk; on a miss it starts an asynchronous HTTP GET and hands the response bytes to the
 * configured bitmap decoder. Results reach the IImageCallbackV2 only through success, failure and
 * error, and each of these posts to a Handler on the main looper, so callbacks run on the UI
 * thread. ImageProviderConfig tracks the task: run() registers it as running, the disk-hit,
 * disk-cancel, HTTP-error and empty-body paths call finishTask, and callRetry resubmits the task.
 * After deprecate() sets mIsDeprecated, later outcomes are reported as cancel errors instead.
 */
package com.norlelor.imageprovider.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norlelor.afinal.bitmap.core.BitmapCache;
import com.norlelor.afinal.bitmap.core.BitmapProcess;
import com.norlelor.afinal.utils.Utils;
import com.norlelor.imageprovider.base.IImageCallbackV2;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.bean.BitmapModelBean;
import com.norlelor.imageprovider.exception.ImageProviderException;
import com.norlelor.imageprovider.loader.BitmapItem;
import com.norlelor.imageprovider.loader.BitmapResult;
import com.norlelor.imageprovider.loader.CloseableImage;
import com.norlelor.imageprovider.loader.CloseableReference;
import com.norlelor.imageprovider.loader.HttpClient;
import com.norlelor.imageprovider.loader.HttpGetRequest;
import com.norlelor.imageprovider.loader.HttpResponse;
import com.norlelor.imageprovider.loader.ImageProviderConfig;
import com.norlelor.imageprovider.loader.NetworkFuture;
import com.norlelor.imageprovider.loader.NetworkFutureManager;
import com.norlelor.imageprovider.util.ImageLog;
import com.norlelor.imageprovider.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * 该类负责从网络获取图片并往回调传成功或者失败
 */
public class BitmapHttpTask implements Serializable, Runnable
{

    /**
     * This is the retry limit, read through getTotalRetryCount(). With 2, callRetry resubmits
     * twice (counter 0 to 1, then 1 to 2), and the third call reports failure because 2 < 2 is
     * false.
     */
    protected static final int TOTAL_RETRY_COUNT = 2;

    /**
     * Counts the retries already made. Only callRetry increments it, and no method here resets it.
     */
    private int mRetryCounter = 0;

    /**
     * Global switch read in run(). When it is true and Utils.shouldInJavaHeap() is false, a disk
     * hit first checks the memory cache again and uses a cached bitmap found there.
     */
    public static boolean sDetectMemoryAgain = true;

    private static final long serialVersionUID = 1L;

    private IImageCallbackV2 mImageCallbackV2;

    /**
     * run() reads this memory cache and fills it after a disk hit. downLoadAsync passes it to the
     * decoder after a download.
     */
    private BitmapCache mImageCache;

    public ImageRequest mImageRequest;

    private Context mContext;

    private BitmapProcess mBitmapProcess;

    /**
     * Once set to true it never goes back to false. From then on run, callRetry, notifyUIFailure
     * and notifyUISuccess report a cancel through error() instead of a result.
     */
    private boolean mIsDeprecated = false;// 是否被弃用

    /**
     * Bound to the main looper, so every callback posted by success, failure and error runs on the
     * UI thread, whatever thread produced the result.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Includes the identity hash so that log lines from tasks running at the same time can be told
     * apart.
     */
    private final String TAG = "ImageProvider/BitmapHttpTask@" + Integer.toHexString(hashCode());

    /**
     * 创建任务; 传入回调
     */
    BitmapHttpTask(Context context, ImageRequest imageRequest,
            IImageCallbackV2 callbackV2, BitmapProcess bitmapProcess, BitmapCache imageCache)
    {

        mContext = context;
        mBitmapProcess = bitmapProcess;
        mImageCache = imageCache;

        mImageRequest = imageRequest;
        mImageCallbackV2 = callbackV2;
    }

    /**
     * Builds a name from the text after the URL's last slash, prefixed by a random whole number
     * from 0 to 1000 and an underscore. For example, ".../a/pic.jpg" with a random value of 412.7
     * rounds to "413_pic.jpg". The method returns null when the URL has no slash.
     */
    private String createFilePath(String urlStr)
    {
        String FilePath = null;

        int slashIndex = urlStr.lastIndexOf("/");
        if (slashIndex < 0)
        {
            return null;
        }

        String fileName = urlStr.substring(slashIndex + 1, urlStr.length());
        Double random = Math.random() * 1000;
        String rand = Long.valueOf(Math.round(random)).toString();
        FilePath = rand + "_" + fileName;

        return FilePath;
    }

    private void downLoadAsync(final ImageRequest request)
    {
        // Captured before the request is sent. The callback closes over it to measure the HTTP
        // time it logs, and passes it on to the decoder.
        long enterTime = System.currentTimeMillis();// 开始下载的时间
        final String imageUrl = request.getUrl();

        // A URL with no slash yields null, and the method then returns without sending a request
        // or calling any callback.
        String randomFile = createFilePath(imageUrl);
        if (randomFile == null)
        {
            ImageLog.logDebug(TAG, ">>>>> randomFile is null, url=" + imageUrl);
            return;
        }

        // This request object is also the key under which the returned future is registered with
        // NetworkFutureManager, and under which the callback removes it again.
        final HttpGetRequest galaAsyncHttpGet = new HttpGetRequest(imageUrl, request);
        if (ImageLog.debugEnabled)
        {
            // Request-level logging is turned on only when debug logging is enabled.
            galaAsyncHttpGet.setLogging("ImageProvider/AHttpGet", 2);
        }
        NetworkFuture<ByteArrayOutputStream> future = HttpClient.getInstance().execute(galaAsyncHttpGet,
                new HttpClient.Callback()
                {

                    @Override
                    public void onCompleted(Exception ex, HttpResponse source, ByteArrayOutputStream bytes)
                    {
                        // The future is unregistered first, before the outcome is examined, so a
                        // completed request is dropped from NetworkFutureManager whatever the
                        // result.
                        NetworkFutureManager.getInstance().removeFuture(galaAsyncHttpGet);
                        // On a transport error, any partial body is closed. The outcome is then
                        // reported as either a cancel or an HTTP failure.
                        if (ex != null)
                        {
                            ex.printStackTrace();
                            if (bytes != null)
                            {
                                try
                                {
                                    bytes.close();
                                } catch (IOException e)
                                {
                                    e.printStackTrace();
                                }
                            }
                            ImageLog.logErrorWithError(TAG, ">>>>> BitmapProcess ExitTasksError [from http], url-"
                                    + request.getUrl(), ex);

                            // The error counts as a cancel only if the request was both stopped
                            // and allowed to be killed; for example, a stopped request whose kill
                            // flag is false still reports CODE_HTTP_ERROR.
                            if (request.getStopFlag() && request.getShouldBeKilled())
                            {
                                error(new ImageProviderException(ImageProviderException.CODE_CANCELED,
                                        "http error and cancel", ex));
                            } else
                            {
                                failure(new ImageProviderException(ImageProviderException.CODE_HTTP_ERROR,
                                        "http error", ex));
                            }
                            // Releases the task in ImageProviderConfig once the error has been
                            // posted.
                            ImageProviderConfig.getInstance().finishTask(BitmapHttpTask.this);
                        } else
                        {

                            // A request that was stopped while downloading drops its body and
                            // reports a cancel, even though the bytes arrived.
                            if (request.getStopFlag() && request.getShouldBeKilled())
                            {
                                if (bytes != null)
                                {
                                    try
                                    {
                                        bytes.close();
                                    } catch (IOException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                                ImageLog.logWarn(TAG, ">>>>> BitmapProcess ExitTasksEarly [from http], has canceled,url-"
                                        + request.getUrl());
                                error(new ImageProviderException(ImageProviderException.CODE_CANCELED,
                                        "http cancel"));
                                // Returns here without decoding the body.
                                return;
                            }

                            // With debug logging on, every download time is logged. Otherwise only
                            // downloads longer than 1000 ms are logged; 1500 ms is logged and 800
                            // ms is not.
                            if (ImageLog.debugEnabled)
                            {
                                long time = System.currentTimeMillis() - enterTime;
                                ImageLog.logDebug(TAG, String.format(
                                        ">>>>> load bitmap continue [from http] thread[%s] , [http time]:[%d ms] , url=%s",
                                        Thread.currentThread().getName(), time, request.getUrl()));
                            } else
                            {
                                long maxImageLoadTime = System.currentTimeMillis() - enterTime;

                                if (maxImageLoadTime > 1000)
                                {
                                    ImageLog.logDebug(
                                            TAG,
                                            String.format(
                                                    ">>>>> load bitmap continue [from http] thread[%s] , [http time]:[%d ms] , url=%s",
                                                    Thread.currentThread().getName(), maxImageLoadTime, request.getUrl()));
                                }
                            }

                            // A null body ends the task here: finishTask is called and nothing is
                            // decoded.
                            if (bytes == null)
                            {
                                ImageLog.logWarn(TAG,
                                        ">>>>> BitmapProcess ExitTasksEarly [from http], ByteArrayOutputStream is null,url-"
                                                + request.getUrl());
                                ImageProviderConfig.getInstance().finishTask(BitmapHttpTask.this);
                                return;
                            }

                            // Passes the body, the request, the start time and the memory cache to
                            // the shared decoder, together with this task.
                            ImageProviderConfig.getInstance().getBitmapDecoder().decodeBitmap(BitmapHttpTask.this, bytes, request, enterTime,
                                    mImageCache);

                        }

                    }
                });
        // The future is registered after execute returns, keyed by the same request that the
        // callback uses to remove it.
        NetworkFutureManager.getInstance().addFuture(galaAsyncHttpGet, future);
    }

    /**
     * 请求重试
     * 
     * @return true if this request can retry
     */
    public boolean callRetry()
    {
        boolean result = true;
        // A deprecated task never retries. It reports a cancel and returns false.
        if (mIsDeprecated)
        {
            error(ImageProviderException.CANCELED_EXCEPTION);
            result = false;
        } else
        {
            // Each call below the limit increments the counter and resubmits this same object
            // through onRetryDownload, so the count carries across attempts.
            if (mRetryCounter < getTotalRetryCount())
            {
                mRetryCounter++;
                onRetryDownload();
            } else
            {
                // At the limit, the failure goes through notifyUIFailure. That method still turns
                // the failure into a cancel if the task has been deprecated in the meantime.
                result = false;
                ImageLog.logDebug(TAG, "callRetry: limit reached, failed url=" + mImageRequest.getUrl());
                notifyUIFailure(new Exception("IsDeprecated is true"));
            }
        }
        return result;
    }

    /**
     * 取消任务
     */
    public void deprecate()
    {
        // Only sets the flag. The effect shows up at the next check in run, callRetry or the
        // notifyUI methods.
        if (ImageLog.debugEnabled)
        {
            ImageLog.logDebug(TAG, String.format("deprecate,mImageRequest=%s", mImageRequest));
        }
        mIsDeprecated = true;
    }

    /**
     * 请求错误回调;这个错误是取消任务产生.
     */
    public void error(final ImageProviderException ex)
    {
        // The Runnable is posted even when no callback is set; the null check runs later on the
        // main thread.
        if (mHandler != null)
        {
            mHandler.post(new Runnable()
            {

                @Override
                public void run()
                {
                    if (mImageCallbackV2 != null)
                    {
                        // 调用接口的回调
                        mImageCallbackV2.onError(getImageRequest(), ex);
                    }
                }
            });
        }
    }

    /**
     * 请求失败回调
     */
    public void failure(final Exception ex)
    {
        // A null exception posts nothing, so no callback fires at all.
        if (mHandler != null && ex != null)
        {
            mHandler.post(new Runnable()
            {

                @Override
                public void run()
                {
                    if (mImageCallbackV2 != null)
                    {
                        // 调用接口的回调
                        mImageCallbackV2.onFailure(getImageRequest(), ex);
                    }
                }
            });
        }
    }

    public IImageCallbackV2 getImageCallbackV2()
    {
        return mImageCallbackV2;
    }

    protected ImageRequest getImageRequest()
    {
        return mImageRequest;
    }

    /**
     * Overridable hook for the retry limit. callRetry reads it again on each call.
     */
    protected int getTotalRetryCount()
    {
        return TOTAL_RETRY_COUNT;
    }

    /**
     * 通过ImageRequest判断两个任务是否是同一个任务
     */
    public boolean isEquals(ImageRequest request)
    {
        // Delegates to ImageRequest.equals, so whether two tasks count as the same depends on what
        // that method compares.
        boolean equals = this.mImageRequest.equals(request);
        return equals;
    }

    /**
     * 通过ImageUrl判断两个任务是否是同一个任务
     */
    public boolean isEquals(String imageUrl)
    {
        // Compares URLs only, so two requests for the same URL with different settings count as
        // the same task.
        String url_1 = this.mImageRequest.getUrl();
        String url_2 = imageUrl;
        boolean equals = url_1.equals(url_2);
        return equals;
    }

    /**
     * Chooses between failure() and a cancel error according to the deprecation flag. A null
     * exception produces no callback either way.
     */
    public void notifyUIFailure(Exception e)
    {
        if (!mIsDeprecated)
        {
            // 这个是正常的失败回调
            if (e != null)
            {
                failure(e);
            }
        } else
        {
            // 这个是被弃用的失败回调，应该是cancel
            if (e != null)
                error(new ImageProviderException(ImageProviderException.CODE_CANCELED, "notify ui failure", e));
        }
    }

    /**
     * Reports a result with fromHttp set to true unless the task is deprecated; a deprecated task
     * reports a cancel instead of passing the image on.
     */
    public void notifyUISuccess(BitmapResult bitmapResult, CloseableReference<CloseableImage> imageReference)
    {
        if (!mIsDeprecated)
        {
            success(bitmapResult, imageReference, true);
        } else
        {
            error(ImageProviderException.CANCELED_EXCEPTION);
        }

    }

    /**
     * Overridable hook. The default logs and resubmits this task to ImageProviderConfig.
     */
    protected void onRetryDownload()
    {
        ImageLog.logDebug(TAG, "onRetryDownload: url=" + mImageRequest.getUrl());
        ImageProviderConfig.getInstance().submitTask(this);
    }

    @Override
    public void run()
    {
        // Checked first, so a task deprecated before it runs reports a cancel without touching the
        // disk or the network.
        if (mIsDeprecated)
        {
            // 被弃之不用,直接回调
            ImageLog.logDebug(TAG, String.format(">>>>> run(): deprecated,mImageRequest=%s", mImageRequest));
            error(ImageProviderException.CANCELED_EXCEPTION);
            return;
        }

        // An invalid request fails before addRunningTask, so it is never registered as running.
        if (!ImageRequest.checkRequestValid(mImageRequest))
        {
            ImageLog.logError(TAG, ">>>>> run(): invalid request: " + mImageRequest);
            if (!mIsDeprecated)
            {
                failure(new Exception("PARAMS ERROR"));
            } else
            {
                error(ImageProviderException.CANCELED_EXCEPTION);
            }
            return;
        }

        // The task counts as running from here on. The disk branches below release it with
        // finishTask; the download path is released in its HTTP callback or after that.
        ImageProviderConfig.getInstance().addRunningTask(this);

        // The disk lookup runs on this worker thread. A result with a bitmap is a hit, a canceled
        // result is a cancel, and anything else, including null, falls through to the download.
        BitmapResult bmpResult = mBitmapProcess.getFromDisk(mImageRequest);
        if (bmpResult != null && bmpResult.getBitmap() != null)
        {

            if (ImageLog.debugEnabled)
            {
                ImageLog.logDebug(TAG, ">>>>> load bitmap continue [from disk] [get from disk file success] [in sub thread] url="
                        + mImageRequest.getUrl());
            }

            // When Utils.shouldInJavaHeap() is false, the bitmap is shared through
            // CloseableReference copies and the memory cache may be checked again. Otherwise an
            // ART reference is made and the memory cache stores the result without a reference.
            if (!Utils.shouldInJavaHeap())
            {
                // 再从内存缓存中查一次，命中则直接使用内存中的图片
                CloseableReference<CloseableImage> closeMemCache = null;
                // Another load may have cached the same key since this task was queued. With
                // sDetectMemoryAgain on, that cached entry takes priority over the disk bitmap.
                if (sDetectMemoryAgain)
                {
                    String key = ImageUtils.generateMemoryCacheKey(mImageRequest);
                    closeMemCache = mImageCache.getCloseableReferenceFromMemoryCache(key);
                }

                // success and the memory cache are each handed separate copies. The finally block
                // closes this method's own closeMemCache and diskRef, whichever branch ran.
                CloseableReference<CloseableImage> diskRef = null;
                try
                {
                    BitmapResult bmpMemResult = null;
                    if (closeMemCache != null)
                    {
                        CloseableImage memImage = closeMemCache.get();
                        if (memImage instanceof BitmapItem)
                        {
                            bmpMemResult = ((BitmapItem) memImage).getBitmapResult();
                        }
                    }

                    if (bmpMemResult != null && bmpMemResult.getBitmap() != null)
                    {
                        // Delivers the memory entry instead of the disk bitmap, then decreases
                        // BitmapCounter for the disk result that went unused.
                        success(bmpMemResult, CloseableReference.copy(closeMemCache), false);
                        if (ImageLog.debugEnabled)
                        {
                            ImageLog.logInfo("ImageProvider/BitmapCounter",
                                    "BitmapCounter Decrease can ignore once below,url="
                                            + (mImageRequest != null ? mImageRequest.getUrl() : ""));
                        }
                        com.norlelor.afinal.bitmap.core.memory.BitmapCounter.getInstance().decrease(bmpResult);
                    } else
                    {
                        // No usable memory entry was found, so the disk bitmap is wrapped in a
                        // reference. One copy is delivered and another is stored in the memory
                        // cache under the key generated from the request.
                        diskRef = BitmapCache.getCloseableImageReference4Dalvik(bmpResult);
                        success(bmpResult, CloseableReference.copy(diskRef), false);
                        mImageCache.addToMemoryCache(ImageUtils.generateMemoryCacheKey(mImageRequest), bmpResult, CloseableReference.copy(diskRef));
                    }
                } finally
                {
                    CloseableReference.close(closeMemCache);
                    CloseableReference.close(diskRef);
                }
            }else
            {
                // Here the memory cache receives only the BitmapResult with a null reference. The
                // local reference is closed right after its copy is handed to success.
                CloseableReference<CloseableImage> diskRef = BitmapCache.getCloseableImageReference4Art(bmpResult);
                success(bmpResult, CloseableReference.copy(diskRef), false);
                mImageCache.addToMemoryCache(ImageUtils.generateMemoryCacheKey(mImageRequest), bmpResult, null);
                CloseableReference.close(diskRef);
            }

            // The disk hit is finished here on the worker thread, even though the posted success
            // may not have run yet on the main thread.
            ImageProviderConfig.getInstance().finishTask(this);
            if (ImageLog.debugEnabled)
            {
                ImageLog.logDebug(TAG,
                        ">>>>> load bitmap end [from disk] [in sub thread] url=" + mImageRequest.getUrl());
            }
        } else if(bmpResult != null && bmpResult.isCanceled())
        {
            // The disk lookup reported a cancel, so no download is attempted and the task is
            // released.
            error(new ImageProviderException(ImageProviderException.CODE_CANCELED, "disk cancel"));
            ImageProviderConfig.getInstance().finishTask(this);
        }else
        {
            // Disk miss: the task stays registered as running while the HTTP request is in flight.
            downLoadAsync(mImageRequest);
        }
    }

    /**
     * Posts delivery to the main thread. The reference is wrapped in a BitmapModelBean together
     * with the request's weak context reference; when no callback is set, the reference is closed
     * instead.
     */
    public void success(final BitmapResult bitmapModel, final CloseableReference<CloseableImage> imageCloseableReference, final boolean fromHttp)
    {
        if (mHandler != null)
        {
            mHandler.post(new Runnable()
            {

                @Override
                public void run()
                {
                    if (mImageCallbackV2 != null)
                    {
                        WeakReference<Context> contextWeakReference = getImageRequest().getContextWeakReference();
                        BitmapModelBean bmw = new BitmapModelBean(bitmapModel, imageCloseableReference, contextWeakReference);
                        if (ImageLog.debugEnabled)
                        {
                            String from = fromHttp ? "http" : "disk";
                            ImageLog.logDebug(TAG, ">>>>> load bitmap end [from " + from + "] [before onSuccess] url="
                                    + mImageRequest.getUrl());
                        }

                        // The callback receives only the bitmap taken from the bean, not the bean
                        // itself.
                        mImageCallbackV2.onSuccess(getImageRequest(), bmw.getBitmap());
                        if (ImageLog.debugEnabled)
                        {
                            String from = fromHttp ? "http" : "disk";
                            ImageLog.logDebug(TAG, ">>>>> load bitmap end [from " + from + "] [after onSuccess] url="
                                    + mImageRequest.getUrl());
                        }
                    } else
                    {
                        CloseableReference.close(imageCloseableReference);
                    }
                }
            });
        }
    }
}
