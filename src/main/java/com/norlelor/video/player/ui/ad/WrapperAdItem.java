/*
 * Holds a snapshot of an ad's fields copied from an AdItem, so UI code can read them and adjust
 * image layout values without touching the source item. The constructor copies each value once.
 * Every getter then overrides the AdItem method of the same name and returns the copy. The setters
 * for render type and image size or scale change only this copy. Two extra values, a Bitmap and a
 * fake type, have no counterpart in AdItem and are set only through their own setters, and
 * toString dumps the copied fields for logging.
 */
package com.norlelor.video.player.ui.ad;

import android.graphics.Bitmap;

import com.norlelor.sdk.player.AdItem;

public class WrapperAdItem extends AdItem
{
  /**
   * Decoded image attached later by setImageBitmap; the constructor never fills it and toString
   * does not print it.
   */
  private Bitmap mBitmap;
  /**
   * Set only by setFakeType; starts at 0 and is left out of toString.
   */
  private int mFakeType;
  /**
   * Starts true so that a wrapper built from null still reports immediate display; a non-null item
   * overwrites it.
   */
  private boolean mShowImmediately;
  private int mId;
  private int mDuration;
  private boolean mIsNeedQR;
  /**
   * Holds what the source returns from getUrl, and getUrl here hands it back unchanged.
   */
  private String mVideoUrl;
  private String mImageUrl;
  private String mClickThroughUrl;
  private int mClickThroughType;
  private int mRenderType;
  private AdItem.QRItem mQRItem;
  private int mAdType;
  private int mFlipTime;
  private long mStartTime;
  private int mCornerImgPosition;
  private int mPushMobileTipPosition;
  private boolean mNeedPushMobileTip;
  private int mDeliverType;
  private int mSkippableTime;
  private boolean mIsCloseable;
  private boolean mNeedAdBadge;
  private int mWidth;
  private int mHeight;
  private double mXScale;
  private double mYScale;
  private double mMaxWidthScale;
  private double mMaxHeightScale;
  private double mWidthScale;
  private double mHeightScale;
  private int mSecondaryType;

  /**
   * Copies every field from item at this moment and keeps no reference to it, so later changes to
   * item are not seen. With a null item all numbers stay 0, strings and the QR item stay null and
   * booleans stay false, except mShowImmediately, which stays true.
   */
  public WrapperAdItem(AdItem item)
  {
    this.mShowImmediately = true;
    if (item != null)
    {
      this.mId = item.getId();
      this.mDuration = item.getDuration();
      this.mIsNeedQR = item.isNeedQR();
      this.mVideoUrl = item.getUrl();
      this.mImageUrl = item.getImageUrl();
      this.mClickThroughUrl = item.getClickThroughUrl();
      this.mClickThroughType = item.getClickThroughType();
      this.mRenderType = item.getRenderType();
      this.mQRItem = item.getQRItem();
      this.mAdType = item.getType();
      this.mFlipTime = item.getFlipTimes();
      this.mStartTime = item.getStartTime();
      this.mCornerImgPosition = item.getCornerImgPosition();
      this.mPushMobileTipPosition = item.getPushMobileTipPosition();
      this.mNeedPushMobileTip = item.isNeedPushMobileTip();
      this.mShowImmediately = item.needShowImmediately();
      this.mDeliverType = item.getAdDeliverType();
      this.mSkippableTime = item.getSkippableTime();
      this.mIsCloseable = item.isCloseable();
      // Image placement values are taken as the source returns them, with no conversion here.
      this.mXScale = item.getImageXScale();
      this.mYScale = item.getImageYScale();
      this.mMaxWidthScale = item.getImageMaxWidthScale();
      this.mMaxHeightScale = item.getImageMaxHeightScale();
      this.mWidthScale = item.getImageWidthScale();
      this.mHeightScale = item.getImageHeightScale();
      this.mWidth = item.getImageWidth();
      this.mHeight = item.getImageHeight();
      this.mNeedAdBadge = item.isNeedAdBadge();
      this.mSecondaryType = item.getSecondaryType();
    }
  }

  /**
   * The getters read the copied fields rather than the source item, so they reflect any change
   * made through the setters below.
   */
  public int getId()
  {
    return this.mId;
  }

  public int getDuration()
  {
    return this.mDuration;
  }

  public boolean isNeedQR()
  {
    return this.mIsNeedQR;
  }

  public String getUrl()
  {
    return this.mVideoUrl;
  }

  public String getImageUrl()
  {
    return this.mImageUrl;
  }

  public String getClickThroughUrl()
  {
    return this.mClickThroughUrl;
  }

  public int getClickThroughType()
  {
    return this.mClickThroughType;
  }

  public int getRenderType()
  {
    return this.mRenderType;
  }

  public AdItem.QRItem getQRItem()
  {
    return this.mQRItem;
  }

  public int getType()
  {
    return this.mAdType;
  }

  public int getFlipTimes()
  {
    return this.mFlipTime;
  }

