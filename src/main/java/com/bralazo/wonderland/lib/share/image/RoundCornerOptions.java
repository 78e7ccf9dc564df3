/*
 * Holds the placeholder and error drawable IDs and the corner rounding used for one image load; by
 * default all four side flags are on and the radius is the shared corner radius.
 */
package com.bralazo.wonderland.lib.share.image;

import android.support.annotation.DrawableRes;

import com.norlelor.video.lib.share.uikit2.utils.RoundCornerViewConfig;

/**
 * 圆角设置
 */
public class RoundCornerOptions {
    @DrawableRes
    public int loadingRes = 0;
    @DrawableRes
    public int errorRes = 0;
    public float cornerRadius = RoundCornerViewConfig.CORNER_RADIUS;
    public boolean topEnabled = true;
    public boolean bottomEnabled = true;
    public boolean leftEnabled = true;
    public boolean rightEnabled = true;

    public RoundCornerOptions() {
    }

    public RoundCornerOptions(@DrawableRes int loadingRes, @DrawableRes int errorRes) {
        this.loadingRes = loadingRes;
        this.errorRes = errorRes;
    }

    /**
     * The vertical flag sets top and bottom and the horizontal flag sets left and right, so
     * setCornersEnabled(true, false) turns on only the top and bottom flags.
     */
    public void setCornersEnabled(boolean vertical, boolean horizontal) {
        this.topEnabled = vertical;
        this.bottomEnabled = vertical;
        this.leftEnabled = horizontal;
        this.rightEnabled = horizontal;
    }

    RoundCornerOptions copy() {
        // A field-by-field copy, so a caller can edit its copy without altering the loader's
        // shared defaults.
        RoundCornerOptions copy = new RoundCornerOptions();
        copy.loadingRes = this.loadingRes;
        copy.errorRes = this.errorRes;
        copy.cornerRadius = this.cornerRadius;
        copy.topEnabled = this.topEnabled;
        copy.bottomEnabled = this.bottomEnabled;
        copy.leftEnabled = this.leftEnabled;
        copy.rightEnabled = this.rightEnabled;
        return copy;
    }
}
