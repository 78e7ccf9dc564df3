/*
 * Builds request URLs by passing a template through TVApiTool.parseLicenceUrl and then filling its
 * format slots with URL-encoded parameters. Subclasses call buildUrl; the parameters are encoded
 * before String.format sees them.
 */
package com.norlelor.tvapi;

import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.tvapi.tools.TVApiTool;
import com.norlelor.video.api.IApiUrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class BaseUrlBuilder implements IApiUrlBuilder {

    private static final String charset = "utf-8";
    private static TVApiTool tool = new TVApiTool();

    protected static String buildUrl(String urlTemplate, String... params) {
        if (params != null && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                // Each entry in the caller's array is overwritten with its encoded form, and a
                // null or empty entry becomes an empty string.
                params[i] = urlEncode(params[i]);
            }
            // The parameters are used in their order, one per format slot.
            return String.format(TVApiTool.parseLicenceUrl(urlTemplate), (Object[]) params);
        }
        return TVApiTool.parseLicenceUrl(urlTemplate);
    }

    private static String urlEncode(String s) {
        String result = "";
        if (s != null && !s.isEmpty()) {
            try {
                result = URLEncoder.encode(s, charset);
            } catch (UnsupportedEncodingException e) {
                ApiLog.logException("URL Encode", e);
            }
        }
        return result;
    }

}
