package com.norlelor.video.widget.episode;

/** What a page sets on an episode list before giving it data. */
public interface EpisodeListViewManager {
    void setItemBackgroundResource(int resId);

    /**
     * The background is set before this, so the built items pick it up.
     */
    void setDataSource(int childSum, int selectedChild);
}
