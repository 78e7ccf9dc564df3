/*
 * Passes tabinfo URL parameters through unchanged and sends two headers. One is Authorization,
 * read from the register data cache each time headers are built; the other is a Request-Id
 * generated from the extra request id.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class TabInfoCallback extends JAPIItemCallback
{
	private MainApiGroup	owner;

	@Override
	public final Vector<String> buildUrlParameters(Vector<String> param)
	{
		return param;
	}

	@Override
	public final Map<String, String> buildHeaderParameters(Vector<String> param, String extralRequestId)
	{
		Map<String, String> headers = new HashMap<String, String>(2);
		headers.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
		headers.put("Request-Id", BaseUniversalApi.generateRequestId(extralRequestId));
		return headers;
	}
}
