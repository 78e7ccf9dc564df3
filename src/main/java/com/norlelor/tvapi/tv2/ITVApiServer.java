package com.norlelor.tvapi.tv2;

import com.norlelor.tvapi.TVApiHeader;
import com.norlelor.video.api.ApiResult;
import com.norlelor.video.api.IApiCallback;

/**
 * A legacy request: params fill the url template's slots.
 */
public interface ITVApiServer<T extends ApiResult> {
    void call(IApiCallback<T> callback, String... params);

    /**
     * Same as call; the given header goes along with the request.
     */
    void callWithHeader(IApiCallback<T> callback, TVApiHeader header, String... params);
}
