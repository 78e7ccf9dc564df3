/*
 * Custom view that draws a set of Cute blocks instead of child views. A style name picks the
 * blocks, which are copied for this view so that edits stay local. setCutes keeps the array as
 * given for id lookups, plus a null-free, z-sorted array for drawing. Each draw lays every block
 * out at the view's current size and focus, and state changes trigger a redraw.
 */
package com.norlelor.cloudui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.norlelor.cloudui.block.Cute;
import com.norlelor.cloudui.block.CuteImage;
import com.norlelor.cloudui.block.CuteText;
import com.norlelor.cloudui.imp.ICloudViewGala;
import com.norlelor.cloudui.utils.CuteUtils;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A focusable view that draws the Cute blocks of an item style, lowest z-order first; blocks use
 * their focus look while the view is focused.
 */
public class CloudViewGala extends View implements ICloudViewGala {
    /**
     * Ascending, so blocks with higher z-orders draw later and sit on top.
     */
    private static final Comparator<Cute> Z_ORDER = new Comparator<Cute>() {
        @Override
        public int compare(Cute a, Cute b) {
            return Integer.compare(a.getZOrder(), b.getZOrder());
        }
    };
    private Cute[] mCutes;
    private Cute[] mDrawOrder;
    private String mStyleName;

    public CloudViewGala(Context context) {
        this(context, null);
    }

    public CloudViewGala(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudViewGala(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(true);
        // Makes sure onDraw runs for this view.
        setWillNotDraw(false);
    }

    /** Takes the blocks of the loaded style styleName (copies of them); no blocks if it is not loaded. */
    @Override
    public void setStyleByName(String styleName) {
        // Reapplying the loaded style keeps the blocks already filled with text or images; a null
        // name always reloads.
        if (styleName != null && styleName.equals(mStyleName) && mCutes != null) {
            return;
        }
        mStyleName = styleName;
        setCutes(CuteCacheUtils.getCutes(this, CuteUtils.getCutes(styleName)));
    }

    public String getStyleName() {
        return mStyleName;
    }

    public void setCutes(Cute[] cutes) {
        mCutes = cutes;
        if (cutes == null) {
            mDrawOrder = null;
        } else {
            mDrawOrder = new Cute[cutes.length];
            int n = 0;
            for (Cute cute : cutes) {
                if (cute != null) {
                    mDrawOrder[n++] = cute;
                }
            }
            // Trimmed to the non-null blocks; the stable sort keeps style order for equal
            // z-orders.
            mDrawOrder = Arrays.copyOf(mDrawOrder, n);
            Arrays.sort(mDrawOrder, Z_ORDER);
        }
        invalidate();
    }

    @Override
    public Cute[] getCuteArray() {
        return mCutes;
    }

    /**
     * First match in style order; null for a null id or no match.
     */
    public Cute getCute(String id) {
        if (mCutes != null && id != null) {
            for (Cute cute : mCutes) {
                if (cute != null && id.equals(cute.getId())) {
                    return cute;
                }
            }
        }
        return null;
    }

    public CuteImage getCuteImage(String id) {
        Cute cute = getCute(id);
        return cute instanceof CuteImage ? (CuteImage) cute : null;
    }

    public CuteText getCuteText(String id) {
        Cute cute = getCute(id);
        return cute instanceof CuteText ? (CuteText) cute : null;
    }

    /** Drops the images the blocks hold (their clear listeners are told) and the style. */
    public void recycle() {
        if (mCutes != null) {
            for (Cute cute : mCutes) {
                if (cute instanceof CuteImage) {
                    Drawable drawable = ((CuteImage) cute).getDrawable();
                    // Going through setDrawable tells the block's clear listener about the old
                    // image.
                    if (drawable != null) {
                        ((CuteImage) cute).setDrawable(null);
                    }
                }
            }
        }
        mStyleName = null;
        setCutes(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDrawOrder == null) {
            return;
        }
        // Read once, so every block draws with the same focus state.
        boolean focused = hasFocus();
        for (Cute cute : mDrawOrder) {
            // Layout is redone on each draw, so a resize needs no extra step.
            cute.draw(canvas, getWidth(), getHeight(), focused);
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Focus changes alter the drawable state; redrawing switches the blocks between their
        // normal and focus looks.
        invalidate();
    }
}
