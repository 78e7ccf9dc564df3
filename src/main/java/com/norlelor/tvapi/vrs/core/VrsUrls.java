/*
 * Holds URL templates for the VRS services as static strings, each built when the class
 * initializes by joining a server prefix inherited from TVApiConfig with a path and query. Each %s
 * is a positional placeholder, so arguments must be given in the exact order the template lists
 * them, while values such as the fixed src are built into the string. cid is joined into three of
 * the templates as they are built.
 */
package com.norlelor.tvapi.vrs.core;

import com.norlelor.tvapi.tv3.TVApiConfig;

/**
 * vrs接口url集合
 */
public final class VrsUrls extends TVApiConfig {
    /**
     * Static fields initialize in textual order, so cid must stay above the templates that read
     * it; reassigning it later leaves the built strings unchanged.
     */
    private static String cid = "YOUR_CID";
    private static String partnerId = "YOUR_PARTNER_ID";

    private static final String ckBase = VRS_CK_SERVER + "ck.action?";
    /**
     * Takes nine placeholders: aid, vid, ut, utt, uuid, platform, v, P00001 and deviceId.
     */
    public static final String ckVideoUrl = ckBase + "aid=%s&cid=" + cid + "&vid=%s&ut=%s&utt=%s&uuid=%s&platform=%s&version=1.0&v=%s&P00001=%s&deviceId=%s";
    public static final String productRecommendUrl = VRS_PAY_SERVER + "mobile/productRecommend.action?pid=%s&version=%s&lang=zh_TW&app_lm=tw&platform=%s";
    public static final String plstUrl = VRS_ITV_SERVER + "itv/plst/%s/7/?isFree=%s&apkVersion=%s&m=%s&src=04022001010000000000";
    /**
     * Adds two path segments after the fixed 7 to the plain playlist form, raising its four
     * placeholders to six.
     */
    public static final String plstPagedUrl = VRS_ITV_SERVER + "itv/plst/%s/7/%s/%s/?isFree=%s&apkVersion=%s&m=%s&src=04022001010000000000";
    /**
     * Takes eight placeholders in the order userId, cookieId, size, channelId, area, isFree,
     * version, deviceId.
     */
    public static final String recommendUserVideosUrl = VRS_RECOMMEND_SERVER + "recommend/videos?userId=%s&cookieId=%s&size=%s&channelId=%s&type=user&area=%s&isFree=%s&version=%s&deviceId=%s&entitySource=ppc&purchaseTypes=0,1,2&src="
            + "04022001010000000000" + "&playPlatform=TV_GALA";
    public static final String recommendRelatedVideosUrl = VRS_RECOMMEND_SERVER + "recommend/videos?page=%s&size=%s&type=video&referenceId=%s&albumId=%s&withRefer=false&area=%s&channelId=%s&isFree=%s&version=%s&deviceId=%s&entitySource=ppc&src="
            + "04022001010000000000" + "&playPlatform=TV_GALA";
    /**
     * Unlike the two templates above, this one fixes area to t_cat and has no playPlatform
     * parameter.
     */
    public static final String recommendPopUrl = VRS_RECOMMEND_SERVER + "recommend/videos?page=%s&size=%s&type=pop&channelId=%s&tagSet=%s&area=t_cat&withRefer=true&isFree=%s&version=%s&deviceId=%s&entitySource=ppc&src="
            + "04022001010000000000";
    public static final String recommendConfigUrl = VRS_RECOMMEND_SERVER + "config/tv/pop?src=04022001010000000000";
    public static final String pcCacheUrl = VRS_CACHE_SERVER + "pc/%s/?src=04022001010000000000";
    /**
     * The ichannel variants share this path; the detail form adds a second path segment, and the
     * others insert version, then size or interval, before apkVersion, so ichannelSizeUrl takes
     * id, isFree, version, size, apkVersion, m.
     */
    public static final String ichannelUrl = VRS_ITV_SERVER + "itv/ichannel/3/%s/?isFree=%s&apkVersion=%s&m=%s&src=04022001010000000000";
    public static final String ichannelDetailUrl = VRS_ITV_SERVER + "itv/ichannel/3/%s/%s/?isFree=%s&apkVersion=%s&m=%s&src=04022001010000000000";
    public static final String ichannelVersionUrl = VRS_ITV_SERVER + "itv/ichannel/3/%s/?isFree=%s&version=%s&apkVersion=%s&m=%s&src=04022001010000000000";
    public static final String ichannelSizeUrl = VRS_ITV_SERVER + "itv/ichannel/3/%s/?isFree=%s&version=%s&size=%s&apkVersion=%s&m=%s&src=04022001010000000000";
    /**
     * Three path segments then m; the trailing 4 is literal, not a placeholder.
     */
    public static final String plsCacheUrl = VRS_CACHE_SERVER + "pls/%s/%s/%s/4/?m=%s&src=04022001010000000000";
    public static final String ichannelIntervalUrl = VRS_ITV_SERVER + "itv/ichannel/3/%s/?isFree=%s&version=%s&interval=%s&apkVersion=%s&m=%s&src=04022001010000000000";
    public static final String contentBuyUrl = VRS_CONTENT_BUY_SERVER + "contentBuy.action?cid=" + cid + "&aid=%s&platform=YOUR_PLATFORM_KEY&version=1.0&P00001=%s&lang=zh_CN";
    public static final String vmsUrl = VRS_RECOMMEND_SERVER + "vms?key=ichannel&src=04022001010000000000&m=%s&isFree=%s&version=%s&apkVersion=%s";
    public static final String genLoginTokenUrl = VRS_PASSPORT_SERVER + "qrcode/gen_login_token.action?agenttype=28&device_name=%s&device_id=%s";
    public static final String renewAuthCookieUrl = VRS_PASSPORT_SERVER + "reglogin/renew_authcookie.action?authcookie=%s&dfp=%s&envinfo=%s&device_id=%s&agenttype=%s&ptid=%s";
    public static final String expCardVerifyUrl = VRS_EXPCARD_SERVER + "api/expcard/verify.action?expCard=%s&P00001=%s&app_lm=%s&platform=%s&cid=" + cid + "&version=%s";
    public static final String orderCaptchaUrl = VRS_PAY_SERVER + "order/gvc.action?width=%s&height=%s&P00001=%s";
    public static final String logoutUrl = VRS_PASSPORT_SERVER + "user/logout.action?authcookie=%s&agenttype=28&device_id=%s";
    public static final String sendCellphoneAuthCodeUrl = VRS_PASSPORT_SERVER + "phone/send_cellphone_authcode_vcode.action?requestType=%s&cellphoneNumber=%s&serviceId=5&agenttype=28&vcode=%s&QC005=%s";
    public static final String cellphoneAuthCodeLoginUrl = VRS_PASSPORT_SERVER
            + "reglogin/cellphone_authcode_login.action?cellphoneNumber=%s&area_code=%s&requestType=%s&serviceId=%s&authCode=%s&ptid=%s&agenttype=%s&device_id=%s&qd_sc=%s";
    public static final String registerVcodeUrl = VRS_PASSPORT_SERVER + "register/vcode.action?height=%s&width=%s&static=0&agenttype=%s&QC005=%s&device_id=%s";
    public static final String saveAuthTokenUrl = VRS_PASSPORT_SERVER
            + "thirdparty/save_auth_token.action?source=22&agenttype=28&ouid=%s&atoken=%s&atoken_secret=%s&expire=%s&ouname=%s&refresh_token=%s&gender=%s&icon=%s&device_id=%s";
    /**
     * Takes eleven placeholders; port is sent empty and ptid is fixed, so mac directly follows
     * device_name in argument order.
     */
    public static final String tvLoginUrl = VRS_PASSPORT_SERVER
            + "reglogin/tv_login.action?email=%s&passwd=%s&vcode=%s&agenttype=%s&QC005=%s&device_id=%s&device_name=%s&port=&mac=%s&imei=%s&hid=%s&fields=%s&ptid=04022001010000000000";
    public static final String viUrl = VRS_CACHE_SERVER + "vi/%s/%s/?vt=%s&src=04022001010000000000";
    public static final String useVodCouponUrl = VRS_PAY_SERVER + "services/use_vodcoupon.action?aid=%s&platform=YOUR_VOD_PLATFORM_KEY&P00001=%s&version=1.0";
    /**
     * Here src is a placeholder, the eighth argument, and the paged form inserts pageNo after tms
     * for nine.
     */
    public static final String groupDetailUrl = VRS_ITV_SERVER + "itv/groupdetail/%s/?tms=%s&isFree=%s&local=%s&apkVersion=%s&version=%s&m=%s&src=%s";
    public static final String groupDetailPagedUrl = VRS_ITV_SERVER + "itv/groupdetail/%s/?tms=%s&pageNo=%s&isFree=%s&local=%s&apkVersion=%s&version=%s&m=%s&src=%s";
}
