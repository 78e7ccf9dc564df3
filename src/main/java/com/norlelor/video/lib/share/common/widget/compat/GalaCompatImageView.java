/*
 * An ImageView whose post and postDelayed are gated by ViewSafety.isSafe on this view, while its
 * constructors pass straight through to ImageView.
 */
package com.norlelor.video.lib.share.common.widget.compat;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norlelor.video.lib.share.view.ViewSafety;

public class GalaCompatImageView extends ImageView {

    public GalaCompatImageView(Context context) {
        super(context);
    }

    public GalaCompatImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GalaCompatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs API 21 or later, where the platform added the defStyleRes constructor.
     */
    @TargetApi(21)
    public GalaCompatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean post(Runnable action) {
        return ViewSafety.isSafe(this) && super.post(action);
    }

    @Override
    public boolean postDelayed(Runnable action, long delayMillis) {
        // When the check fails, the runnable and its delay are dropped and false is returned, the
        // same as in post.
        return ViewSafety.isSafe(this) && super.postDelayed(action, delayMillis);
    }
}
