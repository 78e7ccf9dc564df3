package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.view.IViewLifecycle;
import com.norlelor.video.lib.share.uikit2.view.TextCanvas;

/**
 * Card header row: the presenter gives the card's model and tips to its view.
 */
public class HeaderContract {
    /**
     * The header view reaches the card model and tips only through this presenter.
     */
    public interface Presenter {
        CardInfoModel getCardInfoModel();

        TextCanvas getTips();

        void setView(View view);
    }

    /**
     * Being an IViewLifecycle of Presenter, the view can be bound the way BaseViewBinder binds
     * data to views.
     */
    public interface View extends IViewLifecycle<Presenter> {
    }
}
