/*
 * Supplies request details for one API item: URL parameters go through unchanged, and headers
 * carry the cached authorization plus a request id built from the URL.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class ActivityDetailCallback extends JAPIItemCallback
{
  @Override
  public final Vector<String> buildUrlParameters(Vector<String> params)
  {
    return params;
  }

  @Override
  public final Map<String, String> buildHeaderParameters(Vector<String> params, String url)
  {
    // A new map is built on every call, so the headers of separate requests never share state.
    HashMap<String, String> headers = new HashMap<>(2);
    headers.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
    headers.put("Request-Id", BaseUniversalApi.generateRequestId(url));
    return headers;
  }
}
