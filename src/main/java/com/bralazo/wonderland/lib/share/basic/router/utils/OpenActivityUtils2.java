package com.bralazo.wonderland.lib.share.basic.router.utils;

import android.content.Context;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;

public class OpenActivityUtils2 {

    /**
     * Opens the screen of an item: its route comes from the item's media and function type.
     */
    public static void startActivityNormalVersion(EPGData epgData, Context context) {
        // Choosing the route lives wholly in JumpAction; this only forwards, so route changes
        // belong there.
        JumpAction.jumpToEpg(epgData, context);
    }
}
