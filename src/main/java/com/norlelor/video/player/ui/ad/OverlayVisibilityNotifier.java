/*
 * Forwards onVisible and onGone to a listener fixed at construction and does nothing when that
 * listener is null; the constructor can be called only within this package.
 */
package com.norlelor.video.player.ui.ad;

public class OverlayVisibilityNotifier implements OnOverlayVisibilityChangedListener {
    private OnOverlayVisibilityChangedListener mOnOverlayVisibilityChangedListener;

    OverlayVisibilityNotifier(OnOverlayVisibilityChangedListener listener) {
        this.mOnOverlayVisibilityChangedListener = listener;
    }

    public void onVisible() {
        if (this.mOnOverlayVisibilityChangedListener != null) {
            this.mOnOverlayVisibilityChangedListener.onVisible();
        }
    }

    public void onGone() {
        if (this.mOnOverlayVisibilityChangedListener != null)
            this.mOnOverlayVisibilityChangedListener.onGone();
    }
}
