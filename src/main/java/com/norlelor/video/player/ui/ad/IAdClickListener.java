package com.norlelor.video.player.ui.ad;

import android.graphics.Bitmap;

/** Told when an in-video ad is clicked, with the picture to zoom. */
public interface IAdClickListener {
    /**
     * Spelled OnClick, with a capital letter, as implementers must match it.
     */
    void OnClick(int pushType, Bitmap zoomBitmap);
}
