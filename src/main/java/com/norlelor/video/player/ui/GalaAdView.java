/*
 * Hosts the player's ad overlays as stacked full-size child containers and routes player state
 * changes, ad data and key/click input to them. The long-lived constructor builds the children in
 * initView and then sizes them through changeMode, which needs them in place. Three visibility
 * listeners tie the overlays together. When a pause or in-video overlay appears or goes,
 * needHideWholeCornerAd pauses the whole-corner ad if an upper overlay covers its area and
 * restarts it otherwise. The mMiddleAdPlaying flag, set by showMiddleAdPlaying and cleared by
 * showMiddleAdEnd, keeps those listeners from restarting the video-in overlays while a middle ad
 * runs.
 */
package com.norlelor.video.player.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norlelor.sdk.ext.player.BaseAdData;
import com.norlelor.sdk.ext.player.IAdDataProvider;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.ad.AdCommonPauseContainer;
import com.norlelor.video.player.ui.ad.AdCornerContainer;
import com.norlelor.video.player.ui.ad.AdPauseContainer;
import com.norlelor.video.player.ui.ad.AdUIStyle;
import com.norlelor.video.player.ui.ad.AdVideoInContainer;
import com.norlelor.video.player.ui.ad.IAdClickListener;
import com.norlelor.video.player.ui.ad.IAdContainer;
import com.norlelor.video.player.ui.ad.OnOverlayVisibilityChangedListener;
import com.norlelor.video.player.ui.ad.PasterAdContainer;
import com.norlelor.video.player.ui.ad.PlayerAdUiUtils;
import com.norlelor.video.player.ui.ad.WebViewParams;
import com.norlelor.video.player.ui.ad.WrapperAdItem;
import com.norlelor.video.player.ui.trunkad.BaseAdController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalaAdView extends FrameLayout implements IGalaAdOverlay
{
    /**
     * Per-instance log tag built from the base tag plus hashCode(), so log lines from several ad
     * views on screen can be told apart.
     */
    private String TAG;

    private static final String TAG_S = "Player/Ui/AdView";
    private AdPauseContainer mAdPauseContainer;
    private static final float WIDTH_RATIO_16_9 = 0.445F;
    private static final float HEIGHT_RATIO_16_9 = 0.445F;
    private static final float WIDTH_RATIO_4_3 = 0.506F;
    private static final float HEIGHT_RATIO_4_3 = 0.658F;
    private Context mContext;
    private AdCornerContainer mAdCornerContainer;
    private PasterAdContainer mAdPasterContainer;
    private AdUIStyle mAdUIStyle;
    private IAdProfile mAdProfile;
    private ViewGroup mParent;
    private AdItem mAdItem;
    private boolean mMiddleAdPlaying;
    /**
     * One list reused by getShownAdType. It is cleared and refilled on each call, so a list
     * returned earlier changes under the caller on the next call.
     */
    private ArrayList<Integer> mShownAdTypes;
    private static final float COMMON_RATIO_16_9 = 0.54F;
    private static final float COMMON_RATIO_4_3 = 0.72F;
    private AdVideoInContainer mAdVideoInContainer;
    private AdVideoInContainer mWholeCornerContainer;
    private AdCommonPauseContainer mAdCommonPauseContainer;
    /**
     * Handles page ads apart from the overlay containers: fetcher, requests, lookups and clearing
     * all go through it.
     */
    private BaseAdController mPageController;
    /**
     * Shared by both pause containers. On show it pauses the in-video ad and rechecks the
     * whole-corner overlap. On hide it restarts the in-video ad only when no middle ad is playing.
     */
    OnOverlayVisibilityChangedListener mOnPauseAdOverlayVisibilityChangedListener = new OnOverlayVisibilityChangedListener()
    {
        public void onVisible()
        {
            if (LogUtils.mIsDebug) {
                LogUtils.d(GalaAdView.this.TAG, "mOnPauseAdOverlayVisibilityChangedListener.onVisible()");
            }
            if (GalaAdView.this.mAdVideoInContainer != null) {
                GalaAdView.this.mAdVideoInContainer.notifyPause();
            }
            GalaAdView.this.needHideWholeCornerAd();
        }

        public void onGone()
        {
            if (LogUtils.mIsDebug) {
                LogUtils.d(GalaAdView.this.TAG, "mOnPauseAdOverlayVisibilityChangedListener.onGone()");
            }
            if (!GalaAdView.this.mMiddleAdPlaying) {
                if (GalaAdView.this.mAdVideoInContainer != null) {
                    GalaAdView.this.mAdVideoInContainer.notifyRestart();
                }
                GalaAdView.this.needHideWholeCornerAd();
            }
        }
    };

    /**
     * Attached to the in-video container. Its appearing can cover the whole-corner ad, so that
     * case is rechecked. On hide it restarts the whole-corner ad unless a middle ad is running.
     */
    OnOverlayVisibilityChangedListener mOnComonOverlayAdVisibilityChangedListener = new OnOverlayVisibilityChangedListener()
    {
        public void onVisible()
        {
            if (LogUtils.mIsDebug) {
                LogUtils.d(GalaAdView.this.TAG, "mOnComonOverlayAdVisibilityChangedListener.onVisible()");
            }
            GalaAdView.this.needHideWholeCornerAd();
        }

        public void onGone()
        {
            if (LogUtils.mIsDebug) {
                LogUtils.d(GalaAdView.this.TAG, "mOnComonOverlayAdVisibilityChangedListener.onGone()");
            }
            if (!GalaAdView.this.mMiddleAdPlaying && GalaAdView.this.mWholeCornerContainer != null) {
                GalaAdView.this.mWholeCornerContainer.notifyRestart();
            }
        }
    };

    /**
     * Attached to the whole-corner container itself. Showing it re-runs the overlap check so it is
     * paused at once if an upper overlay already covers it.
     */
    OnOverlayVisibilityChangedListener mOnWholeCornerAdVisibilityChangedListener = new OnOverlayVisibilityChangedListener()
    {
        public void onVisible()
        {
            if (LogUtils.mIsDebug) {
                LogUtils.d(GalaAdView.this.TAG, "mOnWholeCornerAdVisibilityChangedListener.onVisible()");
            }
            GalaAdView.this.needHideWholeCornerAd();
        }

        public void onGone()
        {
            if (LogUtils.mIsDebug)LogUtils.d(GalaAdView.this.TAG, "mOnWholeCornerAdVisibilityChangedListener.onGone()");
        }
    };

    // Clicking the in-video ad shows its bitmap in the common pause overlay
    IAdClickListener mClickListener=new IAdClickListener(){

        @Override
        public void OnClick(int pushtype, Bitmap zoomBm) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "OnClick()");
            }
            // The pause container is hidden before the common pause container gets the bitmap, the
            // same order setPauseAdInfo uses for type 6.
            mAdPauseContainer.hide();
            mAdCommonPauseContainer.setAdData(createAdtem(zoomBm));
        }

    };

    public GalaAdView(Context context) {
        super(context);
        this.mContext = context;
        this.TAG = ("Player/Ui/AdView" + hashCode());
    }

    public GalaAdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.TAG = ("Player/Ui/AdView" + hashCode());
    }

    public GalaAdView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.TAG = ("Player/Ui/AdView" + hashCode());
    }

    /**
     * Main constructor. this(context) sets the tag, and initView must run before changeMode
     * because changeMode forwards sizing to the children it creates. FULLSCREEN forces ratio 1.0;
     * any other mode uses the caller's ratio.
     */
    public GalaAdView(IAdProfile adprofile, ViewGroup playerview, Context context, ScreenMode initMode, float ratio) {
        this(context);
        this.mContext = context;
        this.mAdProfile = adprofile;
        this.mParent = playerview;
        initView();
        if (initMode == ScreenMode.FULLSCREEN)
            changeMode(true, 1.0F);
        else
            changeMode(false, ratio);
    }

    /**
     * All six containers fill the parent (-1 is MATCH_PARENT). FrameLayout draws later children on
     * top, so the add order fixes the stacking: whole-corner lowest, then in-video, paster, pause,
     * common pause, and corner on top.
     */
    private void initView()
    {
        this.mAdUIStyle=new AdUIStyle(this.mContext);

        // Same class as the in-video container but a separate instance. Its area is what
        // needHideWholeCornerAd tests for overlap.
        this.mWholeCornerContainer = new AdVideoInContainer(this.mContext, false, this.mAdUIStyle, this.mAdProfile);
        FrameLayout.LayoutParams wholecornerParams = new FrameLayout.LayoutParams(-1, -1);
        addView(this.mWholeCornerContainer, wholecornerParams);
        this.mWholeCornerContainer.setOnOverlayVisibilityChangedListener(this.mOnWholeCornerAdVisibilityChangedListener);

        this.mAdVideoInContainer = new AdVideoInContainer(this.mContext, false, this.mAdUIStyle, this.mAdProfile);
        FrameLayout.LayoutParams videoinParams = new FrameLayout.LayoutParams(-1, -1);
        addView(this.mAdVideoInContainer, videoinParams);
        this.mAdVideoInContainer.setClickListener(mClickListener);
        this.mAdVideoInContainer.setOnOverlayVisibilityChangedListener(this.mOnComonOverlayAdVisibilityChangedListener);

        this.mAdPasterContainer = new PasterAdContainer(this.mContext, false, this.mAdUIStyle, this.mAdProfile);
        FrameLayout.LayoutParams pasterParams = new FrameLayout.LayoutParams(-1, -1);
        addView(this.mAdPasterContainer, pasterParams);

        this.mAdPauseContainer = new AdPauseContainer(this.mContext, false, this.mAdUIStyle, this.mAdProfile);
        FrameLayout.LayoutParams pauseParams = new FrameLayout.LayoutParams(-1, -1);
        this.mAdPauseContainer.setOnOverlayVisibilityChangedListener(this.mOnPauseAdOverlayVisibilityChangedListener);
        addView(this.mAdPauseContainer, pauseParams);

        this.mAdCommonPauseContainer = new AdCommonPauseContainer(this.mContext, false, this.mAdUIStyle, this.mAdProfile);
        FrameLayout.LayoutParams commonPauseParams = new FrameLayout.LayoutParams(-1, -1);
        this.mAdCommonPauseContainer.setOnOverlayVisibilityChangedListener(this.mOnPauseAdOverlayVisibilityChangedListener);
        addView(this.mAdCommonPauseContainer, commonPauseParams);

        this.mAdCornerContainer = new AdCornerContainer(this.mContext, false, this.mAdUIStyle, this.mAdProfile);
        FrameLayout.LayoutParams cornerParams = new FrameLayout.LayoutParams(-1, -1);
        addView(this.mAdCornerContainer, cornerParams);

        // Created last and not added as a view. It only manages page-ad data and listeners.
        this.mPageController = new BaseAdController(this.mContext);
    }

    /**
     * Forwards the 3D flag to five containers. The paster container is not included.
     */
    public void setThreeDimensional(boolean enalbe){
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "setThreeDimensional()");
        }
        this.mAdPauseContainer.setThreeDimensional(enalbe);
        this.mAdCornerContainer.setThreeDimensional(enalbe);
        this.mAdVideoInContainer.setThreeDimensional(enalbe);
        this.mWholeCornerContainer.setThreeDimensional(enalbe);
        this.mAdCommonPauseContainer.setThreeDimensional(enalbe);

    }


    /**
     * Duration arrives in milliseconds and is rounded to whole seconds for the paster countdown:
     * 15400 gives 15, 15500 gives 16. The pause container is then disabled so pausing during the
     * ad shows no pause overlay until showPlaying re-enables it.
     */
    public void showAdPlaying(int duration)
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "showAdPlaying(" + duration + ")");
        }
        int local = Math.round(duration / 1000.0F);
        this.mAdPasterContainer.show(local, 1);

        this.mAdPauseContainer.hide();
        this.mAdCommonPauseContainer.hide();
        this.mAdPauseContainer.enableShow(false);
        this.mAdItem = null;
    }
    /**
     * Like showAdPlaying but passes mode 2 to the paster. The flag is set first so visibility
     * callbacks fired by the hides below don't restart the video-in overlays. Both video-in
     * overlays are paused explicitly for the same reason.
     */
    public void showMiddleAdPlaying(int duration)
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "showMiddleAdPlaying(" + duration + ")");
        }
        this.mMiddleAdPlaying = true;

        int local = Math.round(duration / 1000.0F);
        this.mAdPauseContainer.hide();
        this.mAdCommonPauseContainer.hide();
        this.mAdPauseContainer.enableShow(false);
        this.mAdVideoInContainer.notifyPause();
        this.mWholeCornerContainer.notifyPause();
        this.mAdPasterContainer.show(local, 2);

        this.mAdItem = null;
    }

    /**
     * Returns to normal playback. It hides pause and paster overlays and re-enables the pause
     * container that the ad-playing methods disabled.
     */
    public void showPlaying(boolean hide) {
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(this.TAG, "showPlaying()");
        }
        this.mAdPauseContainer.hide();
        this.mAdPasterContainer.hide();
        this.mAdPauseContainer.enableShow(true);
        this.mAdCommonPauseContainer.hide();
        this.mAdItem = null;
    }

    /**
     * Clears the middle-ad flag before restarting both video-in overlays, so later listener
     * callbacks behave normally again.
     */
    public void showMiddleAdEnd()
    {
        this.mMiddleAdPlaying = false;

        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "showMiddleAdEnd()");
        }

        if (this.mAdVideoInContainer != null) {
            this.mAdVideoInContainer.notifyRestart();
        }
        if (this.mWholeCornerContainer != null) {
            this.mWholeCornerContainer.notifyRestart();
        }
        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.hide();
    }

    /**
     * Hides pause, paster, corner and common pause overlays. The two video-in containers are left
     * as they are; hideAll is the call that clears those too.
     */
    public void showStopped()
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "showStopped()");
        }

        this.mAdPauseContainer.hide();
        this.mAdPasterContainer.hide();
        this.mAdCornerContainer.hide();
        this.mAdCommonPauseContainer.hide();
    }

    public void showCompleted()
    {
    }

    public void showPreparing()
    {
    }

    public void showPrepared()
    {
    }

    public void showLoading(String statusMsg)
    {
    }

    public void refreashGuidePurchase() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "refreashGuidePurchase() mAdPasterContainer:" + this.mAdPasterContainer);
        }
        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.refreashGuidePurchase();
    }

    public void setStartAdInfo(AdItem adItem)
    {
        if (LogUtils.mIsDebug){
            LogUtils.d(this.TAG, "setStartAdInfo()");
        }
        this.mAdPasterContainer.setAdData(adItem);
    }

    /**
     * Picks one pause container per item. When getType() returns 6, the item is wrapped and goes
     * to the common container. Any other type goes to the regular pause container. The other
     * container is hidden each time, so only one holds the current pause ad.
     */
    public void setPauseAdInfo(AdItem adItem)
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "showPause()");
        }
        //根据类型来显示
        if(adItem.getType()==6){
            this.mAdPauseContainer.hide();
            this.mAdCommonPauseContainer.setAdData(new WrapperAdItem(adItem));
        }else{
            this.mAdCommonPauseContainer.hide();
            this.mAdPauseContainer.setAdData(adItem);
        }
    }
    public void setCornerAdInfo(AdItem adItem)
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "setCornerAdInfo()");
        }
    }
    @Override
    public void setAdFetcher(IAdFetcher fetcher) {
        if(mPageController!=null){
            this.mPageController.setAdFetcher(fetcher);
        }
    }
    @Override
    public void setPageAdInfo(AdItem adItem)
    {
        this.mPageController.setAdData(adItem);
    }

    public void clearBaseAd(){
        mPageController.clearAd();
    }


    /**
     * The paster, pause, common pause and corner containers get zoomRatio as is. The two video-in
     * containers get separate horizontal and vertical ratios computed below.
     */
    public void changeMode(boolean isFullScreen, float zoomRatio) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "changeMode() isFullScreen=" + isFullScreen);
        }

        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "changeMode() zoomRatio=" + zoomRatio);
        }

        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.switchScreen(isFullScreen, zoomRatio);
        if (this.mAdPauseContainer != null)
            this.mAdPauseContainer.switchScreen(isFullScreen, zoomRatio);
        if (this.mAdPauseContainer != null)
            this.mAdCommonPauseContainer.switchScreen(isFullScreen, zoomRatio);
        if (this.mAdCornerContainer != null) {
            this.mAdCornerContainer.switchScreen(isFullScreen, zoomRatio);
        }
        // Windowed ratios 0.72 and 0.54 match the constants above and map to fixed pairs: 0.72
        // gives horizontal 0.506 and vertical 0.658, and 0.54 gives 0.445 for both. Any other
        // windowed ratio is used for both axes. Full screen always gives 1.0 for both.
        float verRatio = zoomRatio;
        float horRatio = zoomRatio;
        if (!isFullScreen)
            if (zoomRatio == 0.72F) {
                verRatio = 0.658F;
                horRatio = 0.506F;
            } else if (zoomRatio == 0.54F) {
                verRatio = 0.445F;
                horRatio = 0.445F;
            }
            else {
                horRatio = zoomRatio;
            }
        else {
            horRatio = 1.0F;
            verRatio = 1.0F;
        }

        if (this.mAdVideoInContainer != null)
            this.mAdVideoInContainer.switchScreen(isFullScreen, horRatio, verRatio);
        if (this.mWholeCornerContainer != null)
            this.mWholeCornerContainer.switchScreen(isFullScreen, horRatio, verRatio);
    }

    /**
     * Both pause containers are asked to show. Which one has content depends on the last
     * setPauseAdInfo call. The shared listener then pauses the in-video ad and rechecks the
     * whole-corner overlap.
     */
    public void showPaused()
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "showPaused()");
        }
        if (this.mAdPauseContainer != null) {
            this.mAdPauseContainer.show();
        }

        if (this.mAdCommonPauseContainer != null)
            this.mAdCommonPauseContainer.show();
    }

    /**
     * Registers one listener on all six containers and the page controller, so state events from
     * any ad surface reach the same callback.
     */
    public void setAdStateChangeListener(OnAdStateChangeListener listener)
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "setAdStateChangeListener()");
        }
        this.mAdPasterContainer.setAdStateChangeListener(listener);
        this.mAdPauseContainer.setAdStateChangeListener(listener);
        this.mAdCornerContainer.setAdStateChangeListener(listener);
        this.mAdVideoInContainer.setAdStateChangeListener(listener);

        this.mWholeCornerContainer.setAdStateChangeListener(listener);
        this.mAdCommonPauseContainer.setAdStateChangeListener(listener);

        this.mPageController.setAdStateChangeListener(listener);
    }

    /**
     * Only the paster container reports overlay info.
     */
    public void setOnAdOverlayInfoListener(OnAdOverlayInfoListener listener)
    {
        this.mAdPasterContainer.setOnAdOverlayInfoListener(listener);
    }

    /**
     * Hides all six containers, including both video-in overlays, which showStopped leaves alone.
     */
    public void hideAll() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "hideAll()");
        }
        this.mAdPasterContainer.hide();
        this.mAdCornerContainer.hide();
        this.mAdPauseContainer.hide();
        this.mAdCommonPauseContainer.hide();
        this.mAdVideoInContainer.hide();
        this.mWholeCornerContainer.hide();

        this.mAdItem = null;
    }

    /**
     * True if either pause container currently shows its overlay.
     */
    public boolean isPauseAdShow() {
        boolean result = (this.mAdCommonPauseContainer.isOverlayShown()) || (this.mAdPauseContainer.isOverlayShown());
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "isPauseAdShow=" + result);
        }
        return result;
    }

    public void hideFrontAdRedirect() {
        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.hideJumpImg();
    }

    /**
     * Without a paster container this reports false, so isEnabledClickThroughAd is false too.
     */
    private boolean isEnableFrontAdRedirect()
    {
        boolean jump=false;
        if (this.mAdPasterContainer != null) {
            jump = this.mAdPasterContainer.isEnableJump();
        }
        if (LogUtils.mIsDebug)
        {
            LogUtils.d(this.TAG, "isEnableJump() jump=" + jump);
        }
        return jump;
    }

    @Override
    public void notifyAdChange(int adId, int adType)
    {
        if(mAdPasterContainer!=null){
            mAdPasterContainer.adChange(adId, adType);
        }
    }

    public void showFrontAdRedirect()
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "showFrontAdRedirect()");
        }
        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.jumpFrontAd();
    }

    public void skipAd(int adType) {
        LogUtils.d(this.TAG, "skipAd()");
        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.skipAd(adType);
    }

    public void setVideoInAdInfo(AdItem adItem) {
        this.mAdVideoInContainer.setAdData(adItem);
    }

    public void setWholeCornerAdInfo(AdItem adItem)
    {
        this.mWholeCornerContainer.setAdData(adItem);
    }

    /**
     * Rebuilds the shared list from current overlay state. It adds 4 when a pause overlay shows,
     * 100 when the paster's jump-image state is 100, 101 or 102, and 10 when the paster item's
     * deliver type is 4. With none of these the list comes back empty, never null.
     */
    public List<Integer> getShownAdType()
    {
        if (this.mShownAdTypes == null)
            this.mShownAdTypes = new ArrayList();
        else {
            this.mShownAdTypes.clear();
        }

        if (isPauseAdShow()) {
            this.mShownAdTypes.add(Integer.valueOf(4));
        }

        if (this.mAdPasterContainer != null) {
            int local = this.mAdPasterContainer.getJumpImgShow();
            if ((local == 101) || (local == 102) || (local == 100)) {
                this.mShownAdTypes.add(Integer.valueOf(100));
            }

            AdItem pastAd = this.mAdPasterContainer.getAdItem();
            if (pastAd == null) {
                if (LogUtils.mIsDebug)
                    LogUtils.d(this.TAG, "pastAd is NULL");
            }
            else if (pastAd.getAdDeliverType() == 4) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(this.TAG, "isOriginalAdPlaying() pastAd:" + pastAd);
                }
                this.mShownAdTypes.add(Integer.valueOf(10));
            }

        }

        return this.mShownAdTypes;
    }

    /**
     * Only type 100 has an action here; every other type is ignored.
     */
    public void showAd(int adType)
    {
        switch (adType) {
            case 100:
                showFrontAdRedirect();
                break;
            default:
                break;
        }
    }

    /**
     * Each case hides only the containers tied to that type. Type 9 hides both the whole-corner
     * and paster containers. Type 103 hides only the interaction part of both video-in overlays.
     * Types 4 and 6 also drop mAdItem. Unmatched types only log.
     */
    public void hideAd(int adType) {
        switch (adType)
        {
            case 1:
                if (this.mAdPasterContainer != null)
                    this.mAdPasterContainer.hide();
                break;
            case 3:
                if (this.mAdCornerContainer != null)
                    this.mAdCornerContainer.hide();
            case 100:
                hideFrontAdRedirect();
                break;
            case 4:
                if (this.mAdPauseContainer != null)
                    this.mAdPauseContainer.hide();
                this.mAdItem = null;
                break;
            case 5:
                if (this.mAdVideoInContainer != null) {
                    this.mAdVideoInContainer.hide();
                }
                break;
            case 6:
                if (this.mAdCommonPauseContainer != null) {
                    this.mAdCommonPauseContainer.hide();
                }
                this.mAdItem = null;
                break;
            case 9:
                if (this.mWholeCornerContainer != null) {
                    this.mWholeCornerContainer.hide();
                }
                if (this.mAdPasterContainer != null) {
                    this.mAdPasterContainer.hide();
                }
                break;
            case 103:
               if(mAdVideoInContainer!=null){
                   mAdVideoInContainer.hideInteractionCommon();
               }
               if(mWholeCornerContainer!=null){
                   mWholeCornerContainer.hideInteractionCommon();
               }
               break;
            default:
                break;
        }
        if (LogUtils.mIsDebug)
            LogUtils.d(this.TAG, "hideAdOverlay() type=" + adType);

    }

    /**
     * Skip permission comes only from the paster container; false when it is absent.
     */
    public boolean isEnabledSkipAd(int adType) {
        boolean isEnabled = false;
        if (this.mAdPasterContainer != null)
            isEnabled = this.mAdPasterContainer.isEnableSkip(adType);
        if (LogUtils.mIsDebug) {
            LogUtils.d(this.TAG, "isEnabledSkipAd("+adType+"):" + isEnabled);
        }
        return isEnabled;
    }

    public boolean isEnabledClickThroughAd()
    {
        return isEnableFrontAdRedirect();
    }

    /**
     * Always passes full screen, so the video-in containers get 1.0 on both axes whatever ratio
     * PlayerAdUiUtils computes. The other four containers receive the computed ratio.
     */
    public void notifyWindowSizeChanged()
    {
        changeMode(true, PlayerAdUiUtils.getZoomRatio(this.mContext, this.mParent));
    }

    /**
     * Builds a synthetic item around a clicked bitmap, with no source AdItem. Size, scale, render
     * type and fake type are fixed values, not read from the bitmap.
     */
    private WrapperAdItem createAdtem(Bitmap mImageBitmap) {
        WrapperAdItem imageAd=new WrapperAdItem(null);
        imageAd.setImageHeight(720);
        imageAd.setImageWidth(1200);
        imageAd.setImageHeightScale(0.667d);
        imageAd.setImageWidthScale(0.625d);
        imageAd.setImageBitmap(mImageBitmap);
        imageAd.setRenderType(2);
        imageAd.setFakeType(10001);
        return imageAd;
    }

    public void showAdHint(int hintType) {

    }

    public void hideAdHint(int hintType) {

    }

    public void setWebViewParams(WebViewParams webViewParams)
    {
        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.setWebViewParams(webViewParams);
    }

    /**
     * Null when there is no paster container; otherwise a one-element list with its jump-image
     * display state.
     */
    public List<Integer> getShowThroughType()
    {
        return this.mAdPasterContainer == null ? null : new ArrayList(Arrays.asList(new Integer[] { Integer.valueOf(this.mAdPasterContainer.getJumpImgShow()) }));
    }

    public void startPurchasePage()
    {
        if (this.mAdPasterContainer != null)
            this.mAdPasterContainer.startPurchasePage();
    }

    /**
     * Same shape as getShowThroughType but reports the jump-image state value.
     */
    public List<Integer> getShowThroughState()
    {
        return this.mAdPasterContainer == null ? null : new ArrayList(Arrays.asList(new Integer[] { Integer.valueOf(this.mAdPasterContainer.getJumpImgState()) }));
    }

    @Override
    public  boolean clickInteractionAd(){
        // False when the in-video container is missing; otherwise its own result.
        return mAdVideoInContainer!=null?mAdVideoInContainer.clickInteractionAd():false;
    }

    @Override
    public BaseAdData getAdData(int id) {
        return mPageController!=null?mPageController.getAdData(id):null;
    }

    @Override
    public void clearAd() {
        if(mPageController!=null){
            mPageController.clearAd();
        }
    }
    @Override
    public void setEnableShow(boolean enable) {
        if(mAdCornerContainer!=null){
            mAdCornerContainer.setEnableShow(enable);
        }
    }

    /**
     * Key events go to the paster container only, and its result tells the caller whether the
     * event was consumed. There is no null check here, unlike most paster calls.
     */
    public boolean handleJsKeyEvent(KeyEvent event) {
        return mAdPasterContainer.handleJsKeyEvent(event);
    }

    @Override
    public void showQuestionnaireAd() {
        mAdPasterContainer.showQuestionnaireAd();
    }

    @Override
    public void requestAd(int id, IAdDataProvider provider) {
        if(mPageController!=null){
            mPageController.requestAd(id,provider);
        }
    }
    /**
     * False when either container is missing. Otherwise the upper container decides whether it
     * overlaps the corner container's whole-corner rectangle.
     */
    private boolean isAdArearOverlapped(IAdContainer uplayerContainer, AdVideoInContainer cornerContainer){
        boolean overlapped=false;
        if(uplayerContainer!=null&&cornerContainer!=null){
            overlapped=uplayerContainer.isOverLapped(cornerContainer.getWholeCornerRect());
        }
        if (LogUtils.mIsDebug)
            LogUtils.d(TAG, "isAdArearOverlapped():uplayerContainer"+uplayerContainer+" , cornerContainer:"+cornerContainer+" isOverLapped:"+overlapped);
        return overlapped;
    }
    /**
     * Overlap with either the in-video or the common pause container pauses the whole-corner ad.
     * No overlap restarts it. The regular pause container is not checked.
     */
    private void needHideWholeCornerAd(){
        if (LogUtils.mIsDebug)
            LogUtils.d(this.TAG, "needHideWholeCornerAd>>>>>");
        if(mWholeCornerContainer!=null){
            boolean isCommonOverlapped=isAdArearOverlapped(mAdVideoInContainer,mWholeCornerContainer);
            boolean isPauseOverlapped=isAdArearOverlapped(mAdCommonPauseContainer,mWholeCornerContainer);
            boolean isWholeCornerHide=isCommonOverlapped||isPauseOverlapped;
            if(isWholeCornerHide){
                mWholeCornerContainer.notifyPause();
            }else {
                mWholeCornerContainer.notifyRestart();

            }
            if (LogUtils.mIsDebug)
                LogUtils.d(this.TAG, "needHideWholeCornerAd:"+isWholeCornerHide+" , isCommonOverlapped:"+isCommonOverlapped+" isPauseOverlapped:"+isPauseOverlapped);
        }
        if (LogUtils.mIsDebug)
            LogUtils.d(this.TAG, "needHideWholeCornerAd<<<<<");
    }

}
