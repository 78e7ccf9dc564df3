package com.norlelor.video.player.ui.ad;

/** An ad overlay that can be laid out for a 3D (side-by-side) picture. */
public interface ThreeDimensionalParams {
    /**
     * true lays the overlay out for a side-by-side picture.
     */
    void setThreeDimensional(boolean enable);
}
