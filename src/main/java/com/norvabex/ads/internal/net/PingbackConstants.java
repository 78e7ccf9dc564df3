/*
 * Holds the string vocabulary for pingback reports: PINGBACK_URL gives the destination, one group
 * of constants gives field names (base, mixer, tracking and inventory fields), and the rest give
 * the values that go with the ACT field. PINGBACK_URL is built once when the class initializes, by
 * joining fixed text with the result of CupidUtils.strReverse. It is not final, so code can
 * reassign it at runtime. Every other member is a static final String set from a literal, so javac
 * copies its value into callers, and changing one means recompiling those callers.
 */
package com.norvabex.ads.internal.net;

import com.norvabex.ads.internal.common.CupidUtils;

/**
 * The pingback constants.
 */
public class PingbackConstants {
    // The pingback url.
    public static String PINGBACK_URL = "http://msga.cupid." + CupidUtils.strReverse("iyiqi") + ".com/scp2.gif";

    // Base information.
    public static final String CODE = "code";
    /**
     * Field names describing the reporting client and user. The exact strings are what a receiver
     * sees, so renaming a value changes the report format even when the Java name stays the same.
     */
    public static final String SDK_VERSION = "sdkVersion";
    public static final String APP_VERSION = "appVersion";
    public static final String UDID = "udid";
    public static final String USER_ID = "userId";
    public static final String PASSPORT_ID = "passportId";
    public static final String CHANNEL_ID = "channelId";
    public static final String IS_CUPID = "isCupid";

    // Mixer related.
    public static final String MIXER_EVENTS = "mixer";
    /**
     * Names for the three event groups (mixer, tracking, ad). Each is a single lowercase word,
     * unlike the camelCase field names around them.
     */
    public static final String TRACKING_EVENTS = "tracking";
    public static final String AD_EVENTS = "ad";
    public static final String PLAYER_ID = "playerId";
    public static final String REQUEST_COUNT = "requestCount";
    public static final String REQUEST_DURATION = "requestDuration";
    /**
     * This value uses snake_case, while the other field names are camelCase, so it cannot be
     * derived from its neighbours by a naming rule.
     */
    public static final String REQ_SERVER_TIME = "req_server_time";

    // Mixer related.
    public static final String SLOT_TYPE = "slotType";
    public static final String TRACKING_URL = "trackingUrl";
    /**
     * The Java name says TRACKING_TYPE but the string sent is just "type". Any lookup must use
     * "type".
     */
    public static final String TRACKING_TYPE = "type";
    public static final String DURATION = "duration";
    public static final String SLOT_START_TIME = "slotStartTime";

    /**
     * ACT is the field name; the constants below it are values for that field, grouped by the kind
     * of event they report.
     */
    public static final String ACT = "act";
    public static final String ACT_MIXER_SUCCESS = "success";
    public static final String ACT_MIXER_LOAD = "success";
    public static final String ACT_MIXER_NO_ADS = "mixer_no_ads";
    /**
     * Mixer outcome values are bare lowercase words with no prefix, unlike the tracking outcomes
     * that follow.
     */
    public static final String ACT_MIXER_PARSE_ERROR = "parseerror";
    public static final String ACT_MIXER_HTTP_ERROR = "httperror";
    public static final String ACT_MIXER_TIMEOUT = "timeout";
    /**
     * The three tracking outcome groups share four suffixes (paramerror, success, httperror,
     * timeout) and differ only by their first letter: "c", "t" or "a". For example, "c" plus
     * "timeout" gives ACT_TRACKING_TIMEOUT, and "a" plus "success" gives ACT_ADX_TRACKING_SUCCESS.
     */
    public static final String ACT_TRACKING_PARAM_ERROR = "cparamerror";
    public static final String ACT_TRACKING_SUCCESS = "csuccess";
    public static final String ACT_TRACKING_HTTP_ERROR = "chttperror";
    public static final String ACT_TRACKING_TIMEOUT = "ctimeout";
    public static final String ACT_THIRD_TRACKING_PARAM_ERROR = "tparamerror";
    public static final String ACT_THIRD_TRACKING_SUCCESS = "tsuccess";
    public static final String ACT_THIRD_TRACKING_HTTP_ERROR = "thttperror";
    public static final String ACT_THIRD_TRACKING_TIMEOUT = "ttimeout";
    public static final String ACT_ADX_TRACKING_PARAM_ERROR = "aparamerror";
    public static final String ACT_ADX_TRACKING_SUCCESS = "asuccess";
    public static final String ACT_ADX_TRACKING_HTTP_ERROR = "ahttperror";
    public static final String ACT_ADX_TRACKING_TIMEOUT = "atimeout";

