/*
 * Shows the first EPGData of the item's model in a titled card view, copying the model's
 * show-title flag onto that entry before the view's updateUI receives it; with no model or empty
 * data the view is left unchanged.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

public class TitledEpgCardItem extends Item implements TitledEpgContract.TitledEpgViewContract {

    @Override
    public int getType() {
        return 5009;
    }

    @Override
    public void bindView(TitledEpgContract.TitledEpgDataContract view) {
        updateView(view);
    }

    protected void updateView(TitledEpgContract.TitledEpgDataContract view) {
        EPGData data = getFirstEpgData();
        if (data != null) {
            view.updateUI(data);
        }
    }

    private EPGData getFirstEpgData() {
        EPGData epgData = null;
        ItemInfoModel model = getModel();
        if (model != null) {
            List<EPGData> epgDatas = model.getSourceItemData();
            if (epgDatas != null && epgDatas.size() > 0) {
                // Writes into the list element itself, so the flag stays set on that EPGData for
                // any later reader of the model.
                epgDatas.get(0).isShowTitle = model.isShowTitle();
                epgData = epgDatas.get(0);
            }
        }
        return epgData;
    }
}
