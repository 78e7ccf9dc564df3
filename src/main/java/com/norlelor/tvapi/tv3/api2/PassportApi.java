/*
 * Builds and holds the single request group for the passport service. initGroup picks HTTP or
 * HTTPS from CertUtil and applies an optional HA switch from TVApiConfig. It then registers
 * fifteen GET endpoints, each pairing a URL template with a callback that prepares its values.
 * getGroup returns null until initGroup has run, and later calls reuse the first group. The %s
 * slots are filled from a callback's returned values, so the callback's count and order must match
 * its template; only the access-token and openid logins sign locally, and every other callback
 * passes values through.
 */
package com.norlelor.tvapi.tv3.api2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.crypto.HashUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemCallback;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIStrategyPassport;

import java.util.Vector;

public final class PassportApi extends BaseUniversalApi {
    /**
     * Each template is paired with the domain and scheme set in initGroup, and its placeholders
     * take values left to right, so this one needs three values.
     */
    private static final String API_GEN_LOGIN_TOKEN = "apis/qrcode/gen_login_token.action?agenttype=%s&device_name=%s&device_id=%s";
    private static final String API_IS_TOKEN_LOGIN = "apis/qrcode/is_token_login.action?agenttype=%s&token=%s&device_id=%s&fields=userinfo,vip_info";
    private static final String API_USER_INFO = "apis/user/info.action?agenttype=%s&authcookie=%s&device_id=%s&fields=userinfo,vip_info&ptid=%s";
    /**
     * port= has no placeholder, so this request always sends it empty; the twelve %s slots need
     * twelve values.
     */
    private static final String API_TV_LOGIN = "apis/reglogin/tv_login.action?email=%s&passwd=%s&vcode=%s&agenttype=%s&QC005=%s&device_id=%s&device_name=%s&port=&mac=%s&imei=%s&hid=%s&fields=userinfo,vip_info&ptid=%s&dfp=%s";
    /**
     * This template and the send-code, check-account and set-password templates carry a qd_sc
     * slot, but their callbacks pass values through, so callers must supply that value themselves.
     */
    private static final String API_TV_CELLPHONE_REG = "apis/reglogin/cellphone_authcode_login.action?cellphoneNumber=%s&area_code=%s&requestType=%s&serviceId=%s&authCode=%s&ptid=%s&agenttype=%s&device_id=%s&dfp=%s&qd_sc=%s";
    private static final String API_SEND_PHONE_CODE_VCODE = "apis/phone/secure_send_cellphone_authcode.action?requestType=%s&cellphoneNumber=%s&serviceId=%s&area_code=%s&agenttype=%s&QC005=%s&ptid=%s&vcode=%s&dfp=%s&qd_sc=%s";
    private static final String API_RENEW_COOKIE = "apis/reglogin/renew_authcookie.action?authcookie=%s&dfp=%s&envinfo=%s&device_id=%s&agenttype=%s&ptid=%s";
    private static final String API_LOGOUT = "apis/user/logout.action?authcookie=%s&agenttype=%s&device_id=%s";
    private static final String API_THIRDPARTY_LOGIN = "apis/thirdparty/save_auth_token.action?source=22&agenttype=%s&ouid=%s&atoken=%s&atoken_secret=%s&expire=%s&ouname=%s&refresh_token=%s&gender=%s&icon=%s&device_id=%s";
    private static final String API_CHECK_ACCOUNT = "apis/user/check_account.action?account=%s&agenttype=%s&device_id=%s&ptid=%s&dfp=%s&qd_sc=%s";
    private static final String API_SET_PWD = "pages/secure/password/set_pwd.action?authcookie=%s&password=%s&token=%s&ptid=%s&agenttype=%s&qd_sc=%s";
    private static final String API_CHECK_ACCOUNT_API = "apis/user/secure_check_vip.action?authcookie=%s&agenttype=%s&sign=%s&device_id=%s&ptid=%s";

    /**
     * The constant query values here (need_unlogin_uid=0, type=1, fromPtgy=1) are also put into
     * the signed map by AccessTokenLoginCallback. Changing one side without the other makes the
     * signature cover values different from the ones the URL sends.
     */
    private static final String API_ACCESSTOKEN_LOGIN = "apis/partner/login.action?access_token=%s&need_unlogin_uid=0&agenttype=%s&type=1&account_type=%s&ott_version=%s&device_id=%s&qd_sc=%s&ptid=%s&sn=%s&fromPtgy=1&dfp=%s";

