package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

/** The seconds left of a front ad, shown in the corner of the video. */
public class CountDownView extends TextView {
    private static final float TEXT_SIZE_PX = 24f;

    public CountDownView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        // Black at alpha 0x99, which is 153 of 255 or about 60% opaque.
        setBackgroundColor(0x99000000);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TEXT_SIZE_PX);
    }

    /** Shows the time left, given in milliseconds, in whole seconds rounded up. */
    public void show(int timeMs) {
        // Rounds up: 1 ms and 1000 ms both show 1, 1001 ms shows 2, and negatives show 0.
        setText(String.valueOf((Math.max(0, timeMs) + 999) / 1000));
        setVisibility(VISIBLE);
    }

    public void switchScreen(boolean isFullScreen, float ratio) {
        // ratio scales the text only outside full screen, e.g. 24 px at ratio 0.5 gives 12 px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, isFullScreen ? TEXT_SIZE_PX : TEXT_SIZE_PX * ratio);
    }
}
