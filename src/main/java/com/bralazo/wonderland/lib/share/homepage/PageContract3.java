/*
 * Groups the contract between a page's presenter, which refreshes, pages and reacts to engine and
 * network changes, and the status view it drives.
 */
package com.bralazo.wonderland.lib.share.homepage;

import com.norlelor.video.lib.share.uikit2.UIKitEngine;

public interface PageContract3 {

    interface PageView extends PagePresenter {

        void refresh();

        void loadMore();

        void onEngineCreated(UIKitEngine engine);

        void onNetworkChanged(boolean isChanged);
    }

    interface PageStatusView {

        void showNoNetwork();

        void showRetry();

        void showLoading2();

        void onDataShown();
    }

}
