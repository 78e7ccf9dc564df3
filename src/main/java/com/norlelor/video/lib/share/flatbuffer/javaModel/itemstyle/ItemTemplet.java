/*
 * Maps JSON names style_type and style_list onto these fields through fastjson's JSONField.
 */
package com.norlelor.video.lib.share.flatbuffer.javaModel.itemstyle;

import com.alibaba.fastjson.annotation.JSONField;

public class ItemTemplet {

    @JSONField(name = "style_type")
    public String styleType;
    @JSONField(name = "style_list")
    public ItemData[] itemList;

}
