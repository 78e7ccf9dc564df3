/*
 * A BlocksView that starts out vertical. The one- and two-argument constructors chain down to the
 * three-argument one, which sets the orientation once the superclass is built.
 */
package com.norlelor.video.albumlist.widget;

import android.content.Context;
import android.util.AttributeSet;

/** A BlocksView laid out along the vertical axis. */
public class ListView extends BlocksView {
    public ListView(Context context) {
        this(context, null);
    }

    public ListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(LayoutManager.Orientation.VERTICAL);
    }
}
