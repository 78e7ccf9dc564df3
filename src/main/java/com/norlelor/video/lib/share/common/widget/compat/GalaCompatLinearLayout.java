/*
 * Subclasses LinearLayout only to guard post and postDelayed, which each consult ViewSafety.isSafe
 * for this view before queueing, while every constructor hands its arguments to LinearLayout
 * unchanged.
 */
package com.norlelor.video.lib.share.common.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norlelor.video.lib.share.view.ViewSafety;

public class GalaCompatLinearLayout extends LinearLayout {

    public GalaCompatLinearLayout(@NonNull Context context) {
        super(context);
    }

    public GalaCompatLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaCompatLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The defStyleRes super constructor is present only from API 21, so this overload cannot be
     * used below that level.
     */
    @TargetApi(21)
    public GalaCompatLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean post(Runnable action) {
        // False means the runnable was never queued, either because the check failed or because
        // the base post refused it.
        return ViewSafety.isSafe(this) && super.post(action);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        return ViewSafety.isSafe(this) && super.postDelayed(action, delayMillis);
    }
}
