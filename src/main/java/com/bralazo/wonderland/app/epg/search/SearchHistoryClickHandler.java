/*
 * Acts on a click of a search result: when the clicked item's data carries a name, that name is
 * added to the shared search history. The context and item model are not used.
 */
package com.bralazo.wonderland.app.epg.search;

import android.content.Context;

import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.app.epg.common.action.ActionHandler;
import com.bralazo.wonderland.app.epg.search.model.SearchHistoryModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * Keeps the name of a clicked search result in the search history.
 */
public class SearchHistoryClickHandler implements ActionHandler {
    @Override
    public void handle(Context context, ItemInfoModel model, EPGData data) {
        // A null data object or an entry without a name adds nothing, so this handler never passes
        // a null name to the history.
        if (data != null && data.name != null) {
            SearchHistoryModel.getInstance().addHistory(data.name);
        }
    }
}
