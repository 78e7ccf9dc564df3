/*
 * Answer with its data as one string, as prePicApi returns.
 */
package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;

public class ApiResultData extends ApiResult {
    private static final long serialVersionUID = 1L;

    public String data;
}
