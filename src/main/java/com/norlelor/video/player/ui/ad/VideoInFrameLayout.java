/*
 * A FrameLayout whose measured size is forced to the width and height given to setDimension, or to
 * the full size the parent offers when both are -1. Children are still measured by the normal
 * FrameLayout pass first.
 */
package com.norlelor.video.player.ui.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class VideoInFrameLayout extends FrameLayout
{
  /**
   * Both start at 0, so until setDimension is called the view measures as 0 by 0.
   */
  private int mHeight;
  private int mWidth;

  public VideoInFrameLayout(Context context)
  {
    super(context);
  }

  public VideoInFrameLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public VideoInFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  @SuppressLint({"NewApi"})
  public VideoInFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  // -1 for both dimensions means: take the size offered by the parent
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // The super call measures the children against the parent's specs; only this view's own size
    // is replaced afterwards.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if ((this.mWidth == -1) && (this.mHeight == -1))
      setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    else
      setMeasuredDimension(this.mWidth, this.mHeight);
  }

  /**
   * Takes effect on the next measure pass; this method does not request one.
   */
  public void setDimension(int width, int height)
  {
    this.mWidth = width;
    this.mHeight = height;
  }
}
