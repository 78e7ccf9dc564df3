/*
 * Read-only view of an ad display profile that ad UI code can query for flags, texts, resource
 * ids, a click URL, a VIP type and web-view JSON; AdProfile is the settable implementation.
 */
package com.norlelor.video.player.ui;

public abstract interface IAdProfile
{
  /**
   * Named values for getVipType; implementations are not forced to return one of them.
   */
  public static final int COMMON_VIP = 3;
  public static final int TENNIS_VIP = 2;
  public static final int UNKNOWN = 1;

  public abstract boolean enableShowInteractionCommon();

  public abstract boolean enableShowJumpHint();

  public abstract int getAdVipGuideBgResId();

  public abstract int getAdVipGuideIconResId();

  public abstract String getAdVipGuideTipClickUrl();

  public abstract String getAdVipGuideTipText();

  public abstract String getHidePauseAdText();

  public abstract String getShowClickThroughAdText();

  public abstract String getShowOriginalClickThroughAdText();

  public abstract String getSkipAdText();

  public abstract int getVipType();

  public abstract String getWebViewJsonForAd();

  public abstract boolean isOpenAdVipGuide();

  public abstract boolean isOriginalAdSeekEnabled();

  public abstract boolean isSkipAdUser();

  public abstract boolean shouldShowAdCountDown();

  public abstract boolean shouldShowPurchaseTipText();
}
