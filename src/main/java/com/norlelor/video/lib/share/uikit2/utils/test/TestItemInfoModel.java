/*
 * Fills an ItemInfoModel's show list with fixed sample text entries for test layouts, each entry
 * being a map of an id plus one text value.
 */
package com.norlelor.video.lib.share.uikit2.utils.test;

import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;

import java.util.HashMap;
import java.util.List;

public class TestItemInfoModel {
    public static final String JSON_KEY_id = "id";
    public static final String JSON_KEY_text = "text";

    /**
     * Appends three entries to the list returned by getShow, so that list must be non-null and
     * modifiable.
     */
    public static void addShow(ItemInfoModel itemInfoModel) {
        List<HashMap<String, String>> show= itemInfoModel.getShow();
        show.add(buildCuteText("ID_ACTOR", "主演：吴青峰/沈腾/黄景瑜/周杰伦/黄圣依/钟华健"));

        // The "vertical_img_text" style gets the shorter info line.
        if ("vertical_img_text".equals(itemInfoModel.getStyle())) {
            show.add(buildCuteText("ID_VIDEO_SHORT_INFO", "评分8.2 | 热度5899"));
        } else {
            show.add(buildCuteText("ID_VIDEO_SHORT_INFO", "评分8.2 | 热度5899 | 2019 | 98分钟 "));
        }

        show.add(buildCuteText("ID_LONG_DESC", "简介：曾经在赛车界叱咤风云、如今却只能经营炒饭大排档的赛车手张驰（沈腾饰）决定重返车坛挑战年轻一代的天才。然而没钱没…"));
    }

    /**
     * For example, ("ID_ACTOR", "text", v) gives a map holding id=ID_ACTOR and text=v.
     */
    public static HashMap<String, String> buildCute(String id, String key, String v){
        HashMap<String, String> map = new HashMap<>();
        map.put(JSON_KEY_id, id);
        map.put(key, v);

        return map;
    }

    public static HashMap<String, String> buildCuteText(String id, String v){
        return buildCute(id, JSON_KEY_text, v);
    }
}
