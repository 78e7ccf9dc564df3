package com.norlelor.video.player.ui;

/** Asks the ad engine for an ad of one type. */
public interface IAdFetcher {
    /**
     * adType takes the AdRequestType values, such as REQUESTTYPE_SELECTION_BANNER.
     */
    void requestAd(int adType);
}
