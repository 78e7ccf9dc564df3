package com.norlelor.video.player.ui;

/** The kinds of ad the overlay asks the ad engine for. */
public class AdRequestType {
    /** The banner shown in the episode selection. */
    public static final int REQUESTTYPE_SELECTION_BANNER = 1;
}
