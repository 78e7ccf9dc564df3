/*
 * Shows a category as two grids: a tab grid built from the "epgdata" object in the intent, and a
 * paged content grid. Focusing a tab refreshes the content grid with that tab's data. Clicking a
 * content item hands it to RouteActionHandler. The content fragment is kept in a field because the
 * tab focus handler must reach it.
 */
package com.bralazo.wonderland.app.epg.common;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.RouteUtils;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.action.ActionHandler;
import com.bralazo.wonderland.app.epg.common.action.RouteActionHandler;
import com.bralazo.wonderland.app.epg.common.model.EPGData2ResDataModel;
import com.bralazo.wonderland.app.epg.common.view.GridFragment;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParameters;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParametersFactory;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * A category ("epgdata"): its entries as a row of text tabs, and the focused tab's content as a
 * paged grid below; enter on the grid opens the item.
 */
@Route(path = "/common/category")
public class CategoryActivity extends QBaseActivity {
    private GridFragment contentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_common_category_activity);
        GridFragmentParameters contentParameters = GridFragmentParametersFactory.createParameters(1);
        contentParameters.hasPaging = true;
        contentParameters.itemClickAction = new RouteActionHandler();
        // The content grid is created with null data and gets its data only through refresh,
        // called from the tab focus handler below.
        contentFragment = GridFragment.newInstance(new EPGData2ResDataModel(), null, contentParameters);

        GridFragmentParameters tabParameters = GridFragmentParametersFactory.createParameters(2);
        tabParameters.itemFocusAction = new ActionHandler() {
            @Override
            public void handle(Context context, ItemInfoModel model, EPGData data) {
                // A focused tab with no data is ignored, so the content grid keeps the items of
                // the last tab that had data.
                if (data != null) {
                    contentFragment.refresh(data);
                }
            }
        };
        EPGData epgData = RouteUtils.getObject(getIntent(), "epgdata", EPGData.class);
        // Both fragments are placed in one transaction, so the tab grid and the content grid are
        // committed together.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.epg_common_category_container, GridFragment.newInstance(new EPGData2ResDataModel(), epgData, tabParameters))
                .replace(R.id.epg_common_category_content_container_single, contentFragment)
                .commit();
    }
}
