/*
 * Callback contract for acting on a chosen item, given a context, its display model and EPG
 * record.
 */
package com.bralazo.wonderland.app.epg.common.action;

import android.content.Context;

import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public interface ActionHandler {
    public void handle(Context context, ItemInfoModel model, EPGData data);
}
