/*
 * Helpers for building action paths, reading JSON fields with defaults and adjusting image URLs;
 * TCLPApi uses buildPath and the JSON getters.
 */
package com.norlelor.video.lib.share.uikit2.tclp;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;

public class TCLPUtils {
    /**
     * Appends each entry as key=value& after a question mark, then drops the final ampersand. For
     * example, setting_main with item_type mapped to netsetting gives
     * setting_main?item_type=netsetting. Empty params leave the path untouched, and entries follow
     * the map's iteration order.
     */
    public static String buildPath(String path, Map<String, String> params) {
        StringBuilder pathResult = new StringBuilder();
        pathResult.append(path);
        if (params.size() > 0) {
            pathResult.append("?");
            Set<String> keySet = params.keySet();
            for (String key : keySet) {
                String value = params.get(key);
                pathResult.append(key).append("=").append(TCLPUtils.defaultIfEmpty(value, "")).append("&");
            }
            pathResult.deleteCharAt(pathResult.length() - 1);
        }
        return pathResult.toString();
    }

    /**
     * Only null is replaced; an empty string is returned as is.
     */
    public static String defaultIfEmpty(String str, String defaultStr) {
        return str != null ? str : defaultStr;
    }

    /**
     * Returns the default when obj is null, the key is absent, or the read throws JSONException.
     */
    public static String getString(JSONObject obj, String key, String defaulValue) {
        String result = defaulValue;
        try {
            if (obj != null) {
                String o = obj.getString(key);
                if (o != null) {
                    result = o;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same default rules as getString, applied to an integer field.
     */
    public static int getInt(JSONObject obj, String key, int defaulValue) {
        int result = defaulValue;
        try {
            if (obj != null) {
                Integer integer = obj.getInteger(key);
                if (integer != null) {
                    result = integer;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    
    /**
     * Inserts resizeOption just before the last dot, so pic/a.jpg with _480 gives pic/a_480.jpg. A
     * URL with no dot, or an empty one, gives an empty string.
     */
    public static String resizeImage(String url, String resizeOption) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        
        String result = "";
        int start = url.lastIndexOf(".");
        if (start >= 0) {
			StringBuilder sb = new StringBuilder(url);
			sb.insert(start, resizeOption);
			result = sb.toString();
        }
        return result;
    }
    
    /**
     * Invalid here means null or empty; the URL's form is not checked.
     */
    public static boolean isImgInvalid(String url) {
        return TextUtils.isEmpty(url);
    }
}
