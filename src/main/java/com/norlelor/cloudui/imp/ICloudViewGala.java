package com.norlelor.cloudui.imp;

import com.norlelor.cloudui.block.Cute;

/**
 * A view drawn from a named item style: an array of Cute blocks.
 */
public interface ICloudViewGala {
    void setStyleByName(String styleName);

    /**
     * The Cute blocks that make up the style last set by name.
     */
    Cute[] getCuteArray();
}
