package com.norlelor.video.widget.waterfall.mode;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/** One item of the waterfall: its title (text or picture), its content view and their sizes. */
public class WaterFallItemMode {
    public String titleString;
    public TextView titleView;
    public View contentView;
    public int contentHeight;
    public int contentBottomHeight;
    public int titleHeight;
    public int titleLeftPadding;
    /**
     * Titles drawn as pictures use the default drawable and size when unselected and the select
     * ones when selected.
     */
    public Drawable defaultIvTitleDrawable;
    public Drawable selectIvTitleDrawable;
    public int defaultTitleIvWidth;
    public int defaultTitleIvHeight;
    public int selectTitleIvWidth;
    public int selectTitleIvHeight;
    /**
     * When true, the item shakes instead of moving at the waterfall's edge.
     */
    public boolean enableEdgeShakeAnimation;
}
