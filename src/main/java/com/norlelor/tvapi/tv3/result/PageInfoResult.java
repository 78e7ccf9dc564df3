package com.norlelor.tvapi.tv3.result;

import com.norlelor.tvapi.tv3.ApiResult;

/**
 * A page answer handed on unparsed.
 */
public class PageInfoResult extends ApiResult {
    private static final long serialVersionUID = 1L;

    public String result;
}
