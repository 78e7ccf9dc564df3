/*
 * Base class for request classes that go through the native universal API. A static initializer
 * loads the native library, picks a domain type by platform, sets up pingback device data and
 * chooses baseUrl. Subclasses implement doRequest: callAsync runs it on the shared ApiExecutor,
 * callSync runs it on the caller's thread, and both turn any thrown Exception into an ApiException
 * on the callback. Subclasses pass the returned JAPIResult to one of the handle* methods, which
 * parse the body into resultClass with fastjson and call onSuccess or onException depending on the
 * HTTP code and the body's code field. Static helpers build encoded URLs, hand out request ids,
 * log results, decrypt payloads and react to 401 and certificate errors; requestCounter and
 * baseUrl are static, so every subclass shares them.
 */
package com.norlelor.tvapi.tv3;

import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.crypto.AesUtil;
import com.norlelor.tvapi.crypto.HashUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.tvapi.log.TVApiRecordLog;
import com.norlelor.tvapi.tv3.api2.MainApiGroup;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.tv3.result.RegisterResult;
import com.norlelor.universal.loader.juniversalloader.JUniversalLoader;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIDomainType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIExcutionData;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIFactory;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeData;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPINetCode;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPINetworkData;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class Api<T extends ApiResult> implements IApi<T> {
    private static final String charsetName = "utf-8";
    protected static final MainApiGroup dataHelper = new MainApiGroup();
    protected static String baseUrl = "https://api.tvservice.example/api/";
    /**
     * Shared by all subclasses and instances; only nextRequestId changes it.
     */
    private static int requestCounter = 0;
    private static boolean initialized = false;
    protected static String overrideUrl = null;
    private static String authHeaderName = "Authorization";
    private static String netErrorCode = "-1010";
    private static String generalErrorCode = "-101";
    /**
     * Target class for fastjson in parseResult; set once by the constructor.
     */
    protected Class<T> resultClass;

    // Loads the native library and initializes the universal API and its pingback once
    static {
        if (!initialized) {
            // An UnsatisfiedLinkError from loading or initializing the native code is caught, so
            // the class still loads with initialized left false.
            try {
                JUniversalLoader.LoadUniversalLibrary(TVApiConfig.get().getContext(), true, true, true, true);
                TVApiConfig config = TVApiConfig.get();
                // The domain type passed to the native API depends on the platform check;
                // config.getSrc() is passed in both cases.
                if (PlatformManager.isTWPlatform()) {
                    JAPIFactory.initializeAPI(JAPIDomainType.JAPI_Domain_Type_GALA, config.getSrc());
                } else {
                    JAPIFactory.initializeAPI(JAPIDomainType.JAPI_Domain_Type_PTQY, config.getSrc());
                }
                JAPIInitializeData data = new JAPIInitializeData();
                data.pStrFirstPlatform = "3";
                data.pStrSecondPlatform = "31";
                data.pStrFirstProduct = "312";
                data.pStrUniqueID = config.getAnonymity();
                data.pStrClientVersion = config.getApkVersion();
                data.pStrClientUUID = config.getUuid();
                // Spaces in the device model become hyphens, e.g. "Model X 1" becomes "Model-X-1".
                data.pStrHardwareVersion = Build.MODEL.replace(" ", "-");
                data.pStrDeviceID = config.getPassportId();
                data.pStrSystemVersion = String.valueOf(Build.VERSION.SDK_INT);
                // A failed pingback setup is logged and does not stop the initializer.
                if (!JAPIFactory.initializePingback(data)) {
                    initialized = false;
                    ApiLog.error("UniversalApiManager", "initialize pingback failed!");
                }
                initialized = true;
            } catch (UnsatisfiedLinkError e) {
                initialized = false;
                e.printStackTrace();
            }
            // Level 3 is Log.DEBUG: when the TVAPIDebug tag is loggable at that level, requests go
            // to a separate debug host instead of the default baseUrl. This choice is made even
            // after an UnsatisfiedLinkError.
            if (Log.isLoggable("TVAPIDebug", 3)) {
                baseUrl = "http://10.16.94.198/api/";
            } else {
                baseUrl = "https://api.tvservice.example/api/";
            }
        }
        // Runs on class load whether or not the native setup succeeded.
        dataHelper.initGroup();
    }

    @Override
    public void callAsync(final IApiCallback<T> callback, final String... param) {
        // doRequest runs on the ApiExecutor thread, so the callback is invoked from there, not
        // from the caller's thread.
        com.norlelor.tvapi.tv3.executor.ApiExecutor.getInstance().execute(new Runnable() {

            @Override
            public void run() {
                try {
                    doRequest(callback, param);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onException(new ApiException(200, generalErrorCode, e));
                }
            }
        });
    }

    @Override
    public void callSync(IApiCallback<T> callback, String... param) {
        // Same error mapping as callAsync, but doRequest and the callback run on the calling
        // thread, which waits until doRequest returns.
        try {
            doRequest(callback, param);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onException(new ApiException(200, generalErrorCode, e));
        }
    }

    /**
     * Subclasses build, send and report the request here; both callAsync and callSync call it with
     * the same arguments.
     */
    protected abstract void doRequest(IApiCallback<T> callback,
            String... param);

    /**
     * Each param is URL-encoded and substituted into baseFormat with String.format, e.g. format
     * "list?q=%s&p=%s" with {"a b", "2"} gives "list?q=a+b&p=2". A null or empty param array
     * returns baseFormat unformatted, so format specifiers stay literal; fewer params than
     * specifiers makes String.format throw MissingFormatArgumentException, while extra ones are
     * ignored.
     */
    private static String formatUrl(String baseFormat, String[] param) {
        String url = baseFormat;
        if (param != null && param.length != 0) {
            String[] urlEncodedParam = new String[param.length];
            int count = param.length;
            for (int i = 0; i < count; i++) {
                urlEncodedParam[i] = urlEncode(param[i]);
            }
            url = String.format(baseFormat, (Object[]) urlEncodedParam);
        }
        return url;
    }

    /**
     * A null param, or a failed encoding, yields an empty string rather than null, so formatUrl
     * never inserts the text "null".
     */
    private static String urlEncode(String param) {
        if (param != null) {
            try {
                return URLEncoder.encode(param, charsetName);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * On 401 the cached unique id is cleared and a registration is started asynchronously; its
     * outcome is ignored and the request that got the 401 is not retried here. Any other code does
     * nothing.
     */
    protected static void handleUnauthorized(int httpCode) {
        if (httpCode == 401) {
            ApiDataCache.getRegisterDataCache().putUniqueId(null);
            ITVApi.registerApi().callAsync(new IApiCallback<RegisterResult>() {

                @Override
                public void onSuccess(RegisterResult result) {
                }

                @Override
                public void onException(ApiException exception) {
                }
            });
        }
    }

    /**
     * Ids run from 1 to Integer.MAX_VALUE: when the counter reaches MAX_VALUE it resets to 0 and
     * the increment returns 1, so it never overflows to a negative id.
     */
    protected static int nextRequestId() {
        if (requestCounter == Integer.MAX_VALUE) {
            requestCounter = 0;
        }
        requestCounter++;
        return requestCounter;
    }

    /**
     * Deserializes the body into resultClass; a malformed body throws JSONException, which the
     * handle* methods map to code "-100".
     */
    protected final T parseResult(String result) throws JSONException {
        T apiResult = JSON.parseObject(result, resultClass);
        return apiResult;
    }

    /**
     * Only the certificate error code triggers a reset followed by a reload of the certificate
     * state; other codes are ignored.
     */
    protected static void handleCertError(JAPINetCode netCode) {
        if (JAPINetCode.JAPI_NET_CODE_CERT_ERROR == netCode) {
            com.norlelor.tvapi.crypto.CertUtil.reset();
            com.norlelor.tvapi.crypto.CertUtil.reload();
        }
    }

    /**
     * Logs timings and URL first, then the responses, with the same tag and id so the lines can be
     * matched.
     */
    protected static void logResult(String tag, int id, JAPIResult result) {
        logNetworkDetails(tag, id, result);
        logResponseDetails(tag, id, result);
    }

    /**
     * With execution data, logs one line per network attempt with its total time and the result
     * URL; without it, one line with the URL. The request header is logged in both cases when
     * present.
     */
    protected static void logNetworkDetails(String tag, int id,
            JAPIResult result) {
        if (result.getExecutionData() != null) {
            JAPIExcutionData executionData = result.getExecutionData();
            if (executionData.networkDataItems != null
                    && executionData.networkDataItems.size() > 0) {
                int size = executionData.networkDataItems.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        ApiLog.log(tag + " id=" + id + ", httpcode="
                                + result.getHttpCode(),
                                "time-" + i + "-"
                                        + executionData.networkDataItems.get(i)
                                                .total_time_ms + "ms"
                                        + ", url-" + result.getUrl());
                    }
                }
            }

        } else {
            ApiLog.log(tag + " id=" + id + ", httpcode=" + result.getHttpCode(),
                    "url-" + result.getUrl());
        }

        if (result.getRequestHeader() != null) {
            ApiLog.log(tag + " id=" + id,
                    "header-" + result.getRequestHeader());
        }
    }

    /**
     * Same shape as logNetworkDetails but prints each attempt's own response; without execution
     * data it prints the final response from result.
     */
    protected static void logResponseDetails(String tag, int id,
            JAPIResult result) {
        if (result.getExecutionData() != null) {
            JAPIExcutionData executionData = result.getExecutionData();
            if (executionData.networkDataItems != null
                    && executionData.networkDataItems.size() > 0) {
                int size = executionData.networkDataItems.size();
                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        JAPINetworkData item = executionData.networkDataItems
                                .get(i);
                        ApiLog.log(tag + " id=" + id + ", httpcode="
                                + result.getHttpCode(),
                                "time-" + i + "-" + item.total_time_ms
                                        + "ms" + ", response-"
                                        + item.response);
                    }
                }
            }
        } else {
            ApiLog.log(tag + " id=" + id + ", httpcode=" + result.getHttpCode(),
                    "response-" + result.getResponse());
        }
    }

    /**
     * Decrypts with the AES key held in the register data cache. Null or empty input and any
     * decryption failure all return an empty string, so callers cannot tell a failure from an
     * empty payload.
     */
    protected static String decryptData(String encrypData) {
        String decryptData = "";
        if (encrypData != null && !encrypData.isEmpty()) {
            try {
                decryptData = AesUtil.decrypt(encrypData,
                        ApiDataCache.getRegisterDataCache().getENCRYPTKey());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decryptData;
    }

    /**
     * A code counts as success when HashUtil.isEmpty reports it empty or it equals "0", the same
     * rule handleResult applies.
     */
    protected static boolean isSuccessCode(String code) {
        return HashUtil.isEmpty(code) || "0".equals(code);
    }

    /**
     * Maps the result in three cases: HTTP code 0 becomes a network error with code -50; 200 is
     * parsed and succeeds only if the body code is empty or "0"; any other HTTP code fails with
     * that code and no body code. A 200 whose body code is, say, "E1" reports httpCode 200, code
     * "E1" and the body's msg, or "http code = 200" when msg is empty.
     */
    protected final void handleResult(JAPIResult result,
            IApiCallback<T> callback) {
        int httpCode = result.getHttpCode();

        if (httpCode == 0) {
            callback.onException(new ApiException(-50, new Exception(
                    "network error!")));

        } else if (httpCode == 200) {
            try {
                T tResult = parseResult(result.getResponse());

                // A null parse result counts as failure and is reported with an empty code.
                if (tResult != null
                        && (HashUtil.isEmpty(tResult.code) || tResult.code.equals("0"))) {
                    callback.onSuccess(tResult);

                } else {
                    String msg = "http code = " + httpCode;
                    if (tResult != null && !HashUtil.isEmpty(tResult.msg)) {
                        msg = tResult.msg;
                    }

                    callback.onException(new ApiException(httpCode,
                            tResult != null ? tResult.code : "", new Exception(
                                    msg)));
                }
            } catch (JSONException e) {
                callback.onException(new ApiException(httpCode, "-100",
                        new Exception("json parse error!")));
            }
        } else {
            callback.onException(new ApiException(httpCode, new Exception(
                    "http code = " + httpCode)));
        }
    }

    /**
     * Same flow as handleResult, except that success requires the body code to be exactly
     * "A00000"; an empty or "0" code is a failure here.
     */
    protected final void handleStandardResult(JAPIResult result,
            IApiCallback<T> callback) {
        int httpCode = result.getHttpCode();

        if (httpCode == 0) {
            callback.onException(new ApiException(-50, new Exception(
                    "network error!")));

        } else if (httpCode == 200) {
            try {
                T tResult = parseResult(result.getResponse());

                if (tResult != null && "A00000".equals(tResult.code)) {
                    callback.onSuccess(tResult);
                } else {
                    String msg = "http code = " + httpCode;
                    if (tResult != null && !HashUtil.isEmpty(tResult.msg)) {
                        msg = tResult.msg;
                    }

                    callback.onException(new ApiException(httpCode,
                            tResult != null ? tResult.code : "", new Exception(
                                    msg)));
                }
            } catch (JSONException e) {
                callback.onException(new ApiException(httpCode, "-100",
                        new Exception("json parse error!")));
            }
        } else {
            callback.onException(new ApiException(httpCode, new Exception(
                    "http code = " + httpCode)));
        }
    }

    /**
     * Same mapping as handleResult, plus TVApiRecordLog.saveLogs with the URL and raw response on
     * every failure path; the third argument is the HTTP code, or the body code when a 200 body
     * reports failure. Emptiness of the code is checked directly here rather than through
     * HashUtil.
     */
    protected final void handleResultWithLogging(JAPIResult result,
            IApiCallback<T> callback) {
        int httpCode = result.getHttpCode();

        if (httpCode == 0) {
            TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(),
                    String.valueOf(httpCode));
            callback.onException(new ApiException(-50, new Exception(
                    "network error!")));

        } else if (httpCode == 200) {
            try {
                T tResult = parseResult(result.getResponse());

                if (tResult != null
                        && (tResult.code == null || tResult.code.isEmpty() || tResult.code
                                .equals("0"))) {
                    callback.onSuccess(tResult);
                } else {
                    TVApiRecordLog.saveLogs(result.getUrl(),
                            result.getResponse(),
                            tResult != null ? tResult.code : "");
                    String msg = "http code = " + httpCode;
                    if (tResult != null && !HashUtil.isEmpty(tResult.msg)) {
                        msg = tResult.msg;
                    }

                    callback.onException(new ApiException(httpCode,
                            tResult != null ? tResult.code : "", new Exception(
                                    msg)));
                }
            } catch (JSONException e) {
                TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(),
                        String.valueOf(httpCode));

                callback.onException(new ApiException(httpCode, "-100",
                        new Exception("json parse error!")));
            }
        } else {
            TVApiRecordLog.saveLogs(result.getUrl(), result.getResponse(),
                    String.valueOf(httpCode));

            callback.onException(new ApiException(httpCode, new Exception(
                    "http code = " + httpCode)));
        }
    }

    /**
     * Same flow as handleResult, except that success requires the body code to be exactly
     * "N000000".
     */
    protected final void handleResultN000000(JAPIResult result,
            IApiCallback<T> callback) {
        int httpCode = result.getHttpCode();
        if (httpCode == 0) {
            callback.onException(new ApiException(-50, new Exception(
                    "network error!")));
        } else if (httpCode == 200) {
            try {
                T tResult = parseResult(result.getResponse());
                if (tResult != null && "N000000".equals(tResult.code)) {
                    callback.onSuccess(tResult);
                } else {
                    String msg = "http code = " + httpCode;
                    if (tResult != null && !HashUtil.isEmpty(tResult.msg)) {
                        msg = tResult.msg;
                    }

                    callback.onException(new ApiException(httpCode,
                            tResult != null ? tResult.code : "", new Exception(
                                    msg)));
                }
            } catch (JSONException e) {
                callback.onException(new ApiException(httpCode, "-100",
                        new Exception("json parse error!")));
            }
        } else {
            callback.onException(new ApiException(httpCode, new Exception(
                    "http code = " + httpCode)));
        }
    }

    /**
     * cls must be the concrete result type, since parseResult hands it to fastjson.
     */
    public Api(Class<T> cls) {
        resultClass = cls;
    }

}
