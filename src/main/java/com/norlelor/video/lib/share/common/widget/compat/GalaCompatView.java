/*
 * A bare View whose post and postDelayed hand runnables to the base View only when
 * ViewSafety.isSafe accepts this instance, while the constructors delegate directly.
 */
package com.norlelor.video.lib.share.common.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.norlelor.video.lib.share.view.ViewSafety;

public class GalaCompatView extends View {

    public GalaCompatView(Context context) {
        super(context);
    }

    public GalaCompatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaCompatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form requires API 21, the first level that offers defStyleRes.
     */
    @TargetApi(21)
    public GalaCompatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean post(Runnable action) {
        return ViewSafety.isSafe(this) && super.post(action);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        // A failed check drops the runnable and its delay and returns false instead of scheduling
        // anything.
        return ViewSafety.isSafe(this) && super.postDelayed(action, delayMillis);
    }
}
