/*
 * Fills the AppVersion key-value settings in two passes, and load() runs them in order. First it
 * reads the app_home.cfg asset as a JSON array and copies every key except UUIDs from one entry.
 * That entry is the first whose UUIDs list holds this host's UUID, or else the last entry listing
 * "default". Then it writes the selected HostInfo values. Every write goes through putConfigValue,
 * which keeps the current AppVersion value when the new one is empty.
 */
package com.bralazo.wonderland.app.home.init.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.version.AppVersion;
import com.bralazo.wonderland.lib.share.host.HostInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * config配置加载、初始化类，结果写入 AppVersion
 */
public class AppHomeConfigLoader {
    /**执行加载 */
    public void load() {
        loadHomeConfig();
        // Runs after the config pass, so non-empty host values replace the same keys taken from
        // the file.
        saveHostInfo();
    }

    /** 从本机获取APK 相关信息 */
    private void saveHostInfo() {
        HostInfo hostInfo = new HostInfo();
        putConfigValue("UUID", hostInfo.getUuid());
        putConfigValue("APK_VERSION", hostInfo.getApkVersion());
        putConfigValue("APK_PACKAGE_NAME", hostInfo.getPackageName());
        putConfigValue("APK_PINGBACK_P2", hostInfo.getPingbackP2());
        putConfigValue("SVN_REVISION", hostInfo.getSvnRevision());
        putConfigValue("HOST_VERSION", hostInfo.getHostVersion());
    }

    private void loadHomeConfig() {
        try {
            // Any read or parse failure is caught below and printed, and saveHostInfo still runs
            // afterwards.
            String jsonString = readStream(AppContext.getInstance().getContext().getAssets().open("app_home.cfg"));
            JSONArray jsonArray = JSON.parseArray(jsonString);
            boolean found = false;
            JSONObject defaultJsonObject = null;
            if (jsonArray != null && !jsonArray.isEmpty()) {
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Each entry needs a UUIDs array; without one the contains call throws, and
                    // the catch ends the file pass.
                    JSONArray uuidArray = jsonObject.getJSONArray("UUIDs");
                    // An exact UUID match applies at once. Otherwise the last "default" entry seen
                    // is kept, so [default A, default B] with no match applies B.
                    if (uuidArray.contains(new HostInfo().getUuid())) {
                        applyConfig(jsonObject);
                        found = true;
                        break;
                    } else if (uuidArray.contains("default")) {
                        defaultJsonObject = jsonObject;
                    }
                }
            }
            // An entry is applied only once here, after the loop, so a later UUID match is never
            // mixed with the default entry.
            if (!found && defaultJsonObject != null) {
                applyConfig(defaultJsonObject);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void applyConfig(JSONObject jsonObject) {
        for (String key : jsonObject.keySet()) {
            if (!"UUIDs".equals(key)) {
                putConfigValue(key, jsonObject.getString(key));
            }
        }
    }

    private void putConfigValue(String key, String value) {
        // An empty value writes back the existing value, so a blank HostInfo UUID leaves the UUID
        // from the config in place.
        AppVersion.set(key, StringUtil.isEmpty(value) ? AppVersion.get(key) : value);
    }

    /** 从stream 中读取一个String.*/
    public static String readStream(InputStream is) {
        try {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token; an empty stream yields an empty string.
            Scanner s = new Scanner(is).useDelimiter("\\A");
            return s.hasNext() ? s.next() : "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
