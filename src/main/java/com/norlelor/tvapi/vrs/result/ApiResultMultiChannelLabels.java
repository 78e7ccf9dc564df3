package com.norlelor.tvapi.vrs.result;

import com.norlelor.tvapi.vrs.model.MultiChannelLabels;
import com.norlelor.video.api.ApiResult;

import java.util.LinkedHashMap;

public class ApiResultMultiChannelLabels extends ApiResult {
    /**
     * LinkedHashMap keeps the keys in the order the answer lists them.
     */
    public LinkedHashMap<String, MultiChannelLabels> data;

    public void setData(LinkedHashMap<String, MultiChannelLabels> data) {
        this.data = data;
    }
}