    /**
     * Ad interaction values mix plain words ("skip", "click") with "stad"-prefixed words
     * ("stadclose", "stadareaclick").
     */
    public static final String ACT_AD_SKIP = "skip";
    public static final String ACT_AD_CLOSE = "stadclose";
    public static final String ACT_AD_CLICK = "click";
    public static final String ACT_AD_AREA_CLICK = "stadareaclick";
    /**
     * These five values mark playback progress in order: start, first quarter, half, three
     * quarters, complete. ACT_AD_SP ("stop") is separate from that sequence.
     */
    public static final String ACT_AD_ST = "start";
    public static final String ACT_AD_1Q = "firstQuartile";
    public static final String ACT_AD_MID = "midpoint";
    public static final String ACT_AD_3Q = "thirdQuartile";
    public static final String ACT_AD_CP = "complete";
    public static final String ACT_AD_SP = "stop";
    /**
     * Shares the "stad" prefix with the close and area-click values.
     */
    public static final String ACT_AD_PLAY_DURATION = "stadplayduration";

    /**
     * Kinds of action rather than outcomes. ACT_TYPE_CLICK has the same string as ACT_AD_CLICK.
     */
    public static final String ACT_TYPE_CLICK = "click";
    public static final String ACT_TYPE_IMPRESSION = "impression";

    // Inventory related.
    public static final String ADS = "ads";
    /**
     * The Java names and the strings sent differ here: AD_SERVICE_DATA sends "data" and
     * MIXER_REQUEST_STATUS sends the short "mrs".
     */
    public static final String AD_SERVICE_DATA = "data";
    public static final String MIXER_REQUEST_STATUS = "mrs";
    public static final String TV_ID = "tvId";
    public static final String V_ID = "vId";
    public static final String AD_ORDER = "adOrder";
    public static final String ORDER_ITEM_ID = "orderItemId";
    public static final String ALBUM_ID = "albumId";
    public static final String AD_STRATEGY = "adStrategy";
    public static final String AD_INVENTORY = "adInventory";
    public static final String IMPRESSION_ID = "impressionId";
    /**
     * Values for the ACT field in inventory reports, not field names, even though they sit among
     * the inventory field names.
     */
    public static final String ACT_INVENTORY = "inventory";
    public static final String ACT_VISIT = "visit";

