/*
 * Pushes the first EPGData of the item's model to a SingleView when the view is bound. Before
 * handing that entry over, it copies the model's show-title flag onto it, so the view can decide
 * from the data alone whether to display a title. No model, or a null or empty list, leaves the
 * view untouched.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * Epg标题类型
 */

public class EpgTitleItem extends Item implements EpgSingleContract.SinglePresenter{


    private EpgSingleContract.SingleView view;
    @Override
    public int getType() {
        return 5007;
    }


    @Override
    public void bindView(EpgSingleContract.SingleView viewData) {
        this.view = viewData;
        updateView(viewData);
    }

    private void updateView(EpgSingleContract.SingleView viewData) {
        EPGData data = getFirstEpgData();
        if (data != null) {
            viewData.updateUI(data);
        }
    }

    private EPGData getFirstEpgData() {
        EPGData data = null;
        ItemInfoModel model = getModel();
        if(model != null) {
            List<EPGData> epgDataList = model.getSourceItemData();
            if(epgDataList != null && epgDataList.size() > 0) {
                EPGData epgData = epgDataList.get(0);
                // This writes into the list's own element rather than a copy, so every holder of
                // that list sees the flag.
                epgData.isShowTitle = model.isShowTitle();
                data = epgData;
            }
        }
        return data;
    }
}
