/*
 * Holds request headers as an insertion-ordered map of key to value, and ignores entries whose key
 * or value is empty. put synchronizes on the map, while get, remove and the map accessor read or
 * change it directly.
 */
package com.norlelor.tvapi.http.headers;

import com.norlelor.tvapi.utils.StringUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class HttpHeaders implements Serializable {
    private final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        this();
        put(key, value);
    }

    public void put(String key, String value) {
        if (StringUtils.isEmpty(key) || StringUtils.isEmpty(value)) {
            return;
        }
        synchronized (headersMap) {
            // Removing first moves a replaced key to the end of the insertion order; a plain put
            // on a LinkedHashMap would keep its old position.
            headersMap.remove(key);//这里特殊处理下，如果原来已经存在，就移除，然后重新将数据添加进去
            headersMap.put(key, value);
        }
    }

    public String get(String key) {
        return headersMap.get(key);
    }

    public void remove(String key) {
        headersMap.remove(key);
    }

    public LinkedHashMap<String, String> getHeadersMap() {
        return headersMap;
    }

    @Override
    public String toString() {
        return "HttpHeaders{" +
                "headersMap=" + headersMap +
                '}';
    }
}
