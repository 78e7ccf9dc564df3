/*
 * Binds a view to the first EPGData of the item's model: bindView looks up that entry and passes
 * it to the view's updateUI, and does nothing when there is no model or no data.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

public class SingleEpgItem2 extends Item implements PlayerItemContract.PlayerItemViewContract
{

    @Override
    public int getType()
    {
        return 5003;
    }

    @Override
    public void bindView(PlayerItemContract.PlayerItemDataContract view)
    {
        updateView(view);
    }

    /**
     * Returns null when the model is missing or its source list is null or empty; otherwise
     * returns the element at index 0.
     */
    private EPGData getFirstEpgData()
    {
        EPGData epgData = null;
        ItemInfoModel model = getModel();
        if (model != null)
        {
            List<EPGData> epgDatas = model.getSourceItemData();
            if (epgDatas != null && epgDatas.size() > 0)
            {
                epgData = epgDatas.get(0);
            }
        }
        return epgData;
    }

    private void updateView(PlayerItemContract.PlayerItemDataContract view)
    {
        EPGData epgData = getFirstEpgData();
        if (epgData != null)
        {
            view.updateUI(epgData);
        }
    }

}
