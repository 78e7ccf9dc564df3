/*
 * A RelativeLayout whose measured size is forced to the width and height given to setDimension, or
 * follows the parent's offered size while both are -1. Children are measured by the normal
 * RelativeLayout pass before the override.
 */
package com.norlelor.video.player.ui.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class VideoInRelativeLayout extends RelativeLayout
{
  /**
   * Both start at -1, so until setDimension is called the view takes the parent's offered size,
   * for example 1920 by 1080 from specs of that size.
   */
  private int mHeight = -1;
  private int mWidth = -1;

  public VideoInRelativeLayout(Context context)
  {
    super(context);
  }

  public VideoInRelativeLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public VideoInRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  @SuppressLint({"NewApi"})
  public VideoInRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  // -1 for both dimensions means: take the size offered by the parent
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // Runs first so children are laid out against the original specs; only this view's own
    // measured size changes below.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if ((this.mWidth == -1) && (this.mHeight == -1))
      setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    else
      setMeasuredDimension(this.mWidth, this.mHeight);
  }

  /**
   * Stored only; the new size applies on the next measure pass, which this method does not
   * request.
   */
  public void setDimension(int width, int height)
  {
    this.mWidth = width;
    this.mHeight = height;
  }
}
