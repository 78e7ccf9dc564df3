/*
 * Adds to the page status view the call that asks the page to show the mode-switch tip.
 */
package com.bralazo.wonderland.app.home.feed;

import com.bralazo.wonderland.lib.share.homepage.PageContract3;

public interface FeedPageView extends PageContract3.PageStatusView {

    void showModeTip(int mode);

}
