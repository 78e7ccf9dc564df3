/*
 * Capability queries keyed by an int play type: boolean checks for 4K, Dolby, HDR and codec
 * support, a BitStream for that type, and free-form extras read by a string key.
 */
package com.norlelor.sdk.player;

/** What the device can play, per play type. */
public interface IMediaProfile {
    boolean isSupport4K(int playType);

    BitStream getBitstream(int playType);

    boolean isSupportDolby(int playType);

    boolean isSupportH211(int playType);

    boolean isSupportDolbyVision(int playType);

    boolean isSupportHDR10(int playType);

    boolean isSupport4KH264(int playType);

    boolean isSupport4KH211(int playType);

    boolean isSupportH264(int playType);

    String getExtraInfo(int playType, String key);
}
