/*
 * Declares an item Presenter that adds a getter returning a list of DailyLabelModel entries on top
 * of the ItemContract.Presenter methods.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.data.model.DailyLabelModel;

import java.util.List;

public class DailyNewsItemContractV2 {
    public interface Presenter extends ItemContract.Presenter {
        public List<DailyLabelModel> getDailyLabelModelList();
    }

}
