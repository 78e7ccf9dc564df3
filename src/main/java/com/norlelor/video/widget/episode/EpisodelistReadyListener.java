package com.norlelor.video.widget.episode;

/** Told when the episode list has built its items. */
public interface EpisodelistReadyListener {
    /**
     * Called after the items exist, so they can be focused or scrolled to.
     */
    void onReady();
}
