package com.norlelor.video.widget.waterfall;

/** Told when the waterfall's scroll animation starts and ends. */
public interface IWaterFallAnimListener {
    /**
     * animStart and animEnd bracket each scroll animation.
     */
    void animStart();

    void animEnd();
}
