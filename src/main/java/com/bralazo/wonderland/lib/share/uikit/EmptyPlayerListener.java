package com.bralazo.wonderland.lib.share.uikit;

import com.norlelor.sdk.player.BitStream;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.player.PlayerViewCallback;

import java.util.List;

/**
 * No-op PlayerViewCallback, so callers can pass a listener without handling any player event;
 * subclass it and override only the callbacks you need.
 */
public class EmptyPlayerListener implements PlayerViewCallback {

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onBitStreamsLoaded(List<BitStream> bitStreamList) {

    }

    @Override
    public void onBitStreamSelected(BitStream currentBitStream) {

    }

    @Override
    public void onBitStreamChanged(BitStream currentBitStream) {

    }

    @Override
    public void onEpgLoaded(EPGData currentEpg) {

    }

    @Override
    public void onEpgChanged(EPGData currentEpg) {

    }

    @Override
    public void onNextEpg(EPGData currentEpg) {

    }

    @Override
    public void setAspectRatio(double aspectRatio, double scale) {

    }

    @Override
    public void onPlayEnd(EPGData currentEpg) {

    }
}
