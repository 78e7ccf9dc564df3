/*
 * Lays out the parts of one paster ad: countdown, enjoy, QR, right-click hint, tag and purchase
 * guide, each a content object built in initPanel with this view as parent. setAdData hands the
 * AdItem to each part, show passes the time to the countdown and enjoy parts, switchScreen resizes
 * parts and shows or hides the full-screen-only ones, and hide clears the item and time. Jump,
 * key, web view and questionnaire calls go to the right-click hint part. Only the IAdProfile
 * constructor builds the parts, so the other methods need an overlay created that way.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.IGalaAdOverlay;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.frontad.CountdownContent;
import com.norlelor.video.player.ui.ad.frontad.EnjoyContent;
import com.norlelor.video.player.ui.ad.frontad.GuidePurchaseContent;
import com.norlelor.video.player.ui.ad.frontad.IAdClickSkip;
import com.norlelor.video.player.ui.ad.frontad.IAdCommonContent;
import com.norlelor.video.player.ui.ad.frontad.IAdContent;
import com.norlelor.video.player.ui.ad.frontad.IAdPingbackParams;
import com.norlelor.video.player.ui.ad.frontad.IPasterAdClickRedirectionContent;
import com.norlelor.video.player.ui.ad.frontad.IPasterAdClickSkipContent;
import com.norlelor.video.player.ui.ad.frontad.QRContent;
import com.norlelor.video.player.ui.ad.frontad.RightClickHintContent;
import com.norlelor.video.player.ui.ad.frontad.TagContent;

public class PasterAdOverlay
  extends RelativeLayout
  implements IAdOverlay, IAdClickSkip, IAdPingbackParams
{
  private static final String TAG_S = "Player/UI/PasterAdOverlay";
  /**
   * hashCode is appended so log lines from separate overlays can be told apart.
   */
  private String TAG = "Player/UI/PasterAdOverlay" + hashCode();
  private AdItem mAdItem;
  private IAdCommonContent mCountdown;
  private IPasterAdClickSkipContent mEnjoy;
  private IPasterAdClickRedirectionContent mGuidePurchase;
  private boolean mIsFullScreen;
  private OnAdStateChangeListener mOnAdStateChangeListener;
  /**
   * Starts as a notifier with a null listener so changeVisibility can always call it; replaced
   * when a listener is set.
   */
  private OverlayVisibilityNotifier mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(null);
  private IAdContent mQR;
  private IPasterAdClickRedirectionContent mRightClickHint;
  private float mRatio = 1.0F;
  /**
   * -1 means no time received; show sets mTime only for time >= 0 and hide puts it back to -1.
   */
  private int mSpanTime = -1;
  private IAdContent mTag;
  private int mTime = -1;

  public PasterAdOverlay(Context context)
  {
    super(context);
  }

  public PasterAdOverlay(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
    this.TAG = ("Player/UI/PasterAdOverlay" + hashCode());
  }

  public PasterAdOverlay(Context context, IAdProfile adProfile)
  {
    this(context);
    initPanel(context, adProfile);
  }

  public PasterAdOverlay(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  /**
   * 0 is View.VISIBLE and 8 is View.GONE; only these two change anything, each also notifying the
   * visibility listener, and any other value, such as 4, is ignored.
   */
  private void changeVisibility(int visibility)
  {
    if (visibility == 0)
    {
      setVisibility(0);
      this.mOverlayVisibilityNotifier.onVisible();
    }
    // The loop body returns at once, so this acts as a plain check that stops unless visibility is
    // 8.
    while (visibility != 8)
      return;
    setVisibility(8);
    this.mOverlayVisibilityNotifier.onGone();
  }

  private void initPanel(Context context, IAdProfile adProfile)
  {
    this.mGuidePurchase = new GuidePurchaseContent(this, context, adProfile);
    this.mEnjoy = new EnjoyContent(this, context, adProfile);
    this.mQR = new QRContent(context, this, adProfile);
    this.mRightClickHint = new RightClickHintContent(context, adProfile, this);
    this.mTag = new TagContent(context, this);
    this.mCountdown = new CountdownContent(context, this);
  }

  public AdItem getAdItem()
  {
    return this.mAdItem;
  }

  public void hide()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "hide()");
    // Clearing the item lets a later setAdData with the same item apply again, since setAdData
    // ignores an item identical to the current one.
    this.mAdItem = null;
    changeVisibility(8);
    this.mCountdown.hide();
    this.mGuidePurchase.hide();
    this.mQR.hide();
    this.mRightClickHint.hide();
    this.mTag.hide();
    this.mEnjoy.hide();
    this.mTime = -1;
    this.mSpanTime = -1;
  }

  public boolean isEnableJump()
  {
    return this.mRightClickHint.isEnableJump();
  }

  public boolean isEnableSkip(int type)
  {
    boolean enableSkip = false;
    switch (type)
    {
    // Type 1 is decided by the enjoy part alone.
    case 1:
      enableSkip = this.mEnjoy.isEnableSkip(type);
      break;
    case 10:
      if (this.mAdItem == null)
      {
        LogUtils.d(this.TAG, "isEnableSkip() mAdItem is Null");
        return enableSkip;
      }
      // playTime is the item duration minus mTime: with duration 30, an mTime of 27 gives 3 and
      // fails the check below, while 20 gives 10 and passes.
      int playTime = this.mAdItem.getDuration() - this.mTime;
      if (LogUtils.mIsDebug)
        LogUtils.d(this.TAG, "isEnableSkip() type:" + type + " playTime:" + playTime);
      // Skippable only after at least 5 units of play time.
      if (playTime < 5)
        return enableSkip;
      // After the time check, only delivery type 4 can be skipped, and then only when the item is
      // acceleratable; any other delivery type leaves false.
      if (this.mAdItem.getAdDeliverType() != 4)
      {
        if (LogUtils.mIsDebug)
          LogUtils.d(this.TAG, "isEnableSkip() mAdItem.getAdDeliverType()" + this.mAdItem.getAdDeliverType());
        break;
      }
      if (LogUtils.mIsDebug)
        LogUtils.d(this.TAG, "isEnableSkip() mAdItem.isAcceleratable()" + this.mAdItem.isAcceleratable());
      enableSkip = this.mAdItem.isAcceleratable();
      break;
    default:
      break;
    }
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "isEnableSkip() type:" + type + " isEnableSkip" + enableSkip);
    return enableSkip;
  }

  public void jumpFrontAd()
  {
    // mTime of 0 blocks the jump; -1, before any show, does not.
    if (this.mTime != 0)
      this.mRightClickHint.clickRedirection();
  }

  public void setAdData(AdItem adItem)
  {
    // A null item or the same reference is ignored, so repeated calls do not reset or re-show the
    // parts.
    if ((adItem == null) || (this.mAdItem == adItem))
      return;
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "setAdItem() adItem=" + adItem);
    this.mAdItem = adItem;
    this.mCountdown.setAdItem(this.mAdItem);
    // The enjoy part gets the current time before its item; before any show this time is -1.
    this.mEnjoy.updateEnjoyTime(this.mTime);
    this.mEnjoy.setAdItem(this.mAdItem);
    this.mQR.setAdItem(adItem);
    this.mQR.show();
    this.mGuidePurchase.setAdItem(adItem);
    this.mRightClickHint.hideJumpAd();
    this.mRightClickHint.setAdItem(adItem);
    // Enjoy, hint and guide are shown here only in full screen; in windowed mode they wait for
    // switchScreen(true).
    if (this.mIsFullScreen)
    {
      this.mEnjoy.show();
      this.mRightClickHint.show();
      this.mGuidePurchase.show();
    }
    this.mTag.setAdItem(adItem);
    this.mTag.show();
  }

  public void setAdStateChangeListener(OnAdStateChangeListener listener)
  {
    this.mOnAdStateChangeListener = listener;
    this.mGuidePurchase.setAdStateChangeListener(listener);
    this.mEnjoy.setAdStateChangeListener(listener);
    this.mRightClickHint.setAdStateChangeListener(listener);
  }

  public void setOnAdOverlayInfoListener(IGalaAdOverlay.OnAdOverlayInfoListener listener)
  {
    this.mRightClickHint.setOnAdOverlayInfoListener(listener);
  }

  public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener listener)
  {
    this.mOverlayVisibilityNotifier = new OverlayVisibilityNotifier(listener);
  }

  public void show(int time, int type)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "show() time=" + time);
    changeVisibility(0);
    if (time >= 0)
    {
      this.mTime = time;
      this.mCountdown.setTimeType(time, type);
      this.mCountdown.show();
      this.mEnjoy.updateEnjoyTime(time);
    }
  }

  public void startPurchasePage()
  {
    // Redirects only when the hint's jump image show value equals 200.
    if (getJumpImgShow() == 200)
      this.mGuidePurchase.clickRedirection();
  }

  public void switchScreen(boolean isFullScreen, float zoomRatio)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "switchScreen=" + isFullScreen + ", zoomRatio=" + zoomRatio);
    this.mIsFullScreen = isFullScreen;
    this.mRatio = zoomRatio;
    this.mCountdown.switchScreen(isFullScreen, zoomRatio);
    this.mRightClickHint.switchScreen(isFullScreen, zoomRatio);
    this.mQR.switchScreen(this.mIsFullScreen, this.mRatio);
    this.mGuidePurchase.switchScreen(this.mIsFullScreen, this.mRatio);
    // Full screen shows guide, hint and enjoy; windowed mode calls setInvisible on them rather
    // than hide.
    if (this.mIsFullScreen)
    {
      this.mGuidePurchase.show();
      this.mRightClickHint.show();
      this.mEnjoy.show();
    }
    else
    {
      this.mGuidePurchase.setInvisible();
      this.mRightClickHint.setInvisible();
      this.mEnjoy.setInvisible();
    }
  }

  public void skipAd(int adType)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "skipAd(" + adType + ")");
    switch (adType)
    {
    case 1:
      // Type 1 skips through the enjoy part only in full screen and when the jump image show value
      // is 200.
      if ((this.mIsFullScreen) && (getJumpImgShow() == 200))
        this.mEnjoy.skipAd(adType);
      break;
    case 10:
      // Needs the listener and mAdItem to be set; otherwise the request is ignored.
      // The empty string is passed as the third argument.
      if ((this.mOnAdStateChangeListener != null) && (this.mAdItem != null))
        this.mOnAdStateChangeListener.onAdSkip(this.mAdItem.getType(), this.mAdItem.getId(), "");
      break;
    default:
      break;
    }
  }

  public int getJumpImgShow()
  {
    return this.mRightClickHint.getJumpImgShow();
  }

  public int getJumpImgState()
  {
    return this.mRightClickHint.getJumpImgState();
  }

  public void hideJumpAd()
  {
    this.mRightClickHint.hideJumpAd();
  }

  public void adChange(int adId, int adType)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "adChange() adType=" + adType);
    // Types 1 and 2 hide every part except the countdown; the overlay and mAdItem stay as they
    // are. Other types do nothing.
    if ((adType == 1) || (adType == 2))
    {
      this.mQR.hide();
      this.mTag.hide();
      this.mRightClickHint.hideJumpAd();
      this.mRightClickHint.hide();
      this.mEnjoy.hide();
      this.mGuidePurchase.hide();
    }
  }

  public boolean handleJsKeyEvent(KeyEvent event)
  {
    return this.mRightClickHint.handleJsKeyEvent(event);
  }

  /**
   * The questionnaire takes the hint's place, and the QR and purchase guide are hidden with it.
   */
  public void showQuestionnaireAd()
  {
    this.mRightClickHint.showQuestionnaireAd();
    this.mQR.hide();
    this.mGuidePurchase.hide();
  }

  public void setWebViewParams(WebViewParams params)
  {
    this.mRightClickHint.setWebViewParams(params);
  }

  public void refreashGuidePurchase()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d(this.TAG, "refreashGuidePurchase() mGuidePurchase:" + this.mGuidePurchase);
    // Refreshes only when the guide is the concrete GuidePurchaseContent, as initPanel builds it.
    if ((this.mGuidePurchase instanceof GuidePurchaseContent))
      ((GuidePurchaseContent)this.mGuidePurchase).refreashView();
  }
}
