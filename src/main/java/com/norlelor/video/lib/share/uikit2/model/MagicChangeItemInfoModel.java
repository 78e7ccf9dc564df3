/*
 * Item model carrying an extra originStyle string beside its style; copyStyleInfo does not copy
 * it.
 */
package com.norlelor.video.lib.share.uikit2.model;

public class MagicChangeItemInfoModel extends ItemInfoModel {

    protected String originStyle;

    public String getOriginStyle() {
        return originStyle;
    }

    public void setOriginStyle(String originStyle) {
        this.originStyle = originStyle;
    }

}
