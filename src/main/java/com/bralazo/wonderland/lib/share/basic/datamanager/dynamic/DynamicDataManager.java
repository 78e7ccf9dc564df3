/*
 * Holds the app's dynamic configuration as a process-wide singleton. Its setters and getters read
 * and write string entries in the shared DynamicCache, and two public fields keep the last raw
 * JSON handed over by DynamicDataParser. Setters change only the in-memory cache; saveToLocal then
 * writes the whole DynamicCache object to the disk cache in one step, so callers set values first
 * and persist afterwards.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.dynamic;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.lib.framework.core.cache.DynamicCache;
import com.bralazo.wonderland.lib.framework.core.cache.CacheHelper;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;

import java.util.Map;
import java.util.Set;

public class DynamicDataManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static DynamicDataManager instance = new DynamicDataManager();
    /**
     * The imgDocs array from the last DynamicDataParser.parseImgDocs call; each call replaces it,
     * even with null.
     */
    public JSONArray imgDocs = null;
    /**
     * The "funcs" object from the last response handled by DynamicDataParser.parseFuncs, or null
     * when that key was absent.
     */
    public JSONObject funcs = null;

    private DynamicDataManager() {
    }

    public static DynamicDataManager getInstance() {
        return instance;
    }

    /**
     * Both parse paths call this, and synchronized keeps two such calls from running at once. The
     * cache is logged first, and a failing disk write is only logged, never thrown to the caller.
     */
    synchronized void saveToLocal() {
        DynamicCache dynamicCache = DynamicCache.get();
        Set<Map.Entry<String, Object>> entrys = dynamicCache.getDynamicMap().entrySet();
        if (entrys == null) {
            LogUtil.debug("DynamicDataManager", "DynamicCache, current cache is empty");
        } else {
            printDynamicData(entrys);
        }
        try {
            LogUtil.debug("DynamicDataManager", "saveDataToLocal: " + (CollectionUtils.isEmpty(dynamicCache.getDynamicMap()) ? "map null" : dynamicCache.getDynamicMap()));
            CacheHelper.getDiskCache().put("home/home_dynamicq_data_v3.dem", dynamicCache);
        } catch (Exception e) {
            LogUtil.error("DynamicDataManager", "saveDataToLocal, e = " + e);
        }
        LogUtil.debug("DynamicDataManager", "saveDataToLocal finished");
    }

    private void printDynamicData(Set<Map.Entry<String, Object>> entrys) {
        StringBuilder sb = new StringBuilder();
        // Appends "key:value, " per entry, so entries a=1 and b=2 log as "a:1, b:2, " with a
        // trailing separator.
        for (Map.Entry mapEntry : entrys) {
            sb.append(mapEntry.getKey()).append(":").append(mapEntry.getValue()).append(", ");
        }
        LogUtil.debug("DynamicDataManager", "printLocalDynamicData, DynamicCache," + ((Object) sb));
    }

    public boolean isUserPolicyOpen() {
        // A missing key counts as "true"; any other stored text, including "TRUE" or "1", gives
        // false because the match is exact.
        return "true".equals(DynamicCache.get().getString("isOpenUserPolicy", "true"));
    }

    public void setUserPolicyOpen(String isOpenUserPolicy) {
        DynamicCache.get().putString("isOpenUserPolicy", isOpenUserPolicy);
    }

    public String getAggregateResGroupId() {
        return DynamicCache.get().getString("aggregateResGroupId", "");
    }

    public void setAggregateResGroupId(String id) {
        DynamicCache.get().putString("aggregateResGroupId", id);
    }

    public void setClassroomResourceId(String id) {
        DynamicCache.get().putString("classroomResourceId", id);
    }

    public void setSpringFestival(String code) {
        DynamicCache.get().putString("springFestival", code);
    }

    public void setNewUserGift(String newGift) {
        DynamicCache.get().putString("newUserGift", newGift);
    }

    public void setAppMessage(String message) {
        DynamicCache.get().putString("appMessage", message);
    }

    public void setVersion(String version) {
        DynamicCache.get().putString("version", version);
    }

    public void setUuid(String uuid) {
        DynamicCache.get().putString("uuid", uuid);
    }

    public void setSwitch(String uuid) {
        DynamicCache.get().putString("switch", uuid);
    }

    public void setBoth(String both) {
        DynamicCache.get().putString("both", both);
    }

    public String getLogoRightPic() {
        return DynamicCache.get().getString("logoRightPic", "");
    }

    public String getLogoTitlePic() {
        return DynamicCache.get().getString("logoTitlePic", "");
    }
}
