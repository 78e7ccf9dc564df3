/*
 * Static entry point that passes a fetched ResGroupData to the shared AggregateResCache, replacing
 * its stored group and refreshing its ids.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.aggregate;

import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;

public class AggregateResUpdater {
    public static void update(ResGroupData resGroupData){
        AggregateResCache.getInstance().update(resGroupData);
    }
}
