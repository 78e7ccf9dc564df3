/*
 * Base for bridge handlers, holding a Context that subclasses set and releaseContext clears.
 */
package com.bralazo.wonderland.app.epg.web.jsbridge;

import android.content.Context;

public class WebHandlerBase
{
    protected Context context;

    public void releaseContext() {
        this.context = null;
    }
}
