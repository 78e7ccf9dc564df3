/*
 * Contract for ad hint items: callers feed playback positions, and items report the show position
 * through AdHintListener.
 */
package com.norlelor.video.player.ads;

public interface IAdHintItem {

    public interface AdHintListener {
        void onShowData(long showDataPos);
    }

    void checkIfNotifyShowData(long currentPosition);

    int getAdType();

    void setOnAdHintListener(AdHintListener adHintListener);
}
