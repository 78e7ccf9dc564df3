/*
 * Holds one image or animated-GIF ad. startLoad asks the download helper for the picture and tags
 * the request with mId, and the request listener accepts only results whose code equals the
 * current mId. An accepted bitmap or GIF is posted through mHandler, stored in the panel and
 * reported through IAdCallback.onReady. Loading, loaded and error events go to the
 * OnAdStateChangeListener with mId as the source. Call setID and initContent before startLoad,
 * because the id tags the request and the panel cannot build a view without params.
 */
package com.norlelor.video.player.ui.trunkad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import com.norlelor.sdk.ext.player.BaseAdData;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.AdDownloadHelper;
import com.norlelor.video.player.ui.ad.AdHelper;
import com.norlelor.video.player.ui.ad.OnRequestImgListener;

import pl.droidsonroids.gif.GifDrawable;

/**
 *
 * 对外提供的广告接口，作为单AD 的数据实体
 */
public class BaseAdContent {
    /**
     * Message codes telling mHandler whether msg.obj is a Bitmap (IMG) or a GIF drawable (GIF).
     */
    private static final int IMG = 11;
    private static final int GIF = 22;
    /**
     * Request tag compared with each callback's code; clear() sets it to -1, so late results for
     * the previous ad no longer match and are ignored.
     */
    private int mId;
    private String mUrl;
    /**
     * True only after a failure for the current id; startLoad and both success callbacks reset it,
     * and the controller reads it through isNeedReload to decide whether to retry.
     */
    private boolean mReload;
    private String mTxt; //对外的AD 的文本内容，因为上层视频组件对数据依赖
    private int mType;
    private AdHelper mHelper;
    private Context mContext;
    /**
     * Told the ad type once a drawable has been stored in the panel; nothing is sent while it is
     * unset.
     */
    private IAdCallback mAdCallback;
    private String TAG = TAG_S;
    private static final String TAG_S = "Player/BaseAdContent";

    private AdDownloadHelper mDownloadHelper;
    private BaseAdPanel mPanel;
    private OnAdStateChangeListener mOnAdStateChangeListener;
    public BaseAdContent(Context context) {
        mContext = context;
        mHelper = new AdHelper(context);
        mDownloadHelper = new AdDownloadHelper();
        mDownloadHelper.setImgLoadListener(mOnRequestImgListener);
        mPanel = new BaseAdPanel(context);
        // The hash code suffix tells instances apart in the logs, since the controller can hold
        // three of them at once.
        TAG = TAG_S + hashCode();
    }


    public void initContent(BaseAdParams params) {
        mPanel.setAdParams(params);
    }

