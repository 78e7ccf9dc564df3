/*
 * View holder that keeps the bound EPG record and an int position next to its item view.
 */
package com.bralazo.wonderland.app.epg.common.adapter;

import android.view.View;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public class EpgViewHolder extends BlocksView.ViewHolder {
    public EPGData epgData;
    public int position;

    public EpgViewHolder(View v) {
        super(v);
    }
}
