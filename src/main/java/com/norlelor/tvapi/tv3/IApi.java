package com.norlelor.tvapi.tv3;

/**
 * A typed request: the parameters fill the item's slots in order.
 */
public interface IApi<T extends ApiResult> {
    /**
     * Both variants report through the callback, whether the request succeeds or fails.
     */
    void callAsync(IApiCallback<T> callback, String... param);

    void callSync(IApiCallback<T> callback, String... param);
}
