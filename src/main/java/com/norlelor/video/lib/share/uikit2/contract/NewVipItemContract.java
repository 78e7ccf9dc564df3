/*
 * Declares an item Presenter that also stores and returns a CardInfoModel through a setter and
 * getter pair.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

public class NewVipItemContract {

    public interface Presenter extends ItemContract.Presenter {

        void setCardInfoModel (CardInfoModel cardModel);

        CardInfoModel getCardInfoModel();
    }
}
