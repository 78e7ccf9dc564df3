package com.norlelor.sdk.player;

/** The player feature a plug-in host asks for. */
public interface ISdkFeature {
    /**
     * Hands the host the player SDK instance.
     */
    PlayerSdk getPlayerSdkInstance();
}