  public long getStartTime()
  {
    return this.mStartTime;
  }

  public int getCornerImgPosition()
  {
    return this.mCornerImgPosition;
  }

  public int getPushMobileTipPosition()
  {
    return this.mPushMobileTipPosition;
  }

  public boolean isNeedPushMobileTip()
  {
    return this.mNeedPushMobileTip;
  }

  public boolean needShowImmediately()
  {
    return this.mShowImmediately;
  }

  public int getAdDeliverType()
  {
    return this.mDeliverType;
  }

  public int getSkippableTime()
  {
    return this.mSkippableTime;
  }

  public boolean isCloseable()
  {
    return this.mIsCloseable;
  }

  public double getImageXScale()
  {
    return this.mXScale;
  }

  public double getImageYScale()
  {
    return this.mYScale;
  }

  public double getImageMaxWidthScale()
  {
    return this.mMaxWidthScale;
  }

  public double getImageMaxHeightScale()
  {
    return this.mMaxHeightScale;
  }

  public double getImageWidthScale()
  {
    return this.mWidthScale;
  }

  public double getImageHeightScale()
  {
    return this.mHeightScale;
  }

  public int getImageWidth()
  {
    return this.mWidth;
  }

  public int getImageHeight()
  {
    return this.mHeight;
  }

  public boolean isNeedAdBadge()
  {
    return this.mNeedAdBadge;
  }

  public int getSecondaryType()
  {
    return this.mSecondaryType;
  }

  /**
   * Changes the render type seen through getRenderType on this wrapper only; the source AdItem
   * keeps its own value.
   */
  public void setRenderType(int type)
  {
    this.mRenderType = type;
  }

  /**
   * Replaces the copied width scale; getImageWidthScale returns the new value from then on.
   */
  public void setImageWidthScale(double scale)
  {
    this.mWidthScale = scale;
  }

  public void setImageHeightScale(double scale)
  {
    this.mHeightScale = scale;
  }

  public void setImageWidth(int width)
  {
    this.mWidth = width;
  }

  public void setImageHeight(int height)
  {
    this.mHeight = height;
  }

  /**
   * Stores the bitmap for later reads through getImageBitmap; passing null clears it.
   */
  public void setImageBitmap(Bitmap bitmap)
  {
    this.mBitmap = bitmap;
  }

  public Bitmap getImageBitmap()
  {
    return this.mBitmap;
  }

  /**
   * Builds a single line of the form WrapperAdItem@<hex hash>{id=..., ...} with the copied fields.
   * The bitmap and fake type are omitted, and the QR item is printed through its own toString, or
   * as null when absent.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("WrapperAdItem@").append(Integer.toHexString(hashCode())).append("{");
    builder.append("id=").append(this.mId);
    builder.append(", adType=").append(this.mAdType);
    builder.append(", ShowImmediately=").append(this.mShowImmediately);
    builder.append(", duration=").append(this.mDuration);
    builder.append(", videoUrl=").append(this.mVideoUrl);
    builder.append(", deliverType=").append(this.mDeliverType);
    builder.append(", skippableTime=").append(this.mSkippableTime);
    builder.append(", imageUrl=").append(this.mImageUrl);
    builder.append(", mClickThroughType=").append(this.mClickThroughType);
    builder.append(", clickThroughUrl=").append(this.mClickThroughUrl);
    builder.append(", mRenderType=").append(this.mRenderType);
    builder.append(", flipTime=").append(this.mFlipTime);
    builder.append(", isCloseable=").append(this.mIsCloseable);
    builder.append(", needAdBadge=").append(this.mNeedAdBadge);
    builder.append(", imageWidth=").append(this.mWidth);
    builder.append(", imageHeight=").append(this.mHeight);
    builder.append(", xScale=").append(this.mXScale);
    builder.append(", yScale=").append(this.mYScale);
    builder.append(", maxWidthScale=").append(this.mMaxWidthScale);
    builder.append(", maxHeightScale=").append(this.mMaxHeightScale);
    builder.append(", widthScale=").append(this.mWidthScale);
    builder.append(", heightScale=").append(this.mHeightScale);
    builder.append(", cornerImgPosition=").append(this.mCornerImgPosition);
    builder.append(", startTime=").append(this.mStartTime);
    builder.append(", isNeedPushMobileTip=").append(this.mNeedPushMobileTip);
    builder.append(", PushMobileTipPosition=").append(this.mPushMobileTipPosition);
    builder.append(", mSecondaryType=").append(this.mSecondaryType);
    builder.append(", isNeedQR=").append(this.mIsNeedQR);
    builder.append(", QRItem=").append(this.mQRItem);
    builder.append('}');
    return builder.toString();
  }

  /**
   * Returns this so the call can be chained right after the constructor, as in new
   * WrapperAdItem(item).setFakeType(type).
   */
  public WrapperAdItem setFakeType(int type) {
    this.mFakeType = type;
    return this;
  }

  public int getFakeType() {
    return this.mFakeType;
  }
}
