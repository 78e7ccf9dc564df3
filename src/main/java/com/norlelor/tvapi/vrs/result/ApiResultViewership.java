package com.norlelor.tvapi.vrs.result;

import com.norlelor.video.api.ApiResult;

import java.util.List;
import java.util.Map;

public class ApiResultViewership extends ApiResult {
    /**
     * Each entry is one record's fields as strings, keyed by name.
     */
    public List<Map<String, String>> data;
}
