/*
 * Lets a page create its own view holders and bind EPG data to them; BaseGridViewWrapper hands it
 * to the adapter as the item event listener.
 */
package com.bralazo.wonderland.app.epg.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.norlelor.video.lib.share.uikit2.item.ChildStandardItem;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public interface ItemBinder {
    @Nullable
    EpgViewHolder createViewHolder(ViewGroup parent, int viewType);

    boolean bindItem(EpgViewHolder holder, int id, EPGData data, ChildStandardItem item, Bundle adapterData);
}
