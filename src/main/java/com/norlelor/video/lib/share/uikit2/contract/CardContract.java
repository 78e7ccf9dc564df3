/*
 * Declares a card Presenter exposing its CardInfoModel and an ActionPolicy;
 * SubscribeCardContract.Presenter extends it.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

public class CardContract {
    public interface Presenter {
        public CardInfoModel getModel();
        public ActionPolicy  getActionPolicy();
    }
}
