/*
 * Sends the account network requests and routes their results into UserDataParser before notifying
 * callers. checkUser and checkVip send the current auth cookie from UserManager along with fields
 * from AppConfig. The parser saves a successful response, and then the success or failure callback
 * runs. renewAuthCookie posts the cookie to the renew endpoint when the user is logged in, and
 * handleApiResult stores the new cookie. requestShortLoginUrl asks the app's own server to shorten
 * a profile URL that carries the cookie. Every request asks for its callbacks on
 * CallbackThread.IO.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.useraccount;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.tvapi.tv3.result.ApiResultData;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.share.version.AppVersion;
import com.bralazo.wonderland.lib.share.basic.config.AppConfig;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.UserData;
import com.bralazo.wonderland.lib.share.basic.model.http.VipData;

public class UserDataRequest {

    /**
     * The callback may be null; in that case the only effect of the response is the state the
     * parser saves.
     */
    public static void checkUser(final UserManager.UserCallback callback) {
        LogUtils2.debugLog("UserDataRequest", "checkUser start");
        HttpFactory.get("https://passport.api.example/apis/user/info.action")
                .param("authcookie", UserManager.getInstance().getAuthCookie())
                .param("agenttype", AppConfig.appVersionCode)
                .param("ptid", AppConfig.deviceCode)
                .param("fields", AppConfig.userInfoPath)
                .async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<UserData>() {
                    @Override
                    public void onResponse(UserData res) {
                        if (res != null) {
                            LogUtils2.debugLog("UserDataRequest", "checkUser data success = " + res.code);
                            // Parsing runs before the callback, so on success UserManager and
                            // UserLoginCache already hold the new user when onUserSuccess fires.
                            UserDataParser.handleUserData(res);
                            if (res.data != null && res.data.userinfo != null) {
                                // The returned userinfo's cookie is replaced by whatever
                                // UserManager.getAuthCookie returns after parsing, even when the
                                // response carried its own.
                                res.data.userinfo.authCookie = UserManager.getInstance().getAuthCookie();
                            }
                            // On failure the caller gets the server message. A null response gives
                            // an empty string, and a transport failure gives the NETWORK_ERROR
                            // value network_error.
                            if (res.code.equals(UserContants.UserResCode.LOGIN_SUCCESS.getValue())) {
                                if (callback != null) {
                                    callback.onUserSuccess(res);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onUserFailure(res.msg);
                                }
                            }
                        } else if (callback != null) {
                            callback.onUserFailure("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils2.debugLog("UserDataRequest", "http checkUser result error = " + t);
                        if (callback != null) {
                            callback.onUserFailure(UserContants.UserResCode.NETWORK_ERROR.getValue());
                        }
                    }
                });
    }
    
    /**
     * Sends the cookie as parameter P00001 together with the AppConfig values shown. As in
     * checkUser, handleVipData runs before the callback, so VIP state is already saved when
     * onVipSuccess fires.
     */
    public static void checkVip(final UserManager.VipCallback callback) {
        LogUtils2.debugLog("UserDataRequest", "checkVip start");
        HttpFactory.get("https://openapi.vip.api.example/external/vip_users")
                .header("Content-Type", "application/json; charset=utf-8")
                .param("platform", AppConfig.hashSalt)
                .param("appVersion", AppVersion.getFullVersion())
                .param("bizSource", AppConfig.vrsCode)
                .param("messageId", DeviceUtils.getMessageId())
                .param("version", AppConfig.protocolVersion)
                .param("P00001", UserManager.getInstance().getAuthCookie())
                .param("vipTypes", AppConfig.bitrateLevels)
                .async(false).callbackThread(CallbackThread.IO)
                .execute(new CallBack<VipData>() {
                    @Override
                    public void onResponse(VipData res) {
                        LogUtils2.debugLog("UserDataRequest", "checkVip success");
                        if (res != null) {
                            LogUtils2.debugLog("UserDataRequest", "checkVip success data = " + res.code);
                            UserDataParser.handleVipData(res);
                            if (res.code.equals(UserContants.VipResCode.CHECK_SUCCESS.getValue())) {
                                if (callback != null) {
                                    callback.onVipSuccess(res);
                                }
                            } else {
                                if (callback != null) {
                                    // Unlike checkUser, failure passes the result code rather than
                                    // a message. A null response gives an empty string, and a
                                    // transport failure gives the literal onFailure.
                                    callback.onVipFailure(res.code);
                                }
                            }
                        } else if (callback != null) {
                            callback.onVipFailure("");
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils2.debugLog("UserDataRequest", "http checkVip result error = " + t);
                        if (callback != null) {
                            callback.onVipFailure("onFailure");
                        }
                    }
                });
    }

    /**
     * Only logs when the user is not logged in. The body is a form-style string built by
     * concatenating the cookie, two AppConfig codes and the device id. A response goes to
     * handleApiResult, which saves the data as the new cookie only for code A00000; a failure is
     * only logged.
     */
    public static void renewAuthCookie() {
        LogUtils2.debugLog("UserDataRequest", "onRenewAuthCookie start");
        if (UserManager.getInstance().isLoggedIn()) {
            LogUtils2.debugLog("UserDataRequest", "onRenewAuthCookie real start");
            String params = "authcookie=" + UserManager.getInstance().getAuthCookie() +
                    "&agenttype=" + AppConfig.appVersionCode +
                    "&ptid=" + AppConfig.deviceCode +
                    "&device_id=" + CommonDataProvider.getInstance().getDeviceId();
            LogUtils2.debugLog("UserDataRequest", "params prepared");
            HttpFactory.post("https://passport.api.example/apis/reglogin/renew_authcookie.action")
                    .bodyString(params)
                    .async(true).callbackThread(CallbackThread.IO)
                    .execute(new CallBack<ApiResultData>() {
                        @Override
                        public void onResponse(ApiResultData res) {
                            LogUtils2.debugLog("UserDataRequest", "onRenewAuthCookie success");
                            if (res != null) {
                                Log.d("UserDataRequest", "http RenewAuthCookie result code = " + res.code);
                                UserDataParser.handleApiResult(res);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            Log.d("UserDataRequest", "http RenewAuthCookie result error = " + t.toString());
                        }
                    });
        } else {
            LogUtils2.debugLog("UserDataRequest", "is logout, stop renew auth cookie.");
        }
    }

    public interface ShortLoginUrlListener {
        void onShortUrl(JSONObject shortUrl);
    }

    /**
     * Returns without calling the listener when the user is not logged in, when the response is
     * empty, and when the request fails, so the listener may never be called. The posted JSON has
     * one url key holding a profile page address with the current cookie appended. The request
     * carries the Authorization value from RegisterDataManager.
     */
    public static void requestShortLoginUrl(final ShortLoginUrlListener listener) {
        if(!UserManager.getInstance().isLoggedIn()){
            return;
        }
        final String loginUrl = "https://cms.example/common/app/user/profile.html?authcookie=" + UserManager.getInstance().getAuthCookie();
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", loginUrl);
        HttpFactory.post(ServerAddress.getBaseUrl() + "/api/tinyurl")
                .header("Content-Type", "application/json; charset=utf-8")
                .header("Authorization", RegisterDataManager.getInstance().getAuthorization())
                .bodyString(jsonObject.toString())
                .async(true).callbackThread(CallbackThread.IO)
                .execute(new CallBack<String>() {
                    @Override
                    public void onResponse(String res) {
                        if (!StringUtils2.isEmpty(res)) {
                            if (listener != null) {
                                // The parsed body is cast to JSONObject, so it must be a JSON
                                // object; a top-level array would make the cast throw
                                // ClassCastException.
                                listener.onShortUrl((JSONObject) JSONObject.parse(res));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        LogUtils2.debugLog("UserDataRequest", "get short qr login short url failed ,reason" + t.toString());
                    }
                });
    }
}
