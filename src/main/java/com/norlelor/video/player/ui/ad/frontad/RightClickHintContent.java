/*
 * Puts the front ad's click-through on the player's root layout. show() adds a corner hint when
 * the ad has a click-through URL and the profile allows it. clickRedirection() hides the hint and
 * then either loads the ad's picture through the image provider or opens its page in a
 * FrontWebViewController built on first use. mJumpImgShow is the shared flag: it blocks a second
 * click, makes the handler drop a picture once the jump is closed, and lets hideJumpAd() report
 * the close only once. setAdItem() must come before show() or clickRedirection() can do anything.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.IGalaAdOverlay;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.FrontWebViewController;
import com.norlelor.video.player.ui.ad.OnH5StatusListenter;
import com.norlelor.video.player.ui.ad.WebViewParams;
import com.norlelor.video.webview.data.BridgeParams;

/**
 * The front ad's click-through: a hint in the corner ("right key to see more"), and on the click
 * the ad's picture (click-through type 1) or its web page over the video; also the ad's
 * questionnaire page.
 */
public class RightClickHintContent implements IPasterAdClickRedirectionContent {
    /**
     * The hex identity hash tells apart the logs of several instances.
     */
    final String TAG = "Player/UI/RightClickHintContent@" + Integer.toHexString(hashCode());
    private static final int CLICK_THROUGH_IMAGE = 1;
    /**
     * Hint text size in full screen; in a small window it is scaled by the ratio, so ratio 0.5
     * gives 12 px.
     */
    private static final float HINT_TEXT_SIZE_PX = 24f;
    /** Jump picture states: being loaded, shown, failed. */
    private static final int JUMP_IMG_LOADING = 0;
    private static final int JUMP_IMG_LOADED = 1;
    private static final int JUMP_IMG_FAILED = -1;

    private final Context mContext;
    private final IAdProfile mProfile;
    private final RelativeLayout mRootView;
    private final PasterAdPingbackHelper mSender = new PasterAdPingbackHelper();
    private AdItem mAdItem;
    private TextView mHintView;
    private ImageView mJumpImg;
    private FrontWebViewController mWebController;
    private OnAdStateChangeListener mAdStateChangeListener;
    private IGalaAdOverlay.OnAdOverlayInfoListener mOverlayInfoListener;
    private WebViewParams mWebViewParams;
    private boolean mIsFullScreen;
    private float mRatio = 1f;
    /**
     * 1 while a jump picture, web page or questionnaire is open, 0 otherwise; it is set before
     * loading starts, so a second click is ignored.
     */
    private int mJumpImgShow;
    /**
     * Starts as loading; clickRedirection() resets it to loading for each picture request.
     */
    private int mJumpImgState = JUMP_IMG_LOADING;

