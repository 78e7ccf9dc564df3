package com.norlelor.video.player.ui.ad;

/** Told when an ad overlay is shown or hidden. */
public interface OnOverlayVisibilityChangedListener {
    /**
     * No arguments are passed, so a call alone does not say which overlay changed.
     */
    void onVisible();

    void onGone();
}
