/*
 * One row of item models held in a copy-on-write list, so iteration is not disturbed by concurrent
 * adds. Writers synchronize on the list itself.
 */
package com.norlelor.video.lib.share.uikit2.model;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Row implements Serializable
{
    private static final long serialVersionUID = 3508825024336190168L;
    private List<ItemInfoModel> items = new CopyOnWriteArrayList<>();

    public List<ItemInfoModel> getItems() {
        return items;
    }

    /**
     * Clear and addAll run under the list's monitor, so they do not interleave with addItem.
     * Readers take no lock, though, and may see the row empty between the two steps.
     */
    public void setItems(List<ItemInfoModel> items) {
        synchronized (this.items) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    public int getItemsSize() {
        return items.size();
    }

    public void addItem(ItemInfoModel item) {
        synchronized (this.items) {
            this.items.add(item);
        }
    }

    @Override
    public String toString() {
        StringBuilder tmp = new StringBuilder();
        tmp.append("Row{");
        tmp.append("itemNodes=").append(items.toString());
        tmp.append("}");
        return tmp.toString();
    }
}
