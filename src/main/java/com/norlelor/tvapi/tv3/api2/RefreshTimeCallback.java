/*
 * Passes the URL parameters through and supplies a header map for each request. The map pairs the
 * Authorization value from the register data cache with a Request-Id that RequestIdUtil derives
 * from the URL.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class RefreshTimeCallback extends JAPIItemCallback {
    private ItvApiClient outer;

    @Override
    public final Vector<String> buildUrlParameters(Vector<String> urlParameters) {
        return urlParameters;
    }

    @Override
    public final Map<String, String> buildHeaderParameters(Vector<String> headParameters, String strUrl) {
        // Incoming headParameters are not merged in; only these two headers are returned.
        Map<String, String> headerParameters = new HashMap<>(2);
        headerParameters.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
        headerParameters.put("Request-Id", RequestIdUtil.generateRequestId(strUrl));
        return headerParameters;
    }
}
