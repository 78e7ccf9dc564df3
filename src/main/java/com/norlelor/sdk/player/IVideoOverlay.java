package com.norlelor.sdk.player;

/** The view group a player draws into: its surface and the screen mode it is shown in. */
public interface IVideoOverlay {
    VideoSurfaceView getVideoSurfaceView();

    /**
     * The screen mode is one of ScreenMode's two values.
     */
    ScreenMode getScreenMode();
}
