/*
 * Draws a rectangular stroke over the view's children after they are drawn; its colour comes from
 * setBorderColor() and stays transparent until then.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/** An image drawn with a coloured border round it. */
public class RoundImageView extends MyImageView {
    private static final float BORDER_WIDTH_PX = 2f;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        super(context);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(BORDER_WIDTH_PX);
        mBorderPaint.setColor(0);
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A stroke is centred on its path, so insetting by half the 2 px width keeps the whole
        // border inside the view.
        float inset = BORDER_WIDTH_PX / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, mBorderPaint);
    }
}
