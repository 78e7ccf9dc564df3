package com.norlelor.video.player.ui.trunkad;

import android.content.Context;

/** Makes the banner ad contents of the player's panels. */
public class AdFactory {
    /**
     * One shared factory; each createAd still makes a new content.
     */
    private static final AdFactory sInstance = new AdFactory();

    public static AdFactory getInstance() {
        return sInstance;
    }

    private AdFactory() {
    }

    public BaseAdContent createAd(Context context) {
        return new BaseAdContent(context);
    }
}
