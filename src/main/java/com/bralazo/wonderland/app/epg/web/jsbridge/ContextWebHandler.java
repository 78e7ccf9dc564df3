/*
 * Sets the Context field inherited from WebHandlerBase.
 */
package com.bralazo.wonderland.app.epg.web.jsbridge;

import android.content.Context;

public class ContextWebHandler extends WebHandlerBase {
    public ContextWebHandler(Context context) {
        this.context = context;
    }
}
