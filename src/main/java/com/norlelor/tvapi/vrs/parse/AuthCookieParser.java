/*
 * Extends the parent's URL building with an authorization check. buildUrl lets the parent build
 * the URL, then scans its query pairs for the first key containing auth or P00001 and takes that
 * pair's value. The result code is then compared to the user-info-changed and user-IP error codes.
 * On a match, the instance is marked invalid, a logout URL built from the value and the passport
 * device id is sent through the common API, and null is returned instead of the URL. getValid
 * exposes the flag afterward, and the private helpers repeat parts of the same scan and logout
 * steps.
 */
package com.norlelor.tvapi.vrs.parse;

import com.norlelor.tvapi.tv2.TVApi;
import com.norlelor.tvapi.tv2.constants.ApiCode;
import com.norlelor.tvapi.vrs.core.VrsUrls;
import com.norlelor.video.api.ApiFactory;
import com.norlelor.video.api.ApiResult;
import com.norlelor.video.api.ICommonApi;
import com.norlelor.video.api.ICommonApiCallback;

/**
 * 处理 url 中授权信息的解析器
 */
public final class AuthCookieParser<T extends ApiResult> extends ApiResultParser<T>
{
    /**
     * Shared by all instances and fetched once, when the class loads.
     */
    private static ICommonApi commonApi = ApiFactory.getCommonApi();
    /**
     * Public; it starts empty and is overwritten by each buildUrl or refreshAuth call that finds
     * an auth value.
     */
    public String resultCode = "";
    /**
     * Starts true and is only ever set to false, so one failed check marks this parser invalid for
     * all later calls.
     */
    private Boolean valid = true;
    /**
     * 继承父类，url后面增加必要信息，返回新的url；授权失效时返回 null
     */
    @Override
    public final String buildUrl(String url)
    {
        // The parent builds the URL first; if it returns null, the auth scan is skipped and null
        // is returned.
        url = super.buildUrl(url);
        if (url != null &&
                (url.contains("auth") || url.contains("authcookie") || url.contains("P00001")))
        {
            String auth = null;

            String[] paramsArray = url.split("&");
            for (String paramStr : paramsArray)
            {
                // A value that itself holds = gives more than two pieces, and "auth=" splits to a
                // single piece, so such pairs are passed over.
                String[] pair = paramStr.split("=");

                // 只处理 key-value 对
                if (pair.length != 2) {
                    continue;
                }

                // Because "authcookie" contains "auth", the first two tests both match it; only
                // the first matching pair is kept.
                if (pair[0].contains("auth") || pair[0].contains("authcookie") || pair[0].contains("P00001"))
                {
                    auth = pair[1];
                    break;
                }
            }

            if (auth != null)
            {
                resultCode = "A00000";
                
                String str = resultCode;
                // Only these two codes trigger the logout; any other code leaves valid unchanged,
                // and the URL is returned.
                if (str != null && (str.equals(ApiCode.USER_INFO_CHANGED) || str.equals(ApiCode.ERROR_USER_IP)))
                {
                    valid = false;
                    String authCookieUrl = String.format(VrsUrls.logoutUrl, auth, TVApi.getTVApiProperty().
                            getPassportDeviceId());
                    // The logout URL goes through the parent's buildUrl, not this override, so it
                    // is not scanned for auth again.
                    String vipAuthUrl = super.buildUrl(authCookieUrl);
                    commonApi.callSync(vipAuthUrl, new ICommonApiCallback()
                    {

                        @Override
                        public void onSuccess(String info)
                        {
                        }

                        @Override
                        public void onException(Exception e, String info)
                        {
                        }
                    }, false, "layout");
                    // Callers get null rather than the URL when the authorization is judged
                    // invalid.
                    return null;
                }
            }
        }
        return url;
    }

    /**
     * 获取认证结果
     */
    public boolean getValid()
    {
        return valid;
    }
    
    /**
     * 在本地刷新授权
     */
    private boolean refreshAuth(String url)
    {
        // Same scan and logout as buildUrl, but on the given URL without the parent step, and it
        // reports the outcome as false or true instead of null or the URL.
        if (url != null &&
                (url.contains("auth") || url.contains("authcookie") || url.contains("P00001")))
        {
            String auth = null;

            String[] paramsArray = url.split("&");
            for (String paramStr : paramsArray)
            {
                String[] pair = paramStr.split("=");

                // 只处理 key-value 对
                if (pair.length != 2) {
                    continue;
                }

                if (pair[0].contains("auth") || pair[0].contains("authcookie") || pair[0].contains("P00001"))
                {
                    auth = pair[1];
                    break;
                }
            }

            if (auth != null)
            {
                resultCode = "A00000";
                String str = resultCode;
                if (str != null && (str.equals(ApiCode.USER_INFO_CHANGED) || str.equals(ApiCode.ERROR_USER_IP)))
                {
                    valid = false;
                    String authCookieUrl = String.format(VrsUrls.logoutUrl, auth, TVApi.getTVApiProperty().
                            getPassportDeviceId());
                    String vipAuthUrl = super.buildUrl(authCookieUrl);
                    commonApi.callSync(vipAuthUrl, new ICommonApiCallback()
                    {

                        @Override
                        public void onSuccess(String info)
                        {
                        }

                        @Override
                        public void onException(Exception e, String info)
                        {
                        }
                    }, false, "layout");
                    return false;
                }
            }
        }
        return true;
    }
    
    /**
     * 在Url里提取auth
     */
    private static String extractAuthValue(String url)
    {
        // Returns null when no pair has a matching key with exactly one = between key and value.
        String auth = null;
        String[] params = url.split("&");
        for (String param : params)
        {
            String[] pair = param.split("=");
            
            if (pair.length == 2)
            {
                if (pair[0].contains("auth") || pair[0].contains("authcookie") || pair[0].contains("P00001"))
                {
                    auth = pair[1];
                    break;
                }
            }
        }
        return auth;
    }
    
    /**
     * 直接返回"A00000"
     */
    private String resetResultCode()
    {
        resultCode = "A00000";
        return resultCode;
    }
    
    /**
     * 发送刷新授权请求
     */
    private void requestAuth(String value)
    {
        // Builds the logout URL from the value and the device id, passes it through the parent's
        // buildUrl, and sends it with callbacks that take no action.
        String authCookieUrl = String.format(VrsUrls.logoutUrl, value, TVApi.getTVApiProperty().getPassportDeviceId());
        String vipAuthUrl = super.buildUrl(authCookieUrl);
        commonApi.callSync(vipAuthUrl, new ICommonApiCallback()
        {
            @Override
            public void onSuccess(String info)
            {
            }
            @Override
            public void onException(Exception e, String info)
            {
            }
        }, false, "layout");
    }

}
