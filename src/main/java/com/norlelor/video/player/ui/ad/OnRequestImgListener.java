package com.norlelor.video.player.ui.ad;

import android.graphics.Bitmap;

import pl.droidsonroids.gif.GifDrawable;

/** Receives an ad's picture (a bitmap or a GIF) or the failure to load it. */
public interface OnRequestImgListener {
    void onSuccess(String url, Bitmap bitmap, int type, int code);

    /**
     * The GIF form carries no type argument, unlike the bitmap and failure forms.
     */
    void onSuccess(String url, GifDrawable drawable, int code);

    void onFailure(Exception e, int type, int code);
}
