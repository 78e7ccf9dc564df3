/*
 * A BlocksView that starts out vertical. The shorter constructors chain down to the three-argument
 * one, and it sets the orientation only after the superclass constructor has finished.
 */
package com.norlelor.video.albumlist.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A BlocksView laid out along the vertical axis. */
public class VerticalGridView extends BlocksView {
    public VerticalGridView(Context context) {
        this(context, null);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LayoutManager.Orientation.VERTICAL);
    }
}
