/*
 * Public-field holder for one tab: its title, id, index and icon URL, a string map for BI
 * pingback, and its raw source, either EPGData or a JSON object, tagged by dataSourceType.
 */
package com.norlelor.video.lib.share.uikit2.data.data.Model;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv3.result.model.EPGData;

import java.util.Map;

public class MultiDimensionSmallWindowData {
    public String tabTitle;
    public String tabId;
    public int tabIndex;
    public String tabIconUrl;

    public Map<String, String> BI_pingback;

    public OriDataSourceType dataSourceType;
    //原始数据模型
    public EPGData epgData;
    public JSONObject sourceData;

    //默认支持
    public boolean isSupportSmallWindow = true;

    public static enum OriDataSourceType{
        ALBUM, PLAYLIST, OTHERS
    }
}
