/*
 * Collects string key-value pairs in a fastjson JSONObject and serializes them to JSON text with
 * toJsonString().
 */
package com.norlelor.tvapi.http.request;

import com.alibaba.fastjson.JSONObject;

public final class FormBody {
    private JSONObject jsonObject = new JSONObject();

    public FormBody() {
    }

    public void put(String key, String value) {
        this.jsonObject.put(key, value);
    }

    public String toJsonString() {
        return this.jsonObject.toJSONString();
    }
}
