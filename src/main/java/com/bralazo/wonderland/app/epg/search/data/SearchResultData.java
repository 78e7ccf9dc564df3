/*
 * Holds a page of search results: a total count and its EPGData entries.
 */
package com.bralazo.wonderland.app.epg.search.data;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

public class SearchResultData {
    public int total;
    public List<EPGData> data;
}
