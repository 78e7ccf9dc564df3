/*
 * Shows the "epgdata" object from the intent in one titled, paged grid. Clicks on its items go to
 * RouteActionHandler.
 */
package com.bralazo.wonderland.app.epg.common;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.RouteUtils;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.action.RouteActionHandler;
import com.bralazo.wonderland.app.epg.common.model.EPGData2ResDataModel;
import com.bralazo.wonderland.app.epg.common.view.GridFragment;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParameters;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParametersFactory;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * A collection or single list ("epgdata") as one paged grid; enter opens the item.
 */
@Route(path = "/common/single_list")
public class SingleListActivity extends QBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_common_single_list_activity);
        // Unlike the category screen, this grid sets hasTitle, so the single grid carries both the
        // heading and the items.
        GridFragmentParameters parameters = GridFragmentParametersFactory.createParameters(1);
        parameters.hasTitle = true;
        parameters.hasPaging = true;
        parameters.itemClickAction = new RouteActionHandler();
        EPGData epgData = RouteUtils.getObject(getIntent(), "epgdata", EPGData.class);
        // replace puts this grid in place of whatever the container already holds, so the
        // container ends up with one grid.
        getSupportFragmentManager().beginTransaction().replace(R.id.epg_common_single_list_container,
                GridFragment.newInstance(new EPGData2ResDataModel(), epgData, parameters)).commit();
    }
}
