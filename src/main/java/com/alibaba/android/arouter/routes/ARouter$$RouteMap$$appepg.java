/*
 * Gives the router the class names registered by the app.epg module. getRouteMap returns them as a
 * set, built each time from a fixed list of sixteen names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Route classes of the app.epg module: its screens and the interceptor of the web page.
 */
public class ARouter$$RouteMap$$appepg implements IRouteMap {
    @Override
    public Set<String> getRouteMap() {
        // Each call builds a new HashSet, so a caller that changes the returned set does not
        // affect later calls. The list has no duplicates, so the set keeps all sixteen entries.
        return new HashSet<>(Arrays.asList(
                "com.bralazo.wonderland.app.epg.detail.DetailActivity",
                "com.bralazo.wonderland.app.epg.web.WebCommonActivity",
                "com.bralazo.wonderland.app.epg.web.RouteFlagInterceptor",
                "com.bralazo.wonderland.app.epg.mine.MineActivity",
                "com.bralazo.wonderland.app.epg.mine.BabyInfoActivity",
                "com.bralazo.wonderland.app.epg.mine.NickEditActivity",
                "com.bralazo.wonderland.app.epg.mine.BirthEditActivity",
                "com.bralazo.wonderland.app.epg.mine.GenderSelActivity",
                "com.bralazo.wonderland.app.epg.mine.AccountManageActivity",
                "com.bralazo.wonderland.app.epg.mine.AboutTVActivity",
                "com.bralazo.wonderland.app.epg.mine.FeedBackActivity",
                "com.bralazo.wonderland.app.epg.history.HistoryListActivity",
                "com.bralazo.wonderland.app.epg.common.SingleListActivity",
                "com.bralazo.wonderland.app.epg.common.CategoryActivity",
                "com.bralazo.wonderland.app.epg.common.MultipleListActivity",
                "com.bralazo.wonderland.app.epg.search.SearchActivity"));
    }
}
