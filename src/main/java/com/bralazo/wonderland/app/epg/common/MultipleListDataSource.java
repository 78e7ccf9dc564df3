/*
 * Supplies MultipleListDataLoader instances for the remote, load-more and cache roles, each built
 * from the resource id held at the moment it is created.
 */
package com.bralazo.wonderland.app.epg.common;

import com.norlelor.video.lib.share.uikit2.model.Base;
import com.bralazo.wonderland.lib.share.loader.DataLoader;
import com.bralazo.wonderland.lib.share.loader.UikitDataLoader;

public class MultipleListDataSource extends UikitDataLoader {

    private String resId;

    public MultipleListDataSource(String resId) {
        super();

        this.resId = resId;
    }

    /**
     * Only loaders created after this call use the new id.
     */
    public void setResId(String resId) {
        this.resId = resId;
    }


    @Override
    protected DataLoader createRemoteLoader() {
        return new MultipleListDataLoader(resId);
    }

    @Override
    protected DataLoader createLoadMoreLoader(Base base) {
        // The base argument is not used when creating this loader.
        return new MultipleListDataLoader(resId);
    }

    @Override
    protected DataLoader createCacheLoader() {
        return new MultipleListDataLoader(resId);
    }

}
