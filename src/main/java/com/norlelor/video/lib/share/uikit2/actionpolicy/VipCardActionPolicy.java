/*
 * Card policy that keeps the base handling of focus changes and clicks, then reports each one to
 * the shared OffLightListener instance, passing the item view and focus flag for focus changes and
 * nothing for clicks.
 */
package com.norlelor.video.lib.share.uikit2.actionpolicy;

import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView.ViewHolder;
import com.norlelor.video.lib.share.uikit2.globallayer.OffLightListener;

public class VipCardActionPolicy extends ActionPolicy {

    @Override
    public void onItemFocusChanged(ViewGroup parent, ViewHolder currentViewHolder, boolean hasFocus) {
        super.onItemFocusChanged(parent, currentViewHolder, hasFocus);
        OffLightListener.getInstance().onItemFocusChanged(currentViewHolder.itemView, hasFocus);
    }

    @Override
    public void onItemClick(ViewGroup parent, ViewHolder currentViewHolder) {
        super.onItemClick(parent, currentViewHolder);
        OffLightListener.getInstance().onItemClick();
    }


}
