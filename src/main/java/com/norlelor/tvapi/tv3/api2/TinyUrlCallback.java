/*
 * Shapes a request whose body is JSON and whose only header is a Request-Id; no Authorization is
 * sent. URL parameters are dropped by returning null. The wrapper's two post parameters become the
 * body's url and expire fields, and the body is logged before it is returned.
 */
package com.norlelor.tvapi.tv3.api2;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class TinyUrlCallback extends JAPIItemCallback {
    private ItvApiClient outer;

    @Override
    public final Vector<String> buildUrlParameters(Vector<String> urlParameters) {
        return null;
    }

    @Override
    public final String buildPostParameters(Vector<String> postParameters) {
        String body = "";
        // Only a list of exactly two entries is used: index 0 becomes url and index 1 becomes
        // expire. For example, ["x", "60"] yields an object whose url is "x" and whose expire is
        // "60". A null list or any other size leaves the body as the empty string, and nothing is
        // logged.
        if (postParameters != null && postParameters.size() == 2) {
            JSONObject object = new JSONObject();
            object.put("url", postParameters.get(0));
            object.put("expire", postParameters.get(1));
            body = object.toJSONString();
            ApiLog.log("TinyUrlApi", "body-" + body);
        }
        return body;
    }

    @Override
    public final Map<String, String> buildHeaderParameters(Vector<String> headParameters, String strUrl) {
        // A single-entry map is enough here because Authorization is left out.
        Map<String, String> headerParameters = new HashMap<>(1);
        headerParameters.put("Request-Id", RequestIdUtil.generateRequestId(strUrl));
        return headerParameters;
    }
}
