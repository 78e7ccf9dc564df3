/*
 * String constants that name the parts of an Action: scheme and host values, page names used as
 * path segments, and query keys and values that ActionFactory appends to paths. A path is built by
 * joining page names, adding a '?', and then one key, '=' and a value, as in
 * "setting_main?item_type=netsetting". Several values repeat under different names. For example,
 * PAGE_LOGIN and SETTING_LOGIN are both "login", and GLOBAL_SUBSCRIBE and PAGE_FEATURE_SUBSCRIBE
 * are both "subscribe". Code that matches on the string alone cannot tell those constants apart.
 */
package com.norlelor.video.lib.share.uikit2.action;

public class ActionConstant {
    /**
     * Every Action built by ActionFactory gets this value as its host field.
     */
    public static final String host = "gala";
    public static final String SCHEME_GLOBAL = "global";
    /**
     * ActionFactory sets this as the scheme of each Action it creates.
     */
    public static final String SCHEME_DETAIL = "detail";
    public static final String LOCAL_MAGIC_CHANGE = "_local_magic_change";

    /**
     * Player
     */
    public static final String PAGE_PLAYER = "player";
    /**
     * The slash is already written into this value, unlike the factory paths, which join their
     * segments with File.separator.
     */
    public static final String PLAYER_COMMONE = "player/common";
    public static final String APP_ID = "app_id";
    public static final String APP_PACKAGE_NAME = "app_package_name";
    public static final String APP_DOWNLOAD_URL = "app_download_url";

    public static final String CHANNEL_ID = "channel_id";

    /**
     * Global
     */
    public static final String GLOBAL_UPGRADE = "upgrade";
    public static final String GLOBAL_SECURITY = "security";
    public static final String GLOBAL_THIRDPARTYAPP = "thirdpartyapp";
    public static final String GLOBAL_LOGOUT_ACCOUNT = "logout_account";//退出账号
    /**
     * Same value as PAGE_FEATURE_SUBSCRIBE.
     */
    public static final String GLOBAL_SUBSCRIBE = "subscribe";

    /**
     * FEATURE
     */
    // 观看历史
    public static final String PAGE_FEATURE_PLAYBACK_HISTORY = "playback";
    // 我的收藏
    public static final String PAGE_FEATURE_COLLECTION = "collection";
    // 我的预约
    public static final String PAGE_FEATURE_SUBSCRIBE = "subscribe";
    public static final String PAGE_CHILD_MODEL = "child_model";
    // 自定义APP
    public static final String PAGE_CUSTOM_APP = "custom_app";
    // 常用功能
    public static final String PAGE_FEATURE_COMMON = "common";
    // 我的绑定
    public static final String PAGE_FEATURE_BIND_WECHAT = "bind_wechat";
    // 多屏互动
    public static final String PAGE_FEATURE_MULTI_SCREEN = "multi_screen";
    // 播放记录
    public static final String PAGE_FEATURE_RECORD = "record";
    public static final String PAGE_FEATURE_UCENTER_RECORD = "ucenter_record";
    // 直播频道
    public static final String PAGE_FEATURE_LIVE_CHANNEL = "live_channel";
    public static final String PAGE_FEATURE_LIVE = "live";
    // 标签TV
    public static final String PAGE_FEATURE_TAG_TV = "tag_tv";
    // 标签TV更多
    public static final String PAGE_FEATURE_TAG_TV_ALL = "tag_tv_all";
    /**
     * Second segment of the purchase page path, after PAGE_WEB_COMMON.
     */
    public static final String PAGE_FEATURE_VIP_BUY="vip_buy";
    public static final String PAGE_FEATURE_KIDS_RECORD="kids_record";
    public static final String PAGE_FEATURE_VIP_VIDEO="vip_video";
    public static final String PAGE_FEATURE_JUMP_TO_H5 = "jump_to_h5";
    public static final String PAGE_FEATURE_PLAY_LIST = "play_list";
    public static final String PAGE_FEATURE_MORE_SOURCE = "more_source";
    /**
     * Second segment of the cached path from createMoreNonStandSourcePageAction, after
     * PAGE_ALLVIEW.
     */
    public static final String PAGE_FEATURE_MORE_NONSTAND_SOURCE = "more_nonstand_source";
    
    public static final String PAGE_FEATURE_CHNLIST = "chnlist";

