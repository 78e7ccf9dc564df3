/*
 * Pushes the first EPGData of the item's model to an EpgDataView when the view is bound. Unlike
 * EpgTitleItem, it passes the entry on as is and does not touch the show-title flag. No model, or
 * a null or empty list, means updateUI is never called.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * 取首条EPG数据填充UI的item
 */

public class SingleEpgItem extends Item implements EpgItemContract.EpgPresenter{


    EpgItemContract.EpgDataView view;
    @Override
    public int getType() {
        return 5008;
    }


    @Override
    public void bindView(EpgItemContract.EpgDataView viewData) {
        this.view = viewData;
        updateView(viewData);
    }

    private void updateView(EpgItemContract.EpgDataView viewData) {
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
            // Only index 0 is used and later entries are ignored, so a three-item list shows just
            // its first.
            if(epgDataList != null && epgDataList.size() > 0) {
                data = epgDataList.get(0);
            }
        }
        return data;
    }
}