    private static final String API_GENERATE_OPT = "apis/user/generate_opt.action?authcookie=%s&agenttype=%s&device_id=%s&ptid=%s&dfp=%s&to_device_id=%s";
    /**
     * The same pairing holds with OpenidLoginCallback, which signs need_unlogin_uid=0 and type=1
     * but has no fromPtgy or dfp.
     */
    private static final String API_OPENID_LOGIN = "apis/partner/login.action?openid=%s&need_unlogin_uid=0&agenttype=%s&type=1&account_type=%s&ott_version=%s&device_id=%s&qd_sc=%s&ptid=%s&sn=%s";

    /**
     * These are the keys under which each endpoint is registered in the group. Each register
     * method uses exactly one key, and every key is distinct.
     */
    public static final class ApiNames{
        private static String genLoginTokenName = "gen_login_token";
        private static String isTokenLoginName = "is_token_login";
        private static String userInfoName = "user_info";
        private static String tvLoginName = "tv_login";
        private static String tvCellphoneRegName = "tv_cellphone_reg";
        private static String sendPhoneCodeVcodeName = "send_phone_code_vcode";
        private static String renewCookieName = "renew_cookie";
        private static String logoutName = "logout";
        private static String thirdpartyLoginName = "thirdparty_login";
        private static String checkAccountName = "check_account";
        private static String setPwdName = "set_pwd";
        private static String checkAccountApiName = "check_account_api";

        private static String accessTokenLoginName = "accesstoken_login";

        private static String generateOptName = "generate_opt";
        private static String openidLoginName = "openid_login";
    }

    /**
     * This stays null until initGroup runs and is never reset afterwards, which makes initGroup
     * run its body at most once per instance.
     */
    private JAPIGroup group = null;

    /**
     * The method is synchronized so that threads making the first call pass the null check one at
     * a time and only one of them builds the group.
     */
    @Override
    public final synchronized void initGroup() {
        if (group != null) {
            return;
        }
        // The default passport host passes through replaceDomain, and the returned name serves
        // both as the group domain and as the only entry in the strategy's domain list.
        String domainName = replaceDomain("passport.videoservice.example");

        // HTTPS is chosen only when CertUtil reports a certificate file, and the certificate
        // string then goes into the config; the HTTP branch passes false and an empty string
        // instead.
        boolean useHttps = CertUtil.hasCertFile();
        JAPIGroupConfig groupConfig;
        if (useHttps) {
            String sslPub = CertUtil.getCertificate();
            groupConfig = new JAPIGroupConfig(domainName, "https", true, sslPub, 2, 10*1000L, 15*1000L);
            ApiLog.log("PassportUniversalApi", "cert file exists");
        } else {
            // Both branches share the trailing arguments 2, 10000 and 15000, so only the scheme
            // and certificate settings differ.
            groupConfig = new JAPIGroupConfig(domainName, "http", false, "", 2, 10*1000L, 15*1000L);
        }

        Vector<String> domainGroup = new Vector<String>(1);
        domainGroup.add(domainName);
        JAPIStrategyPassport strategy = new JAPIStrategyPassport(domainGroup);
        // The group is assigned before any endpoint is registered because every register method
        // calls group.createAPIItem.
        group = new JAPIGroup(groupConfig, null, strategy);

        // An optional HA JSON can switch the strategy through its boolean passport key; when
        // HashUtil reports it empty, the group keeps its default setting.
        String haJson = TVApiConfig.get().getHAJson();
        if (!HashUtil.isEmpty(new String[]{haJson})) {
            // A parse failure is caught and ignored, which leaves the strategy setting untouched
            // and lets registration continue.
            try {
                JSONObject jsonObject = JSON.parseObject(haJson);
                boolean open = jsonObject.getBoolean("passport");
                group.setUseStrategy(open);
                ApiLog.log("PassportUniversalApi", "open ha = " + open);
            } catch (JSONException e) {
            }
        }

        // All fifteen endpoints are registered here, after the group and its strategy setting
        // exist. A new endpoint needs a template, an ApiNames key, a callback and a call in this
        // list.
        registerGenLoginToken();
        registerUserInfo();
        registerIsTokenLogin();
        registerTvLogin();
        registerTvCellphoneReg();
        registerSendPhoneCodeVcode();
        registerRenewCookie();
        registerLogout();
        registerThirdpartyLogin();
        registerCheckAccount();
        registerSetPwd();
        registerCheckAccountApi();

        registerAccessTokenLogin();
        registerGenerateOpt();
        registerOpenidLogin();
    }

