package com.norlelor.video.lib.share.uikit2.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

/**
 * Draws a card header's subtitle on the header's canvas, after the title at a given origin.
 */
public class SubtitleDraw {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mSubtitle;
    private int mPaddingLeft;
    private float mX;
    private float mY;

    public void setSubtitle(String subtitle) {
        mSubtitle = subtitle;
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
    }

    public void setTextSize(float size) {
        mPaint.setTextSize(size);
    }

    public void setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
    }

    public void setTypeFace(Typeface typeface) {
        mPaint.setTypeface(typeface);
    }

    /** Baseline origin of the subtitle: x where the title ends, y the title's baseline. */
    public void setTextOriginXY(float x, float y) {
        mX = x;
        mY = y;
    }

    public void draw(Canvas canvas, int scrollX) {
        // Draws nothing for an empty subtitle or a zero text size.
        if (!TextUtils.isEmpty(mSubtitle) && mPaint.getTextSize() > 0) {
            // Adding scrollX cancels the view's scroll, so the subtitle stays put: x 200, padding
            // 16 and scrollX 0 give 216.
            canvas.drawText(mSubtitle, scrollX + mX + mPaddingLeft, mY, mPaint);
        }
    }
}
