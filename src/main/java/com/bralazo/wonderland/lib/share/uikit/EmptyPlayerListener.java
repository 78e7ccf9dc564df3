/*
 * A PlayerViewCallback whose every method does nothing, so a subclass can override just the player
 * events it cares about; all the callbacks are empty except onError, the one method with a result.
 */
package com.bralazo.wonderland.lib.share.uikit;

import com.norlelor.sdk.player.BitStream;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.player.PlayerViewCallback;

import java.util.List;

public class EmptyPlayerListener implements PlayerViewCallback {

    @Override
    public void onPrepared(boolean isLoading) {
    }

    @Override
    public void onProgress() {
    }

    @Override
    public boolean onError() {
        // Reports false without taking any action; how false is treated depends on the code that
        // calls onError.
        return false;
    }

    @Override
    public void onBitStreamList(List<BitStream> bitStreamList) {

    }

    @Override
    public void onBitStreamSelected(BitStream currentBitStream) {

    }

    @Override
    public void onBitStreamChanged(BitStream currentBitStream) {

    }

    @Override
    public void onUserBuyInfo(EPGData currentEpg) {

    }

    @Override
    public void onPlayNext(EPGData currentEpg) {

    }

    @Override
    public void onVideoEnd(EPGData currentEpg) {

    }

    @Override
    public void onVideoSizeChanged(double aspectRatio, double scale) {

    }

    @Override
    public void onVideoStart(EPGData currentEpg) {

    }
}
