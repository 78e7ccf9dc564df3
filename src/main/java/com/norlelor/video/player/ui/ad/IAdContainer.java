package com.norlelor.video.player.ui.ad;

import android.graphics.Rect;

/** An ad container whose area other ads must not cover. */
public interface IAdContainer {
    /**
     * True when rect would cover this container's area.
     */
    boolean isOverLapped(Rect rect);
}
