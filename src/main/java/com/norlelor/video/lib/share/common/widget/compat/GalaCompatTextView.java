/*
 * A TextView whose post and postDelayed pass through a ViewSafety.isSafe check on this view before
 * reaching TextView, while the constructors forward their arguments as given.
 */
package com.norlelor.video.lib.share.common.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norlelor.video.lib.share.view.ViewSafety;

public class GalaCompatTextView extends TextView {

    public GalaCompatTextView(Context context) {
        super(context);
    }

    public GalaCompatTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaCompatTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Relies on the defStyleRes constructor, which the platform provides only from API 21.
     */
    @TargetApi(21)
    public GalaCompatTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean post(Runnable action) {
        // Returns false without queueing when the check fails, so callers can tell that the
        // runnable will not run.
        return ViewSafety.isSafe(this) && super.post(action);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        return ViewSafety.isSafe(this) && super.postDelayed(action, delayMillis);
    }
}
