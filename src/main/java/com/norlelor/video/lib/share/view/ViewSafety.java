package com.norlelor.video.lib.share.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

/**
 * Guards for view calls made late: a view is safe while its activity (if any) is neither finishing
 * nor destroyed.
 */
public class ViewSafety {

    public static boolean isSafe(View view) {
        if (view == null) {
            return false;
        }
        Activity activity = findActivity(view.getContext());
        // A view whose context wraps no Activity, such as the application's, counts as safe.
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            // Activity is itself a ContextWrapper, so it is tested before unwrapping further.
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Posts action to the view's queue while the view is safe; false if it was not posted. */
    public static boolean post(View view, Runnable action) {
        // view.post is never called for an unsafe view.
        return isSafe(view) && view.post(action);
    }

    /** Whether a requestFocus on view can succeed now. */
    public static boolean canRequestFocus(View view) {
        // Checks focusable only, not focusable in touch mode.
        return isSafe(view) && view.isAttachedToWindow() && view.isShown() && view.isEnabled() && view.isFocusable();
    }

    /** Adds group's focusable descendants (as ViewGroup.addFocusables would) when it is safe. */
    public static void addFocusables(ViewGroup group, ArrayList<View> views, int direction, int focusableMode) {
        if (!isSafe(group)) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // INVISIBLE and GONE children add nothing, and the group itself is never added.
            if (child.getVisibility() == View.VISIBLE) {
                child.addFocusables(views, direction, focusableMode);
            }
        }
    }

    /** Whether child lies inside parent. */
    public static boolean isDescendant(View child, ViewGroup parent) {
        if (child == null || parent == null) {
            return false;
        }
        // The walk starts at child's parent, so a view is not its own descendant.
        ViewParent p = child.getParent();
        while (p != null) {
            if (p == parent) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }
}
