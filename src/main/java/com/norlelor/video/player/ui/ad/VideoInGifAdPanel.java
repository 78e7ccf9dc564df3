/*
 * Shows an image or GIF advertisement over the video, placed and sized from the ad item, with an
 * optional tag badge and an optional tappable interaction hint under the image. setAdData queues
 * up to two downloads, the main image and then a static click-through image, and load() starts
 * them one at a time through AdDownloadHelper. Download results reach the views only as messages
 * to a weak-reference Handler bound to the thread that created the panel. Once the main content is
 * in hand and no click image is still pending, setDrawable lays out the views, makes them visible
 * and schedules a timed hide plus a once-per-second counter. notifyPause and notifyRestart save
 * and restore the remaining display time, hide() resets everything, and changes in overlay
 * visibility are reported through OverlayVisibilityNotifier.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.playercore.R;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.player.UniPlayerSdk;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.pingback.PingBack;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.pingback.PingBackParams;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class VideoInGifAdPanel implements IAdVideoInPanel {
    /**
     * Download types for the main ad image (10000) and the click-through image (10001). They are
     * used as literals in the queue, in startLoadUrl and in the listener callbacks, so any change
     * must be made in all of those places together.
     */
    private static final int DOWNLOAD_CLICK_IMG = 10001;
    private static final int DOWNLOAD_VIDEOIN_IMG = 10000;
    /**
     * Handler message codes. They are posted and dispatched as the literal values 6 to 12, so they
     * must stay in step with MyHandler.handleMessage and the listener below.
     */
    private static final int MSG_ATTACHED_DRAWABLE_SUCCESS = 11;
    private static final int MSG_ATTACHED_FAILED = 12;
    private static final int MSG_DRAWABLE_SUCCESS = 8;
    private static final int MSG_FAILED = 10;
    private static final int MSG_GIF_SUCCESS = 9;
    private static final int MSG_HIDE = 6;
    private static final int MSG_UPDATE_TIME = 7;
    private static final int ROUND_RADIOUS = 90;
    /**
     * Values of mState, which are also used as literals. Loading is set whenever a download
     * starts, shown once setDrawable starts the display timer, middle by notifyPause, and hidden
     * by hide() or by a failed main download.
     */
    private static final int STATE_HIDEN = 2;
    private static final int STATE_LOADING = 4;
    private static final int STATE_MIDDLE = 3;
    private static final int STATE_SHOWN = 1;
    private static final String TAG_S = "Player/VideoInGifAdPanel";
    private static final float TEXT_SCALE_FOR_3D = 0.5f;
    private static final int TIME_UNIT = 1000;
    private static final String VIDEOIN_BLOCK = "ad_cover";
    private static final String VIDEOIN_INTERACTION_BLOCK = "ad_band_aid";
    private static final String VIDEOIN_INTERACTION_QTCURL = "ad_band_aid";
    private static final String VIDEOIN_QTCURL = "ad_cover";
    /**
     * Shared counter that gives each panel's GIF container its own view id, so the action text can
     * be placed below that container with a RelativeLayout rule.
     */
    private static final AtomicInteger IMG_ID = new AtomicInteger(74899);
    private TextView mActionTxt;
    private AdItem mAdItem;
    private OnAdStateChangeListener mAdStateListener;
    /**
     * Seconds the ad has been on screen. setDrawable sets it to 1 and updateTime adds one per
     * second, so it equals 1 plus the whole seconds elapsed since display.
     */
    private int mAlreadShowTime;
    private Bitmap mAttachedBitmap;
    private Bitmap mBitmap;
    private IAdClickListener mClickListener;
    private Context mContext;
    /**
     * Ad bounds in the parent's coordinates, as last computed by adjustViewSize; getAdArea returns
     * this rectangle.
     */
    private Rect mDisplayRect;
    private AdDownloadHelper mDownloadHelper;
    private GifDrawable mDrawable;
    private GifImageView mGifView;
    private VideoInFrameLayout mGifcontainer;
    private AdHelper mHelper;
    private boolean mInited;
    private boolean mIs3D;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private VideoInRelativeLayout mMaxContainer;
    /**
     * Zone from the last figureZone call, which updateSize reuses to re-lay out the views; hide()
     * sets it back to null.
     */
    private AdViewParams mParams;
    private int mState;
    private TextView mTxt;

    /**
     * Horizontal and vertical scale factors from updateSize, applied to every margin and size of
     * the zone.
     */
    private float mWRatio = 1.0f;
    private float mHRatio = 1.0f;
    /**
     * Seconds left at the moment of a pause; -1 means no value has been saved.
     */
    private int mSurplusTime = -1;
    /**
     * Set only when a pause actually hid a visible container, so notifyRestart restores only what
     * a pause took away.
     */
    private boolean mPausing = false;
    /**
     * Visibility the layout listener last saw, so the notifier hears only about real changes.
     */
    private boolean isMaxContainerShown = false;
    /**
     * Pending download types. load() always takes the main image (10000) before the click image
     * (10001), and removes each one as it starts.
     */
    private final Queue<Integer> mQueue = new ConcurrentLinkedQueue<>();
    /**
     * Starts out with a listener-less notifier so visibility calls are harmless before a listener
     * is set; the setter replaces it and release() sets it to null.
     */
    private OverlayVisibilityNotifier mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(null);
    /**
     * Held around notifier calls in hide() and notifyState and while release() clears the
     * notifier.
     */
    private Object mLock = new Object();

    /**
     * All download results and timers go through this handler, so view changes happen on its
     * thread.
     */
    private Handler mHandler = new MyHandler(this);
    /**
     * Turns downloader callbacks into handler messages. The int code is the hash of the ad item
     * that was current when the load started, so results that belong to an earlier item can be
     * recognised.
     */
    private OnRequestImgListener mImgListener = new OnRequestImgListener() {
        @Override
        public void onSuccess(String url, Bitmap bitmap, int type, int code) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(VideoInGifAdPanel.this.TAG, "onSuccess() type=" + type);
            }
            Message msg;
            // A static-image result is dropped when the bitmap is null, the panel is hidden, the
            // URL is empty, or the code no longer matches the current ad item, for example after
            // setAdData switched items mid-download.
            if ((bitmap == null || VideoInGifAdPanel.this.mState == 2 || StringUtils.isEmpty(url) || VideoInGifAdPanel.this.mAdItem == null || code != VideoInGifAdPanel.this.mAdItem.hashCode())) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(VideoInGifAdPanel.this.TAG, "onSuccess() failed");
                }
            } else if (10000 == type) {
                if (!StringUtils.isEmpty(VideoInGifAdPanel.this.mAdItem.getImageUrl()) && url.equals(VideoInGifAdPanel.this.mAdItem.getImageUrl())) {
                    msg = Message.obtain();
                    msg.what = 8;
                    msg.obj = bitmap;
                    VideoInGifAdPanel.this.mHandler.sendMessage(msg);
                }
            } else if (10001 == type && VideoInGifAdPanel.this.mAdItem.getClickThroughType() == 6 && !StringUtils.isEmpty(VideoInGifAdPanel.this.mAdItem.getClickThroughUrl()) && url.equals(VideoInGifAdPanel.this.mAdItem.getClickThroughUrl())) {
                msg = Message.obtain();
                msg.what = 11;
                msg.obj = bitmap;
                VideoInGifAdPanel.this.mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onSuccess(String url, GifDrawable drawable, int code) {
            // GIF results can only be the main image. They are matched by URL and state alone, and
            // the code is not compared.
            if (VideoInGifAdPanel.this.mState != 2 && !StringUtils.isEmpty(url) && VideoInGifAdPanel.this.mAdItem != null && !StringUtils.isEmpty(VideoInGifAdPanel.this.mAdItem.getImageUrl()) && url.equals(VideoInGifAdPanel.this.mAdItem.getImageUrl())) {
                Message msg = Message.obtain();
                msg.what = 9;
                msg.obj = drawable;
                VideoInGifAdPanel.this.mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onFailure(Exception e, int type, int code) {
            if (VideoInGifAdPanel.this.mAdItem == null || code != VideoInGifAdPanel.this.mAdItem.hashCode()) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(VideoInGifAdPanel.this.TAG, "onFailure() failed");
                }
            } else if (10000 == type) {
                VideoInGifAdPanel.this.mState = 2;
                VideoInGifAdPanel.this.mHandler.sendEmptyMessage(10);
                VideoInGifAdPanel.this.mQueue.clear();
            } else if (10001 == type) {
                VideoInGifAdPanel.this.mHandler.sendEmptyMessage(12);
            }
        }
    };
    /**
     * Adds the instance hash to the tag so logs from several panels can be told apart.
     */
    private String TAG = ("Player/VideoInGifAdPanel@" + hashCode());

    private IAdProfile mAdProfile;

    /**
     * Holds the panel only weakly, so a delayed hide that can be a whole ad duration away does not
     * keep the panel alive. Messages that arrive after the panel is collected are ignored.
     */
    static class MyHandler extends Handler {
        WeakReference<VideoInGifAdPanel> mWeakReference;

        public MyHandler(VideoInGifAdPanel panel) {
            this.mWeakReference = new WeakReference<>(panel);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoInGifAdPanel panel = this.mWeakReference.get();
            if (LogUtils.mIsDebug) {
                LogUtils.d("Player/VideoInGifAdPanel MyHandler", "handleMessage:" + msg.what + " panel:" + panel);
            }
            if (panel != null) {
                switch (msg.what) {
                    case 6:
                        panel.hide();
                        return;
                    case 7:
                        panel.updateTime();
                        return;
                    case 8:
                        panel.showDrawable((Bitmap) msg.obj);
                        return;
                    case 9:
                        panel.showGifDrawable((GifDrawable) msg.obj);
                        return;
                    case 10:
                        panel.loadFailed();
                        return;
                    case 11:
                        panel.attachSuccess((Bitmap) msg.obj);
                        return;
                    case 12:
                        panel.attachFailed();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Shows whichever main content has arrived. mAttachedBitmap stays null, so the hint, its
     * reserved space and the interaction pingback variant are all left out.
     */
    private void attachFailed() {
        if (this.mBitmap != null) {
            drawableSuccess(this.mBitmap);
        } else if (this.mDrawable != null) {
            gifSuccess(this.mDrawable);
        }
    }

    /**
     * The click image is stored before the main content is shown, so isEnableShowInteractionHint
     * already holds for type 6 items when setDrawable lays out the views.
     */
    private void attachSuccess(Bitmap bitmap) {
        this.mAttachedBitmap = bitmap;
        if (this.mBitmap != null) {
            drawableSuccess(this.mBitmap);
        } else if (this.mDrawable != null) {
            gifSuccess(this.mDrawable);
        }
    }

    /**
     * If the click image is still queued, the GIF is kept and that download starts. Display then
     * waits for message 11 or 12, which call gifSuccess with the stored drawable.
     */
    private void showGifDrawable(GifDrawable drawable) {
        this.mDrawable = drawable;
        if (this.mQueue.contains(Integer.valueOf(10001))) {
            load();
        } else {
            gifSuccess(this.mDrawable);
        }
    }

    /**
     * Same deferral as for GIFs. Without an ad item, or with no click image pending, the bitmap is
     * shown right away.
     */
    private void showDrawable(Bitmap bitmap) {
        this.mBitmap = bitmap;
        if (this.mAdItem == null || !this.mQueue.contains(Integer.valueOf(10001))) {
            drawableSuccess(this.mBitmap);
        } else {
            load();
        }
    }

    /**
     * Counter that re-posts itself every 1000 ms. It runs until hide() or a pause removes message
     * 7; for example, 3 seconds after display it reads 4.
     */
    private void updateTime() {
        this.mAlreadShowTime++;
        this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(7), 1000);
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "handleMessage mAlreadShowTime=" + this.mAlreadShowTime);
        }
    }

    /**
     * The profile may be null; checkSupportInteraction then treats interaction as allowed.
     */
    public VideoInGifAdPanel(IAdProfile adprofile) {
        this.mAdProfile = adprofile;
    }

    @Override
    public void initView(Context context, ViewGroup parent) {
        if (!this.mInited) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(this.TAG, "initView()");
            }
            this.mInited = true;
            this.mContext = context;
            this.mMaxContainer = new VideoInRelativeLayout(context);
            // Runs on every global layout of the container. It compares isShown() with the cached
            // flag and reports onVisible or onGone only on a change, and it does nothing once
            // release() has cleared the notifier.
            this.mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(VideoInGifAdPanel.this.TAG, "mMaxContainer:onGlobalLayout()");
                    }
                    boolean isVisibilityChange = false;
                    if (VideoInGifAdPanel.this.mOverlayVisibilityNotifier == null) {
                        if (LogUtils.mIsDebug) {
                            LogUtils.d(VideoInGifAdPanel.this.TAG, "mOverlayVisibilityNotifier:null");
                            return;
                        }
                        return;
                    }
                    if (VideoInGifAdPanel.this.isMaxContainerShown != VideoInGifAdPanel.this.mMaxContainer.isShown()) {
                        isVisibilityChange = true;
                    }
                    if (isVisibilityChange) {
                        VideoInGifAdPanel.this.isMaxContainerShown = VideoInGifAdPanel.this.mMaxContainer.isShown();
                        if (LogUtils.mIsDebug) {
                            LogUtils.d(VideoInGifAdPanel.this.TAG, "mMaxContainer:isVisibilityChange:" + isVisibilityChange + ", isMaxContainerShown:" + VideoInGifAdPanel.this.isMaxContainerShown);
                        }
                        if (VideoInGifAdPanel.this.isMaxContainerShown) {
                            VideoInGifAdPanel.this.mOverlayVisibilityNotifier.onVisible();
                            return;
                        } else {
                            VideoInGifAdPanel.this.mOverlayVisibilityNotifier.onGone();
                            return;
                        }
                    } else if (LogUtils.mIsDebug) {
                        LogUtils.d(VideoInGifAdPanel.this.TAG, "mMaxContainer:isVisibilityChange:" + isVisibilityChange);
                        return;
                    } else {
                        return;
                    }
                }
            };
            this.mMaxContainer.getViewTreeObserver().addOnGlobalLayoutListener(this.mLayoutListener);
            // Starts as WRAP_CONTENT; adjustViewSize later sets the real size through setDimension
            // and margins.
            parent.addView(this.mMaxContainer, new ViewGroup.LayoutParams(-2, -2));
            this.mGifcontainer = new VideoInFrameLayout(context);
            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-2, -2);
            // Needs a unique id so the action text's BELOW rule (verb 3) can refer to this
            // container.
            this.mGifcontainer.setId(IMG_ID.getAndIncrement());
            // Rule 14 is CENTER_HORIZONTAL within the max container.
            containerParams.addRule(14);
            this.mMaxContainer.addView(this.mGifcontainer, containerParams);
            this.mGifView = new GifImageView(context);
            this.mGifcontainer.addView(this.mGifView, new ViewGroup.LayoutParams(-1, -1));
            this.mGifView.setScaleType(ImageView.ScaleType.FIT_XY);
            this.mTxt = new TextView(this.mContext);
            this.mTxt.setTextColor(Color.parseColor("#F1F1F1"));
            this.mTxt.setGravity(17);
            this.mTxt.setBackgroundColor(Color.parseColor("#BF000000"));
            this.mTxt.setText(this.mContext.getResources().getString(R.string.adTagText));
            // Unit 0 is raw pixels, so the dimension is used unchanged here; showTag later
            // rescales it by mWRatio.
            this.mTxt.setTextSize(0, (float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_10dp));
            this.mTxt.setVisibility(8);
            this.mGifcontainer.addView(this.mTxt, new android.widget.FrameLayout.LayoutParams(this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_33dp), this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_16dp)));
            this.mActionTxt = new TextView(this.mContext);
            // Hint box is 156dp by 33dp with a 12dp gap below the image; showInteractionHint
            // recomputes these sizes scaled by mWRatio.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_156dp), this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_33dp));
            params.topMargin = this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
            params.addRule(3, this.mGifcontainer.getId());
            params.addRule(14);
            this.mMaxContainer.addView(this.mActionTxt, params);
            this.mActionTxt.setText(initActionTxt());
            this.mActionTxt.setTextSize(0, (float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_16dp));
            this.mActionTxt.setGravity(17);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#99000000"));
            drawable.setCornerRadius(ROUND_RADIOUS);
            this.mActionTxt.setBackgroundDrawable(drawable);
            // Only the 3D flag set before initView affects the text squeeze. The matching halved
            // width is recomputed on each showInteractionHint call.
            if (this.mIs3D) {
                this.mActionTxt.setTextScaleX(TEXT_SCALE_FOR_3D);
            }
            this.mActionTxt.setVisibility(8);
            this.mDownloadHelper = new AdDownloadHelper();
            this.mDownloadHelper.setImgLoadListener(this.mImgListener);
            this.mMaxContainer.setVisibility(8);
            this.mHelper = new AdHelper(context);
        }
    }

    @Override
    public void setAdData(AdItem item) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "setAdData(" + item + ")");
        }
        this.mQueue.clear();
        this.mAdItem = item;
        if (this.mAdItem != null && this.mAdItem.getType() == 9) {
            // Type 9 items effectively never time out: 2147483 seconds is about 24.8 days.
            this.mAdItem.setDuration(2147483);
        }
        int clickType = this.mAdItem != null ? this.mAdItem.getClickThroughType() : 0;
        if (!StringUtils.isEmpty(getUrl())) {
            this.mQueue.add(Integer.valueOf(10000));
            // The click image is queued only when its URL is a static image (helper type 1) and
            // the item supports interaction.
            if (checkUrl(getClickUrl()) && checkSupportInteraction(clickType)) {
                this.mQueue.add(Integer.valueOf(10001));
            }
            load();
        }
    }

    /**
     * Accepts only URLs the helper classifies as type 1, the kind startLoadUrl loads as a static
     * bitmap; GIF or unknown click URLs fail this check.
     */
    private boolean checkUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            int type = this.mHelper.getType(url);
            if (LogUtils.mIsDebug) {
                LogUtils.d(this.TAG, "checkUrl(" + type + ")");
            }
            if (type == 1) {
                return true;
            }
        }
        return false;
    }

    private String getUrl() {
        return this.mAdItem != null ? this.mAdItem.getImageUrl() : "";
    }

    private String getClickUrl() {
        return this.mAdItem != null ? this.mAdItem.getClickThroughUrl() : "";
    }

    /**
     * Only click type 6 can be interactive. A null profile counts as enabled; otherwise the
     * profile's flag decides.
     */
    private boolean checkSupportInteraction(int clicktype) {
        if (clicktype != 6) {
            return false;
        }
        Object enableShowInteractionCommon;
        if (LogUtils.mIsDebug) {
            StringBuilder append = new StringBuilder().append("checkSupportInteraction:");
            if (this.mAdProfile == null) {
                enableShowInteractionCommon = this.mAdProfile;
            } else {
                enableShowInteractionCommon = Boolean.valueOf(this.mAdProfile.enableShowInteractionCommon());
            }
            LogUtils.d(this.TAG, append.append(enableShowInteractionCommon).toString());
        }
        if (this.mAdProfile == null || this.mAdProfile.enableShowInteractionCommon()) {
            return true;
        }
        return false;
    }

    /**
     * Starts at most one download per call, the main image first. It is called again from
     * showDrawable or showGifDrawable to fetch the click image, and only the main image triggers
     * onObjLoading.
     */
    private void load() {
        if (this.mQueue.contains(Integer.valueOf(10000))) {
            startLoadUrl(getUrl(), 10000);
            if (!(this.mAdStateListener == null || this.mAdItem == null)) {
                this.mAdStateListener.onObjLoading(this.mAdItem.getType(), this.mAdItem.getId(), this.mAdItem.getImageUrl());
            }
            this.mQueue.remove(Integer.valueOf(10000));
        } else if (this.mQueue.contains(Integer.valueOf(10001))) {
            startLoadUrl(getClickUrl(), 10001);
            this.mQueue.remove(Integer.valueOf(10001));
        }
    }

    /**
     * Helper type 2 loads as a GIF and type 1 as a bitmap; any other type starts nothing and
     * leaves mState unchanged. The item hash is passed as the code that the listener later
     * compares, so mAdItem must be set.
     */
    private void startLoadUrl(String url, int downtype) {
        int type = this.mHelper.getType(url);
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "startLoadUrl type" + type);
        }
        if (type == 2) {
            this.mState = 4;
            this.mDownloadHelper.loadGif(url, downtype, this.mAdItem.hashCode());
        } else if (type == 1) {
            this.mState = 4;
            this.mDownloadHelper.loadImg(url, downtype, this.mAdItem.hashCode());
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "hide()");
        }
        if (this.mInited) {
            if (this.mGifView.isShown() && this.mAdStateListener != null && this.mAdItem != null) {
                this.mAdStateListener.onAdHide(this.mAdItem.getType(), this.mAdItem.getId(), this.mAdItem.getImageUrl());
            }
            this.mHelper.clear();
            this.mState = 2;
            this.mHandler.removeMessages(6);
            this.mHandler.removeMessages(7);
            this.mHandler.removeMessages(8);
            this.mHandler.removeMessages(9);
            this.mHandler.removeMessages(10);
            this.mHandler.removeMessages(12);
            this.mMaxContainer.setVisibility(8);
            this.mTxt.setVisibility(8);
            this.mGifView.setImageBitmap(null);
            this.mGifView.setVisibility(8);
            this.mActionTxt.setVisibility(8);
            synchronized (this.mLock) {
                this.mOverlayVisibilityNotifier.onGone();
            }
            this.mSurplusTime = -1;
            this.mAlreadShowTime = 0;
            this.mBitmap = null;
            this.mAttachedBitmap = null;
            this.mDrawable = null;
            this.mQueue.clear();
            this.mPausing = false;
            this.mParams = null;
        }
    }

    @Override
    public void updateSize(float wratio, float hratio) {
        this.mWRatio = wratio;
        this.mHRatio = hratio;
        if (this.mInited && this.mMaxContainer != null && this.mHelper != null && this.mAdItem != null && this.mParams != null) {
            adjustViewSize(this.mParams);
            showTag();
            showInteractionHint();
        }
    }

    @Override
    public boolean clickInteractionAd() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "clickInteractionAd()");
        }
        if (this.mClickListener == null || this.mAttachedBitmap == null || !this.mMaxContainer.isShown() || this.mActionTxt == null || !this.mActionTxt.isShown()) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(this.TAG, "clickInteractionAd() return false");
            }
            return false;
        }
        if (this.mAdStateListener != null) {
            this.mAdStateListener.onClickThroughAdShow(this.mAdItem.getType(), this.mAdItem.getId(), this.mAdItem.getClickThroughUrl());
        }
        this.mClickListener.OnClick(-1, this.mAttachedBitmap);
        sendClickPingback();
        return true;
    }

    @Override
    public void notifyPause() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "notifyPause()");
        }
        this.mState = 3;
        if (!this.mPausing && this.mMaxContainer != null && this.mMaxContainer.isShown()) {
            this.mPausing = true;
            notifyState(true);
        }
    }

    @Override
    public void notifyRestart() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "notifyRestart()");
        }
        if (this.mPausing && this.mMaxContainer != null && !this.mMaxContainer.isShown()) {
            this.mPausing = false;
            notifyState(false);
        }
    }

    /**
     * On pause, the remaining time is duration minus time shown; for example, 15 − 6 leaves 9
     * seconds. On resume the container is shown again, the hide is scheduled 9000 ms later and the
     * counter restarts.
     */
    private void notifyState(boolean isPause) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "notifyState(" + isPause + ")");
        }
        if (this.mAdItem != null) {
            if (isPause) {
                if (this.mState == 4) {
                    this.mAlreadShowTime = 0;
                }
                this.mSurplusTime = this.mAdItem.getDuration() - this.mAlreadShowTime;
                if (LogUtils.mIsDebug) {
                    LogUtils.d(this.TAG, "notifyState() alreadyShowTime=" + this.mAlreadShowTime);
                }
                if (this.mMaxContainer.isShown()) {
                    this.mMaxContainer.setVisibility(8);
                    synchronized (this.mLock) {
                        if (this.mOverlayVisibilityNotifier != null) {
                            this.mOverlayVisibilityNotifier.onGone();
                        }
                    }
                }
                this.mHandler.removeMessages(6);
                this.mHandler.removeMessages(7);
            } else {
                // Hides instead of resuming when no time is left, the ad was hidden meanwhile, or
                // no seconds were counted.
                if (this.mSurplusTime <= 0 || this.mState == 2 || this.mAlreadShowTime <= 0) {
                    hide();
                } else {
                    this.mState = 1;
                    this.mMaxContainer.setVisibility(0);
                    synchronized (this.mLock) {
                        if (this.mOverlayVisibilityNotifier != null) {
                            this.mOverlayVisibilityNotifier.onVisible();
                        }
                    }
                    this.mHandler.sendEmptyMessageDelayed(6, ((long) this.mSurplusTime) * 1000);
                    this.mHandler.sendEmptyMessageDelayed(7, 1000);
                    if (this.mSurplusTime == this.mAdItem.getDuration()) {
                        sendShowPingback();
                    }
                }
                if (LogUtils.mIsDebug) {
                    LogUtils.d(this.TAG, "notifyState() mSurplusTime=" + this.mSurplusTime + ", mState=" + this.mState);
                }
            }
        }
    }

    /**
     * Needs a zone; a null zone leaves everything as it is. From loading it starts the display;
     * from middle it was paused during loading and goes straight to hidden. onAdShow is reported
     * in both cases.
     */
    private void setDrawable(Drawable drawable) {
        if (!(this.mGifView == null || this.mAdItem == null)) {
            AdViewParams params = figureZone();
            if (params == null) {
                return;
            }
            adjustViewSize(params);
            this.mGifView.setImageDrawable(drawable);
            this.mGifView.setVisibility(0);
            showTag();
            showInteractionHint();
            if (this.mState == 4) {
                this.mMaxContainer.setVisibility(0);
                this.mOverlayVisibilityNotifier.onVisible();
                // Counter starts at 1 and the hide fires after the full duration; for example, a
                // 10 second item hides after 10000 ms.
                this.mAlreadShowTime = 1;
                this.mHandler.sendEmptyMessageDelayed(6, ((long) this.mAdItem.getDuration()) * 1000);
                this.mHandler.sendEmptyMessageDelayed(7, 1000);
                sendShowPingback();
                this.mState = 1;
            } else if (this.mState == 3) {
                this.mState = 2;
                this.mMaxContainer.setVisibility(8);
                this.mOverlayVisibilityNotifier.onGone();
            }
            if (this.mAdStateListener != null) {
                this.mAdStateListener.onAdShow(this.mAdItem.getType(), this.mAdItem.getId(), this.mAdItem.getImageUrl());
            }
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "setDrawable=" + drawable);
        }
    }

    /**
     * Delegates the zone math to AdHelper with the item's scale and size fields, and caches the
     * result for updateSize.
     */
    private AdViewParams figureZone() {
        if (this.mHelper == null || this.mAdItem == null) {
            return null;
        }
        this.mParams = this.mHelper.figureAdMaxZone(this.mAdItem.getImageMaxWidthScale(), this.mAdItem.getImageMaxHeightScale(), this.mAdItem.getImageXScale(), this.mAdItem.getImageYScale(), this.mAdItem.getImageWidth(), this.mAdItem.getImageHeight());
        return this.mParams;
    }

    private Double[] getSize() {
        int count = new Random().nextInt(2);
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "getSize()" + count);
        }
        switch (count) {
            case 1:
                return new Double[]{Double.valueOf(1.0d), Double.valueOf(0.3d), Double.valueOf(0.5d), Double.valueOf(0.73d), Double.valueOf(1920.0d), Double.valueOf(324.0d)};
            case 2:
                return new Double[]{Double.valueOf(1.0d), Double.valueOf(0.3d), Double.valueOf(0.5d), Double.valueOf(0.73d), Double.valueOf(1920.0d), Double.valueOf(324.0d)};
            default:
                return null;
        }
    }

    /**
     * Example: zone 120x60 at left 30, top 40, hint enabled, 156dp = 234px, hint height H, mWRatio
     * 1.5, mHRatio 1. The container is 351 wide and 60+H tall with margins 45 and 40, the GIF is
     * 180x60, and mDisplayRect runs from (45,40) to (396, 100+H).
     */
    private void adjustViewSize(AdViewParams params) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "adjustViewSize()");
        }
        RelativeLayout.LayoutParams containerParams = (RelativeLayout.LayoutParams) this.mMaxContainer.getLayoutParams();
        FrameLayout.LayoutParams gifParams = (FrameLayout.LayoutParams) this.mGifView.getLayoutParams();
        float width;
        float height;
        if (isEnableShowInteractionHint()) {
            // the container must be wide and tall enough for the interaction hint below the image
            width = Math.round(params.getWidth()) < this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_156dp)
                    ? this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_156dp) : params.getWidth();
            height = params.getHeight() + this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_interaction_hint_height);
        } else {
            width = params.getWidth();
            height = params.getHeight();
        }
        // Margins scale on their own axes: top with the height ratio, left with the width ratio.
        containerParams.topMargin = Math.round(params.getMarginTop() * this.mHRatio);
        containerParams.leftMargin = Math.round(params.getMarginLeft() * this.mWRatio);
        gifParams.width = Math.round(params.getWidth() * this.mWRatio);
        gifParams.height = Math.round(params.getHeight() * this.mHRatio);
        this.mGifcontainer.setDimension(Math.round(params.getWidth() * this.mWRatio), Math.round(params.getHeight() * this.mHRatio));
        this.mMaxContainer.setDimension(Math.round(this.mWRatio * width), Math.round(this.mHRatio * height));
        this.mMaxContainer.setLayoutParams(containerParams);
        this.mDisplayRect = new Rect(containerParams.leftMargin, containerParams.topMargin,
                Math.round(width * this.mWRatio) + containerParams.leftMargin, containerParams.topMargin + Math.round(height * this.mHRatio));
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "adjustViewSize() mDisplayRect " + this.mDisplayRect);
        }
        this.mGifView.setLayoutParams(gifParams);
    }

    /**
     * Both badge dimensions and its text size scale by the width ratio, so it keeps its shape. It
     * is visible only when the item asks for a badge.
     */
    private void showTag() {
        if (!(this.mAdItem == null || this.mTxt == null)) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.mTxt.getLayoutParams();
            params.width = (int) (((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_33dp)) * this.mWRatio);
            params.height = (int) (((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_16dp)) * this.mWRatio);
            this.mTxt.setLayoutParams(params);
            this.mTxt.setTextSize(0, ((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_10dp)) * this.mWRatio);
            if (this.mAdItem.isNeedAdBadge()) {
                this.mTxt.setVisibility(0);
            } else {
                this.mTxt.setVisibility(8);
            }
        }
    }

    /**
     * Sizes scale by the width ratio; in 3D the width is halved to match the squeezed text. It
     * returns without changes when no interaction is possible.
     */
    private void showInteractionHint() {
        if (isEnableShowInteractionHint()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.mActionTxt.getLayoutParams();
            params.height = (int) (((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_33dp)) * this.mWRatio);
            params.topMargin = (int) (((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_12dp)) * this.mWRatio);
            if (this.mIs3D) {
                params.width = (int) ((((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_156dp)) * TEXT_SCALE_FOR_3D) * this.mWRatio);
            } else {
                params.width = (int) (((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_156dp)) * this.mWRatio);
            }
            this.mActionTxt.setLayoutParams(params);
            this.mActionTxt.setTextSize(0, ((float) this.mContext.getResources().getDimensionPixelSize(R.dimen.dimen_16dp)) * this.mWRatio);
            this.mActionTxt.setVisibility(0);
        }
    }

    /**
     * True only with the action view built, click type 6 and the click image loaded.
     * adjustViewSize uses it to reserve room and showInteractionHint uses it to show the hint.
     */
    private boolean isEnableShowInteractionHint() {
        if (this.mAdItem == null) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(this.TAG, "isEnableShowInteractionHint() mAdItem=" + this.mAdItem);
            }
            return false;
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "isEnableShowInteractionHint() getClickThroughType=" + this.mAdItem.getClickThroughType() + " mAttachedBitmap:" + this.mAttachedBitmap + " throughUrl:" + this.mAdItem.getClickThroughUrl());
        }
        if (this.mActionTxt == null || this.mAdItem.getClickThroughType() != 6 || this.mAttachedBitmap == null) {
            return false;
        }
        return true;
    }

    /**
     * Joins three resource strings with fixed colours, putting the text between the bracket
     * strings in the middle part. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the first and third
     * resources must be at least 1 and 3 characters long or setSpan throws.
     */
    private SpannableStringBuilder initActionTxt() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = "OK";
        if (!StringUtils.isEmpty("OK")) {
            text = "OK".trim();
            if (text.length() >= 3) {
                text = text.substring(0, 2).trim();
            }
            CharSequence first = this.mContext.getResources().getString(R.string.an);
            SpannableString str1 = new SpannableString(first);
            str1.setSpan(new ForegroundColorSpan(-5066062), 0, 1, 33);
            String second = this.mContext.getResources().getString(R.string.leftBracket) + text + this.mContext.getResources().getString(R.string.jian) + this.mContext.getResources().getString(R.string.rightBracket);
            SpannableString str2 = new SpannableString(second);
            str2.setSpan(new ForegroundColorSpan(-19456), 0, second.length(), 33);
            CharSequence third = this.mContext.getResources().getString(R.string.surprise);
            SpannableString str3 = new SpannableString(third);
            str3.setSpan(new ForegroundColorSpan(-5066062), 0, 3, 33);
            builder.append(str1).append(str2).append(str3);
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "initActionTxt() builder=" + builder.toString());
        }
        return builder;
    }

    /**
     * Reports onObjLoaded before display, even when the bitmap is null and nothing is shown.
     */
    private void drawableSuccess(Bitmap bitmap) {
        if (!(this.mAdStateListener == null || this.mAdItem == null)) {
            this.mAdStateListener.onObjLoaded(this.mAdItem.getType(), this.mAdItem.getId(), this.mAdItem.getImageUrl());
        }
        if (bitmap != null) {
            setDrawable(new BitmapDrawable(bitmap));
        }
    }

    /**
     * Same as drawableSuccess, but the GifDrawable is shown directly.
     */
    private void gifSuccess(GifDrawable drawable) {
        if (!(this.mAdStateListener == null || this.mAdItem == null)) {
            this.mAdStateListener.onObjLoaded(this.mAdItem.getType(), this.mAdItem.getId(), this.mAdItem.getImageUrl());
        }
        if (drawable != null) {
            setDrawable(drawable);
        }
    }

    /**
     * Reports the error, then clears the panel through hide().
     */
    private void loadFailed() {
        if (!(this.mAdStateListener == null || this.mAdItem == null)) {
            this.mAdStateListener.onAdError(this.mAdItem.getType(), this.mAdItem.getId(), this.mAdItem.getImageUrl());
        }
        hide();
    }

    @Override
    public void setThreeDimensional(boolean is3D) {
        this.mIs3D = is3D;
    }

    @Override
    public void setAdStateChangeListener(OnAdStateChangeListener listener) {
        this.mAdStateListener = listener;
    }

    @Override
    public void setClickListener(IAdClickListener listener) {
        this.mClickListener = listener;
    }

    /**
     * Sent when an ad is first displayed. Type 9 items send nothing, and the interaction values
     * are used only when a click image is loaded.
     */
    private void sendShowPingback() {
        String eventId = UniPlayerSdk.getInstance().getCurrentEventId();
        if (this.mAdItem == null) {
            return;
        }
        if (this.mAdItem.getType() == 9) {
            if (LogUtils.mIsDebug) {
                LogUtils.w("sendShowPingback: adType=" + this.mAdItem.getType() + ", " + "WHOLE_CORNER not need pingback.");
                return;
            }
            return;
        }
        String qtcurl = VIDEOIN_QTCURL;
        String block = VIDEOIN_BLOCK;
        if (this.mAdItem.getClickThroughType() == 6 && this.mAttachedBitmap != null) {
            qtcurl = VIDEOIN_INTERACTION_QTCURL;
            block = VIDEOIN_INTERACTION_BLOCK;
        }
        PingBackParams params = new PingBackParams();
        params.add("t", "21");
        params.add("bstp", "1");
        params.add("qtcurl", qtcurl);
        params.add("e", eventId);
        params.add("block", block);
        PingBack.getInstance().postPingBackToLongYuan(params.build());
    }

    /**
     * Always reports against the interaction block, since only clickInteractionAd calls it.
     */
    private void sendClickPingback() {
        String eventId = UniPlayerSdk.getInstance().getCurrentEventId();
        if (this.mAdItem != null) {
            PingBackParams params = new PingBackParams();
            params.add("t", "20");
            params.add("block", VIDEOIN_INTERACTION_BLOCK);
            params.add("rt", "i");
            params.add("rseat", "ok");
            params.add("rpage", VIDEOIN_INTERACTION_QTCURL);
            params.add("e", eventId);
            PingBack.getInstance().postPingBackToLongYuan(params.build());
        }
    }

    @Override
    public void hideInteractionCommon() {
        if (this.mAdItem != null && this.mAdItem.getClickThroughType() == 6 && this.mAttachedBitmap != null) {
            hide();
        }
    }

    @Override
    public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener onOverlayVisibilityChangedListener) {
        this.mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(onOverlayVisibilityChangedListener);
    }

    @Override
    public boolean isOverlayShown() {
        return this.mMaxContainer != null && this.mMaxContainer.getVisibility() == 0;
    }

    @Override
    public Rect getAdArea() {
        Rect rect = null;
        if (this.mAdItem != null) {
            if (this.mAdItem.getType() == 9) {
                LogUtils.d(this.TAG, "getAdArea() adtype:WHOLE_CORNER rect" + null);
                rect = this.mDisplayRect;
            } else if (this.mMaxContainer.isShown()) {
                LogUtils.d(this.TAG, "getAdArea() adtype:" + this.mAdItem.getType() + "  mMaxContainerRect" + null);
                rect = this.mDisplayRect;
            } else {
                LogUtils.d(this.TAG, "getAdArea() adtype:" + this.mAdItem.getType() + "  is NOT shown!");
            }
        } else {
            LogUtils.d(this.TAG, "getAdArea() mAdItem  is NOT null!");
        }
        return rect;
    }

    @Override
    public void release() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "release()");
        }
        this.mHandler.removeCallbacksAndMessages(null);
        this.mLayoutListener = null;
        synchronized (this.mLock) {
            this.mOverlayVisibilityNotifier = null;
        }
        this.mClickListener = null;
        this.mImgListener = null;
        if (this.mHelper != null) {
            this.mHelper.setImgLoadListener(null);
        }
        if (this.mDownloadHelper != null) {
            this.mDownloadHelper.setImgLoadListener(null);
        }
    }
}