    /**
     * A null or empty url leaves mUrl unchanged and starts nothing, but still clears mReload.
     */
    public void startLoad(String url) {
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"startLoad url:"+url);
        }
        mReload = false;
        if (!StringUtils.isEmpty(url)) {
            mUrl = url;
            startLoadUrl(mUrl);
        }
    }

    /**
     * Type 2 goes to loadGif and type 1 to loadImg; any other value starts no download, yet the
     * loading event below still fires because mUrl is already set.
     */
    private void startLoadUrl(String url){
        int type = mHelper.getType(url);
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"startLoadUrl type"+type);
        }
        if(type == 2){
            mDownloadHelper.loadGif(url, mId);
        }else if(type == 1){
            mDownloadHelper.loadImg(url, mId);
        }
        //trigger on AD is loading.
        if (mOnAdStateChangeListener != null && !StringUtils.isEmpty(mUrl)) {
            mOnAdStateChangeListener.onObjLoading(-1, mId, mUrl);
        }
    }

    /**
     * Each callback carries the id its request was tagged with as code; for example, a bitmap
     * tagged 7 that arrives after setID(9) is discarded, though it still clears mReload.
     */
    OnRequestImgListener mOnRequestImgListener = new OnRequestImgListener() {

        @Override
        public void onSuccess(String url, GifDrawable gifDrawable, int code) {
            if(LogUtils.mIsDebug){
                LogUtils.d(TAG,"onSuccess() code="+code +", hashcode"+mId);
            }
            if (gifDrawable != null && !StringUtils.isEmpty(url) && code == mId) {
                // The drawable is posted rather than stored here, so the panel is updated and
                // onReady is called on mHandler's thread.
                Message message = Message.obtain();
                message.what = GIF;
                message.obj = gifDrawable;
                mHandler.sendMessage(message);
                //trigger loaded
                if (mOnAdStateChangeListener != null && !StringUtils.isEmpty(mUrl)) {
                    mOnAdStateChangeListener.onObjLoaded(-1, mId, mUrl);
                }
            }
            mReload = false;
        }

        @Override
        public void onSuccess(String url, Bitmap bitmap, int type, int code) {
            if(LogUtils.mIsDebug){
                LogUtils.d(TAG,"onSuccess() code="+code +", hashcode"+mId);
            }
            if (bitmap != null && !StringUtils.isEmpty(url) && code == mId) {
                Message message = Message.obtain();
                message.what = IMG;
                message.obj = bitmap;
                mHandler.sendMessage(message);
                //trigger loaded
                if (mOnAdStateChangeListener != null && !StringUtils.isEmpty(mUrl)) {
                    mOnAdStateChangeListener.onObjLoaded(-1, mId, mUrl);
                }
            }
            mReload = false;
        }

        @Override
        public void onFailure(Exception exception, int type, int code) {
            // A failure for a stale id changes nothing, so an old error cannot mark the current ad
            // for reload.
            if (code != mId) {
                return;
            }
            if (mOnAdStateChangeListener != null && !StringUtils.isEmpty(mUrl)) {
                mOnAdStateChangeListener.onAdError(-1, mId, mUrl);
            }
            mReload = true;
        }
    };

    public void setText(String txt) {
        mTxt = txt;
    }

    public void setID(int id) {
        mId = id;
    }

    /**
     * Resets the slot for reuse; the panel also loses its drawable, tag flag and params, so
     * initContent must run again before a view can be built.
     */
    public void clear() {
        mTxt = null;
        if(mPanel != null){
            mPanel.clear();
        }
        mId = -1;
        mUrl = null;
        mReload = false;
    }

    /**
     * Returns null until a drawable has arrived; each call builds a new layout, so no view is
     * shared between callers.
     */
    public BaseAdData getPreparedAd(){
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"getPreparedAd()");
        }
        if(mPanel!=null){
            RelativeLayout panel = mPanel.getPreparedAd();
            if(panel!=null){
                return new BaseAdData().setAdView(panel).setAdTxt(mTxt).setAdID(mId).setAdType(mType);
            }
        }
        return null;
    }

    public void isNeedShowTag(boolean is) {
        if (mPanel != null) {
            mPanel.isNeedShowTag(is);
        }
    }


    public void setAdListener(OnAdStateChangeListener listener) {
        mOnAdStateChangeListener = listener;
    }

    public void setAdCallback(IAdCallback callback) {
        mAdCallback = callback;
    }

    public void setType(int type){
        mType = type;
    }

    public boolean isNeedReload() {
        return mReload;
    }

    /**
     * Retries with the last url; after clear() mUrl is null and this only resets mReload.
     */
    public void reLoad() {
        if(LogUtils.mIsDebug){
            LogUtils.d(TAG,"reLoad()");
        }
        startLoad(mUrl);
    }

    /**
     * Built without a Looper argument, the Handler binds to the thread that constructs this
     * object, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "handleMessage:" + msg.what);
            }
            switch (msg.what) {
                case IMG: {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // BitmapDrawable needs resources for density; without a context the bitmap is
                    // dropped and onReady is not called.
                    if (mPanel != null && mContext != null) {
                        BitmapDrawable d = new BitmapDrawable(mContext.getResources(),
                                bitmap);
                        mPanel.setAdDrawable(d);
                        if(mAdCallback!=null){
                            mAdCallback.onReady(mType);
                        }
                    }
                }

                    break;
                case GIF: {
                    Drawable drawable = (Drawable) msg.obj;
                    if (mPanel != null) {
                        mPanel.setAdDrawable(drawable);
                        if(mAdCallback!=null){
                            mAdCallback.onReady(mType);
                        }
                    }
                }
                    break;
            }
        }
    };
}
