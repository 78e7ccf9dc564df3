package com.norlelor.video.widget.episode;

/** How wide an episode group item is: as wide as one episode item, or as two with their spacing. */
public enum ParentLayoutMode {
    SINGLE_CHILD_WIDTH,
    /**
     * e.g. child width 100 and spacing 20 give a group 220 wide.
     */
    DOUBLE_CHILD_WIDTH
}
