/*
 * Holds one card-layout row as a list of items, printed by toString.
 */
package com.norlelor.video.lib.share.flatbuffer.javaModel.cardlayout;

import java.util.List;

public class Row {
    public List<Item> items;

    @Override
    public String toString() {
        return "Row [items=" + items + "]";
    }

}
