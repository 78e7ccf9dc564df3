/*
 * Callback contract for an ad's display events, each naming the ad by type and id plus its URL or
 * tip.
 */
package com.norlelor.video.player.ui;

import android.os.Bundle;

/** The states an ad in the overlay goes through. */
public interface OnAdStateChangeListener {
    void onAdShow(int adType, int adId, String adUrl);

    void onAdHide(int adType, int adId, String adUrl);

    void onClickThroughAdShow(int adType, int adId, String adUrl);

    /**
     * The only callback that carries a Bundle of extras beside the URL.
     */
    void onClickThroughAdHide(int adType, int adId, String adUrl, Bundle extra);

    /**
     * Passes the tip text where the other callbacks pass the ad's URL.
     */
    void onAdTipClicked(int adType, int adId, String adTip);

    void onAdSkip(int adType, int adId, String adUrl);

    void onQuestionnaireAdShow(int adType, int adId, String adUrl);

    void onQuestionnaireAdHide(int adType, int adId, String adUrl);

    void onObjLoading(int adType, int adId, String adUrl);

    void onObjLoaded(int adType, int adId, String adUrl);

    void onAdError(int adType, int adId, String adUrl);
}
