/*
 * Turns server responses into DynamicCache entries. parseFuncs copies fixed keys out of a JSON
 * "funcs" object through the DynamicDataManager setters, while parseImgDocs flattens the keys of
 * an image-document array into the cache. Both persist with saveToLocal and then post a success
 * event on EventBus2, so listeners read values that are already updated.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.dynamic;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.lib.framework.core.cache.DynamicCache;
import com.bralazo.wonderland.lib.framework.core.utils.JsonUtil;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.model.http.DynamicImgData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DynamicDataParser {
    public static void parseFuncs(String result) {
        DynamicDataManager dynamicDataManager = DynamicDataManager.getInstance();
        // Empty or null text is ignored: nothing is stored and no event is posted.
        if (!StringUtil.isEmpty((CharSequence) result)) {
            try {
                JSONObject responseJson = JSON.parseObject(result);
                if (responseJson != null) {
                    dynamicDataManager.funcs = responseJson.getJSONObject("funcs");
                    JSONObject funcs = dynamicDataManager.funcs;
                    // Each missing key falls back to a default: "true" for appMessage and
                    // isOpenUserPolicy, "false" for newUserGift, and an empty string for the rest.
                    dynamicDataManager.setAggregateResGroupId(JsonUtil.getString(funcs, "aggregateResGroupId", ""));
                    dynamicDataManager.setAppMessage(JsonUtil.getString(funcs, "appMessage", "true"));
                    dynamicDataManager.setBoth(JsonUtil.getString(funcs, "both", ""));
                    dynamicDataManager.setUserPolicyOpen(JsonUtil.getString(funcs, "isOpenUserPolicy", "true"));
                    dynamicDataManager.setClassroomResourceId(JsonUtil.getString(funcs, "classroomResourceId", ""));
                    dynamicDataManager.setUuid(JsonUtil.getString(funcs, "uuid", ""));
                    dynamicDataManager.setVersion(JsonUtil.getString(funcs, "version", ""));
                    dynamicDataManager.setSpringFestival(JsonUtil.getString(funcs, "springFestival", ""));
                    dynamicDataManager.setSwitch(JsonUtil.getString(funcs, "switch", ""));
                    dynamicDataManager.setNewUserGift(JsonUtil.getString(funcs, "newUserGift", "false"));
                    // Persisting comes after all ten setters have run, so the disk copy holds the
                    // complete set.
                    dynamicDataManager.saveToLocal();
                    EventBus2.getInstance().post("dynic_func_success_event");
                }
            } catch (Exception e) {
                LogUtil.error("DynamicDataParser", "load func docs failed.");
            }
        }
    }

    public static void parseImgDocs(DynamicImgData data) {
        // Null data stops here. Data whose imgDocs is null is logged as an error but still clears
        // the manager's imgDocs and still posts the success event.
        if (data == null || data.imgDocs == null) {
            LogUtil.error("DynamicDataParser", "loadImgDocs with data error");
            if (data == null) {
                return;
            }
        }
        DynamicDataManager.getInstance().imgDocs = data.imgDocs;
        Map<String, Object> dynamicMap = new HashMap<>();
        if (data.imgDocs != null && data.imgDocs.size() > 0) {
            for (int i = 0; i < data.imgDocs.size(); i++) {
                JSONObject jsonObj = data.imgDocs.getJSONObject(i);
                Iterator it = jsonObj.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    // Keys from all objects land in one flat map, so a later object overwrites an
                    // earlier one: [{a:1,extends:{}},{a:2,b:3}] yields {a:2,b:3}, with empty keys
                    // and "extends" skipped.
                    if (!StringUtil.isEmpty((CharSequence) key) && !"extends".equals(key)) {
                        dynamicMap.put(key, jsonObj.get(key));
                    }
                }
            }
        }
        // Disk is written only when at least one key was collected, but the event below is posted
        // either way.
        if (dynamicMap.size() > 0) {
            DynamicCache.get().putAll(dynamicMap);
            DynamicDataManager.getInstance().saveToLocal();
        }
        EventBus2.getInstance().post("dynic_img_success_event");
    }
}
