/*
 * Contract for an ad overlay that extends ITrunkAdController. It adds setters taking one AdItem
 * per ad slot, and hooks for a fetcher, a state-change listener, an info listener and web-view
 * parameters. It also declares notifyAdChange, refreashGuidePurchase and showQuestionnaireAd.
 */
package com.norlelor.video.player.ui;

import com.norlelor.sdk.ext.player.ITrunkAdController;
import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.player.ui.ad.WebViewParams;

public abstract interface IGalaAdOverlay extends ITrunkAdController
{
  public abstract void notifyAdChange(int adType, int state);

  public abstract void refreashGuidePurchase();

  public abstract void setAdFetcher(IAdFetcher fetcher);

  public abstract void setAdStateChangeListener(OnAdStateChangeListener listener);

  public abstract void setCornerAdInfo(AdItem item);

  public abstract void setOnAdOverlayInfoListener(OnAdOverlayInfoListener listener);

  public abstract void setPageAdInfo(AdItem item);

  public abstract void setPauseAdInfo(AdItem item);

  public abstract void setStartAdInfo(AdItem item);

  public abstract void setVideoInAdInfo(AdItem item);

  public abstract void setWebViewParams(WebViewParams params);

  public abstract void setWholeCornerAdInfo(AdItem item);

  public abstract void showQuestionnaireAd();

  /**
   * Callback pair keyed by an int type with untyped data: one pushes information out, and the
   * other asks for a String back.
   */
  public static abstract interface OnAdOverlayInfoListener
  {
    public abstract String getAdOverlayInfo(int type, Object data);

    public abstract void onAdOverlayInfo(int type, Object data);
  }
}
