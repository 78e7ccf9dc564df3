/*
 * Holder for standard item views that keeps a typed reference to the view.
 */
package com.bralazo.wonderland.app.epg.common.adapter;

import android.view.View;

import com.norlelor.video.lib.share.uikit2.view.StandardItemView;

public class StandardItemViewHolder extends EpgViewHolder {
    public StandardItemView standardItemView;
    public StandardItemViewHolder(View itemView) {
        super(itemView);
        // For any other kind of view, standardItemView stays null.
        if (itemView instanceof StandardItemView) {
            standardItemView = (StandardItemView) itemView;
        }
    }
}
