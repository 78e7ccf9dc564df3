package com.norlelor.tvapi.vrs.parse;

import com.alibaba.fastjson.JSON;
import com.norlelor.tvapi.tv2.base.ResultParser;
import com.norlelor.video.api.ApiResult;

/**
 * Default parser: the answer is the JSON of the result class, the url is sent as built.
 */
public class ApiResultParser<T extends ApiResult> implements ResultParser<T> {
    @Override
    public T parse(String data, Class<T> cls) {
        // fastjson maps the answer's keys onto cls; keys the class lacks are skipped.
        return JSON.parseObject(data, cls);
    }

    @Override
    public String buildUrl(String url) {
        // Returns url unchanged; a subclass overrides this to change the url before sending.
        return url;
    }
}
