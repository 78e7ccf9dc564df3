/*
 * Extends the SDK's ad controller with the calls a player makes as playback moves between ads,
 * middle ads, playing and pause. requestAd takes an IAdDataProvider to receive ads, while
 * getAdData returns one directly by id.
 */
package com.norlelor.sdk.ext.player;

import com.norlelor.sdk.player.IAdController;

/** The player's ad overlay as the player drives it through playback. */
public interface ITrunkAdController extends IAdController {
    void showAdPlaying(int duration);

    void showMiddleAdPlaying(int duration);

    void showPlaying(boolean hide);

    void showMiddleAdEnd();

    void showPaused();

    void hideAll();

    void setThreeDimensional(boolean enable);

    boolean clickInteractionAd();

    BaseAdData getAdData(int id);

    void clearAd();

    void setEnableShow(boolean enable);

    void requestAd(int id, IAdDataProvider provider);
}
