/*
 * Mutable holder that pairs a tab title with two CardInfoModel references, an original one and a
 * transferred one. The setters store the references as given, and the getters return those same
 * references, or null before they are set.
 */
package com.norlelor.video.lib.share.uikit2.data.data.Model;

import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

public class TabData {
    private CardInfoModel mOriginalModel;
    private CardInfoModel mTransferredModel;
    private String mTitle;

    public CardInfoModel getOriginalModel() {
        return mOriginalModel;
    }

    public void setOriginalModel(CardInfoModel originalModel) {
        mOriginalModel = originalModel;
    }

    public CardInfoModel getTransferredModel() {
        return mTransferredModel;
    }

    public void setTransferredModel(CardInfoModel transferredModel) {
        mTransferredModel = transferredModel;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
