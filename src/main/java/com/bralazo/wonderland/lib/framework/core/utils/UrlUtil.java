/*
 * URL-encodes a string as UTF-8 form data, so "a b/c" becomes "a+b%2Fc". Null or empty input, or
 * an encoding failure, returns "".
 */
package com.bralazo.wonderland.lib.framework.core.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlUtil {
    public static String urlEncode(String originUrl) {
        if (!StringUtil.isEmpty(originUrl)) {
            try {
                return URLEncoder.encode(originUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                LogUtil.error("urlEncode", e.getMessage());
            }
        }
        return "";
    }
}