    /**
     * Runs on the main looper, so the views are touched on the UI thread whatever thread sends the
     * message.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A message 1001 carries a Bitmap in obj, and it is shown only if the jump is still
            // open; once hideJumpAd() has set the flag to 0, the picture is dropped.
            if (msg.what == 1001 && mJumpImgShow == 1) {
                showJumpImg((Bitmap) msg.obj);
            } else if (msg.what == 1002) {
                // On message 1002 the state becomes failed and the jump is closed, which also
                // reports the close to the state listener.
                mJumpImgState = JUMP_IMG_FAILED;
                hideJumpAd();
            }
        }
    };

    private final OnH5StatusListenter mH5StatusListener = new OnH5StatusListenter() {
        public void onH5Show() {
        }

        public void onFinish() {
            hideJumpAd();
        }

        public void onError() {
            // Only a questionnaire page's error sends the questionnaire error pingback; any error
            // closes the jump.
            if (mAdItem != null && mAdItem.isQuestionnaire()) {
                mSender.sendQuestionnaireError();
            }
            hideJumpAd();
        }

        public String getFromClientData(int type, BridgeParams params) {
            // Without an overlay listener the page gets null for its request.
            return mOverlayInfoListener != null ? mOverlayInfoListener.getAdOverlayInfo(type, params) : null;
        }

        public void pushToClientData(int type, BridgeParams params) {
            if (mOverlayInfoListener != null) {
                mOverlayInfoListener.onAdOverlayInfo(type, params);
            }
        }

        public void onLoginSuccess(String cookie, String uid, String userAccount, String userName, String vipDate,
                int userType, boolean isLitchi) {
        }

        public void onPurchaseSuccess(String cookie, String uid, String userAccount, String userName, String vipDate,
                int userType, boolean isLitchi) {
        }
    };

    public RightClickHintContent(Context context, IAdProfile adProfile, RelativeLayout rootView) {
        mContext = context;
        mProfile = adProfile;
        mRootView = rootView;
    }

    @Override
    public void setAdItem(AdItem item) {
        mAdItem = item;
    }

    @Override
    public void show() {
        if (!isEnableJump() || !mProfile.enableShowJumpHint()) {
            return;
        }
        if (mHintView == null) {
            mHintView = new TextView(mContext);
            mHintView.setTextColor(Color.WHITE);
            mHintView.setBackgroundColor(0x99000000);
            mHintView.setId(ViewIDParams.RIGHTTIP_ID.get());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            // A negative position from ViewPositionManager is clamped to index 0, which draws the
            // hint beneath the other children.
            mRootView.addView(mHintView, Math.max(0, ViewPositionManager.getInstance()
                    .getPosition(mRootView, ViewIDParams.RIGHTTIP_ID.get())), params);
        }
        // mAdItem is non-null here because isEnableJump() checked it; picture click-throughs get
        // the original-picture text, all others the page text.
        mHintView.setText(mAdItem.getClickThroughType() == CLICK_THROUGH_IMAGE
                ? mProfile.getShowOriginalClickThroughAdText() : mProfile.getShowClickThroughAdText());
        // Reapplies the stored screen mode and ratio, as the hint may have been created after the
        // last switchScreen().
        switchScreen(mIsFullScreen, mRatio);
        mHintView.setVisibility(View.VISIBLE);
        mSender.sendHintShowPingback(mAdItem);
    }

    @Override
    public void hide() {
        // The jump is closed before mAdItem is cleared, because hideJumpAd() needs the item to
        // report the close.
        setInvisible();
        hideJumpAd();
        mAdItem = null;
    }

    @Override
    public void setInvisible() {
        if (mHintView != null) {
            mHintView.setVisibility(View.GONE);
        }
    }

    @Override
    public void switchScreen(boolean isFullScreen, float ratio) {
        mIsFullScreen = isFullScreen;
        // Stored so that show() and webController() can apply them to views built later.
        mRatio = ratio;
        if (mHintView != null) {
            // Full screen uses the plain 24 px; otherwise the size is 24 times the ratio, so ratio
            // 1.5 gives 36 px.
            mHintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, isFullScreen ? HINT_TEXT_SIZE_PX : HINT_TEXT_SIZE_PX * ratio);
        }
        if (mWebController != null) {
            mWebController.switchScreen(isFullScreen, ratio);
        }
    }

    @Override
    public void setAdStateChangeListener(OnAdStateChangeListener listener) {
        mAdStateChangeListener = listener;
    }

    @Override
    public void setOnAdOverlayInfoListener(IGalaAdOverlay.OnAdOverlayInfoListener listener) {
        mOverlayInfoListener = listener;
    }

    @Override
    public void setWebViewParams(WebViewParams params) {
        // Stored so that a web controller built later gets the params too.
        mWebViewParams = params;
        if (mWebController != null) {
            mWebController.setWebViewParams(params);
        }
    }

    @Override
    public boolean isEnableJump() {
        // False for no item or a URL that StringUtils.isEmpty rejects; this check also guards the
        // mAdItem uses in show() and clickRedirection().
        return mAdItem != null && !StringUtils.isEmpty(mAdItem.getClickThroughUrl());
    }

    @Override
    public void clickRedirection() {
        // Ignored while a jump is already open, so repeated key presses start one load and send
        // one click pingback.
        if (!isEnableJump() || mJumpImgShow == 1) {
            return;
        }
        LogUtils.d(TAG, "clickRedirection() url=" + mAdItem.getClickThroughUrl());
        // Set before the asynchronous load, so the handler shows the picture only if nothing has
        // closed the jump in between.
        mJumpImgShow = 1;
        mSender.sendHintClickPingback(mAdItem);
        if (mAdItem.getClickThroughType() == CLICK_THROUGH_IMAGE) {
            mJumpImgState = JUMP_IMG_LOADING;
            String url = mAdItem.getClickThroughUrl();
            // The hint is hidden and the listener told right away, without waiting for the picture
            // to arrive.
            ImageProviderApi.getImageProvider().loadImage(new ImageRequest(url),
                    new RightClickHintContentImageCallback(this, url));
        } else {
            webController().loadWebView(mAdItem.getClickThroughUrl());
        }
        setInvisible();
        if (mAdStateChangeListener != null) {
            mAdStateChangeListener.onClickThroughAdShow(mAdItem.getType(), mAdItem.getId(), mAdItem.getClickThroughUrl());
        }
    }

    @Override
    public void showQuestionnaireAd() {
        // Only a questionnaire item opens the page; it uses the same web controller and sets the
        // same flag, so hideJumpAd() closes it too.
        if (mAdItem == null || !mAdItem.isQuestionnaire()) {
            return;
        }
        mJumpImgShow = 1;
        webController().loadWebView(mAdItem.getQuestionnaireUrl());
        mSender.sendQuestionnaireShow();
        if (mAdStateChangeListener != null) {
            mAdStateChangeListener.onQuestionnaireAdShow(mAdItem.getType(), mAdItem.getId(), mAdItem.getQuestionnaireUrl());
        }
    }

    @Override
    public void hideJumpAd() {
        // Read before the reset, so of repeated calls after one open only the first reports
        // onClickThroughAdHide.
        boolean wasShown = mJumpImgShow == 1;
        mJumpImgShow = 0;
        if (mJumpImg != null) {
            mJumpImg.setVisibility(View.GONE);
        }
        if (mWebController != null) {
            mWebController.hide();
        }
        // No report is sent when the item was already cleared or no listener is set.
        if (wasShown && mAdItem != null && mAdStateChangeListener != null) {
            mAdStateChangeListener.onClickThroughAdHide(mAdItem.getType(), mAdItem.getId(), mAdItem.getClickThroughUrl(), null);
        }
    }

    @Override
    public int getJumpImgShow() {
        return mJumpImgShow;
    }

    @Override
    public int getJumpImgState() {
        return mJumpImgState;
    }

    @Override
    public boolean handleJsKeyEvent(KeyEvent event) {
        // False until a page has been opened, since the controller is built on first use.
        return mWebController != null && mWebController.handleJsKeyEvent(event);
    }

    /**
     * Built on first use with the profile, the stored ratio and any stored web params, so it
     * starts in the current screen state.
     */
    private FrontWebViewController webController() {
        if (mWebController == null) {
            mWebController = new FrontWebViewController(mRootView, mContext, mH5StatusListener);
            mWebController.setProfile(mProfile);
            mWebController.setRatio(mRatio);
            if (mWebViewParams != null) {
                mWebController.setWebViewParams(mWebViewParams);
            }
        }
        return mWebController;
    }

    /**
     * Creates the full-size picture view once and reuses it; each shown picture sets the state to
     * loaded and sends a show pingback.
     */
    private void showJumpImg(Bitmap bitmap) {
        if (mJumpImg == null) {
            mJumpImg = new ImageView(mContext);
            mJumpImg.setId(ViewIDParams.JUMPIMG_ID.get());
            mJumpImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mRootView.addView(mJumpImg, Math.max(0, ViewPositionManager.getInstance()
                    .getPosition(mRootView, ViewIDParams.JUMPIMG_ID.get())), new RelativeLayout.LayoutParams(-1, -1));
        }
        mJumpImg.setImageBitmap(bitmap);
        mJumpImg.setVisibility(View.VISIBLE);
        mJumpImgState = JUMP_IMG_LOADED;
        mSender.sendJumpImgShowPingback(mAdItem);
    }
}
