/*
 * Item of type 2015 that holds a CardInfoModel set from outside and returns it as stored; it is
 * null until setCardInfoModel is called.
 */
package com.norlelor.video.lib.share.uikit2.item;

import com.norlelor.video.lib.share.uikit2.contract.NewVipItemContract;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

public class NewVipItem extends Item implements NewVipItemContract.Presenter {
    private CardInfoModel mCardInfoModel;

    @Override
    public CardInfoModel getCardInfoModel() {
        return mCardInfoModel;
    }

    @Override
    public void setCardInfoModel(CardInfoModel model) {
        mCardInfoModel = model;
    }

    @Override
    public int getType() {
        return 2015;
    }

}
