/*
 * Shows a corner image ad over full-screen video and can flip it with a 3D turn to a QR panel and
 * back. setAdData builds the child views on first use, clears any previous ad through hide, places
 * both views from the ad item and starts the image load. The load result is applied through
 * mHandler, which shows the image, schedules an auto-hide after the ad's duration and counts shown
 * seconds once per second. Once both the image and QR bitmaps exist while shown,
 * showCornerAdInfoContainer replaces the auto-hide with a chain of flips run by mRotateRunnable. A
 * middle ad pauses all timers, saving the seconds left, and its end resumes them or hides.
 */
package com.norlelor.video.player.ui.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.IImageCallback;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.playercore.R;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.common.QRContentParams;
import com.norlelor.video.player.ui.ad.common.QRPanel;
import com.norlelor.video.player.ui.ad.frontad.AdResourceUtils;

public class AdCornerOverlay extends FrameLayout implements ThreeDimensionalParams
{
    /**
     * Set only by the four-argument constructor; overlays built through the other constructors log
     * with a null tag.
     */
    private String TAG;
    private FrameLayout mCornerAdImgContainer;
    private QRPanel mQRPanel;
    /**
     * Created without a Looper argument, so it runs on the constructing thread's looper; the
     * timers, the flips and the image-load results all run there.
     */
    private Handler mHandler = new Handler()
    {

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
            case MSG_HIDE:
                hide();
                break;
                
            // Reschedules itself every TIME_UNIT ms, so mAlreadShowTime counts whole seconds shown
            // until hide or a middle ad removes the message.
            case MSG_UPDATE_TIME:
                mAlreadShowTime++;
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_UPDATE_TIME), TIME_UNIT);
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "handleMessage mAlreadShowTime=" + mAlreadShowTime);
                }
                break;
                
            }
        }

    };
    /**
     * Guards the lazy initView; until it is true the child views are null, which is why hide
     * returns early.
     */
    private boolean mInitized;
    private static final int TIME_UNIT = 1000;
    private static final int MSG_HIDE = 6;
    private static final int MSG_UPDATE_TIME = 7;

    /**
     * SHOWN while the image is up and timing, HIDEN after hide or a failed load, MIDDLE while a
     * middle ad plays, LOADING while the image request is outstanding.
     */
    private static final int STATE_SHOWN = 1;
    private static final int STATE_HIDEN = 2;
    private static final int STATE_MIDDLE = 3;
    private static final int STATE_LOADING = 4;
    private AdItem mAdItem;

    /**
     * The side turning in; mGoneView is the side turning out. Both are set together by
     * mRotateRunnable and cleared of animation by hide.
     */
    private View mVisibleView;
    private View mGoneView;

    private TextView mTagTxt;
    private boolean mIs3D;
    private AdUIStyle mAdUIStyle;
    private OnAdStateChangeListener mAdStateChangeListener;
    /**
     * Seconds left in the current phase, saved when a middle ad starts; -1 means nothing was
     * saved, and resuming needs a value above zero.
     */
    private int mSurplusTime = -1;
    private int mAlreadShowTime;
    private boolean mMiddleAdStart;
    private Context mContext;
    private Bitmap mQRBitmap;
    private Bitmap mImgBitmap;
    private ImageView mCornerAdMaterialImg;
    private int mState;
    private String mImgurl;
    /**
     * Flips done in the current chain, compared with getFlipTimes() - 1 to decide whether another
     * flip is scheduled.
     */
    private int mRotateTimes = 0;
    /**
     * True when the QR panel is the side left showing by the latest flip; it picks the direction
     * and delay of the next flip.
     */
    private boolean mIsQrShow;
    private boolean mIsFullScreen;
    private float mRatio = 1.0f;
    /**
     * When false, setAdData, setQRBitmap and showCornerImgView return without changing anything.
     */
    private boolean mEnable = true;
    int mSdkInt = Build.VERSION.SDK_INT;

    public AdCornerOverlay(Context context)
    {
        super(context);
        mContext = context;
    }

    public AdCornerOverlay(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
    }

    public AdCornerOverlay(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * setAdData needs the style set here, because adjustLayoutParams reads its margins from it.
     */
    public AdCornerOverlay(Context context, boolean isTouchMode,
            AdUIStyle style, IAdProfile adProfile)
    {
        this(context);
        TAG = "Player/UI/AdCornerOverlay@" + Integer.toHexString(hashCode());
        this.mContext = context;
        this.mAdUIStyle = style;
    }

    @SuppressLint("NewApi")
    private void initView()
    {
        mQRPanel = new QRPanel(mContext);
        mQRPanel.init();
        FrameLayout.LayoutParams lpContainer = new FrameLayout.LayoutParams(getDemins(R.Dimen.dimen154dp),
                getDemins(R.Dimen.dimen232dp));
        addView(mQRPanel, lpContainer);
        mQRPanel.setBackgroundColor(Color.parseColor("#CC222222"));
        mQRPanel.setVisibility(View.GONE);

        // 标题
        QRContentParams titleParams = new QRContentParams();
        titleParams.setTextSize(AdResourceUtils.getDemins(mContext, R.Dimen.dimen18dp))
                .setTxtColor(Color.parseColor("#f8f8f8"))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen18dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen110dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen10dp))
                .setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen20dp));
        mQRPanel.setTitleParams(titleParams);

        // 二维码
        QRContentParams qrLspParams = new QRContentParams();
        qrLspParams.setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen7dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen45dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen140dp))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen140dp))
                .setPaddingBottom(AdResourceUtils.getDemins(mContext, R.Dimen.dimen8dp))
                .setPaddingLeft(AdResourceUtils.getDemins(mContext, R.Dimen.dimen8dp))
                .setPaddingRight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen8dp))
                .setPaddingTop(AdResourceUtils.getDemins(mContext, R.Dimen.dimen8dp))
                .setBackgroundColor(Color.parseColor("#FFFFFF"));
        mQRPanel.setQRParams(qrLspParams);

        // 描述
        QRContentParams descriptionParams = new QRContentParams();
        descriptionParams
                .setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen7dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen193dp))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen29dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen140dp))
                .setTextSize(AdResourceUtils.getDemins(mContext, R.Dimen.dimen12dp))
                .setTxtColor(Color.parseColor("#b2b2b2"));
        mQRPanel.setDescriptionParams(descriptionParams);

        // 水平线
        QRContentParams lineParams = new QRContentParams();
        lineParams.setLeftMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen7dp))
                .setHeight(AdResourceUtils.getDemins(mContext, R.Dimen.dimen1dp))
                .setWidth(AdResourceUtils.getDemins(mContext, R.Dimen.dimen140dp))
                .setTopMargin(AdResourceUtils.getDemins(mContext, R.Dimen.dimen34dp));
        mQRPanel.setLineParams(lineParams);

        mCornerAdImgContainer = new FrameLayout(mContext);
        LayoutParams lessonUrlContainerLp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Only a start value: adjustLayoutParams sets bottomMargin again before anything is shown.
        lessonUrlContainerLp.bottomMargin = getDemins(R.Dimen.dimen70dp);
        mCornerAdImgContainer.setVisibility(View.GONE);
        addView(mCornerAdImgContainer, lessonUrlContainerLp);

        mCornerAdMaterialImg = new ImageView(mContext);
        FrameLayout.LayoutParams lspCornerAdMaterialImg = new FrameLayout.LayoutParams(
                getDemins(R.Dimen.dimen154dp), getDemins(R.Dimen.dimen232dp));
        mCornerAdMaterialImg.setScaleType(ImageView.ScaleType.FIT_XY);
        mCornerAdImgContainer.addView(mCornerAdMaterialImg, lspCornerAdMaterialImg);

        mTagTxt = new TextView(mContext);
        FrameLayout.LayoutParams lspTitleImg = new FrameLayout.LayoutParams(
                getDemins(R.Dimen.dimen53dp), getDemins(R.Dimen.dimen25dp));
        lspTitleImg.gravity = Gravity.TOP | Gravity.LEFT;
        mTagTxt.setBackgroundColor(Color.parseColor("#BF000000"));
        mTagTxt.setGravity(Gravity.CENTER);
        mTagTxt.setText(mContext.getResources().getString(R.StringRes2.adTagText));
        mTagTxt.setTextColor(Color.parseColor("#F1F1F1"));
        mTagTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDemins(R.Dimen.dimen16sp));

        // Read only here at first initialization, so setThreeDimensional after the first setAdData
        // no longer changes the label; in 3D the text is squeezed to half width.
        if (mIs3D) {
            mTagTxt.setTextScaleX(0.5f);
        }
        mCornerAdImgContainer.addView(mTagTxt, lspTitleImg);
    }

    /**
     * Does nothing: the overlay appears only when the image load completes.
     */
    public void show()
    {
        // do nothing
    }

    /**
     * Order matters: hide runs before mAdItem is replaced so onAdHide reports the old ad, then the
     * new ad is positioned and its image requested. A null item or a disabled overlay leaves the
     * current ad untouched.
     */
    public void setAdData(AdItem adItem)
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "setAdData(" + adItem + ")");
        }
        if (!mEnable) {
            return;
        }
        if (null == adItem)
        {
            return;
        }

        if (!mInitized)
        {
            initView();
            mInitized = true;
        }

        hide();
        mAdItem = adItem;
        adjustLayoutParams();
        setCornerAdInfo();
    }

    public void setAdStateChangeListener(OnAdStateChangeListener listener)
    {
        this.mAdStateChangeListener = listener;
    }

    public void showMiddleAdPlaying()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "showMiddleAdPlaying()");
        }
        // Guards against repeated start calls, which would recompute mSurplusTime from a frozen
        // counter and cancel the timers twice.
        if (!mMiddleAdStart)
        {
            mMiddleAdStart = true;
            notifyMiddleAd(true);
        }
    }

    public void showMiddleAdEnd()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "showMiddleAdEnd()");
        }
        // Not guarded: an end without a matching start still reaches notifyMiddleAd(false), which
        // hides unless time was saved.
        mMiddleAdStart = false;
        notifyMiddleAd(false);
    }

    /**
     * Setting HIDEN first makes a pending image result drop its bitmap; the listener is told
     * before mAdItem is cleared so it gets the ad's id and URL.
     */
    public void hide()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, ">> hideAd()");
        }

        if (!mInitized)
        {
            return;
        }
        mState = STATE_HIDEN;
        // Both are set together by mRotateRunnable, so they are null only before the first flip.
        if (null != mVisibleView && null != mGoneView) {
            mVisibleView.clearAnimation();
            mGoneView.clearAnimation();
        }
        if (mAdStateChangeListener != null && mAdItem != null)
        {
            mAdStateChangeListener.onAdHide(3, mAdItem.getId(), mAdItem.getImageUrl());
        }

        mAdItem = null;
        mQRBitmap = null;
        mImgBitmap = null;
        mMiddleAdStart = false;
        mAlreadShowTime = 0;
        mSurplusTime = -1;
        mRotateTimes = 0;
        mIsQrShow = false;
        mCornerAdImgContainer.setVisibility(View.GONE);
        mQRPanel.setVisibility(View.GONE);
        // Hides the whole overlay, not only its children, so showCornerImgView must make it
        // VISIBLE again.
        setVisibility(View.GONE);
        mQRPanel.clear();
        mCornerAdMaterialImg.setImageBitmap(null);
        // Cancels the seconds counter, the auto-hide and any pending flip, so nothing of this ad
        // fires after it is cleared.
        mHandler.removeMessages(MSG_UPDATE_TIME);
        mHandler.removeMessages(MSG_HIDE);
        mHandler.removeCallbacks(mRotateRunnable);
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "<< hideAd()");
        }
    }

    
    /**
     * Position 1 puts a view at bottom-left with the left margin; any other value puts it at
     * bottom-right and uses the same left-margin value as its right margin. The QR panel is
     * positioned the same way from its own position, only when the ad needs a QR code.
     */
    protected void adjustLayoutParams()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "adjustLayoutParams()");
        }
        if (mAdItem == null)
        {
            return;
        }
        int cornerImgPosition = mAdItem.getCornerImgPosition();
        LayoutParams lspCornerAdImg = (FrameLayout.LayoutParams) mCornerAdImgContainer
                .getLayoutParams();
        // Gravity is reset to BOTTOM on every call so a RIGHT from the previous ad does not carry
        // over.
        lspCornerAdImg.gravity = Gravity.BOTTOM;
        lspCornerAdImg.bottomMargin = mAdUIStyle.getAdMarginBottom();
        if (cornerImgPosition == 1)
        {
            lspCornerAdImg.leftMargin = mAdUIStyle.getAdMarginLeft();
        }
        else
        {
            lspCornerAdImg.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            lspCornerAdImg.rightMargin = mAdUIStyle.getAdMarginLeft();
        }
        mCornerAdImgContainer.setLayoutParams(lspCornerAdImg);

        // 二维码图片 专门设置QRPanel的位置属性
        if (mAdItem.isNeedQR())
        {
            int position = mAdItem.getQRItem().getPosition();
            LayoutParams panelParams = (LayoutParams) mQRPanel.getLayoutParams();
            panelParams.gravity = Gravity.BOTTOM;
            panelParams.bottomMargin = mAdUIStyle.getAdMarginBottom();
            if (position == 1)
            {
                panelParams.leftMargin = mAdUIStyle.getAdMarginLeft();
            }
            else
            {
                panelParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                panelParams.rightMargin = mAdUIStyle.getAdMarginLeft();
            }
            mQRPanel.setLayoutParams(panelParams);
            if (LogUtils.mIsDebug)
            {
                LogUtils.d(TAG, "leftMargin= " + panelParams.leftMargin + ",rightMargin= "
                    + panelParams.rightMargin);
            }
        }
    }

    /**
     * Shows only in full screen; otherwise it hides the whole ad. While a middle ad plays it
     * returns before setting SHOWN, so the image stays hidden and mSurplusTime stays -1, and the
     * end of that middle ad then hides the ad.
     */
    private void showCornerImgView()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "showCornerImgView mIsFullScreen=" + mIsFullScreen);
        }
        if (!mEnable) {
            return;
        }
        if (!mIsFullScreen) {
            hide();
            return;
        }
        // The QR side is hidden so every showing starts from the image side of the flip cycle.
        if (mQRPanel.isShown())
        {
            mQRPanel.setVisibility(View.GONE);
        }

        if (mState == STATE_MIDDLE) // adLayer 处于播放状态 则暂时不显示
            return;
        mState = STATE_SHOWN;
        // With a duration of 5 the auto-hide fires after 5000 ms, unless showCornerAdInfoContainer
        // removes it in favour of flipping.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_HIDE), mAdItem.getDuration() * 1000); // mAdItem的单位是秒，sendMessageDelayed的单位是毫秒
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_UPDATE_TIME), TIME_UNIT);
        mCornerAdImgContainer.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        if (mAdStateChangeListener != null && mAdItem != null)
        {
            mAdStateChangeListener.onAdShow(3, mAdItem.getId(),
                    mAdItem.getImageUrl());
        }

        // Starts the flips at once if the QR bitmap arrived before the image.
        showCornerAdInfoContainer();
    }

    /**
     * An empty image URL leaves the state unchanged and nothing is requested or shown.
     */
    private void setCornerAdInfo()
    {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "setCornerAdInfo()");
        }
        mImgurl = mAdItem.getImageUrl();
        if (!StringUtils.isEmpty(mImgurl))
        {
            mState = STATE_LOADING;
            updateImageView(mCornerAdMaterialImg, mImgurl, mHandler);
        }
    }

    /**
     * On start it saves the seconds left in the current phase, where one image-plus-QR cycle lasts
     * duration + QR duration. With duration 5, QR duration 10 and 17 s elapsed, 17 % 15 = 2, so
     * the image has 5 - 2 = 3 s left; with the QR panel showing at 22 s, 15 - 22 % 15 = 8 s are
     * left.
     */
    private void notifyMiddleAd(boolean start)
    {

        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "notifyMiddleAd(" + start + ")");
        }

        if (mAdItem == null) {
            return;
        }

        if (start) {
            // Nothing has been shown while the image is still loading, so the elapsed count is
            // zeroed.
            if (mState == STATE_LOADING) {
                mAlreadShowTime = 0;
            }
            mState = STATE_MIDDLE;
            // isShown also needs this overlay to be visible, so these checks must run before the
            // setVisibility(INVISIBLE) below, which would make both false.
            if (mCornerAdImgContainer.isShown()) {
                if ((mQRBitmap != null) && mAdItem.isNeedQR()) {
                    mSurplusTime = mAdItem.getDuration()
                            - (mAlreadShowTime % (mAdItem.getDuration() + mAdItem.getQRItem().getDuration()));
                } else {
                    // Without a QR cycle it is plain time left, for example 5 - 3 = 2 s.
                    mSurplusTime = mAdItem.getDuration() - mAlreadShowTime;
                }
            } else if (mQRPanel.isShown()) {
                mSurplusTime = mAdItem.getDuration() + mAdItem.getQRItem().getDuration()
                        - (mAlreadShowTime % (mAdItem.getDuration() + mAdItem.getQRItem().getDuration()));
            }
            mHandler.removeMessages(MSG_UPDATE_TIME);
            mHandler.removeMessages(MSG_HIDE);
            mHandler.removeCallbacks(mRotateRunnable);
            // The timers are cancelled, so mAlreadShowTime stays frozen while the middle ad plays;
            // the children keep their own visibility flags.
            setVisibility(View.INVISIBLE);
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "notifyMiddleAd mSurplusTime=" + mSurplusTime + ", alreadyShowTime=" + mAlreadShowTime);
            }
        } else {
            // Resumes only when time was saved, something had been shown and the ad was not hidden
            // meanwhile; the overlay is made VISIBLE first so the isShown checks below see the
            // children's flags again.
            if (mSurplusTime > 0 && mAlreadShowTime > 0 && mState != STATE_HIDEN) {
                setVisibility(View.VISIBLE);
                mState = STATE_SHOWN;
                if (mCornerAdImgContainer.isShown()) {
                    if ((mQRBitmap != null) && mAdItem.isNeedQR()) {
                        if (LogUtils.mIsDebug) {
                            LogUtils.d(TAG, "notifyMiddleAd() postDelayed QR");
                        }
                        // With a QR cycle the saved time ends in a flip rather than a hide;
                        // mRotateRunnable schedules the final hide itself. The counter resumes
                        // from its frozen value.
                        mHandler.postDelayed(mRotateRunnable, mSurplusTime * 1000);
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_UPDATE_TIME), TIME_UNIT);
                    } else {
                        if (LogUtils.mIsDebug) {
                            LogUtils.d(TAG, "notifyMiddleAd() postDelayed");
                        }
                        mHandler.sendEmptyMessageDelayed(MSG_HIDE, mSurplusTime * 1000);
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_UPDATE_TIME), TIME_UNIT);
                    }
                } else if (mQRPanel.isShown()) {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(TAG, "notifyMiddleAd() postDelayed container");
                    }
                    // The QR panel was showing, so the saved time ends in a flip back to the
                    // image.
                    mHandler.postDelayed(mRotateRunnable, mSurplusTime * 1000);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_UPDATE_TIME), TIME_UNIT);
                }
            } else {
                // Nothing to resume, so the ad is dropped entirely.
                hide();
            }
        }
    }

    /**
     * Reports onObjLoading, requests the image, and applies the result on uiHandler, since the
     * callbacks come from the image provider. onSuccess reports onObjLoaded before checking
     * whether the bitmap will be used.
     */
    private void updateImageView(final ImageView view, final String url,
            final Handler uiHandler)
    {
        if (view == null)
        {
            if (LogUtils.mIsDebug)
            {
                LogUtils.w(TAG, "updateImageView: ImageView is null");
            }
            return;
        }

        if (StringUtils.isEmpty(url))
        {
            if (LogUtils.mIsDebug)
            {
                LogUtils.w(TAG, "updateImageView: no new logo url, return");
            }
            return;
        }
        if (mAdStateChangeListener != null && mAdItem != null)
        {
            mAdStateChangeListener.onObjLoading(3, mAdItem.getId(),
                    mAdItem.getImageUrl());
        }
        ImageRequest request = new ImageRequest(url);
        (ImageProviderApi.getImageProvider()).loadImage(request, new IImageCallback()
        {

            @Override
            public void onSuccess(ImageRequest request, final Bitmap bitmap)
            {
                if (LogUtils.mIsDebug)
                {
                    LogUtils.d(TAG, "onSuccess()");
                }
                if (mAdStateChangeListener != null && mAdItem != null)
                {
                    mAdStateChangeListener.onObjLoaded(3,
                            mAdItem.getId(), mAdItem.getImageUrl());
                }
                // Without a handler the bitmap cannot reach the UI thread and is dropped.
                if (null == uiHandler)
                {
                    if (LogUtils.mIsDebug)
                    {
                        LogUtils.w(TAG, "updateImageView null == uiHandler");
                    }
                    return;
                }

                final String requestUrl = request.getUrl();
                uiHandler.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        if (LogUtils.mIsDebug)
                        {
                            LogUtils.d(TAG, "updateImageView bitmap=" + bitmap + ", mState="
                                    + mState + ", mImgurl=" + mImgurl + ", url=" + requestUrl);
                        }
                        // A null bitmap, or an ad hidden while the request was running, ends the
                        // load with nothing shown.
                        if (null == bitmap || mState == STATE_HIDEN)
                        {
                            return;
                        }

                        // Only a result for the current mImgurl is applied; the bitmap is stored
                        // so showCornerAdInfoContainer can tell both bitmaps are ready.
                        if (!StringUtils.isEmpty(mImgurl) && mImgurl == requestUrl)
                        {
                            mImgBitmap = bitmap;
                            view.setImageBitmap(bitmap);
                            showCornerImgView();
                        }
                    }
                });
            }

            @Override
            public void onFailure(ImageRequest request, Exception exception)
            {
                if (LogUtils.mIsDebug)
                {
                    LogUtils.d(TAG, "updateImageView onFailure", exception);
                }
                // This runs on the image provider's callback thread, so the state change is posted
                // through uiHandler and applies only to the request of the current ad.
                final String requestUrl = request.getUrl();
                uiHandler.post(new Runnable()
                {

                    @Override
                    public void run()
                    {
                        if (StringUtils.isEmpty(mImgurl) || mImgurl != requestUrl)
                        {
                            return;
                        }
                        // Marks the ad hidden without calling hide, so the views stay as they are
                        // and only the listener learns of the error.
                        mState = STATE_HIDEN;
                        if (mAdStateChangeListener != null && mAdItem != null)
                        {
                            mAdStateChangeListener.onAdError(3,
                                    mAdItem.getId(), mAdItem.getImageUrl());
                        }
                    }
                });
            }

        });
    }

    /**
     * The QR bitmap may arrive before or after the image; both paths call
     * showCornerAdInfoContainer, which starts flipping only once both are present.
     */
    public void setQRBitmap(Bitmap bitmap, AdItem adItem)
    {
        if (!mEnable) {
            return;
        }
        mQRBitmap = bitmap;
        showCornerAdInfoContainer();
    }

    /**
     * Each run hides the incoming side, turns the outgoing side edge-on, then shows the incoming
     * side and turns it back in. The first run flips from image to QR; later runs alternate,
     * waiting the QR duration after showing QR and the ad duration after showing the image.
     */
    private Runnable mRotateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (LogUtils.mIsDebug)
            {
                LogUtils.d(TAG, "run() mIsQrShow=" + mIsQrShow);
            }
            if (mIsQrShow) {
                mGoneView = mQRPanel;
                mVisibleView = mCornerAdImgContainer;
                // The incoming side stays hidden until the outgoing side has turned edge-on in
                // onAnimationEnd.
                mCornerAdImgContainer.setVisibility(GONE);
            } else {
                mGoneView = mCornerAdImgContainer;
                mVisibleView = mQRPanel;
                mQRPanel.setVisibility(GONE);
            }

            FlipAnimation rotaion = new FlipAnimation(true);
            rotaion.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    mGoneView.setVisibility(GONE);
                    mVisibleView.setVisibility(VISIBLE);
                    mVisibleView.startAnimation(new FlipAnimation(false));
                    if (LogUtils.mIsDebug)
                    {
                        LogUtils.d(TAG, "run() mVisibleView startAnimation ");
                    }
                }
            });
            mGoneView.startAnimation(rotaion);
            // The hide is timed for the whole chain from now. With duration 5, QR duration 10 and
            // flipTimes 3 (odd), (3 + 1) / 2 * 15 - 5 = 25 s; with flipTimes 2, 2 / 2 * 15 = 15 s.
            if (mState == STATE_SHOWN) {
                int totalTime = 0;
                if (mAdItem != null) {
                    int durationInterval = 0;
                    if (mAdItem.getQRItem() != null) {
                        durationInterval = mAdItem.getQRItem().getDuration();
                    }
                    if (mAdItem.getFlipTimes() % 2 == 0) {
                        totalTime = mAdItem.getFlipTimes() / 2 * (durationInterval + mAdItem.getDuration());
                    } else {
                        totalTime = (mAdItem.getFlipTimes() + 1) / 2 * (durationInterval + mAdItem.getDuration()) - mAdItem.getDuration();
                    }
                }
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "run() totalTime :" + totalTime);
                }
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_HIDE), totalTime * 1000);// 几秒钟消失
            }
            // With flipTimes 3, the first run shows QR and waits 10 s, the second shows the image
            // and waits 5 s, and the third reaches the else branch.
            if (mAdItem != null && mRotateTimes < mAdItem.getFlipTimes() - 1) {
                mRotateTimes++;
                if (!mIsQrShow) {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(TAG, "run() postDelayed() true");
                    }
                    mHandler.postDelayed(this, mAdItem.getQRItem().getDuration() * 1000);
                    mIsQrShow = true;
                } else {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(TAG, "run() postDelayed() false");
                    }
                    mHandler.postDelayed(this, mAdItem.getDuration() * 1000);
                    mIsQrShow = false;
                }
            } else {
                mRotateTimes = 0;
                // After the last flip no swap was scheduled, so the flag is toggled here to match
                // the side now showing.
                mIsQrShow = !mIsQrShow;
            }
        }
    };

    /**
     * Requires both bitmaps, a shown ad and at least one flip; it then fills the QR panel, drops
     * the duration-based hide and schedules the first flip a full duration after this call, not
     * after the image appeared.
     */
    private void showCornerAdInfoContainer()
    {
        if ((mQRBitmap != null) && (mImgBitmap != null) && (mState == STATE_SHOWN)
                && (mAdItem != null) && (mAdItem.getFlipTimes() > 0)) {
            mQRPanel.setBitmap(mQRBitmap);
            mQRPanel.setTitle(mAdItem.getQRItem().getTitle());
            mQRPanel.setDescription(mAdItem.getQRItem().getContent());
            mHandler.removeMessages(MSG_HIDE);
            mHandler.postDelayed(mRotateRunnable, mAdItem.getDuration() * 1000);
            if (LogUtils.mIsDebug)
            {
                LogUtils.d(TAG, "showCornerAdInfoContainer() postDelayed");
            }
        }
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(TAG, "showCornerAdInfoContainer() mQRBitmap=" + mQRBitmap + ", mImgBitmap=" + mImgBitmap);
        }
    }

    private int getDemins(int dimenId)
    {
        // Converts a dimension resource to whole pixels for the current screen density.
        return mContext.getResources().getDimensionPixelSize(dimenId);
    }

    private Drawable getDrawable(int resId)
    {
        return mContext.getResources().getDrawable(resId);
    }

    /**
     * Only ever turns 3D on; a false argument leaves the previous value, and the flag is read only
     * by initView.
     */
    public void setThreeDimensional(boolean threeDimensional)
    {
        if (threeDimensional) {
            mIs3D = true;
        }
    }
    
    /**
     * Leaving full screen hides the ad at once; entering it does not show it again, it only lets
     * the next loaded image appear.
     */
    public void switchScreen(boolean isFullScreen, float ratio)
    {
        Thread.currentThread();
        this.mIsFullScreen = isFullScreen;
        mRatio = ratio;
        if (!isFullScreen) {
            hide();
        }
    }
    
    public void setEnableShow(boolean enable)
    {
        mEnable = enable;
    }

    /**
     * Turns a view a quarter turn about its vertical centre line over 300 ms. The forward form
     * turns it edge-on while pushing it back; the reverse form brings it from edge-on back to
     * flat.
     */
    class FlipAnimation extends Animation
    {
        private Camera mCamera = new Camera();
        private int mCenterX;
        private int mCenterY;
        private boolean mIsZoomin;

        public FlipAnimation( boolean isZoomin){
            mIsZoomin = isZoomin;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight)
        {

            super.initialize(width, height, parentWidth, parentHeight);
            // The centre is taken from the view's size here, and used to rotate the view about its
            // middle rather than its top-left corner.
            mCenterX = width / 2;
            mCenterY = height / 2;
            // Duration, fill-after and interpolator are set here rather than in the constructor,
            // so they apply each time the animation starts; fill-after keeps the edge-on pose
            // until the other side is shown.
            setDuration(300);
            setFillAfter(true);
            setInterpolator(new DecelerateInterpolator());
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t)
        {

            final Matrix matrix = t.getMatrix();
            int derection = 1;

            // save and restore keep each frame's translate and rotate from piling up on the shared
            // Camera.
            mCamera.save();
            // the reverse flip runs the time backwards and turns the other way
            if (!mIsZoomin) {
                // Running time backwards turns the reverse flip from edge-on back to flat.
                interpolatedTime = 1 - interpolatedTime;
                derection = -1;
            }
            // The depth is 200 * interpolatedTime: at time 0.5 the view is pushed 100 units back
            // and turned 45 degrees, and at 1 it is 200 back and edge-on at 90.
            mCamera.translate(0, 0, (interpolatedTime - 1) * 200 + 200);
            mCamera.rotateY(derection * (90 * interpolatedTime));
            mCamera.getMatrix(matrix);

            // Moving the centre to the origin before the camera matrix and back after it makes the
            // turn pivot on the view's centre.
            matrix.preTranslate(-mCenterX, -mCenterY);
            matrix.postTranslate(mCenterX, mCenterY);
            mCamera.restore();
        }
    }
}
