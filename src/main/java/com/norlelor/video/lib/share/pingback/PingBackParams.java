package com.norlelor.video.lib.share.pingback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the key/value pairs of one pingback; build() gives them as a map, in the order added.
 */
public class PingBackParams {
    private final Map<String, String> mParams = new LinkedHashMap<String, String>();

    public PingBackParams add(String key, String value) {
        // Adding a key again replaces its value but keeps the key's first position in the order.
        mParams.put(key, value);
        return this;
    }

    public HashMap<String, String> build() {
        // A fresh LinkedHashMap each call keeps the order behind the HashMap type, and later add()
        // calls don't reach a map already built.
        return new LinkedHashMap<String, String>(mParams);
    }
}
