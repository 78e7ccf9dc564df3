/*
 * Wraps fastjson calls so that failures return null or a caller-supplied default instead of
 * throwing. Serialization and typed parsing print the stack trace and yield null. The typed
 * getters fall back to the default and log the key and default through LogUtil.debug.
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

public class JsonUtil {
    public static String toJson(JSONObject json) {
        String result = null;
        if (json != null) {
            try {
                // WriteMapNullValue keeps null-valued entries, so an object holding a:null
                // serializes as {"a":null} rather than {}; a null argument skips this and returns
                // null.
                result = JSONObject.toJSONString(json, SerializerFeature.WriteMapNullValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static <T> T parseObject(String str, Class<T> clazz) {
        T result = null;
        try {
            result =  JSON.parseObject(str, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static String getString(JSONObject object, String key, String defaultValue) {
        String value = defaultValue;
        if (object != null) {
            try {
                String temp = object.getString(key);
                // A missing key and a key mapped to null both leave the default in place.
                value = (temp != null) ? temp : value;
            } catch (JSONException exception) {
                LogUtil.debug("parseJson", "getString, key = " + key + ", put def = " + defaultValue);
            }
        }
        return value;
    }

    public static int getInt(JSONObject object, String key, int defaultValue) {
        int value = defaultValue;
        if (object != null) {
            try {
                Integer temp = object.getInteger(key);
                value = (temp != null) ? temp : value;
            } catch (JSONException exception) {
                // Reached when the stored value cannot be read as an Integer; the default is
                // returned unchanged.
                LogUtil.debug("parseJson", "getInt, key = " + key + ", put def = " + defaultValue);
            }
        }
        return value;
    }
}
