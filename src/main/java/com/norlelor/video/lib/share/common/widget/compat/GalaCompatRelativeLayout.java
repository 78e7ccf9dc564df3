/*
 * A RelativeLayout that asks ViewSafety.isSafe about itself before post or postDelayed hands a
 * runnable to the base class, while construction is plain delegation.
 */
package com.norlelor.video.lib.share.common.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norlelor.video.lib.share.view.ViewSafety;

public class GalaCompatRelativeLayout extends RelativeLayout {

    public GalaCompatRelativeLayout(Context context) {
        super(context);
    }

    public GalaCompatRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaCompatRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only valid on API 21 and above, where the four-argument constructor exists.
     */
    @TargetApi(21)
    public GalaCompatRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean post(Runnable action) {
        return ViewSafety.isSafe(this) && super.post(action);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        // Because of short-circuit evaluation, an unsafe view never reaches super.postDelayed, so
        // the delay is not scheduled.
        return ViewSafety.isSafe(this) && super.postDelayed(action, delayMillis);
    }
}
