/*
 * Acts on an item by jumping to the route its EPG record describes, through JumpAction.jumpToEpg,
 * and ignores the display model. It does nothing when the data or the context is null.
 */
package com.bralazo.wonderland.app.epg.common.action;

import android.content.Context;

import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;

public class RouteActionHandler implements ActionHandler {

    @Override
    public void handle(Context context, ItemInfoModel model, EPGData data) {
        if (data != null && context != null) {
            JumpAction.jumpToEpg(data, context);
        }
    }
}
