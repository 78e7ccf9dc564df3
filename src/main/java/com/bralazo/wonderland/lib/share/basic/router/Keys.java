/*
 * Groups, by screen, the string keys that callers use to name routing extras and parameters, such
 * as the page type that JumpAction passes to the web page. The interfaces hold only constants.
 * SearchModel and RecordFavouriteModel extend AlbumModel, so each also exposes the album keys.
 */
package com.bralazo.wonderland.lib.share.basic.router;

public interface Keys {
    public interface AlbumModel {
        String FROM = "from";
        String PROJECT_NAME = "projectName";
        String CHANNEL_NAME = "channelName";
        String CHANNEL_ID = "channelId";
        String BUY_SOURCE = "buySource";
        String PINGBACK_E = "e";
        String PAGE_TYPE = "pageType";
    }

    public interface SearchModel extends AlbumModel{
        String CLICK_TYPE = "clickType";
        String KEY_WORD = "keyWord";
        String PINGBACK_POS = "pingbackPos";
        String QP_ID = "qpId";
        String IS_FROM_OPENAPI = "from_openapi";
    }

    public interface RecordFavouriteModel extends AlbumModel{
        String IS_KIDS_MODEL = "isKidsMode";
    }

    /**
     * LoginModel stands alone and does not inherit the album keys.
     */
    public interface LoginModel {
        String INCOMSRC_TAB = "incomsrc";
        String S1_TAB = "from_s1";
        String S2_TAB = "from_s2";
        String COUPON_CODE = "coupon_code";
        String COUPON_SIGN_KEY = "coupon_sign_key";
        String COUPON_ENTER_TYPE = "coupon_enter_type";
        String LOGIN_TOAST = "login_toast";
        String LOGIN_SUCC_TO = "succ_to";
        String PARAM_KEY_BIND_WX_TYPE = "bindWxType";
        String PARAM_KEY_ALBUM_NAME = "albumName";
        String PARAM_KEY_QPID = "qpid";
        String IS_VIP_SHOW = "isVipShow";
    }
}
