package com.norlelor.sdk.player;

/** The answer to a play-rate change: why it is not supported, and the stream that would support it. */
public interface IPlayRateInfo {
    int unSupportedType();

    /**
     * Returns the stream with which the rate would be supported.
     */
    BitStream getSupportedBistream();
}
