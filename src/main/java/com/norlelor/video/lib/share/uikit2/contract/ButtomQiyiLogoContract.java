/*
 * Extends Item and nests a Presenter whose one method answers whether the tab is a VIP tab.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.lib.share.uikit2.item.Item;

public class ButtomQiyiLogoContract extends Item{

    public interface Presenter {

        boolean isVipTab();
    }

}
