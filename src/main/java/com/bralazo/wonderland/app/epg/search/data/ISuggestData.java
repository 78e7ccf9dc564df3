/*
 * A single row in the search suggestion list: a view type taken from the constants below, a
 * keyword, and optional channel and click details.
 */
package com.bralazo.wonderland.app.epg.search.data;

public interface ISuggestData {
    int VIEW_TYPE_NONE = 0;
    int VIEW_TYPE_HEADER = 1;
    int VIEW_TYPE_ITEM = 2;
    int VIEW_TYPE_MESSAGE = 3;
    int VIEW_TYPE_HISTORY = 4;

    String getKeyword();
    int getViewType();
    String getSuggestType();
    String getQpId();
    String getChnId();
    String getChnName();
    int getClickType();
}
