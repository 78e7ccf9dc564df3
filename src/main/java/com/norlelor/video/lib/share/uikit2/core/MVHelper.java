/*
 * Forwards the four lifecycle steps of a data-bound view (bind, unbind, show and hide) to that
 * view's own IViewLifecycle callbacks. Each method first checks that the view implements
 * IViewLifecycle. If it does not, the method throws a RuntimeException naming the view's class, so
 * a wrong view type fails at its first lifecycle call rather than being skipped quietly.
 */
package com.norlelor.video.lib.share.uikit2.core;

import android.view.View;

import com.norlelor.video.lib.share.uikit2.view.IViewLifecycle;

public class MVHelper {
    protected static final String TAG = "Tangram-MVHelper";

    public static <T> void bindView(T data, View view) {
        if (view instanceof IViewLifecycle) {
            ((IViewLifecycle<T>) view).onBind(data);
        } else {
            // A null view fails the instanceof test, and getClass then throws a
            // NullPointerException instead of this message.
            throw new RuntimeException("bindView, view is not implement IViewLifecycle " + view.getClass().getSimpleName());
        }
    }

    public static <T> void unbindView(T data, View view) {
        if (view instanceof IViewLifecycle) {
            ((IViewLifecycle<T>) view).onUnbind(data);
        } else {
            throw new RuntimeException("unbindView, view is not implement IViewLifecycle " + view.getClass().getSimpleName());
        }
    }

    public static <T> void showView(T data, View view) {
        if (view instanceof IViewLifecycle) {
            ((IViewLifecycle<T>) view).onShow(data);
        } else {
            throw new RuntimeException("showView, view is not implement IViewLifecycle " + view.getClass().getSimpleName());
        }
    }

    public static <T> void hideView(T data, View view) {
        if (view instanceof IViewLifecycle) {
            ((IViewLifecycle<T>) view).onHide(data);
        } else {
            throw new RuntimeException("hideView, view is not implement IViewLifecycle " + view.getClass().getSimpleName());
        }
    }
}
