/*
 * Image block that picks one drawable per draw and fits it to the content rectangle. The clip is
 * either a plain rectangle or rounded corners, the latter for clip type 1 with a positive clip
 * padding. The clip and the optional centre-crop scaling are both applied inside one canvas save,
 * so neither affects later blocks. Replacing the drawable reports the old one to a clear listener,
 * so its holder can release it.
 */
package com.norlelor.cloudui.block;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.norlelor.cloudui.utils.CanvasUtils;

/**
 * An image block: its drawable (or the default one while there is none), the focus drawable while
 * the view is focused. Scale type 1 crops the image to fill the block (keeping its aspect); other
 * values stretch it. Clip type 1 rounds the corners by the clip padding.
 */
public class CuteImage extends Cute {
    private Drawable mDrawable;
    private Drawable mFocusDrawable;
    private Drawable mDefaultDrawable;
    private String mDrawableStr;
    private String mFocusDrawableStr;
    private String mDefaultDrawableStr;
    private int mScaleType;
    private int mClipType;
    /**
     * Corner radius for clip type 1; 0 or less falls back to a plain rectangle clip.
     */
    private int mClipPadding;
    private OnDrawableClearListener mOnDrawableClearListener;
    private final Path mClipPath = new Path();

    @Override
    protected void onDraw(Canvas canvas, Rect content, boolean focused) {
        // The focus drawable is used only while the view is focused and the drawable is set; the
        // default is used only when no drawable is set.
        Drawable drawable = focused && mFocusDrawable != null ? mFocusDrawable : (mDrawable != null ? mDrawable : mDefaultDrawable);
        if (drawable == null || content.isEmpty()) {
            return;
        }
        int save = canvas.save();
        if (mClipType == 1 && mClipPadding > 0) {
            CanvasUtils.clipRoundCorner(canvas, mClipPadding, new RectF(content), mClipPath);
        } else {
            canvas.clipRect(content);
        }
        Rect bounds = new Rect(content);
        int iw = drawable.getIntrinsicWidth();
        int ih = drawable.getIntrinsicHeight();
        // Drawables with no intrinsic size, such as colours reporting -1, are stretched to fill
        // the content.
        if (mScaleType == 1 && iw > 0 && ih > 0) {
            // The larger ratio is used so the image covers both sides. E.g. content 200x100 and
            // image 100x100: ratios 2 and 1, so the image becomes 200x200, centred with its top at
            // -50, and the clip cuts off the overflow.
            float scale = Math.max(content.width() / (float) iw, content.height() / (float) ih);
            int w = Math.round(iw * scale);
            int h = Math.round(ih * scale);
            // Right and bottom are found by adding w and h to left and top, so the size stays
            // exact when w or h is odd.
            bounds.set(content.centerX() - w / 2, content.centerY() - h / 2, content.centerX() - w / 2 + w, content.centerY() - h / 2 + h);
        }
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    /** Replaces the image; the listener is told about the one it replaces. */
    public void setDrawable(Drawable drawable) {
        // No report is made when the drawable is unchanged, was null, or is the current default,
        // so a shared default is never handed over for release.
        if (mDrawable != null && mDrawable != drawable && mDrawable != mDefaultDrawable && mOnDrawableClearListener != null) {
            mOnDrawableClearListener.onDrawableClear(mDrawable);
        }
        mDrawable = drawable;
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap clears the image and tells the listener, as setDrawable does.
        setDrawable(bitmap != null ? new BitmapDrawable(mOwner != null ? mOwner.getResources() : null, bitmap) : null);
    }

    public Drawable getDrawable() {
        return mDrawable;
    }

    public void setFocusDrawable(Drawable drawable) {
        mFocusDrawable = drawable;
        invalidate();
    }

    public Drawable getFocusDrawable() {
        return mFocusDrawable;
    }

    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        invalidate();
    }

    public Drawable getDefaultDrawable() {
        return mDefaultDrawable;
    }

    public String getDrawableStr() {
        return mDrawableStr;
    }

    public void setDrawableStr(String value) {
        mDrawableStr = value;
    }

    public String getFocusDrawableStr() {
        return mFocusDrawableStr;
    }

    public void setFocusDrawableStr(String value) {
        mFocusDrawableStr = value;
    }

    public String getDefaultDrawableStr() {
        return mDefaultDrawableStr;
    }

    public void setDefaultDrawableStr(String value) {
        mDefaultDrawableStr = value;
    }

    public int getScaleType() {
        return mScaleType;
    }

    public void setScaleType(int scaleType) {
        mScaleType = scaleType;
    }

    public int getClipType() {
        return mClipType;
    }

    public void setClipType(int clipType) {
        mClipType = clipType;
    }

    public int getClipPadding() {
        return mClipPadding;
    }

    public void setClipPadding(int clipPadding) {
        mClipPadding = clipPadding;
    }

    public void setOnDrawableClearListener(OnDrawableClearListener listener) {
        mOnDrawableClearListener = listener;
    }

    @Override
    public Cute copy() {
        // The copy shares its drawables and listener with the original; Cute.copy makes only the
        // owner and bounds new.
        CuteImage copy = (CuteImage) super.copy();
        return copy;
    }
}
