package com.norlelor.tvapi.tv2.base;

import com.norlelor.video.api.ApiResult;

/**
 * Turns a legacy answer into its result; buildUrl may finish the url first (null drops the call).
 */
public interface ResultParser<T extends ApiResult> {
    T parse(String data, Class<T> cls);

    /**
     * A null return drops the call, which is then reported with code -1.
     */
    String buildUrl(String url);
}
