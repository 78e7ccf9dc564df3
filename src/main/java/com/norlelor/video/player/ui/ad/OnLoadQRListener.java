package com.norlelor.video.player.ui.ad;

import android.graphics.Bitmap;

import com.norlelor.sdk.player.AdItem;

/** Receives the QR code made for an ad. */
public interface OnLoadQRListener {
    /**
     * Only success is reported; no failure callback is declared.
     */
    void onSuccess(AdItem adItem, Bitmap bitmap);
}
