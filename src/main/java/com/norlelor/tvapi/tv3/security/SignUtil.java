package com.norlelor.tvapi.tv3.security;

import com.norlelor.tvapi.crypto.HashUtil;

import java.util.Map;
import java.util.TreeMap;

public final class SignUtil {
    private SignUtil() {
    }

    /** Signature of the parameters: the hash of "key=value" pairs in key order joined by "|". */
    public static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Sorted by key, so map order does not change the signature: {b=2, a=1} signs "a=1|b=2". A
        // null key throws in TreeMap.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            // A null value signs as an empty one, so a=null and a="" give the same signature.
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return HashUtil.hash(sb.toString());
    }
}
