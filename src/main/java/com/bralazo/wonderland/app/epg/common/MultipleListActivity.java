/*
 * Reads the "epgdata" object from the intent and shows a MultipleListFragment for its resourceId.
 */
package com.bralazo.wonderland.app.epg.common;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.utils.RouteUtils;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * A multiple list ("epgdata"): the resource group named by its resourceId, shown as a card page.
 */
@Route(path = "/common/multiple_list")
public class MultipleListActivity extends QBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_multiplelist_activity);
        EPGData epgData = RouteUtils.getObject(getIntent(), "epgdata", EPGData.class);
        // A missing object or missing kvPairs gives a null resource id, which is passed on to the
        // fragment instead of throwing.
        String resId = epgData != null && epgData.kvPairs != null ? epgData.kvPairs.resourceId : null;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, MultipleListFragment.newInstance(resId)).commit();
    }
}
