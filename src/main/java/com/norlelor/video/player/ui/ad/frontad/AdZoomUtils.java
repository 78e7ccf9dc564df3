/*
 * Applies new pixel sizes, margins and text size to one view in place, changing only the values
 * given as 0 or more.
 */
package com.norlelor.video.player.ui.ad.frontad;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Resizes an ad view for the current zoom; a value below 0 leaves that size or margin as it is. */
public class AdZoomUtils {

    public static void updateViewSize(View v, int width, int height, int marginL, int marginT, int marginR,
            int marginB, int textSize) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        // A view without layout params is left fully untouched, text size included.
        if (params == null) {
            return;
        }
        if (v instanceof TextView && textSize >= 0) {
            ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // Because -1 means "keep", MATCH_PARENT (-1) and WRAP_CONTENT (-2) cannot be set through
        // this method; a width of 0 does set 0.
        if (width >= 0) {
            params.width = width;
        }
        if (height >= 0) {
            params.height = height;
        }
        // With layout params that carry no margins, the four margin arguments are ignored.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (marginL >= 0) {
                margins.leftMargin = marginL;
            }
            if (marginT >= 0) {
                margins.topMargin = marginT;
            }
            if (marginR >= 0) {
                margins.rightMargin = marginR;
            }
            if (marginB >= 0) {
                margins.bottomMargin = marginB;
            }
        }
        // Setting the params back requests a new layout; changing the fields alone would not.
        v.setLayoutParams(params);
    }
}
