package com.norlelor.sdk.player;

/** How the video is shown: in its window on the page or over the whole screen. */
public enum ScreenMode {
    /**
     * Only these two modes exist, so code switching on them needs no default.
     */
    WINDOWED,
    FULLSCREEN
}
