/*
 * Parses a JSON array of string-to-string maps and wraps it in an ApiResultViewership.
 */
package com.norlelor.tvapi.vrs.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.norlelor.tvapi.vrs.result.ApiResultViewership;
import com.norlelor.video.api.ApiResult;

import java.util.List;
import java.util.Map;

public final class ViewershipParser<T extends ApiResult> extends ApiResultParser<T> {

	@Override
	public final T parse(String data, Class<T> cls) {
		List<Map<String, String>> list = JSON.parseObject(data,
				new TypeReference<List<Map<String, String>>>() {});

		// Stays null for an empty array or a null parse, so callers get null rather than an empty
		// result.
		ApiResultViewership apiResultViewership = null;
		if (list != null && list.size() > 0) {
			apiResultViewership = new ApiResultViewership();
			apiResultViewership.data = list;
		}
		return (T) apiResultViewership;
	}
}
