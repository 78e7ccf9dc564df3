/*
 * Returns the URL parameters it receives and gives each request an Authorization header, read from
 * the register data cache, and a Request-Id header that RequestIdUtil produces from the request
 * URL.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class HotWordsCallback extends JAPIItemCallback {
    private ItvApiClient outer;

    @Override
    public final Vector<String> buildUrlParameters(Vector<String> urlParameters) {
        return urlParameters;
    }

    @Override
    public final Map<String, String> buildHeaderParameters(Vector<String> headParameters, String strUrl) {
        // HashMap grows past its initial capacity, so both puts below are kept even though the map
        // starts sized for one.
        Map<String, String> headerParameters = new HashMap<>(1);
        headerParameters.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
        headerParameters.put("Request-Id", RequestIdUtil.generateRequestId(strUrl));
        return headerParameters;
    }
}
