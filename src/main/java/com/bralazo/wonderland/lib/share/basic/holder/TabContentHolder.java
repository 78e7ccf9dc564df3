/*
 * Wraps a list of tab contents so it can be passed as one object; the list is stored and returned
 * as given.
 */
package com.bralazo.wonderland.lib.share.basic.holder;

import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;

import java.util.List;

public class TabContentHolder {
    private List<TabInfoData.TabData.TCont> contents;

    public TabContentHolder(List<TabInfoData.TabData.TCont> contents) {
        this.contents = contents;
    }

    public List<TabInfoData.TabData.TCont> getContents() {
        return this.contents;
    }
}
