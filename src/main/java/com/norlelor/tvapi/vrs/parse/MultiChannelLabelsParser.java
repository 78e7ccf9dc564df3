/*
 * Parses a JSON object, copying its code field into the result and reading its data field as a
 * string. That string is parsed again into a map of MultiChannelLabels keyed by the JSON keys.
 */
package com.norlelor.tvapi.vrs.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.norlelor.tvapi.vrs.model.MultiChannelLabels;
import com.norlelor.tvapi.vrs.result.ApiResultMultiChannelLabels;
import com.norlelor.video.api.ApiResult;

import java.util.LinkedHashMap;

public final class MultiChannelLabelsParser<T extends ApiResult> extends ApiResultParser<T>
{

    @Override
    public final T parse(String data, Class<T> cls)
    {
        ApiResultMultiChannelLabels result = new ApiResultMultiChannelLabels();
        JSONObject jsonObject = JSON.parseObject(data);
        result.code = jsonObject.getString("code");
        String innerData = jsonObject.getString("data");
        // A LinkedHashMap keeps the entries in the order their keys appear in the JSON; the
        // anonymous TypeReference carries the generic type so the values are built as
        // MultiChannelLabels.
        LinkedHashMap<String, MultiChannelLabels> multiChannelLabels = JSON.parseObject(innerData,
                new TypeReference<LinkedHashMap<String, MultiChannelLabels>>(){});
        result.setData(multiChannelLabels);
        return (T) result;
    }

}
