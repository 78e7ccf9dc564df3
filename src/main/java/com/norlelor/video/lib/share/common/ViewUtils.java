package com.norlelor.video.lib.share.common;

import android.view.View;

import com.norlelor.video.lib.share.view.ViewSafety;

/**
 * View helpers shared by the widgets.
 */
public class ViewUtils {
    /** Posts action to view's queue unless the view's activity is going away. */
    public static boolean postSafely(View view, Runnable action) {
        // Returns ViewSafety.post's answer unchanged.
        return ViewSafety.post(view, action);
    }
}
