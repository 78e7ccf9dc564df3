/*
 * Body of the collection endpoint reply, which CommonDataApi copies field by field into a ResData.
 */
package com.bralazo.wonderland.app.epg.common.data;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

public class CollectionResponse {
    public int pos;
    public int total;
    public boolean hasMore;
    public List<EPGData> data;
}
