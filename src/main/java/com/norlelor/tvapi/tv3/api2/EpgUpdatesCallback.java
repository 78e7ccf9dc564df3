/*
 * Supplies the wrapper's request hooks. URL parameters are echoed back without change, and the
 * headers pair the Authorization value held in the register data cache with a Request-Id that
 * RequestIdUtil builds from the URL being called.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class EpgUpdatesCallback extends JAPIItemCallback {
    private ItvApiClient outer;

    @Override
    public final Vector<String> buildUrlParameters(Vector<String> urlParameters) {
        return urlParameters;
    }

    @Override
    public final Map<String, String> buildHeaderParameters(Vector<String> headParameters, String strUrl) {
        // The incoming headParameters are ignored; only these two headers are sent.
        Map<String, String> headerParameters = new HashMap<>(2);
        headerParameters.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
        headerParameters.put("Request-Id", RequestIdUtil.generateRequestId(strUrl));
        return headerParameters;
    }
}
