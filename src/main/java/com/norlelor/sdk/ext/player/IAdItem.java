package com.norlelor.sdk.ext.player;

/** An ad the SDK hands to the player's overlay. */
public interface IAdItem {
    /**
     * Reports the ad's kind as an int type.
     */
    int getType();
}