    // 数据类型
    public static final String DATA_TYPE = "data_type";
    // 项目类型
    public static final String ITEM_TYPE = "item_type";
    public static final String ITEM_TYPE_MARKETING = "marketing";
    // 长时间未订购用户
    public static final String ITEM_TYPE_INACTIVE_USER = "inactiveuser";
    // 新用户有礼
    public static final String NEW_USER_GIFT = "new_user_gift";
    // 新用户礼物类型标识
    public static final String NEW_USER_GIFT_TYPE = "gift_type";
    // 新用户礼物弹窗文案标识
    public static final String NEW_USER_GIFT_TOAST = "gift_toast";
    
    public static final String RECOMMEND_APP_KEY = "recommend_app_key";
    public static final String PAGE_FEATURE_WEB_PROJECT_SCREEN = "web_project_screen";

    /**
     * PAGE
     */
    public static final String PAGE_LOGIN = "login";
    public static final String PAGE_QSEARCH = "qsearch";
    public static final String PAGE_SOLO_TAB = "solo_tab";
    /**
     * First segment of the path built by createMoreNonStandSourcePageAction.
     */
    public static final String PAGE_ALLVIEW = "allview";
    // EPG 专辑详情页面
    public static final String PAGE_ALBUM_DETAIL = "album_detail";
    /**
     * createHistoryPageAction joins this with PAGE_FEATURE_RECORD.
     */
    public static final String PAGE_RECORD_FAVOURITE = "record_favourite";
    // APP跳转页面
    public static final String PAGE_APP_LAUNCHER = "app_launcher";
    // APP 推荐列表页面
    @Deprecated
    public static final String PAGE_APP_LIST = "app_list";
    // APP 商店详情页面
    public static final String PAGE_APPTORE_DETAIL = "apptore_detail";

    // 打开账号管理页
    @Deprecated
    public static final String PAGE_ACCOUNT_MANAGE = "account_manage";

    /**
     * First segment of the path built by createPurchasePageAction.
     */
    public static final String PAGE_WEB_COMMON = "web_common";

    public static final String PAGE_WEB_CUBE_TOPIC_DETAIL = "cube_topic_detail";
    public static final String PAGE_WEB_SUBJECT = "web_subject";

    // 多专辑组合页
    @Deprecated
    public static final String PAGE_COMPOSITE_SUBJECT = "composite_subject";
    // 多专辑合集页
    public static final String PAGE_MULTI_SUBJECT= "multi_subject";

    // 打开设置首页
    public static final String PAGE_SETTING_MAIN = "setting_main";

    public static final String PAGE_AD_IMAGE = "ad_image";
    // 打开关于页
    @Deprecated
    public static final String PAGE_ABOUT = "about";
    // 打开消息中心
    @Deprecated
    public static final String PAGE_MSG_CENTER = "msg_center";
    // 微信二维码
    @Deprecated
    public static final String PAGE_CONCERN_WE_CHAT = "concern_we_chat";
    // 外部跳转页面
    public static final String PAGE_OUTER_CALL = "outer_call";
    public static final String PAGE_NEWS_DETAIL = "news_detail";
    // 明星详情页
    public static final String PAGE_STAR = "star";
    
    @Deprecated
    public static final String PAGE_MENU_SETTING = "menu_setting";

    public static final String PAGE_UCENTER = "ucenter";
    // 标签/播放栏目编辑
    public static final String PAGE_TAB_MANAGER = "tab_manager";
    // 内容合集
    public static final String PAGE_ALBUM = "album";

    /**
     * createSettingAction writes this and the other SETTING_ values it uses after
     * "setting_main?item_type=". Each value comes from one case of its switch.
     */
    public static final String SETTING_ACCOUNT = "accountsetting";
    //帐号设置处登录
    public static final String SETTING_LOGIN = "login";
    /**
     * The value createSettingAction picks for type 223.
     */
    public static final String SETTING_NET = "netsetting";
    public static final String SETTING_WECHAT = "wechat";
    public static final String SETTING_COMMON = "commsetting";
    public static final String SETTING_MY = "myaccount";
    public static final String SETTING_LOGOUT = "exitlogin";
    public static final String SETTING_HELP = "helpcenter";
    public static final String SETTING_FEEDBACK = "feedback";
    public static final String SETTING_UPDATE = "checkupdate";
    public static final String SETTING_DESK = "desksetting";
    public static final String SETTING_DISPLAY = "displaysetting";
    public static final String SETTING_DEVICEINFO = "deviceinfo";
    public static final String SETTING_TROUBLE_FEEDBACK = "trouble_feedback";
    //订阅
    public static final String SUBSCRIBE_TYPE = "subscribe_type";
    public static final String SUBSCRIBE_QPID = "subscribe_qpid";
    public static final String SUBSCRIBE_ALBUM_NAME = "subscribe_album_name";
    
    //helpcenter
    public static final String NEW_SETTING_HELP = "newhelpcenter";
}
