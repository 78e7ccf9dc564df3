/*
 * Plain holder for one styled item: id, type, z_order and style, all of which toString prints.
 */
package com.norlelor.video.lib.share.flatbuffer.javaModel.itemstyle;

public class ItemData {
    public String id;
    public String type;
    public short z_order;
    public Style style;

    @Override
    public String toString() {
        return "ItemData [id=" + id + ", type=" + type + ", z_order=" + z_order + ", style=" + style + "]";
    }

}
