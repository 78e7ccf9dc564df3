/*
 * Callbacks fired when the BlocksView view holder at a given position is shown or hidden.
 */
package com.norlelor.video.lib.share.uikit2.interf;

import com.norlelor.video.albumlist.widget.BlocksView;

public interface BaseHScrollItemLifeCycle {

    void onShow(BlocksView.ViewHolder holder, int position);

    void onHide(BlocksView.ViewHolder holder, int position);
}