    // Boot screen related.
    public static final String ACT_BOOT_SCREEN_REQ_INIT_LOGIN = "reqInitLogin";
    public static final String ACT_BOOT_SCREEN_START_FROM_PUSH = "startFromPush";
    public static final String ACT_BOOT_SCREEN_PULLED_UP_BY_COOPERATION_CHANNEL = "pulledUpByCooperationChannel";
    public static final String ACT_BOOT_SCREEN_CHECK_REQ_TOTAL = "checkReqTotal";
    public static final String ACT_BOOT_SCREEN_CHECK_REQ_SUCCESS = "checkReqSuccess";
    public static final String ACT_BOOT_SCREEN_CHECK_REQ_ERROR = "checkReqError";
    public static final String ACT_BOOT_SCREEN_CHECK_REQ_TIMEOUT = "checkReqTimeout";
    public static final String ACT_BOOT_SCREEN_HAS_PLAYABLE_ADS = "hasPlayableAds";
    public static final String ACT_BOOT_SCREEN_HAS_EMPTY_TRACKINGS = "hasEmptyTrackings";
    public static final String ACT_BOOT_SCREEN_DEBUG_INFO_DELETED = "debugInfoDeleted";
    public static final String ACT_BOOT_SCREEN_CREATIVE_DELETED = "creativeDeleted";
    public static final String ACT_BOOT_SCREEN_HOT_START_WITHOUT_COLD_START = "hotStartWithoutColdStart";
    public static final String ACT_BOOT_SCREEN_PULLED_UP_BY_THIRD = "pulledByThird";
    public static final String ACT_BOOT_SCREEN_GUIDE_FOR_FIRST_START = "guideForFirstStart";
    public static final String ACT_BOOT_SCREEN_NET_NOT_ALLOWED = "netNotAllowed";
    public static final String ACT_BOOT_SCREEN_NOT_FIRST_SHOWING = "notFirstShowing";
    public static final String ACT_BOOT_SCREEN_HOT_START_BANNED_BY_CONFIG = "hotStartBannedByConfig";
    /**
     * The "ByPush" variants reuse the base strings with "ByPush" appended, so "notFirstShowing"
     * and "notFirstShowingByPush" are distinct values.
     */
    public static final String ACT_BOOT_SCREEN_NOT_FIRST_SHOWING_BY_PUSH = "notFirstShowingByPush";
    public static final String ACT_BOOT_SCREEN_CHECK_REQ_SUCCESS_BY_PUSH = "checkReqSuccessByPush";
    public static final String ACT_BOOT_SCREEN_INIT_LOGIN_ERROR = "initLoginError";
    public static final String ACT_BOOT_SCREEN_INIT_LOGIN_TIMEOUT = "initLoginTimeout";
    public static final String ACT_BOOT_SCREEN_NO_VALID_AD_INFO = "noValidAdInfo";
    public static final String ACT_BOOT_SCREEN_HOT_START_INTERVAL_NOT_FIT = "hotStartIntervalNotFit";
    public static final String ACT_BOOT_SCREEN_NOT_ENOUGH_SPACE = "notEnoughSpace";
    public static final String ACT_BOOT_SCREEN_NOT_DOWNLOAD_YET = "notDownloadYet";
    public static final String ACT_BOOT_SCREEN_DOWNLOAD_FAILED = "downloadFailed";
    public static final String ACT_BOOT_SCREEN_CREATIVE_ERROR = "creativeError";
    public static final String ACT_BOOT_SCREEN_AD_MIXER_ERROR = "adMixerError";
    public static final String ACT_BOOT_SCREEN_AD_MIXER_TIMEOUT = "adMixerTimeout";
    public static final String ACT_BOOT_SCREEN_AD_RESPONSE_NOT_EMPTY = "adResponseNotEmpty";
    public static final String ACT_BOOT_SCREEN_AD_SHOW_SUCCESS = "adShowSuccess";
    public static final String ACT_BOOT_SCREEN_INLET_SUMMATION = "inletSummation";
    /**
     * The Java name says RESOLVE_FAILED but the string sent is "responseError". Matching on the
     * receiving side must use that string.
     */
    public static final String ACT_BOOT_SCREEN_RESOLVE_FAILED = "responseError";
    public static final String ACT_BOOT_SCREEN_HOT_START_OUT_MAX_IMPRESSIONS = "hotStartOutMaxImpressions";
    public static final String ACT_BOOT_SCREEN_HOT_START_IS_NOT_OPEN = "hotStartIsNotOpen";
    public static final String ACT_BOOT_SCREEN_HOT_START_IMPRESSION_INTERVAL_NOT_FIT = "hotStartImpressionIntervalNotFit";
    /**
     * Last boot screen value; any new boot screen value needs a string distinct from all those
     * above it.
     */
    public static final String ACT_BOOT_SCREEN_OUT_OF_VALID_PERIOD = "outOfValidPeriod";
}
