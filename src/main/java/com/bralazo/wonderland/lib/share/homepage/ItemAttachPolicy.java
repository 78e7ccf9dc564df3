/*
 * Forwards item attach and detach events from a BlocksView to an ItemAttachListener, passing the
 * view holder's itemView after the base ActionPolicy handling runs.
 */
package com.bralazo.wonderland.lib.share.homepage;

import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;

public class ItemAttachPolicy extends ActionPolicy {

    ItemAttachListener listener;

    public ItemAttachPolicy(ItemAttachListener listener){
        this.listener = listener;
    }

    @Override
    public void onItemAttached(ViewGroup parent, BlocksView.ViewHolder viewHolder) {
        super.onItemAttached(parent, viewHolder);
        // The listener is called without a null check, so the constructor must receive a non-null
        // listener.
        listener.onViewAttached(viewHolder.itemView);
    }

    @Override
    public void onItemDetached(ViewGroup parent, BlocksView.ViewHolder viewHolder) {
        super.onItemDetached(parent, viewHolder);
        listener.onViewDetached(viewHolder.itemView);
    }

    public interface ItemAttachListener{
        void onViewAttached(View view);
        void onViewDetached(View view);
    }
}
