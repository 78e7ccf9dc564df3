package com.norlelor.video.lib.share.uikit2.item;

import com.norlelor.video.lib.share.uikit2.contract.HeaderContract;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.view.TextCanvas;

/**
 * The header row of a card: as wide as the list, as tall as the card model's header.
 */
public class HeaderItem extends Item implements HeaderContract.Presenter {
    /** View type of card headers. */
    public static final int TYPE = 2006;
    private CardInfoModel mCardModel;
    private HeaderContract.View mView;

    public void setCardModel(CardInfoModel model) {
        mCardModel = model;
    }

    @Override
    public CardInfoModel getCardInfoModel() {
        return mCardModel;
    }

    @Override
    public TextCanvas getTips() {
        // A new TextCanvas on each call; null before a card model is set.
        return mCardModel != null ? new TextCanvas(mCardModel.getTitle_tips()) : null;
    }

    @Override
    public void setView(HeaderContract.View view) {
        mView = view;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getHeight() {
        // 0 before a card model is set, unlike HScrollItem, which falls back to the item's height.
        return mCardModel != null ? mCardModel.getHeaderH() : 0;
    }
}
