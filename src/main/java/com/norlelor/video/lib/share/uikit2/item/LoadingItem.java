/*
 * Item of type 2004 with width -1.
 */
package com.norlelor.video.lib.share.uikit2.item;

public class LoadingItem extends Item {
    @Override
    public int getType() {
        return 2004;
    }

    @Override
    public int getWidth() {
        return -1;
    }
}
