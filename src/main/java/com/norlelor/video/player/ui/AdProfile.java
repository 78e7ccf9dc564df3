/*
 * Holds the settings that decide how ads are shown: on/off flags, display texts, guide resource
 * ids, a click URL, a VIP type and a JSON string for a web view. Callers fill it through the
 * setters and consumers read it through the IAdProfile getters. Each getter returns the field its
 * setter wrote, with no checks or conversion. Only the interaction and jump-hint flags start true;
 * every other field starts at false, zero or null.
 */
package com.norlelor.video.player.ui;

public class AdProfile
  implements IAdProfile
{
  private int mAdVipGuideBgResId;
  private int mAdVipGuideIconResId;
  private String mAdVipGuideTipClickUrl;
  private String mAdVipGuideTipText;
  private boolean mEnableOriginalAdSeek;
  /**
   * Starts true, so interaction display stays on unless setEnableShowInteractionCommon(false) is
   * called.
   */
  private boolean mEnableShow = true;
  /**
   * Also starts true; written by setShowJumpHint and read by enableShowJumpHint.
   */
  private boolean mEnbaleShowJumpHint = true;
  private String mHidePausedAdText;
  private boolean mIsOpenAdVipGuide;
  private boolean mIsShowPurchaseTipText;
  private boolean mIsSkipAdUser;
  private boolean mShouldShowAdCountDown;
  private String mShowClickThroughAdText;
  private String mShowOriginalClickThroughAdText;
  private String mSkipAdText;
  private int mVipType;
  private String mWebViewJsonForAd;

  public boolean enableShowInteractionCommon()
  {
    return this.mEnableShow;
  }

  public boolean enableShowJumpHint()
  {
    return this.mEnbaleShowJumpHint;
  }

  public int getAdVipGuideBgResId()
  {
    return this.mAdVipGuideBgResId;
  }

  public int getAdVipGuideIconResId()
  {
    return this.mAdVipGuideIconResId;
  }

  public String getAdVipGuideTipClickUrl()
  {
    return this.mAdVipGuideTipClickUrl;
  }

  public String getAdVipGuideTipText()
  {
    return this.mAdVipGuideTipText;
  }

  public String getHidePauseAdText()
  {
    return this.mHidePausedAdText;
  }

  public String getShowClickThroughAdText()
  {
    return this.mShowClickThroughAdText;
  }

  public String getShowOriginalClickThroughAdText()
  {
    return this.mShowOriginalClickThroughAdText;
  }

  public String getSkipAdText()
  {
    return this.mSkipAdText;
  }

  public int getVipType()
  {
    return this.mVipType;
  }

  public String getWebViewJsonForAd()
  {
    return this.mWebViewJsonForAd;
  }

  public boolean isOpenAdVipGuide()
  {
    return this.mIsOpenAdVipGuide;
  }

  public boolean isOriginalAdSeekEnabled()
  {
    return this.mEnableOriginalAdSeek;
  }

  public boolean isSkipAdUser()
  {
    return this.mIsSkipAdUser;
  }

  public void setAdVipGuideBgResId(int adVipGuideBgResId)
  {
    this.mAdVipGuideBgResId = adVipGuideBgResId;
  }

  public void setAdVipGuideIconResId(int adVipGuideIconResId)
  {
    this.mAdVipGuideIconResId = adVipGuideIconResId;
  }

  /**
   * Writes mAdVipGuideTipText, the value that getAdVipGuideTipText returns.
   */
  public void setAdVipGuideText(String text)
  {
    this.mAdVipGuideTipText = text;
  }

  public void setAdVipGuideTipClickUrl(String url)
  {
    this.mAdVipGuideTipClickUrl = url;
  }

  public void setEnableShowInteractionCommon(boolean enable)
  {
    this.mEnableShow = enable;
  }

  public void setHidePauseAdText(String text)
  {
    this.mHidePausedAdText = text;
  }

  /**
   * Read back through isOpenAdVipGuide; false until set.
   */
  public void setIsOpenVipGuide(boolean isOpen)
  {
    this.mIsOpenAdVipGuide = isOpen;
  }

  public void setIsSkipAdUser(boolean skip)
  {
    this.mIsSkipAdUser = skip;
  }

  /**
   * Read back through isOriginalAdSeekEnabled; off until set.
   */
  public void setOriginalAdSeekEenabled(boolean enable)
  {
    this.mEnableOriginalAdSeek = enable;
  }

  public void setShouldShowAdCountDown(boolean should)
  {
    this.mShouldShowAdCountDown = should;
  }

  public void setShowClickThroughAdText(String text)
  {
    this.mShowClickThroughAdText = text;
  }

  public void setShowJumpHint(boolean enable)
  {
    this.mEnbaleShowJumpHint = enable;
  }

  public void setShowOriginalClickThroughAdText(String text)
  {
    this.mShowOriginalClickThroughAdText = text;
  }

  /**
   * Read back through shouldShowPurchaseTipText.
   */
  public void setShowPurchaseTipText(boolean isEnable)
  {
    this.mIsShowPurchaseTipText = isEnable;
  }

  public void setSkipAdText(String text)
  {
    this.mSkipAdText = text;
  }

  /**
   * Any int is stored with no range check, even though IAdProfile names 1, 2 and 3; the field
   * reads 0 until set.
   */
  public void setVipType(int type)
  {
    this.mVipType = type;
  }

  public void setWebViewJsonForAd(String json)
  {
    this.mWebViewJsonForAd = json;
  }

  public boolean shouldShowAdCountDown()
  {
    return this.mShouldShowAdCountDown;
  }

  public boolean shouldShowPurchaseTipText()
  {
    return this.mIsShowPurchaseTipText;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("mEnableShow:").append(this.mEnableShow);
    builder.append(", mShouldShowAdCountDown:").append(this.mShouldShowAdCountDown);
    builder.append(", mIsShowPurchaseTipText:").append(this.mIsShowPurchaseTipText);
    builder.append(", mEnbaleShowJumpHint:").append(this.mEnbaleShowJumpHint);
    builder.append(", mIsOpenAdVipGuide:").append(this.mIsOpenAdVipGuide);
    builder.append(", mIsSkipAdUser:").append(this.mIsSkipAdUser);
    builder.append(", mSkipAdText:").append(this.mSkipAdText);
    builder.append(", mHidePausedAdText:").append(this.mHidePausedAdText);
    builder.append(", mShowClickThroughAdText:").append(this.mShowClickThroughAdText);
    builder.append(", mShowOriginalClickThroughAdText:").append(this.mShowOriginalClickThroughAdText);
    builder.append(", mAdVipGuideTipText:").append(this.mAdVipGuideTipText);
    builder.append(", mWebViewJsonForAd:").append(this.mWebViewJsonForAd);
    builder.append(", mEnableOriginalAdSeek:").append(this.mEnableOriginalAdSeek);
    return hashCode() + "@" + builder.toString();
  }
}
