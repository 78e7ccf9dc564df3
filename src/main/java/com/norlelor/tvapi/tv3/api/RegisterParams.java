package com.norlelor.tvapi.tv3.api;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv3.TVApiConfig;

/**
 * Body of the device registration: the client version and the device's uuid and mac.
 */
public final class RegisterParams {
    private RegisterParams() {
    }

    public static String getPostBody() {
        TVApiConfig config = TVApiConfig.get();
        // An ordered object, so keys are written in insertion order: apkVer, uuid, macAddr.
        JSONObject body = new JSONObject(true);
        body.put("apkVer", config.getApkVersion());
        body.put("uuid", config.getUuid());
        body.put("macAddr", config.getMac());
        return body.toJSONString();
    }
}
