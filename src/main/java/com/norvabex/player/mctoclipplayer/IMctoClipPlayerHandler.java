/*
 * Callbacks that receive each decoded clip picture, with its size, format and timestamps, and then
 * a completion signal.
 */
package com.norvabex.player.mctoclipplayer;

public interface IMctoClipPlayerHandler {
    public abstract void OnPicture(byte[] picture_data, int width, int height, int picture_fourcc, long dts, long pts);
    public abstract void OnPictureComplete();
}
