/*
 * Presets a BlocksView to horizontal layout: the shorter constructors chain into the
 * three-argument one, which sets the orientation right after the superclass constructor, making
 * width the main axis.
 */
package com.norlelor.video.albumlist.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A BlocksView laid out along the horizontal axis. */
public class HorizontalGridView extends BlocksView {
    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LayoutManager.Orientation.HORIZONTAL);
    }
}
