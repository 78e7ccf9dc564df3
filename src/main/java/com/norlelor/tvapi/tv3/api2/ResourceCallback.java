/*
 * Returns the URL parameters it is given and builds two headers for each request. Authorization is
 * read from the register data cache at call time, and Request-Id is generated from the URL.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class ResourceCallback extends JAPIItemCallback {
    private ItvApiClient outer;

    @Override
    public final Vector<String> buildUrlParameters(Vector<String> urlParameters) {
        return urlParameters;
    }

    @Override
    public final Map<String, String> buildHeaderParameters(Vector<String> headParameters, String strUrl) {
        // Because nothing is cached here, a change in the stored authorization reaches the next
        // request.
        Map<String, String> headerParameters = new HashMap<>(2);
        headerParameters.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
        headerParameters.put("Request-Id", RequestIdUtil.generateRequestId(strUrl));
        return headerParameters;
    }
}
