package com.norlelor.video.player.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/** JSON helpers of the player. */
public class JsonUtils {
    /** Parses a JSON object, or gives null when the text is empty or not an object. */
    public static JSONObject parseToJsonObject(String json) {
        // Null and "" give null without calling the parser.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
