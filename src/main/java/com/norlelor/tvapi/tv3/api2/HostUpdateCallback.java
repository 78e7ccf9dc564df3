/*
 * Passes the wrapper's URL parameters back as given and builds two headers for each request.
 * Authorization comes from the register data cache and Request-Id from RequestIdUtil, keyed on the
 * URL.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class HostUpdateCallback extends JAPIItemCallback {
    private ItvApiClient outer;

    @Override
    public final Vector<String> buildUrlParameters(Vector<String> urlParameters) {
        return urlParameters;
    }

    @Override
    public final Map<String, String> buildHeaderParameters(Vector<String> headParameters, String strUrl) {
        // The map is rebuilt on each call, so every request gets its own Request-Id.
        Map<String, String> headerParameters = new HashMap<>(2);
        headerParameters.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
        headerParameters.put("Request-Id", RequestIdUtil.generateRequestId(strUrl));
        return headerParameters;
    }
}
