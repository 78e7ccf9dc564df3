/*
 * After the base model is set, gives each non-null item in mItems the focus background resource
 * named share_bg_focus_home_v2_vip.
 */
package com.norlelor.video.lib.share.uikit2.card;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.utils.CollectionUtils;

public class VipCard extends GridCard {

    @Override
    public void setModel(CardInfoModel model) {
        super.setModel(model);

        // A null or empty item list is left untouched.
        if(!CollectionUtils.isListEmpty(mItems)){
            for (Item item:mItems){
                  if(item != null) {
                      item.setFocusRes("share_bg_focus_home_v2_vip");
                  }
            }
        }
    }
}
