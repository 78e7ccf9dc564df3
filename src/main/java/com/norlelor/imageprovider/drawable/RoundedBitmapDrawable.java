/*
 * Draws a bitmap through a clamped BitmapShader into a destination rect, painted as a rounded
 * rectangle or a circle. The destination rect is computed lazily in updateDstRect and cached
 * behind mDstRectDirty, which bounds changes and setCircular set again; draw refreshes it before
 * each paint. Subclasses place the image through applyGravity and own mip-map handling. Corner
 * radius and circular mode exclude each other: setting a radius turns circular mode off, and
 * turning circular mode off sets the radius to zero.
 */
package com.norlelor.imageprovider.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Gravity;

/**
 * A bitmap drawn with rounded corners, or as a circle; made by RoundedBitmapDrawableFactory.
 */
public abstract class RoundedBitmapDrawable extends Drawable {
    /**
     * May be null; then draw paints nothing and both intrinsic sizes are -1.
     */
    final Bitmap bitmap;
    /**
     * Output of applyGravity; in circular mode it is then shrunk to a centred square.
     */
    final Rect dstRect = new Rect();
    private final RectF mDstRectF = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final BitmapShader mShader;
    private final Matrix mShaderMatrix = new Matrix();
    /**
     * The resources' display density, or the default density when res is null; intrinsic sizes are
     * the bitmap scaled to it.
     */
    private final int mTargetDensity;
    private int mGravity = Gravity.FILL;
    private float mCornerRadius;
    private boolean mCircular;
    /**
     * Starts dirty so the first draw computes the destination rect.
     */
    private boolean mDstRectDirty = true;
    /**
     * All four sides start enabled, so every corner is rounded until setCornerRadius with sides
     * says otherwise.
     */
    private boolean mTopRounded = true;
    private boolean mBottomRounded = true;
    private boolean mLeftRounded = true;
    private boolean mRightRounded = true;

    protected RoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        this.bitmap = bitmap;
        mTargetDensity = res != null ? res.getDisplayMetrics().densityDpi : DisplayMetrics.DENSITY_DEFAULT;
        // With no bitmap there is no shader, and the paint gets null as its shader.
        mShader = bitmap != null ? new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
        mPaint.setShader(mShader);
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        mCornerRadius = cornerRadius;
        // A plain radius leaves circular mode but does not mark the destination rect dirty.
        mCircular = false;
        invalidateSelf();
    }

    /**
     * Rounds only the corners between two sides that are both enabled, e.g. top and left for the
     * top-left corner; the others stay square.
     */
    public void setCornerRadius(float cornerRadius, boolean top, boolean bottom, boolean left, boolean right) {
        mTopRounded = top;
        mBottomRounded = bottom;
        mLeftRounded = left;
        mRightRounded = right;
        // Sides are stored before delegating, so the invalidate there redraws with the new sides.
        setCornerRadius(cornerRadius);
    }

    public void setCircular(boolean circular) {
        mCircular = circular;
        // Circular mode fits a square, so the destination rect must be laid out again.
        mDstRectDirty = true;
        if (circular) {
            // A provisional radius from the intrinsic size; updateDstRect replaces it with half
            // the side of the fitted square on the next draw.
            updateCircularCornerRadius();
        } else {
            mCornerRadius = 0;
        }
        invalidateSelf();
    }

    public boolean isCircular() {
        return mCircular;
    }

    public abstract boolean hasMipMap();

    public abstract void setMipMap(boolean mipMap);

    abstract void applyGravity(int gravity, int bw, int bh, Rect container, Rect outRect);

    void updateDstRect() {
        if (!mDstRectDirty) {
            return;
        }
        int w = getIntrinsicWidth();
        int h = getIntrinsicHeight();
        if (mCircular) {
            // A square of the shorter intrinsic side is placed, e.g. 120x120 for a 200x120 bitmap.
            int size = Math.min(w, h);
            applyGravity(mGravity, size, size, getBounds(), dstRect);
            // If gravity yields a 300x200 rect, inset is 200, dx is 50 and dy is 0, leaving a
            // centred 200x200 square with radius 100.
            int inset = Math.min(dstRect.width(), dstRect.height());
            int dx = Math.max(0, (dstRect.width() - inset) / 2);
            int dy = Math.max(0, (dstRect.height() - inset) / 2);
            dstRect.inset(dx, dy);
            mCornerRadius = 0.5f * inset;
        } else {
            applyGravity(mGravity, w, h, getBounds(), dstRect);
        }
        mDstRectF.set(dstRect);
        if (mShader != null) {
            // Maps bitmap pixels onto the rect: move to its top-left, then scale by rect size over
            // the bitmap's pixel size, e.g. 2x for a 100px-wide bitmap in a 200px-wide rect.
            mShaderMatrix.setTranslate(mDstRectF.left, mDstRectF.top);
            mShaderMatrix.preScale(mDstRectF.width() / bitmap.getWidth(), mDstRectF.height() / bitmap.getHeight());
            mShader.setLocalMatrix(mShaderMatrix);
        }
        mDstRectDirty = false;
    }

    private void updateCircularCornerRadius() {
        mCornerRadius = Math.min(getIntrinsicWidth(), getIntrinsicHeight()) / 2f;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        updateDstRect();
        canvas.drawRoundRect(mDstRectF, mCornerRadius, mCornerRadius, mPaint);
        // Paints r-by-r squares over corners whose two sides are not both enabled; because the
        // shader is anchored to the rect, they show the matching bitmap pixels and square those
        // corners off.
        if (!mCircular && mCornerRadius > 0) {
            float r = mCornerRadius;
            RectF f = mDstRectF;
            if (!(mTopRounded && mLeftRounded)) canvas.drawRect(f.left, f.top, f.left + r, f.top + r, mPaint);
            if (!(mTopRounded && mRightRounded)) canvas.drawRect(f.right - r, f.top, f.right, f.top + r, mPaint);
            if (!(mBottomRounded && mLeftRounded)) canvas.drawRect(f.left, f.bottom - r, f.left + r, f.bottom, mPaint);
            if (!(mBottomRounded && mRightRounded)) canvas.drawRect(f.right - r, f.bottom - r, f.right, f.bottom, mPaint);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // A new bounds size changes where gravity places the image, so the rect is recomputed on
        // the next draw.
        mDstRectDirty = true;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap != null ? bitmap.getScaledWidth(mTargetDensity) : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap != null ? bitmap.getScaledHeight(mTargetDensity) : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Rounded corners leave transparent pixels, so the drawable always reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }
}
