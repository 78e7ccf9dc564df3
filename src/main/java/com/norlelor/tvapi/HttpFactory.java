/*
 * Static entry point that builds GET, POST, PUT and custom request objects; the private
 * constructor stops the class from being instantiated. The three factories that take a URL check
 * it with StringUtils.isEmpty before building the request.
 */
package com.norlelor.tvapi;

import com.norlelor.tvapi.http.request.CustomRequest;
import com.norlelor.tvapi.http.request.GetRequest;
import com.norlelor.tvapi.http.request.PostRequest;
import com.norlelor.tvapi.http.request.PutRequest;
import com.norlelor.tvapi.utils.StringUtils;

public class HttpFactory {
    private HttpFactory() {
    }

    /**
     * GET操作
     *
     * @param url 请求地址
     * @return GetRequest
     */
    public static GetRequest get(String url) {
        // An empty URL fails here with a NullPointerException rather than an
        // IllegalArgumentException, so callers must catch that type.
        if (StringUtils.isEmpty(url))
            throw new NullPointerException("create getRequest url is null");
        return new GetRequest(url);
    }

    /**
     * POST操作
     *
     * @param url 请求地址
     * @return PostRequest
     */
    public static PostRequest post(String url) {
        if (StringUtils.isEmpty(url))
            throw new NullPointerException("create postRequest url is null");
        return new PostRequest(url);
    }

    /**
     * PUT操作
     */
    public static PutRequest put(String url) {
        if (StringUtils.isEmpty(url))
            throw new NullPointerException("create PutRequest url is null");
        return new PutRequest(url);
    }

    /**
     * 自定义请求
     */
    public static CustomRequest custom() {
        // Unlike the other factories, this one takes no URL and does no check.
        return new CustomRequest();
    }
}
