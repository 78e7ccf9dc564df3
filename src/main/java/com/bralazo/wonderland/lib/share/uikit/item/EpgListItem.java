/*
 * Binds a list view to the item's model data. bindView stores the view and then pushes the model's
 * EPGData list to it, but only when that list has at least two entries. With no model, a null list
 * or a single entry, updateUI is never called, so the view keeps whatever it showed before.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * EPG列表，至少两条数据时才填充UI
 */

public class EpgListItem extends Item implements EpgListContract.ListPresenter{

    private EpgListContract.ListView2 view;
    @Override
    public int getType() {
        return 5005;
    }


    @Override
    public void bindView(EpgListContract.ListView2 viewData) {
        this.view = viewData;
        updateView(view);
    }

    private void updateView(EpgListContract.ListView2 viewData) {
        List<EPGData> epgDatas = getEpgList();
        if (!CollectionUtils.isEmpty(epgDatas)) {
            viewData.updateUI(epgDatas);
        }
    }

    private List<EPGData> getEpgList() {
        List<EPGData> epgDataList = null;
        ItemInfoModel model = getModel();
        if(model != null) {
            epgDataList = model.getSourceItemData();
            // A one-entry list is treated like no data: a list of size 1 returns null, while a
            // list of size 2 is passed on unchanged.
            if (epgDataList == null || epgDataList.size() < 2) {
                epgDataList = null;
            }

        }
        return epgDataList;
    }
}
