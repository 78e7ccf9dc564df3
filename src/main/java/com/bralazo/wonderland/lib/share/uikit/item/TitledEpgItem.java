/*
 * Presents the first EPGData of the model through the single-EPG view contract, setting that
 * entry's isShowTitle from the model first; bindView delegates to updateView, which subclasses can
 * override, and a missing model or empty list means no update.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

public class TitledEpgItem extends Item implements SingleEpgContract.SingleEpgViewContract {

    @Override
    public int getType() {
        return 5006;
    }

    @Override
    public void bindView(SingleEpgContract.SingleEpgDataContract view) {
        updateView(view);
    }

    protected void updateView(SingleEpgContract.SingleEpgDataContract view) {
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
                // The flag is set on the list element itself, so it stays on that EPGData after
                // binding.
                epgDatas.get(0).isShowTitle = model.isShowTitle();
                epgData = epgDatas.get(0);
            }
        }
        return epgData;
    }
}
