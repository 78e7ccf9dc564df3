/*
 * Parses the response body as a JSON array of DailyLabel and wraps the list in an
 * ApiResultDailyLabels; the class argument is not used.
 */
package com.norlelor.tvapi.vrs.parse;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.vrs.model.DailyLabel;
import com.norlelor.tvapi.vrs.result.ApiResultDailyLabels;
import com.norlelor.video.api.ApiResult;

import java.util.List;

/**
 * 每日标签解析器
 */
public final class DailyLabelsParser<T extends ApiResult> extends ApiResultParser<T>
{

    @Override
    public final T parse(String data, Class<T> cls)
    {
        ApiResultDailyLabels apiResultDailyLabels = new ApiResultDailyLabels();
        List<DailyLabel> dailyLabels = JSON.parseArray(data, DailyLabel.class);
        apiResultDailyLabels.setLables(dailyLabels);
        // The cast is unchecked, so callers must use ApiResultDailyLabels as T.
        return (T) apiResultDailyLabels;
    }

}
