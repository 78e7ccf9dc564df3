/*
 * Passes native picture callbacks unchanged to the caller's handler; PumaClipPlayer.Initialize
 * creates it.
 */
package com.norvabex.player.mctoclipplayer;

public class PumaClipPlayerHandlerBridge {
    public PumaClipPlayerHandlerBridge(IMctoClipPlayerHandler mcto_clip_player_handler) {
        // There is no null check, so a null handler makes each callback throw
        // NullPointerException.
        player_handler = mcto_clip_player_handler;
    }

    // call from the jni code
    public void OnPicture(byte[] picture_data, int width, int height,
                int picture_fourcc, long dts, long pts) {
        player_handler.OnPicture(picture_data, width, height, picture_fourcc, dts, pts);
    }

    public void OnPictureComplete() {
        player_handler.OnPictureComplete();
    }

    private IMctoClipPlayerHandler player_handler;

}
