package com.norlelor.video.lib.share.uikit2.item;

import com.norlelor.video.lib.share.uikit2.contract.StandardItemContract;

/**
 * A standard poster item; its view is a StandardItemView.
 */
public class StandardItem extends Item implements StandardItemContract.Presenter {
    private StandardItemContract.View mView;
    private boolean mObservingLiveCorner;

    @Override
    public void setView(StandardItemContract.View view) {
        // The view is kept until another replaces it; nothing here clears it.
        mView = view;
    }

    public StandardItemContract.View getView() {
        return mView;
    }

    /** The view shows a live item: it wants the live corner kept up to date. */
    @Override
    public void addLiveCornerObserver() {
        // Only sets a flag, read back through isObservingLiveCorner; nothing is registered here.
        mObservingLiveCorner = true;
    }

    @Override
    public void removeLiveCornerObserver() {
        mObservingLiveCorner = false;
    }

    public boolean isObservingLiveCorner() {
        return mObservingLiveCorner;
    }
}
