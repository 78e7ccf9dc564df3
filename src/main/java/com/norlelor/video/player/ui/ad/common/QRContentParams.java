/*
 * Carries optional size, margin, padding, text and colour values for one part of a QR panel, and
 * each setter returns this so values chain in one expression. Every int field starts at -1, which
 * QRPanel.resetSize reads as unset and skips for sizes and margins.
 */
package com.norlelor.video.player.ui.ad.common;

import android.graphics.Bitmap;

public class QRContentParams {
  /**
   * -1 marks unset; QRPanel applies any value of 0 or more, scaled by its ratio.
   */
  private int mWidth = -1;
  private int mHeight = -1;
  private int mTopMargin = -1;
  private int mLeftMargin = -1;
  private int mRightMargin = -1;
  private int mBottomMargin = -1;
  /**
   * QRPanel applies only values above 0 as text size, so 0 also leaves the text size alone.
   */
  private int mTextSize = -1;
  private int mPaddingTop = -1;
  private int mPaddingBottom = -1;
  private int mPaddingLeft = -1;
  private int mPaddingRight = -1;
  private String mText;
  /**
   * QRPanel applies this colour without checking for -1, and as an ARGB int -1 is opaque white, so
   * an unset colour shows as white.
   */
  private int mTxtColor = -1;
  private int mBackgroundColor = -1;
  private Bitmap mBitmap;

  /**
   * Width in unscaled units; QRPanel multiplies it by its ratio and truncates to int.
   */
  public QRContentParams setWidth(int width)
  {
    this.mWidth = width;
    return this;
  }

  public QRContentParams setHeight(int height)
  {
    this.mHeight = height;
    return this;
  }

  public QRContentParams setTopMargin(int margin)
  {
    this.mTopMargin = margin;
    return this;
  }

  public QRContentParams setLeftMargin(int margin)
  {
    this.mLeftMargin = margin;
    return this;
  }

  public QRContentParams setRightMargin(int margin)
  {
    this.mRightMargin = margin;
    return this;
  }

  public QRContentParams setTextSize(int size)
  {
    this.mTextSize = size;
    return this;
  }

  /**
   * Padding is applied as a group: QRPanel writes all four sides once any one of them is 0 or
   * more, so set all four together.
   */
  public QRContentParams setPaddingTop(int padding)
  {
    this.mPaddingTop = padding;
    return this;
  }

  public QRContentParams setPaddingBottom(int padding)
  {
    this.mPaddingBottom = padding;
    return this;
  }

  public QRContentParams setPaddingLeft(int padding)
  {
    this.mPaddingLeft = padding;
    return this;
  }

  public QRContentParams setPaddingRight(int padding)
  {
    this.mPaddingRight = padding;
    return this;
  }

  public QRContentParams setTxtString(String text)
  {
    this.mText = text;
    return this;
  }

  public QRContentParams setBottomMargin(int margin)
  {
    this.mBottomMargin = margin;
    return this;
  }

  public QRContentParams setTxtColor(int color)
  {
    this.mTxtColor = color;
    return this;
  }

  public QRContentParams setBackgroundColor(int color)
  {
    this.mBackgroundColor = color;
    return this;
  }

  public int getWidth()
  {
    return this.mWidth;
  }

  public int getHeight()
  {
    return this.mHeight;
  }

  public int getTopMargin()
  {
    return this.mTopMargin;
  }

  public int getLeftMargin()
  {
    return this.mLeftMargin;
  }

  public int getRightMargin()
  {
    return this.mRightMargin;
  }

  public int getTextSize()
  {
    return this.mTextSize;
  }

  public int getPaddingTop()
  {
    return this.mPaddingTop;
  }

  public int getPaddingBottom()
  {
    return this.mPaddingBottom;
  }

  public int getPaddingLeft()
  {
    return this.mPaddingLeft;
  }

  public int getPaddingRight()
  {
    return this.mPaddingRight;
  }

  public String getText()
  {
    return this.mText;
  }

  public int getTxtColor()
  {
    return this.mTxtColor;
  }

  public int getBackgroundColor()
  {
    return this.mBackgroundColor;
  }

  public Bitmap getBitmap()
  {
    return this.mBitmap;
  }

  public int getBottomMargin()
  {
    return this.mBottomMargin;
  }
}
