package com.norlelor.video.player.ui.trunkad;

/** Told when a banner ad of a type is ready. */
public interface IAdCallback {
    /**
     * type tells which banner ad is ready.
     */
    void onReady(int type);
}
