/*
 * Decides whether a runnable may be posted to a view and then posts it: on API 24 and later
 * posting is always allowed, and below that only from the main thread or while the view is
 * attached to a window.
 */
package com.bralazo.wonderland.lib.share.basic.utils;

import android.os.Build;
import android.support.annotation.NonNull;
import android.view.View;

public class ViewPostUtils {
    public static boolean canPost(@NonNull final View target) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0的系统不检查
            return true;
        }
        return ThreadUtils2.isMainThread() || isAttached(target);
    }

    public static boolean postSafely(@NonNull final View target, final Runnable action) {
        // Returns false when posting is refused or when View.post itself returns false.
        return canPost(target) && target.post(action);
    }

    public static boolean isAttached(View view) {
        boolean isAttached = false;
        if (view != null) {
            // Below API 19 a non-null window token counts as attached; a null view counts as
            // detached.
            if (Build.VERSION.SDK_INT >= 19) {
                isAttached = view.isAttachedToWindow();
            } else {
                if (view.getWindowToken() != null) {
                    isAttached = true;
                }
            }
        }
        return isAttached;
    }

}
