/*
 * Connects a page view to a MultipleListDataSource for one resource id, and lets that id be
 * swapped at runtime.
 */
package com.bralazo.wonderland.app.epg.common;

import com.bralazo.wonderland.lib.share.homepage.BasePagePresenter;
import com.bralazo.wonderland.lib.share.homepage.PageContract3;
import com.bralazo.wonderland.lib.share.loader.UikitLoader;

public class MultipleListPresenter extends BasePagePresenter {
    private String resId;
    protected MultipleListDataSource onRefreshStart() {
        return new MultipleListDataSource(resId);
    }

    /**
     * Updates the field before the data source, so sources created later by onRefreshStart also
     * use the new id; then the current data is released.
     */
    public void setResId(String resId) {
        this.resId = resId;
        ((MultipleListDataSource) getPresenter()).setResId(this.resId);
        releaseData();
    }

    public MultipleListPresenter(PageContract3.PageStatusView pageView, String resId) {
        super(pageView);
        this.resId = resId;
    }

    @Override
    protected UikitLoader createPresenter() {
        return onRefreshStart();
    }
}
