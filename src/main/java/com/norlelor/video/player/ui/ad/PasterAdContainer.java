/*
 * Wraps PasterAdOverlay views in a LinearLayout and passes ad UI calls on to them. Listeners,
 * screen mode, zoom ratio and web view params are cached in fields so that updateAdFrontOverlay
 * can build overlays with them. Overlays are built lazily by the first show or setAdData, or at
 * once by setThreeDimensional. show, hide, setAdData and switchScreen reach every overlay, while
 * queries and single actions use only the first overlay and return a default when the list is
 * empty. The three listener setters only store their value, so they must be called before the
 * overlays are built for the overlays to receive them.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.sdk.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.ui.IAdProfile;
import com.norlelor.video.player.ui.IGalaAdOverlay;
import com.norlelor.video.player.ui.OnAdStateChangeListener;
import com.norlelor.video.player.ui.ad.frontad.IAdClickSkip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PasterAdContainer
  extends LinearLayout
  implements IAdOverlay, IAdClickSkip
{
  private static final String TAG = "Player/Ui/PasterAdContainer";
  private OnAdStateChangeListener mAdStateChangeListener;
  /**
   * Number of overlays each rebuild creates; nothing shown changes it, so mControllers holds at
   * most one overlay and index 0 is that overlay.
   */
  private int mControllerCount = 1;
  /**
   * Filled only by updateAdFrontOverlay, which also adds each overlay as a child view, so the list
   * and the children stay in step.
   */
  private List<PasterAdOverlay> mControllers = new ArrayList<PasterAdOverlay>(2);
  private Context mContext;
  /**
   * Set by the first rebuild; show and setAdData check it so the overlays are built once, on
   * demand.
   */
  private boolean mInitized;
  /**
   * Cached by switchScreen and applied to every overlay at rebuild, so overlays built later start
   * in the current screen mode.
   */
  private boolean mIsFullScreen;
  private boolean mIsTouchMode;
  private IGalaAdOverlay.OnAdOverlayInfoListener mOnAdOverlayInfoListener;
  private OnOverlayVisibilityChangedListener mOnOverlayVisibilityChangedListener;
  private AdUIStyle mAdUiStyle;
  private IAdProfile mAdProfile;
  private float mRatio;
  private WebViewParams mWebViewParams;

  public PasterAdContainer(Context context)
  {
    super(context);
  }

  public PasterAdContainer(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public PasterAdContainer(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  /**
   * Overlays are built from mContext and mAdProfile, so the container needs this constructor
   * before show or setAdData can build anything.
   */
  public PasterAdContainer(Context context, boolean isTouchMode, AdUIStyle adUiStyle, IAdProfile adProfile)
  {
    this(context);
    this.mContext = context;
    this.mIsTouchMode = isTouchMode;
    this.mAdUiStyle = adUiStyle;
    this.mAdProfile = adProfile;
  }

  /**
   * Returns null when no overlay has been built yet, or the first overlay's current item.
   */
  public AdItem getAdItem()
  {
    AdItem adItem = null;
    if (!ListUtils.isEmpty(this.mControllers))
    {
      PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
      if (overlay != null)
        adItem = overlay.getAdItem();
    }
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "adItem:" + adItem);
    return adItem;
  }

  public int getJumpImgShow()
  {
    boolean isEmpty = ListUtils.isEmpty(this.mControllers);
    // 200 is the default when no overlay exists; PasterAdOverlay compares against the same 200
    // before purchase redirection and enjoy skipping.
    int jumpImgShow = 200;
    if (!isEmpty)
    {
      PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
      jumpImgShow = 200;
      if (overlay != null)
        jumpImgShow = overlay.getJumpImgShow();
    }
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "isJumpImgShow() show=" + jumpImgShow);
    return jumpImgShow;
  }

  public int getJumpImgState()
  {
    boolean isEmpty = ListUtils.isEmpty(this.mControllers);
    // -1 is returned when no overlay exists; otherwise the first overlay's hint decides.
    int jumpImgState = -1;
    if (!isEmpty)
    {
      PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
      jumpImgState = -1;
      if (overlay != null)
        jumpImgState = overlay.getJumpImgState();
    }
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "isJumpImgShow() state=" + jumpImgState);
    return jumpImgState;
  }

  /**
   * Does not trigger a build, so before the first show or setAdData the list is empty and nothing
   * happens.
   */
  public void hide()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "hide()");
    Iterator<PasterAdOverlay> iterator = this.mControllers.iterator();
    while (iterator.hasNext())
      ((PasterAdOverlay)iterator.next()).hide();
  }

  public void hideJumpImg()
  {
    if (ListUtils.isEmpty(this.mControllers))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.hideJumpAd();
  }

  public boolean isEnableJump()
  {
    boolean enableJump = false;
    if (!ListUtils.isEmpty(this.mControllers))
    {
      PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
      enableJump = false;
      if (overlay != null)
        enableJump = overlay.isEnableJump();
    }
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "isEnableJump() jump=" + enableJump);
    return enableJump;
  }

  public boolean isEnableSkip(int adType)
  {
    boolean enableSkip = false;
    // Type 10 is gated by the profile first: when isOriginalAdSeekEnabled is false the answer is
    // false without asking the overlay. Other types skip this check and go straight to the
    // overlay.
    if (adType == 10)
    {
      if (LogUtils.mIsDebug)
        LogUtils.d("Player/Ui/PasterAdContainer", "enableOriginalAdSeek:" + this.mAdProfile.isOriginalAdSeekEnabled());
      boolean originalAdSeekEnabled = this.mAdProfile.isOriginalAdSeekEnabled();
      enableSkip = false;
      if (!originalAdSeekEnabled)
        return enableSkip;
    }
    if (!ListUtils.isEmpty(this.mControllers))
    {
      PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
      enableSkip = false;
      if (overlay != null)
        enableSkip = overlay.isEnableSkip(adType);
    }
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "isEnableSkip() skip=" + enableSkip);
    return enableSkip;
  }

  public void jumpFrontAd()
  {
    if (ListUtils.isEmpty(this.mControllers))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.jumpFrontAd();
  }

  public void setAdStateChangeListener(OnAdStateChangeListener listener)
  {
    this.mAdStateChangeListener = listener;
  }

  public void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener listener)
  {
    this.mOnOverlayVisibilityChangedListener = listener;
  }

  /**
   * Rebuilds even if overlays already exist; the new overlays have no ad item or time until
   * setAdData and show are called again.
   */
  public void setThreeDimensional(boolean enable)
  {
    updateAdFrontOverlay(enable);
  }

  public void show(int time, int type)
  {
    // The first call builds the overlays before forwarding, so show works without an earlier
    // setAdData.
    if (!this.mInitized)
      updateAdFrontOverlay(false);
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "show()");
    Iterator<PasterAdOverlay> iterator = this.mControllers.iterator();
    while (iterator.hasNext())
      ((PasterAdOverlay)iterator.next()).show(time, type);
  }

  public void setAdData(AdItem adItem)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "setAdData() mControllers=" + this.mControllers.size());
    // Same lazy build as show, so the item reaches an overlay even when setAdData is the first
    // call.
    if (!this.mInitized)
      updateAdFrontOverlay(false);
    Iterator<PasterAdOverlay> iterator = this.mControllers.iterator();
    while (iterator.hasNext())
      ((PasterAdOverlay)iterator.next()).setAdData(adItem);
  }

  // Rebuilds the overlays from the current listeners and screen state.
  private void updateAdFrontOverlay(boolean enable)
  {
    // Set first so later show or setAdData calls do not trigger a second build.
    this.mInitized = true;
    // Both the list and the child views are cleared, so old overlays leave the layout as well as
    // the list.
    this.mControllers.clear();
    removeAllViews();
    for (int i = 0; i < this.mControllerCount; i++)
    {
      // This constructor builds the overlay's content pieces from mAdProfile.
      PasterAdOverlay overlay = new PasterAdOverlay(this.mContext, this.mAdProfile);
      overlay.setAdStateChangeListener(this.mAdStateChangeListener);
      overlay.setOnAdOverlayInfoListener(this.mOnAdOverlayInfoListener);
      overlay.setOnOverlayVisibilityChangedListener(this.mOnOverlayVisibilityChangedListener);
      // Applies the cached screen mode so a rebuilt overlay matches the mode already set.
      overlay.switchScreen(this.mIsFullScreen, this.mRatio);
      overlay.setWebViewParams(this.mWebViewParams);
      this.mControllers.add(overlay);
      // -1 for width and height is MATCH_PARENT, so each overlay fills the container.
      addView(overlay, new LinearLayout.LayoutParams(-1, -1));
    }
  }

  public void setOnAdOverlayInfoListener(IGalaAdOverlay.OnAdOverlayInfoListener listener)
  {
    this.mOnAdOverlayInfoListener = listener;
  }

  public void startPurchasePage()
  {
    if (ListUtils.isEmpty(this.mControllers))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.startPurchasePage();
  }

  public void adChange(int adId, int adType)
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "adChange()");
    if (ListUtils.isEmpty(this.mControllers))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.adChange(adId, adType);
  }

  public void refreashGuidePurchase()
  {
    if (LogUtils.mIsDebug)
      LogUtils.d("Player/Ui/PasterAdContainer", "refreashGuidePurchase() ");
    if (ListUtils.isEmpty(this.mControllers))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.refreashGuidePurchase();
  }

  public boolean handleJsKeyEvent(KeyEvent event)
  {
    boolean handled = false;
    if (!ListUtils.isEmpty(this.mControllers))
    {
      PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
      handled = false;
      if (overlay != null)
        handled = overlay.handleJsKeyEvent(event);
    }
    return handled;
  }

  public void setWebViewParams(WebViewParams params)
  {
    // Stored for later rebuilds and also forwarded to the current overlay, if any.
    this.mWebViewParams = params;
    if (ListUtils.isEmpty(this.mControllers))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.setWebViewParams(params);
  }

  public void showQuestionnaireAd()
  {
    if (ListUtils.isEmpty(this.mControllers))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.showQuestionnaireAd();
  }

  public void skipAd(int type)
  {
    // Goes through isEnableSkip, so type 10 also needs the profile setting; the overlay's skipAd
    // then applies its own checks.
    if ((!isEnableSkip(type)) || (ListUtils.isEmpty(this.mControllers)))
      return;
    PasterAdOverlay overlay = (PasterAdOverlay)this.mControllers.get(0);
    if (overlay != null)
      overlay.skipAd(type);
  }

  public void switchScreen(boolean isFullScreen, float zoomRatio)
  {
    // Cached before forwarding so overlays built afterwards start in this mode.
    this.mIsFullScreen = isFullScreen;
    this.mRatio = zoomRatio;
    Iterator<PasterAdOverlay> iterator = this.mControllers.iterator();
    while (iterator.hasNext())
      ((PasterAdOverlay)iterator.next()).switchScreen(isFullScreen, zoomRatio);
  }
}
