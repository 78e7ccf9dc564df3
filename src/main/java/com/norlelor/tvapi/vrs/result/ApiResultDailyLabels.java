package com.norlelor.tvapi.vrs.result;

import com.norlelor.tvapi.vrs.model.DailyLabel;
import com.norlelor.video.api.ApiResult;

import java.util.List;

public class ApiResultDailyLabels extends ApiResult {
    /**
     * Null until the parser or setLables fills it.
     */
    public List<DailyLabel> labels;

    public void setLables(List<DailyLabel> labels) {
        this.labels = labels;
    }
}
