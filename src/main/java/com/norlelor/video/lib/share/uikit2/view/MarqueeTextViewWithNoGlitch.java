/*
 * A single-line TextView preset to marquee endlessly without taking focus.
 */
package com.norlelor.video.lib.share.uikit2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line text that scrolls (marquee) while selected.
 */
public class MarqueeTextViewWithNoGlitch extends TextView {
    public MarqueeTextViewWithNoGlitch(Context context) {
        super(context);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setFocusable(false);
    }

    public void setMarqueeText(String text) {
        setText(text);
    }

    /** Text size in pixels. */
    public void setMarqueeTextSize(int size) {
        // COMPLEX_UNIT_PX applies size as raw pixels, e.g. 24 gives 24px on any density.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