    /**
     * Returns null until initGroup has run.
     */
    @Override
    public final JAPIGroup getGroup() {
        return group;
    }

    /**
     * Every register method uses identical JAPIItemConfig arguments besides the template (GET, the
     * same booleans and 0), so only the template, callback and key vary.
     */
    private void registerGenLoginToken() {
        JAPIItemConfig conf = new JAPIItemConfig(API_GEN_LOGIN_TOKEN, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new GenLoginTokenCallback();
        group.createAPIItem(ApiNames.genLoginTokenName, conf, cb);
    }

    private void registerUserInfo() {
        JAPIItemConfig conf = new JAPIItemConfig(API_USER_INFO, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new UserInfoCallback();
        group.createAPIItem(ApiNames.userInfoName, conf, cb);
    }

    private void registerIsTokenLogin() {
        JAPIItemConfig conf = new JAPIItemConfig(API_IS_TOKEN_LOGIN, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new IsTokenLoginCallback();
        group.createAPIItem(ApiNames.isTokenLoginName, conf, cb);
    }

    private void registerTvLogin() {
        JAPIItemConfig conf = new JAPIItemConfig(API_TV_LOGIN, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new TvLoginCallback();
        group.createAPIItem(ApiNames.tvLoginName, conf, cb);
    }

    private void registerTvCellphoneReg() {
        JAPIItemConfig conf = new JAPIItemConfig(API_TV_CELLPHONE_REG, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new TvCellphoneRegCallback();
        group.createAPIItem(ApiNames.tvCellphoneRegName, conf, cb);
    }

    private void registerSendPhoneCodeVcode() {
        JAPIItemConfig conf = new JAPIItemConfig(API_SEND_PHONE_CODE_VCODE, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new SendPhoneCodeVcodeCallback();
        group.createAPIItem(ApiNames.sendPhoneCodeVcodeName, conf, cb);
    }

    private void registerRenewCookie() {
        JAPIItemConfig conf = new JAPIItemConfig(API_RENEW_COOKIE, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new RenewCookieCallback();
        group.createAPIItem(ApiNames.renewCookieName, conf, cb);
    }

    private void registerLogout() {
        JAPIItemConfig conf = new JAPIItemConfig(API_LOGOUT, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new LogoutCallback();
        group.createAPIItem(ApiNames.logoutName, conf, cb);
    }

    private void registerThirdpartyLogin() {
        JAPIItemConfig conf = new JAPIItemConfig(API_THIRDPARTY_LOGIN, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new ThirdpartyLoginCallback();
        group.createAPIItem(ApiNames.thirdpartyLoginName, conf, cb);
    }

    private void registerCheckAccount() {
        JAPIItemConfig conf = new JAPIItemConfig(API_CHECK_ACCOUNT, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new CheckAccountCallback();
        group.createAPIItem(ApiNames.checkAccountName, conf, cb);
    }

    private void registerSetPwd() {
        JAPIItemConfig conf = new JAPIItemConfig(API_SET_PWD, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new SetPwdCallback();
        group.createAPIItem(ApiNames.setPwdName, conf, cb);
    }

    private void registerCheckAccountApi() {
        JAPIItemConfig conf = new JAPIItemConfig(API_CHECK_ACCOUNT_API, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new CheckAccountApiCallback();
        group.createAPIItem(ApiNames.checkAccountApiName, conf, cb);
    }

    /**
     * This endpoint uses the signing callback: callers pass eight values, which it expands to the
     * template's nine.
     */
    private void registerAccessTokenLogin() {
        JAPIItemConfig conf = new JAPIItemConfig(API_ACCESSTOKEN_LOGIN, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new AccessTokenLoginCallback();
        group.createAPIItem(ApiNames.accessTokenLoginName, conf, cb);
    }

    private void registerGenerateOpt() {
        JAPIItemConfig conf = new JAPIItemConfig(API_GENERATE_OPT, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new GenerateOptCallback();
        group.createAPIItem(ApiNames.generateOptName, conf, cb);
    }

    /**
     * Callers pass seven values, and OpenidLoginCallback adds the signature to reach the
     * template's eight.
     */
    private void registerOpenidLogin() {
        JAPIItemConfig conf = new JAPIItemConfig(API_OPENID_LOGIN, JAPIInitializeDataType.APIRequestType.APIRequestType_GET, false, false, 0, true, true, false, false);
        JAPIItemCallback cb = new OpenidLoginCallback();
        group.createAPIItem(ApiNames.openidLoginName, conf, cb);
    }

}
