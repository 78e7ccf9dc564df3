/*
 * Contract for one ad panel drawn over the video; AdVideoInOverlay calls initView with itself as
 * the parent before setAdData and forwards lifecycle, listener and resize calls to each panel.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.norlelor.sdk.player.AdItem;
import com.norlelor.video.player.ui.OnAdStateChangeListener;

public abstract interface IAdVideoInPanel {
    public abstract void initView(Context paramContext, ViewGroup paramViewGroup);

    public abstract void setAdData(AdItem paramAdItem);

    /**
     * AdVideoInOverlay caches this area as the corner rect and tests it for overlap with other
     * views.
     */
    public abstract Rect getAdArea();

    public abstract void hide();

    public abstract void show();

    public abstract void release();

    /**
     * Receives the width and height ratios given to AdVideoInOverlay.switchScreen.
     */
    public abstract void updateSize(float paramFloat1, float paramFloat2);

    public abstract void setThreeDimensional(boolean paramBoolean);

    public abstract void setAdStateChangeListener(OnAdStateChangeListener paramOnAdStateChangeListener);

    public abstract void setClickListener(IAdClickListener paramIAdClickListener);

    public abstract void notifyPause();

    public abstract void notifyRestart();

    public abstract boolean clickInteractionAd();

    public abstract void hideInteractionCommon();

    public abstract void setOnOverlayVisibilityChangedListener(OnOverlayVisibilityChangedListener paramOnOverlayVisibilityChangedListener);

    public abstract boolean isOverlayShown();
}
