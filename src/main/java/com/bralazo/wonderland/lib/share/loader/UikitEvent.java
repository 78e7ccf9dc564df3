/*
 * Carries one UI update from UikitDataLoader to its listeners: the type picks the kind, payload
 * and pageInfo carry page data for types 32 and 33, and cardInfo carries the card for type 34.
 */
package com.bralazo.wonderland.lib.share.loader;

import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;

/**
 * UIKit事件，UI更新的事件
 */
public class UikitEvent<T> {

    /**
     * type： <br/>
     * 32：刷新 <br/>
     * 33：分页加载 <br/>
     * 34：单个卡片刷新 <br/>
     */
    public int type;
    // 当前页数号
    public int pageNumber;
    // 页面布局变化
    public int layoutChange;
    public long cardId;
    // 数据来源标识
    public String sourceId;
    public int engineId;
    // 扩展字段
    public String extraOne = "0";
    public String extraTwo = "0";
    /**
     * Raw loader result; for refresh and load-more events it is the same object as pageInfo,
     * except refresh cache hits, which set only payload.
     */
    public T payload;
    // 是否更新焦点位置
    public boolean updateFocusPosition = false;
    public PageInfoModel pageInfo;
    public boolean enabled = true;
    public CardInfoModel cardInfo;


    /**
     * Leaves out payload, pageInfo, cardInfo, the extra fields and enabled.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("event type = ").append(type)
                .append(", page number = ").append(pageNumber)
                .append(", layout change = ").append(layoutChange)
                .append(", card id = ").append(cardId)
                .append(", source id = ").append(sourceId)
                .append(", uikit engine id = ").append(engineId)
                .append(", updateFocusPosition = ").append(updateFocusPosition);
        return builder.toString();
    }
}
