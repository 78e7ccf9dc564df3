/*
 * Keeps the signed-in user's session for the app on one instance created at class load. The auth
 * cookie and vip flag live in UserLoginCache, while user data, vip data, token and similar values
 * are held in memory. setLoginType starts login on a background task, which checks the cookie
 * through UserDataRequest.checkUser. Success sets loginStatus to 1, runs checkVip (which raises it
 * to 2) and schedules cookie renewal on a dedicated handler thread, while a failure other than a
 * network error calls logout. Results reach the rest of the app only as EventBus2 string events
 * such as login_success_event, login_failed_event and vip_failed_event.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.useraccount;

import android.os.Handler;
import android.os.HandlerThread;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.task.GalaTask;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.model.http.UserData;
import com.bralazo.wonderland.lib.share.basic.model.http.VipData;
import com.bralazo.wonderland.lib.share.uicomponent.widget.ToastHelper;
import com.bralazo.wonderland.lib.share.util.CalendarTable;

public class UserManager {
    /**
     * Created when the class loads, so the renew thread started in the constructor begins running
     * at that point too.
     */
    private static UserManager instance = new UserManager();

    private String token;

    private String secret;

    private UserData userData; // 存储用户数据

    private VipData vipData; // 存储vip数据

    private boolean isVip = false; // 是否vip用户

    /**
     * 0 before login or after logout, 1 once checkUser succeeds, 2 once a vip check succeeds.
     */
    private int loginStatus = 0;

    private String sessionId; // 会话id

    private String authCookie;

    private String deviceId; // 设备id

    private long timestamp; // 时间戳

    private Handler renewHandler; // cookie续约handler

    /**
     * login() compares this with "gala_login" to choose its toasts and to decide whether a failed
     * login clears the external cookie; any other value takes the non-external path.
     */
    private String loginType = "silence_login";

    public static UserManager getInstance() {
        return instance;
    }

    public interface UserCallback {
        void onUserSuccess(UserData userData);

        void onUserFailure(String code);
    }

    public interface VipCallback {
        void onVipSuccess(VipData vipData);

        void onVipFailure(String code);
    }

    private UserManager() {
        // Renewal requests posted to renewHandler run on this thread's looper, off the caller's
        // thread.
        HandlerThread handlerThread = new HandlerThread("renew-thread");
        handlerThread.start();
        renewHandler = new Handler(handlerThread.getLooper());
    }

    public void updateUserData(final UserData userData) {
        // Parsing and event posting happen off the caller's thread, so callers get no direct
        // result and should listen for login_success_event instead.
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                onLoginSuccess(userData);
            }
        });
    }

    public void updateVipData(final VipData vipData) {
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                onVipSuccess(vipData);
            }
        });
    }

    public void setLoginType(String loginType) {
        // The type is stored before the background task starts, so login() and its callbacks read
        // the new value.
        this.loginType = loginType;

        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                // 登录校验
                login();
            }
        });
    }

    /**
     * 检查会员
     */
    public void checkVip() {
        // Without a stored cookie no vip request is sent and no event is posted.
        if (!isLoggedIn()) {
            return;
        }

        UserDataRequest.checkVip(new VipCallback() {
            @Override
            public void onVipSuccess(VipData vipData) {
                LogUtil.debug("UserManager", "check vip success.");
                // Overwrites the 1 set by login success; a failed check leaves loginStatus
                // unchanged.
                loginStatus = 2;

                EventBus2.getInstance().post("vip_success_event");
            }

            @Override
            public void onVipFailure(String code) {
                LogUtil.debug("UserManager", "check vip failed.");
                EventBus2.getInstance().post("vip_failed_event");
            }
        });
    }

    public void refreshAuthCookie() {
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                // Sends one renewal without touching the callbacks already scheduled on
                // renewHandler.
                UserDataRequest.renewAuthCookie();
            }
        });
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    private void onVipSuccess(VipData vipData) {
        LogUtil.debug("UserManager", "userVipSuccessAction");

        // The vip check below reads the cached flag only after the parser has handled this data,
        // so these two steps must stay in this order.
        UserDataParser.handleVipData(vipData);

        // The event is posted only when the code is CHECK_SUCCESS and the account is vip;
        // otherwise nothing is posted.
        if (vipData.code.equals(UserContants.VipResCode.CHECK_SUCCESS.getValue())
                && UserManager.getInstance().isVipUser()) {
            LogUtil.debug("UserManager", "userVipSuccessAction isvip");
            EventBus2.getInstance().post("vip_success_event");
        }
    }

    private void onLoginSuccess(UserData userData) {
        LogUtil.debug("UserManager", "userLoginSuccessAction");

        UserDataParser.handleUserData(userData);
        if (userData != null) {
            // The success event and renewal need both a LOGIN_SUCCESS code and a non-empty stored
            // cookie; unlike login(), this path neither changes loginStatus nor runs checkVip.
            if (userData.code.equals(UserContants.UserResCode.LOGIN_SUCCESS.getValue())
                    && !StringUtil.isEmpty(UserManager.getInstance().getAuthCookie())) {
                LogUtil.debug("UserManager", "userLoginSuccessAction success.");
                EventBus2.getInstance().post("login_success_event");

                scheduleCookieRenew();
            }

        }
    }

    private void login() {
        boolean hasCookie = !StringUtil.isEmpty(getAuthCookie());
        LogUtil.debug("UserManager", "authcookie = " + getAuthCookie());
        if (!hasCookie) {
            // 外部gitvCookie传过来，存一份在本地
            if (!StringUtil.isEmpty(UserDataParser.readCocosCookie())) {
                saveCookie(UserDataParser.readCocosCookie());
                hasCookie = true;
            }
        }
        if (hasCookie) {
            UserDataRequest.checkUser(new UserCallback() {
                @Override
                public void onUserSuccess(UserData userData) {
                    LogUtil.debug("UserManager", "login success.");
                    // 如果是开启外部cookie登录，刷新ui
                    if ("gala_login".equals(getLoginType())) {
                        ToastHelper.show(AppContext.getInstance().getContext(), "授权登录成功！", 2000);
                    }

                    EventBus2.getInstance().post("login_success_event"); // 登录成功
                    // Set to 1 before checkVip, whose success raises it to 2; checkVip passes its
                    // isLoggedIn guard because a cookie was found or saved above.
                    loginStatus = 1;

                    // 检查会员
                    checkVip();
                    // 开启续约
                    scheduleCookieRenew();
                }

                @Override
                public void onUserFailure(String code) {
                    LogUtil.debug("UserManager", "login failed.");
                    if ("gala_login".equals(getLoginType())) {
                        ToastHelper.show(AppContext.getInstance().getContext(), "授权登录失败！", 2000);

                        // 外部登录失败，删除外部cookie
                        UserDataParser.clearExternalCookie();
                    } else {
                        // 非外部登录，其他登录报错
                        if (!StringUtil.isEmpty(code)) {
                            ToastHelper.show(AppContext.getInstance().getContext(), code, 2000);
                        }
                    }
                    // A NETWORK_ERROR code keeps the stored cookie so a later login can try again;
                    // any other code, including an empty one, ends the session through logout().
                    if (!StringUtil.isEmpty(code) && UserContants.UserResCode.NETWORK_ERROR.getValue().equals(code)) {
                        // 网络异常
                    } else {
                        // 其他登录失败
                        logout();
                    }
                }
            });
        } else {
            // Reached when neither the cache nor the external source holds a cookie, so no request
            // is sent.
            LogUtil.debug("UserManager", "authcookie is invalid.");
            EventBus2.getInstance().post("login_failed_event");
        }
    }

    // 24小时后再请求一次续约
    private long renewDelay = 24 * 60 * 60 * 1000;
    private Runnable renewRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.debug("UserManager", "renewAuthCookie once.");
            UserDataRequest.renewAuthCookie();
        }
    };

    private void scheduleCookieRenew() {
        LogUtil.debug("UserManager", "renewAuthCookie start");
        if (renewHandler != null) {
            // Clearing every pending callback first stops repeated logins from stacking renewals:
            // each call leaves one immediate request and one request renewDelay later
            // (24*60*60*1000 = 86,400,000 ms).
            renewHandler.removeCallbacksAndMessages(null);
        }
        // 一上来立即请求一次
        renewHandler.post(renewRunnable);

        // 24小时后再请求一次
        renewHandler.postDelayed(new Runnable() {
            // This delayed runnable runs once and does not post itself again, so a renewal after
            // the first day happens only if scheduleCookieRenew is called again.
            @Override
            public void run() {
                LogUtil.debug("UserManager", "renewAuthCookie interval.");
                UserDataRequest.renewAuthCookie();
            }
        }, renewDelay);
    }

    public void logout() {
        // Saving an empty cookie is what makes isLoggedIn return false afterwards.
        saveCookie("");
        setVip(false);
        // clearSession leaves sessionId, deviceId, timestamp and secret untouched.
        clearSession();
        loginStatus = 0;
        UserDataParser.deleteCocosConfig();
        EventBus2.getInstance().post("login_failed_event");
    }

    public String getAccount() {
        // Returns the external cookie read by UserDataParser.
        return UserDataParser.readExternalCookie();
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setVipData(VipData vipData) {
        this.vipData = vipData;
    }

    public void setVip(boolean vip) {
        LogUtil.debug("UserManager", "is vip = " + vip);
        // Only UserLoginCache is written; isVipUser reads the same cache.
        UserLoginCache.setVip(vip);
    }

    public void saveCookie(String authCookie) {
        UserLoginCache.setAuthCookie(authCookie);
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public boolean isLoggedIn() {
        return !StringUtil.isEmpty(getAuthCookie());
    }

    public boolean isVipUser() {
        return UserLoginCache.isVip();
    }

    public String getAuthCookie() {
        // Re-reads the cache on every call, so a cookie stored through saveCookie is visible at
        // once.
        authCookie = UserLoginCache.getAuthCookie();
        return authCookie;
    }

    /**
     * The account's VIP type, which UserDataParser.saveVipInfo stores through setSessionId.
     */
    public String getVipType() {
        return sessionId;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getDisplayName() {
        // Stays null when no user info is loaded.
        String displayName = null;
        if (hasUserInfo()) {
            String phone = userData.data.userinfo.phone;
            // An 11-character phone has its middle four digits masked, e.g. 12345678901 becomes
            // 123****8901; if it is not all digits the pattern does not match and the phone comes
            // back unchanged.
            if (!StringUtil.isEmpty(phone) && phone.length() == 11) {
                // 长度合法，是手机号
                displayName = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            } else {
                displayName = "GITV_" + getNickname();
            }
        }

        return displayName;
    }

    public String getNickname() {
        // Falls back to the cached nickname only when no user info is loaded; a loaded record with
        // a null nickname still returns null.
        return hasUserInfo() ? userData.data.userinfo.nickname : UserLoginCache.getNickName();
    }

    public String getUid() {
        // On the cache path an empty cached uid gives an empty string.
        return hasUserInfo() ? userData.data.userinfo.uid
                : (!StringUtil.isEmpty(UserLoginCache.getUid()) ? UserLoginCache.getUid() : "");
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getTimestamp() {
        // Returns CalendarTable.daysSince applied to the stored timestamp, not the raw value given
        // to setTimestamp.
        return CalendarTable.daysSince(timestamp);
    }

    public UserData getUserData() {
        return userData;
    }

    public VipData getVipData() {
        return vipData;
    }

    /**
     * Returns "" when no vip data is held or fastjson serialization throws.
     */
    public String getVipDataJson() {
        String vipDataStr = "";
        try {
            VipData vipData = UserManager.getInstance().getVipData();
            if (vipData != null) {
                vipDataStr = JSONObject.toJSONString(vipData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vipDataStr;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    private boolean hasUserInfo() {
        // Guards every access to userData.data.userinfo, so the getters fall back instead of
        // throwing.
        return userData != null && userData.data != null && userData.data.userinfo != null;
    }

    /**
     * Clears only in-memory fields; logout() resets the cached cookie and vip flag separately.
     */
    private void clearSession() {
        userData = null;
        vipData = null;
        isVip = false;
        token = null;
    }
}
