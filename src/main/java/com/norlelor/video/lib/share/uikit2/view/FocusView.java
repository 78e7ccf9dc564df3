package com.norlelor.video.lib.share.uikit2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The focus frame that FocusViewController moves and resizes over the focused view.
 */
public class FocusView extends View {
    /**
     * The three constructors match View's, so it can be built in code or inflated from a layout.
     */
    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
