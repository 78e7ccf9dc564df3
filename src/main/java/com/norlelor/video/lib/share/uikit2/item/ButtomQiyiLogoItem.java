/*
 * Item of type 2027 with width -1. Its isVipTab answer comes straight from its model.
 */
package com.norlelor.video.lib.share.uikit2.item;

import com.norlelor.video.lib.share.uikit2.contract.ButtomQiyiLogoContract;

public class ButtomQiyiLogoItem extends Item implements ButtomQiyiLogoContract.Presenter {
    private final String TAG = "ButtomQiyiLogoItem";

    public ButtomQiyiLogoItem() {
    }

    @Override
    public int getType() {
        return 2027;
    }

    @Override
    public int getWidth() {
        return -1;
    }


    @Override
    public boolean isVipTab() {
        // Requires getModel() to be non-null when it is called.
        return getModel().isVipTab();
    }
}
