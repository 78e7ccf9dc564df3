/*
 * Turns a URL template and an ordered list of query parameters into a URL with "%s" placeholders,
 * plus a matching list of parameter values. The Builder gathers the URL, an optional request name
 * and name/value pairs. The HttpUrl constructor copies the values and builds the full URL via
 * buildUrl. It then splits that URL via parseUrl into host part and relative path, and appends the
 * relative path to the values. The host and path also form the request tag and the default request
 * name.
 */
package com.norlelor.tvapi.http.url;

import android.os.SystemClock;

import com.norlelor.tvapi.utils.Logger;
import com.norlelor.tvapi.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class HttpUrl {
    private static final String TAG = "HttpUrl";

    /**
     * Holds the query values in the order they were added, followed by the relative path as the
     * last element; it may hold only that path.
     */
    private final Vector<String> parameters = new Vector<>();//Vector是线程安全的
    private String fullUrl;// 完整url
    private String baseUrl;// 主机名(可含端口)
    private String relativeUrl;// data/appapi/xxx
    private String requestName;// 请求名称

    /**
     * 构造方法
     */
    public HttpUrl(Builder builder) {
        // Order matters: values go in first and the relative path last, and the relative path is
        // only known after parseUrl runs, so it must follow that call. When the URL is empty
        // parseUrl sets nothing and an empty string is appended instead.
        long time = SystemClock.elapsedRealtime();
        if (builder.queryValues != null) {
            parameters.addAll(builder.queryValues);//参数值
        }
        this.fullUrl = buildUrl(builder.url, builder.queryKeys);
        parseUrl(builder.requestName, this.fullUrl);
        parameters.add((this.relativeUrl == null) ? "" : this.relativeUrl);
        Logger.d(TAG, "HttpUrl cost: " + (SystemClock.elapsedRealtime() - time));
    }


    /**
     * @return 返回参数集合
     */
    public Vector<String> getParameters() {
        return parameters;
    }

    /**
     * @return 返回完整的url(这个url传给httpclient即可访问)
     */
    public String getFullUrl() {
        return fullUrl;
    }

    /**
     * 还原url（对参数有顺序的要求）
     */
    private static String buildUrl(String baseUrl, List<String> queryKeys) {

        if (queryKeys.size() > 1 && baseUrl.length() != 0) {
            // 最后一个参数名不拼到url上
            List<String> realQueryKeys = queryKeys.subList(0, queryKeys.size() - 1);
            int count = baseUrl.length();
            int number = baseUrl.indexOf("?");
            if (number > -1 && number < count) {
                // Keeps the text up to and including "?", dropping any query already present.
                baseUrl = baseUrl.substring(0, number + 1);
            }
            StringBuilder sb = new StringBuilder("");
            for (String key : realQueryKeys) {
                sb.append(key).append("=").append("%s").append("&");
            }
            // Removes the trailing "&" left by the loop; at least one pair exists here because the
            // size check leaves at least one key.
            sb.deleteCharAt(sb.length() - 1);
            baseUrl = baseUrl.trim();
            if (number > -1) {//数字大于-1，存在
                // count is the length before truncation, so this branch is taken only when the "?"
                // was the last character of the original URL.
                if (count - 1 == number) {
                    baseUrl = baseUrl + sb.toString();
                } else {
                    baseUrl = baseUrl + "&" + sb.toString();
                }
            } else {
                baseUrl = baseUrl + "?" + sb.toString();
            }
        }
        return baseUrl;
    }

    /**
     * 解析url，得出baseUrl和relativeUrl
     */
    private void parseUrl(String requestName, String url) {
        long time = SystemClock.elapsedRealtime();
        if (!StringUtils.isEmpty(url)) {
            //example: scheme://host:port/relative/path?query
            String[] urlSpliter = url.split("/");//按照"/"进行分割
            if (urlSpliter.length < 3) {
                throw new RuntimeException("url length < 3");
            }
            this.baseUrl = urlSpliter[2];//获取baseUrl
            int baseUrlIndex = url.indexOf(baseUrl);
            if (baseUrlIndex >= url.length()) {
                throw new RuntimeException("baseUrl index > url.length()");
            }
            // Finds the first "/" after the host; relativeUrl is everything after it, query string
            // included, here "data/appapi/x?a=%s".
            int relativeUrlIndex = url.indexOf("/", baseUrlIndex);
            if (relativeUrlIndex < url.length()) {
                this.relativeUrl = url.substring(relativeUrlIndex + 1);
                if (StringUtils.isEmpty(this.relativeUrl)) {
                    Logger.e(TAG, "relativeUrl is empty,are you sure?");
                }
            }
            // Without a request name the relative path serves as the name.
            this.requestName = StringUtils.isEmpty(requestName) ? this.relativeUrl : requestName;//requestName
            Logger.d(TAG, "baseUrl: " + this.baseUrl + ",relativeUrl: " + this.relativeUrl + ",requestName: " + this.requestName);
            Logger.d(TAG, "parseUrl cost: " + (SystemClock.elapsedRealtime() - time) + "ms");
        }
    }


    public String getBaseUrl() {
        return baseUrl;
    }

    public String getRelativeUrl() {
        return relativeUrl;
    }

    /**
     * 只有requestName不为空时才返回requestName，否则返回relativeUrl
     *
     * @return 请求名
     */
    public String getRequestName() {
        return requestName;
    }

    /**
     * 返回请求标识【tag】
     *
     * @return 请求Tag
     */
    public String getTag() {
        // Joins host and relative path, giving "h:80/data/appapi/x?a=%s" for the example above;
        // when the URL was empty both parts print as null.
        return baseUrl + "/" + relativeUrl;
    }


    /**
     * url链接内部类
     */
    public static final class Builder {
        private String url;
        /**
         * Kept parallel to queryValues, so index i of each belongs to the same addQueryParameter
         * call.
         */
        final List<String> queryKeys = new ArrayList<>();
        private Vector<String> queryValues;
        private String requestName;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder requestName(String name) {
            this.requestName = name;
            return this;
        }

        /**
         * @param name  参数名
         * @param value 参数值
         */
        public void addQueryParameter(String name, String value) {
            // A null name throws, but a null value is accepted and stored as is.
            if (name == null) {
                throw new NullPointerException("addQueryParameter name is null");
            }
            if (queryValues == null) {
                queryValues = new Vector<>();
            }
            queryKeys.add(name);
            queryValues.add(value);
        }

        public HttpUrl build() {
            return new HttpUrl(this);
        }
    }

    /**
     * 创建URL缓存
     */
    private static class HttpUrlCache {
        private static final Map<String, HttpUrl> cache;

        static {
            cache = new HashMap<>();
        }

        /**
         * 生成缓存url
         *
         * @param builder Builder
         * @return 缓存url
         */
        static HttpUrl generateHttpUrl(Builder builder) {
            List<String> curKeys = builder.queryKeys;
            String requestUrl = builder.url;
            String requestName = builder.requestName;
            HttpUrl httpUrl = cache.get(requestUrl);
            if (httpUrl == null || diffKeys(httpUrl.parameters, curKeys) || (requestName != null && !requestName.equals(httpUrl.requestName))) {
                httpUrl = new HttpUrl(builder);
                cache.put(requestUrl, httpUrl);
            } else {
                Logger.d(TAG, "use cache of " + builder.url);
            }
            return httpUrl;
        }

        private static boolean diffKeys(List<String> famous, List<String> compeer) {
            return !famous.retainAll(compeer);
        }

    }
}
