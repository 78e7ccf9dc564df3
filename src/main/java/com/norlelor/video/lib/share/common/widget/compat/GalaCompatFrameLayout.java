/*
 * Wraps FrameLayout so that post and postDelayed queue a runnable only when ViewSafety.isSafe
 * reports this view as usable, while the constructors pass their arguments unchanged to the
 * platform class.
 */
package com.norlelor.video.lib.share.common.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.norlelor.video.lib.share.view.ViewSafety;

public class GalaCompatFrameLayout extends FrameLayout {

    public GalaCompatFrameLayout(@NonNull Context context) {
        super(context);
    }

    public GalaCompatFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaCompatFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument super constructor exists only from API 21, so this overload must not run
     * on older releases.
     */
    @TargetApi(21)
    public GalaCompatFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean post(Runnable action) {
        // Because && short-circuits, a failed check never reaches super.post, and the false result
        // tells the caller that nothing was queued.
        return ViewSafety.isSafe(this) && super.post(action);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        return ViewSafety.isSafe(this) && super.postDelayed(action, delayMillis);
    }

}
