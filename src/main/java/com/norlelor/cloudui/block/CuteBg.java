/*
 * Block that paints its background drawable, when one is set, stretched over the block's content
 * rectangle.
 */
package com.norlelor.cloudui.block;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A background drawn over the whole view, less its paddings.
 */
public class CuteBg extends Cute {
    private Drawable mBackground;
    /**
     * Stored only; drawing uses the Drawable.
     */
    private String mBackgroundStr;

    @Override
    protected void onDraw(Canvas canvas, Rect content, boolean focused) {
        if (mBackground != null) {
            // Bounds are reset on each draw, since layout may have moved the block.
            mBackground.setBounds(content);
            mBackground.draw(canvas);
        }
    }

    public void setBackground(Drawable background) {
        // Redraws the owner so the change shows.
        mBackground = background;
        invalidate();
    }

    public Drawable getBackground() {
        return mBackground;
    }

    public void setBackgroundStr(String value) {
        mBackgroundStr = value;
    }

    public String getBackgroundStr() {
        return mBackgroundStr;
    }
}
