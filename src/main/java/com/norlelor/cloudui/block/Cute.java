/*
 * Base of the drawn blocks: stores id, type, z-order, visibility, size, margins, paddings and
 * gravity, and turns them into a rectangle inside the owner view on each draw. draw skips hidden
 * blocks, places the bounds with Gravity.apply in the owner less its margins, shrinks them by the
 * paddings, and hands the result to the subclass's onDraw. setVisible and many subclass setters
 * redraw the owner through invalidate; copy gives a block with no owner.
 */
package com.norlelor.cloudui.block;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * One drawn block of a cloud view (an image, a text or a background), placed inside the view by
 * its size, margins and gravity. A width or height of 0 or less fills the view less the margins.
 */
public abstract class Cute implements Cloneable {
    /**
     * Told about a drawable that a block lets go of, as CuteImage does when its image is replaced.
     */
    public interface OnDrawableClearListener {
        void onDrawableClear(Drawable drawable);
    }

    private String mId;
    private String mType;
    private int mZOrder;
    /**
     * Only 0 hides the block; any other value draws it.
     */
    private int mVisible = 1;
    private int mWidth;
    private int mHeight;
    private int mMarginLeft;
    private int mMarginTop;
    private int mMarginRight;
    private int mMarginBottom;
    private int mPaddingLeft;
    private int mPaddingTop;
    private int mPaddingRight;
    private int mPaddingBottom;
    /**
     * Also restored when setGravity is given 0.
     */
    private int mGravity = Gravity.LEFT | Gravity.TOP;
    /**
     * View to redraw on changes; null for blocks not attached to one.
     */
    protected View mOwner;
    /**
     * Reused by each layout and returned by getBounds, so its value changes on the next draw.
     */
    protected Rect mBounds = new Rect();

    /** Draws the block inside its bounds (already laid out, paddings not yet applied). */
    protected abstract void onDraw(Canvas canvas, Rect content, boolean focused);

    public void setOwner(View owner) {
        mOwner = owner;
    }

    protected void invalidate() {
        if (mOwner != null) {
            mOwner.invalidate();
        }
    }

    /** Places the block in a view of the given size and returns its bounds. */
    public Rect layout(int ownerWidth, int ownerHeight) {
        // E.g. owner 300 wide, margins 10 and 20, width 0: w is 270, the whole gap between the
        // margins; a width of 100 stays 100 and gravity places it within the 270.
        int w = mWidth > 0 ? mWidth : ownerWidth - mMarginLeft - mMarginRight;
        int h = mHeight > 0 ? mHeight : ownerHeight - mMarginTop - mMarginBottom;
        Rect container = new Rect(mMarginLeft, mMarginTop, ownerWidth - mMarginRight, ownerHeight - mMarginBottom);
        Gravity.apply(mGravity, w, h, container, mBounds);
        return mBounds;
    }

    public void draw(Canvas canvas, int ownerWidth, int ownerHeight, boolean focused) {
        if (mVisible == 0) {
            return;
        }
        layout(ownerWidth, ownerHeight);
        // Large paddings can leave this rectangle empty or inverted; CuteImage then draws nothing,
        // and CuteText draws no text.
        Rect content = new Rect(mBounds.left + mPaddingLeft, mBounds.top + mPaddingTop,
                mBounds.right - mPaddingRight, mBounds.bottom - mPaddingBottom);
        onDraw(canvas, content, focused);
    }

    public Rect getBounds() {
        return mBounds;
    }

    public Cute copy() {
        try {
            // Object.clone copies fields shallowly, so drawables and strings are shared with the
            // original; the owner is cleared and mBounds replaced, so laying out the copy leaves
            // the original's bounds alone.
            Cute copy = (Cute) super.clone();
            copy.mOwner = null;
            copy.mBounds = new Rect(mBounds);
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cute implements Cloneable, so clone cannot throw here.
            throw new AssertionError(e);
        }
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public int getZOrder() {
        return mZOrder;
    }

    public void setZOrder(int zOrder) {
        mZOrder = zOrder;
    }

    /** 1 shows the block, 0 hides it. */
    public void setVisible(int visible) {
        // Redraws only on a real change.
        if (mVisible != visible) {
            mVisible = visible;
            invalidate();
        }
    }

    public int getVisible() {
        return mVisible;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        // Takes effect at the next draw; no redraw is requested.
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public void setMarginLeft(int margin) {
        mMarginLeft = margin;
    }

    public int getMarginTop() {
        return mMarginTop;
    }

    public void setMarginTop(int margin) {
        mMarginTop = margin;
    }

    public int getMarginRight() {
        return mMarginRight;
    }

    public void setMarginRight(int margin) {
        mMarginRight = margin;
    }

    public int getMarginBottom() {
        return mMarginBottom;
    }

    public void setMarginBottom(int margin) {
        mMarginBottom = margin;
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public void setPaddingLeft(int padding) {
        mPaddingLeft = padding;
    }

    public int getPaddingTop() {
        return mPaddingTop;
    }

    public void setPaddingTop(int padding) {
        mPaddingTop = padding;
    }

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public void setPaddingRight(int padding) {
        mPaddingRight = padding;
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public void setPaddingBottom(int padding) {
        mPaddingBottom = padding;
    }

    public int getGravity() {
        return mGravity;
    }

    /** android.view.Gravity flags; 0 keeps left|top. */
    public void setGravity(int gravity) {
        mGravity = gravity != 0 ? gravity : Gravity.LEFT | Gravity.TOP;
    }
}
