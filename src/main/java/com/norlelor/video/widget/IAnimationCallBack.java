package com.norlelor.video.widget;

import android.view.View;

/** Runs the animations of a tab bar: zooming a tab on focus, shaking it at the edge. */
public interface IAnimationCallBack {
    /**
     * Zooms a view from fromScale to toScale over duration.
     */
    void startAnimation(View view, int type, float fromScale, float toScale, int duration);

    /**
     * Shakes a view toward direction, as at the strip's edge.
     */
    void startAnimation(View view, int type, int direction);
}
