/*
 * Supplies URL parameters and headers for the page-render request. Callers pass 31 values in
 * template order, optionally followed by extra ones. The URL step keeps only the first 31 values.
 * The header step adds an Authorization value from the register data cache and a generated
 * Request-Id, plus an X-Push-Refresh header when extra values are present.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

final class PageDataCallback extends JAPIItemCallback {
	private MainApiGroup owner;

	@Override
	public final Vector<String> buildUrlParameters(Vector<String> x) {
		// With 33 values, indices 0 to 30 are copied and 31 and 32 are dropped from the URL list.
		// With fewer than 31 values, the vector is returned as is.
		if (x.size() >= 31) {
			Vector<String> param = new Vector<String>(31);
			param.add(x.get(0));// pageId
			param.add(x.get(1));// pageNo
			param.add(x.get(2));// pageSize
			param.add(x.get(3));// u
			param.add(x.get(4));// pu
			param.add(x.get(5));// local
			param.add(x.get(6));// deviceId
			param.add(x.get(7));// area
			param.add(x.get(8));// playPlatform
			param.add(x.get(9));// drmEnabled
			param.add(x.get(10));// cardRelationId
			param.add(x.get(11));// dataPos
			param.add(x.get(12));// dataNum
			param.add(x.get(13));// recPlayPlatform
			param.add(x.get(14));// recSrc
			param.add(x.get(15));// recCid
			param.add(x.get(16));// recUid
			param.add(x.get(17));// recPpuid
			param.add(x.get(18));// recLocationMode
			param.add(x.get(19));// recZebraQipuId
			param.add(x.get(20));// recBeeQipuId
			param.add(x.get(21));// personQipuId
			param.add(x.get(22));// episodeQipuId
			param.add(x.get(23));// collectionQipuId
			param.add(x.get(24));// ipRecommend
			param.add(x.get(25));// cubeRecommend
			param.add(x.get(26));// sessionId
			param.add(x.get(27));// vipType
			param.add(x.get(28));// userActions
			param.add(x.get(29));// tclp
			param.add(x.get(30));// episodeList
			return param;
		}
		return x;
	}

	@Override
	public final Map<String, String> buildHeaderParameters(Vector<String> param, String extralRequestId) {
		Map<String, String> headers = new HashMap<String, String>(2);
		// Read from the register cache each time headers are built, so each request carries
		// whatever that cache currently holds.
		headers.put("Authorization", ApiDataCache.getRegisterDataCache().getAuthorization());
		headers.put("Request-Id", BaseUniversalApi.generateRequestId(extralRequestId));
		// Only a vector longer than 31 gets this header, and its value is the last element: with
		// 32 entries that is index 31, with 33 it is index 32. With exactly 31 entries, no
		// X-Push-Refresh header is sent.
		if (param.size() > 31) {
			headers.put("X-Push-Refresh", param.lastElement());
		}
		return headers;
	}
}
