/*
 * Builds navigation actions for content items. An EPGData record is classified by
 * TCLP.ItemDataType.getTypeByTv, and its fields are read from a JSON copy. getAction then picks a
 * scheme, a path and optional query parameters for that type, returning a JSON object with scheme,
 * host and path keys. buildAction converts that object into an Action through a fastjson round
 * trip; failures are printed and yield null rather than throwing.
 */
package com.norlelor.video.lib.share.uikit2.tclp;

import static com.norlelor.video.lib.share.uikit2.tclp.TCLPConstants.*;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.tv3.result.model.EPGData;
import com.norlelor.video.lib.share.uikit2.action.Action;

import java.util.HashMap;
import java.util.Map;

public class TCLPApi {

    /**
     * Serializes the EPGData with fastjson and parses it back into a JSONObject, so getAction can
     * read fields such as kvPairs by key. Returns null for a null material, an empty serialization
     * or any exception.
     */
    public static Action buildAction(EPGData material) {
        Action result = null;
        try {
            if (material != null) {
                String materialJson = JSON.toJSONString(material);
                if (!TextUtils.isEmpty(materialJson)) {
                    JSONObject materialObj = JSONObject.parseObject(materialJson);
                    if (materialObj != null) {
                        result = buildAction(material, materialObj);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Expects materialObj to be the JSON form of material: the type comes from material, while the
     * field values come from materialObj.
     */
    public static Action buildAction(EPGData material, JSONObject materialObj) {
        if (material == null || materialObj == null) {
            return null;
        }
        Action result = null;

        try {
            // getAction returns null for NONE, which leaves result null.
            JSONObject actionObj = TCLPApi.getAction(TCLP.ItemDataType.getTypeByTv(material), materialObj);
            if (actionObj != null) {
                // Round-trips the action JSON through a string so fastjson binds its keys onto
                // Action.
                result = JSON.parseObject(actionObj.toJSONString(), Action.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The scheme defaults to detail and the path to empty, and only some types add an item_type
     * parameter. Types with no case, such as APP_SERVER or VIP_INFO, still produce an action with
     * the detail scheme and an empty path. Only NONE or a null materialObj returns null.
     */
    public static JSONObject getAction(TCLP.ItemDataType type, JSONObject materialObj) {
        if (materialObj == null) {
            return null;
        }

        JSONObject action = new JSONObject();
        String scheme = ACTION_SCHEME_DETAIL;
        Map<String, String> params = new HashMap<>();
        String path = "";

        // Each path is a page alone or page/feature; for example, VIDEO gives player/common and
        // ALBUM gives album_detail.
        switch (type) {
            case NONE:
                return null;
            case ALBUM:
                path = ACTION_PAGE_ALBUM_DETAIL;
                break;
            // CAROUSEL shares the live channel player route with LIVE_CHANNEL.
            case CAROUSEL:
            case LIVE_CHANNEL:
                path = ACTION_PAGE_PLAYER + "/" + ACTION_PAGE_FEATURE_LIVE_CHANNEL;
                break;
            case CHANNEL:
                // getIntValue yields 0 when id is absent, which takes the else branch to
                // album/chnlist.
                int channelId = materialObj.getIntValue("id");
                // Only this channel id goes to the live channel player, giving
                // player/live_channel?item_type=list_live_channel.
                if (channelId == 1000005) {
                    path = ACTION_PAGE_PLAYER + "/" + ACTION_PAGE_FEATURE_LIVE_CHANNEL;
                    params.put(ACTION_ITEM_TYPE, LIST_LIVE_CHANNEL);
                } else {
                    path = ACTION_PAGE_ALBUM + "/" + ACTION_PAGE_FEATURE_CHNLIST;
                }
                break;
            case JUMP_TO_H5:
                path = ACTION_PAGE_WEB_COMMON + "/" + ACTION_PAGE_FEATURE_JUMP_TO_H5;
                break;
            case LIVE:
            	// kvPairs may be absent; TCLPUtils.getString then returns the empty default, which
            	// selects the player route.
            	JSONObject kvPairsObj = materialObj.getJSONObject(JSON_KEY_kvPairs);
                String liveCollection = TCLPUtils.getString(kvPairsObj, JSON_KEY_tv_livecollection, "");
            	if (TextUtils.isEmpty(liveCollection)) {
                    path = ACTION_PAGE_PLAYER + "/" + ACTION_PAGE_FEATURE_LIVE;
            	} else {
                    // A live collection opens web_subject/live instead of the player.
                    path = ACTION_PAGE_WEB_SUBJECT + "/" + ACTION_PAGE_FEATURE_LIVE;
            	}
                break;
            case PLAY_LIST:
                path = ACTION_PAGE_WEB_SUBJECT + "/" + ACTION_PAGE_FEATURE_PLAY_LIST;
                break;
            case PERSON:
                path = ACTION_PAGE_STAR;
                break;
            case RECORD:
            case RECORD_V2:
                path = ACTION_PAGE_RECORD_FAVOURITE + "/" + ACTION_PAGE_FEATURE_RECORD;
                break;
            case MY_VIP:
            case TENNIS_VIP:
                path = ACTION_PAGE_WEB_COMMON + "/" + ACTION_PAGE_FEATURE_VIP_BUY;
                // Passes the enum's own value, giving web_common/vip_buy?item_type=my_vip or
                // item_type=tennis_vip.
                params.put(ACTION_ITEM_TYPE, type.getValue());
                break;
            case DAILY:
                path = ACTION_PAGE_NEWS_DETAIL;
                break;
            case SEARCH:
                path = ACTION_PAGE_QSEARCH;
                break;
            case SUBSCRIBE:
                path = ACTION_PAGE_RECORD_FAVOURITE + "/" + ACTION_PAGE_FEATURE_SUBSCRIBE;
                break;
            case VIP_BUY:
                path = ACTION_PAGE_WEB_COMMON + "/" + ACTION_PAGE_FEATURE_VIP_BUY;
                params.put(ACTION_ITEM_TYPE, type.getValue());
                break;
            case VIP_VIDEO:
                path = ACTION_PAGE_SOLO_TAB + "/" + ACTION_PAGE_FEATURE_VIP_VIDEO;
                params.put(ACTION_ITEM_TYPE, type.getValue());
                break;
            case COLLECTION:
                path = ACTION_PAGE_RECORD_FAVOURITE + "/" + ACTION_PAGE_FEATURE_COLLECTION;
                break;
            case RESOURCE_GROUP:
                path = ACTION_PAGE_MULTI_SUBJECT;
                break;
            case VIDEO:
                path = ACTION_PAGE_PLAYER + "/" + ACTION_PAGE_FEATURE_COMMON;
                break;
            case MSGCENTER:
                path = ACTION_PAGE_MSG_CENTER;
                break;
            case ENTER_ALL:
                // No path is set, so the resulting path is just the query: ?item_type=enterall.
                params.put(ACTION_ITEM_TYPE, type.getValue());
                break;
            case TV_TAG_ALL:
                // jump defaults to -1 when missing. A value of 2 opens solo_tab/tag_tv, 1 and 3
                // open album/tag_tv, and any other value leaves the path empty.
                int jump = TCLPUtils.getInt(materialObj, JSON_KEY_jump, -1);
                if (jump == 2) {
                    path = ACTION_PAGE_SOLO_TAB + "/" + ACTION_PAGE_FEATURE_TAG_TV;
                } else if (jump == 1) {
                    path = ACTION_PAGE_ALBUM + "/" + ACTION_PAGE_FEATURE_TAG_TV;
                } else if (jump == 3) {
                    path = ACTION_PAGE_ALBUM + "/" + ACTION_PAGE_FEATURE_TAG_TV;
                }
                break;
            case UCENTER_RECORD_ALL:
                path = ACTION_PAGE_RECORD_FAVOURITE + "/" + ACTION_PAGE_FEATURE_UCENTER_RECORD;
                break;
            case ADVERTISEMENT:
                // As with ENTER_ALL, only a query is produced: ?item_type=advertisement.
                params.put(ACTION_ITEM_TYPE, type.getValue());
                break;
            case MULTI_SCREEN:
                path = ACTION_PAGE_WEB_COMMON + "/" + ACTION_PAGE_FEATURE_MULTI_SCREEN;
                break;
            case SETTING_WECHAT:
                path = ACTION_PAGE_CONCERN_WE_CHAT;
                break;
            case SETTING_DEVICEINFO:
                path = ACTION_PAGE_ABOUT;
                break;
            case SETTING_COMMON:
            case SETTING_DISPLAY:
            case SETTING_NET:
            case SETTING_LOGIN:
            case SETTING_FEEDBACK:
                path = ACTION_PAGE_SETTING_MAIN;
                // These five settings share setting_main and differ only by item_type, for example
                // setting_main?item_type=feedback.
                params.put(ACTION_ITEM_TYPE, type.getValue());
                break;
            case SETTING_HELP:
                path = ACTION_PAGE_WEB_COMMON + "/" + ACTION_PAGE_FEATURE_JUMP_TO_H5;
                params.put(ACTION_ITEM_TYPE, type.getValue());
                break;
            case SETTING_DESK:
                path = ACTION_PAGE_TAB_MANAGER;
                break;
            case SETTING_MY:
                path = ACTION_PAGE_UCENTER;
                break;
            // From here on the global scheme replaces detail, with a bare path and no parameters.
            case SETTING_UPDATE:
                scheme = ACTION_SCHEME_GLOBAL;
                path = ACTION_GLOBAL_UPGRADE;
                break;
            case SETTING_ACCOUNT:
                scheme = ACTION_SCHEME_GLOBAL;
                path = ACTION_GLOBAL_SECURITY;
                break;
            case SETTING_LOGOUT:
                scheme = ACTION_SCHEME_GLOBAL;
                path = ACTION_GLOBAL_LOGOUT_ACCOUNT;
                break;
            case RECOMMEND_APP:
                path = ACTION_GLOBAL_THIRDPARTYAPP;
                scheme = ACTION_SCHEME_GLOBAL;
                break;
        }

        // Every non-null action carries exactly these three keys, and host is always ACTION_host.
        action.put(JSON_KEY_scheme, scheme);
        action.put(JSON_KEY_host, ACTION_host);
        // buildPath appends the params as a query only when at least one was added.
        action.put(JSON_KEY_path, TCLPUtils.buildPath(path, params));
        return action;
    }
}
