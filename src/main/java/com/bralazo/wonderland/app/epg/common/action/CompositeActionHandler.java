/*
 * Fans one handle call out to several handlers, in the order they were passed to the constructor,
 * and skips null entries.
 */
package com.bralazo.wonderland.app.epg.common.action;

import android.content.Context;

import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.Arrays;
import java.util.List;

public class CompositeActionHandler implements ActionHandler {
    private List<ActionHandler> handlers;

    public CompositeActionHandler(ActionHandler... handlers) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so the set of handlers
        // cannot grow or shrink after construction.
        this.handlers = Arrays.asList(handlers);
    }

    @Override
    public void handle(Context context, ItemInfoModel model, EPGData data) {
        if (handlers != null) {
            for (ActionHandler handler : handlers) {
                if (handler != null) {
                    handler.handle(context, model, data);
                }
            }
        }
    }
}
