/*
 * Wraps a drawable so that object animators can drive its opacity, level and scale through the
 * static Property objects. Width and height are taken once at construction, from the drawable's
 * bounds or from its intrinsic size when the bounds are empty. Each width, height or scale setter
 * then recomputes the scaled bounds. The alpha setter turns a 0–1 fraction into the 0–255 value
 * passed to setAlpha.
 */
package com.norlelor.video.lib.share.common.widget;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.util.FloatProperty;
import android.util.IntProperty;
import android.util.Property;

@Keep
public class DrawableWrapperObject extends DrawableWrapperCompat {

  /**
   * Animators write through setObjAlpha, so the drawable's alpha is refreshed on every animated
   * frame.
   */
  public static final Property<DrawableWrapperObject, Float> ALPHA = new FloatProperty<DrawableWrapperObject>("objAlpha") {
    @Override
    public void setValue(DrawableWrapperObject dw, float alpha) {
      dw.setObjAlpha(alpha);
    }

    @Override
    public Float get(DrawableWrapperObject dw) {
      return dw.getObjAlpha();
    }
  };


  /**
   * Both scale properties go through the setters, so every animated frame rebuilds the bounds in
   * updateBounds.
   */
  public static final Property<DrawableWrapperObject, Float> SCALE_X = new FloatProperty<DrawableWrapperObject>("objScaleX") {
    @Override
    public void setValue(DrawableWrapperObject dw, float scaleX) {
      dw.setObjScaleX(scaleX);
    }

    @Override
    public Float get(DrawableWrapperObject dw) {
      return dw.getObjScaleX();
    }
  };

  public static final Property<DrawableWrapperObject, Float> SCALE_Y = new FloatProperty<DrawableWrapperObject>("objScaleY") {
    @Override
    public void setValue(DrawableWrapperObject dw, float scaleY) {
      dw.setObjScaleY(scaleY);
    }

    @Override
    public Float get(DrawableWrapperObject dw) {
      return dw.getObjScaleY();
    }
  };

  /**
   * Works on any Drawable, not only this wrapper, and forwards straight to setLevel and getLevel.
   */
  public static final Property<Drawable, Integer> LEVEL = new IntProperty<Drawable>("level") {
    @Override
    public void setValue(Drawable drawable, int level) {
      drawable.setLevel(level);
    }

    @Override
    public Integer get(Drawable drawable) {
      return drawable.getLevel();
    }
  };

  private final String TAG = "DrawableWrapperObject";

  private float mObjAlpha = 1.f;
  private int mObjWidth;
  private int mObjHeight;

  private float mObjScaleX = 1.f;
  private float mObjScaleY = 1.f;

  private final RectF mObjBounds = new RectF();
  private final Rect mObjPadding = new Rect();
  private final Matrix mObjMatrix = new Matrix();


  public DrawableWrapperObject(@NonNull Drawable drawable) {
    super(drawable);
    init();
  }

  /**
   * Runs once from the constructor. Non-empty bounds win over intrinsic size, so a drawable that
   * already has bounds keeps its current size.
   */
  protected void init() {
    if (getDrawable() != null) {
      Drawable drawable = getDrawable();
      mObjPadding.setEmpty();
      Rect bounds = drawable.getBounds();
      if (bounds.isEmpty()) {
        mObjWidth = drawable.getIntrinsicWidth();
        mObjHeight = drawable.getIntrinsicHeight();
      } else {
        mObjWidth = bounds.width();
        mObjHeight = bounds.height();
      }

      updateBounds();
    }
  }

  public int getObjWidth() {
    return mObjWidth;
  }

  public void setObjWidth(int objWidth) {
    mObjWidth = objWidth;
    updateBounds();
  }

  public int getObjHeight() {
    return mObjHeight;
  }

  public void setObjHeight(int objHeight) {
    mObjHeight = objHeight;
    updateBounds();
  }

  public float getObjAlpha() {
    return mObjAlpha;
  }

  public void setObjAlpha(float objAlpha) {
    mObjAlpha = objAlpha;
    updateAlpha();
  }

  public float getObjScaleX() {
    return mObjScaleX;
  }

  public void setObjScaleX(float objScaleX) {
    mObjScaleX = objScaleX;
    updateBounds();
  }

  public float getObjScaleY() {
    return mObjScaleY;
  }

  public void setObjScaleY(float objScaleY) {
    mObjScaleY = objScaleY;
    updateBounds();
  }

  private void updateAlpha() {
    if (getDrawable() != null) {
      // The fraction is scaled to 0–255 and truncated, so 0.5 gives 127.
      int alpha = (int) (getObjAlpha() * 0xff);
      setAlpha(alpha);
    }
  }

  private void updateBounds() {
    if (getDrawable() != null) {
      // The unscaled rectangle is the object size, anchored at the origin and inset by the
      // padding.
      mObjBounds.set(mObjPadding.left, mObjPadding.top, mObjWidth - mObjPadding.right, mObjHeight - mObjPadding.bottom);

      mObjMatrix.reset();
      // Scaling pivots on the rectangle's centre, so it grows equally on each side. At scale 1.2,
      // a 100x50 rectangle maps to -10,-5,110,55.
      mObjMatrix.setScale(mObjScaleX, mObjScaleY, mObjBounds.centerX(), mObjBounds.centerY());
      mObjMatrix.mapRect(mObjBounds);
      // Float edges are cast to int, which truncates toward zero, so 10.6 becomes 10.
      setBounds((int) mObjBounds.left, (int) mObjBounds.top, (int) mObjBounds.right, (int) mObjBounds.bottom);
    }
  }
}
