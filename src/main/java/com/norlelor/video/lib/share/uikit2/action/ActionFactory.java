/*
 * Builds Action objects that share the detail scheme and host and differ only in their path. Each
 * path is assembled from ActionConstant page names, with File.separator between segments and an
 * optional single "?key=value" query. The methods are static and independent. Only
 * createMoreNonStandSourcePageAction keeps state: one cached Action in a static field.
 * createMoreNonStandSourceJumpData converts a card model to a fastjson object.
 */
package com.norlelor.video.lib.share.uikit2.action;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.share.ifmanager.bussnessIF.epg.carousel.CarouselHistoryInfo;
import com.norlelor.video.lib.share.uikit2.data.data.Model.SettingModel;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

import java.io.File;

/**
 * Provide different action types used in UIKit module
 */
public class ActionFactory {
    private static final String LOG_TAG = "ActionFactory";

    private static final String AND_MARK = "&";
    /**
     * QUESTION_MARK and EQUAL_MARK build the one query pair some paths carry.
     */
    private static final String QUESTION_MARK = "?";
    private static final String EQUAL_MARK = "=";

    private static Action sMoreSourcePageAction;
    /**
     * Created on the first createMoreNonStandSourcePageAction call and returned by every later
     * call.
     */
    private static Action sMoreNonStandSourcePageAction;

    /**
     * Maps info.type to a path through the switch. Most cases give
     * "setting_main?item_type=<value>", so type 223 gives "setting_main?item_type=netsetting".
     * Types 226 and 230 give a bare page name. A null info returns null, but a type with no case
     * still returns an Action, and its path is empty.
     */
    public static Action createSettingAction(SettingModel info) {
        if (info == null) {
            return null;
        }
        Action action = new Action();
        action.scheme = ActionConstant.SCHEME_DETAIL;
        action.host = ActionConstant.host;
        StringBuilder path = new StringBuilder();
        switch (info.type) {
            //账号管理
            case 232:
                path.append(ActionConstant.PAGE_SETTING_MAIN).append(QUESTION_MARK)
                        .append(ActionConstant.ITEM_TYPE).append(EQUAL_MARK).append(ActionConstant.SETTING_ACCOUNT);
                break;
            //网络设置
            case 223:
                path.append(ActionConstant.PAGE_SETTING_MAIN).append(QUESTION_MARK)
                        .append(ActionConstant.ITEM_TYPE).append(EQUAL_MARK).append(ActionConstant.SETTING_NET);
                break;
            //播放和显示设置
            case 224:
                path.append(ActionConstant.PAGE_SETTING_MAIN).append(QUESTION_MARK)
                        .append(ActionConstant.ITEM_TYPE).append(EQUAL_MARK).append(ActionConstant.SETTING_DISPLAY);
                break;
            //通用设置
            case 225:
                path.append(ActionConstant.PAGE_SETTING_MAIN).append(QUESTION_MARK)
                        .append(ActionConstant.ITEM_TYPE).append(EQUAL_MARK).append(ActionConstant.SETTING_COMMON);
                break;
            //标签/播放栏目编辑
            case 226:
                path.append(ActionConstant.PAGE_TAB_MANAGER);
                break;
            //关注微信
            case 230:
                path.append(ActionConstant.PAGE_CONCERN_WE_CHAT);
                break;
            //帮助中心
            case 228:
                path.append(ActionConstant.PAGE_SETTING_MAIN).append(QUESTION_MARK)
                        .append(ActionConstant.ITEM_TYPE).append(EQUAL_MARK).append(ActionConstant.SETTING_HELP);
                break;
            //意见反馈
            case 229:
                path.append(ActionConstant.PAGE_SETTING_MAIN).append(QUESTION_MARK)
                        .append(ActionConstant.ITEM_TYPE).append(EQUAL_MARK).append(ActionConstant.SETTING_FEEDBACK);
                break;
            //设备信息
            case 231:
                path.append(ActionConstant.PAGE_SETTING_MAIN).append(QUESTION_MARK)
                        .append(ActionConstant.ITEM_TYPE).append(EQUAL_MARK).append(ActionConstant.SETTING_DEVICEINFO);
                break;
        }
        action.path = path.toString();
        return action;
    }


    /**
     * Only the null check reads info, so any non-null argument yields the same path. On Android,
     * where File.separator is "/", that path is "player/live_channel?data_type=local".
     */
    public static Action createCarouseHistoryAction(CarouselHistoryInfo info) {
        if (info == null)
            return null;
        Action action = new Action();
        action.scheme = ActionConstant.SCHEME_DETAIL;
        action.host = ActionConstant.host;
        StringBuilder sb = new StringBuilder();
        sb.append(ActionConstant.PAGE_PLAYER).append(File.separator)
                .append(ActionConstant.PAGE_FEATURE_LIVE_CHANNEL).append(QUESTION_MARK)
                .append(ActionConstant.DATA_TYPE).append(EQUAL_MARK)
                .append("local");
        action.path = sb.toString();
        return action;
    }
    
    public static Action createPurchasePageAction(){
        Action action = new Action();
        action.scheme = ActionConstant.SCHEME_DETAIL;
        action.host = ActionConstant.host;
        StringBuilder sb = new StringBuilder();
        // With the "/" separator this gives "web_common/vip_buy".
        sb.append(ActionConstant.PAGE_WEB_COMMON).append(File.separator)
                .append(ActionConstant.PAGE_FEATURE_VIP_BUY);
        action.path = sb.toString();
        return action;
    }
    
    /**
     * Produces "record_favourite/record" and makes a new Action on each call, unlike the cached
     * non-standard source action.
     */
    public static Action createHistoryPageAction(){
        Action action = new Action();
        action.scheme = ActionConstant.SCHEME_DETAIL;
        action.host = ActionConstant.host;
        StringBuilder sb =  new StringBuilder(ActionConstant.PAGE_RECORD_FAVOURITE);
        sb.append(File.separator).append(ActionConstant.PAGE_FEATURE_RECORD);
        action.path = sb.toString();
        return action;
    }
    
    public static Action createLoginAction(){
        Action action = new Action();
        action.scheme = ActionConstant.SCHEME_DETAIL;
        action.host = ActionConstant.host;
        // The path is the bare page name "login", with no segments or query.
        StringBuilder sb =  new StringBuilder(ActionConstant.PAGE_LOGIN);
        action.path = sb.toString();    
        return action;
    }

    public static JSONObject createLoginJumpData(String action, int resultCode) {
        return null;
    }


    /**
     * Lazily caches one Action. After the first call the same instance is returned, so a field
     * change made by any caller is seen by every later caller.
     */
    public static Action createMoreNonStandSourcePageAction() {
        if (sMoreNonStandSourcePageAction == null) {
            Action action = new Action();
            action.scheme = ActionConstant.SCHEME_DETAIL;
            action.host = ActionConstant.host;
            action.path = ActionConstant.PAGE_ALLVIEW + File.separator +
                    ActionConstant.PAGE_FEATURE_MORE_NONSTAND_SOURCE;
            sMoreNonStandSourcePageAction = action;
        }
        return sMoreNonStandSourcePageAction;
    }

    /**
     * Create allview more nonstand source JSONObject data
     */
    public static JSONObject createMoreNonStandSourceJumpData(CardInfoModel cardInfoModel) {
        // fastjson's toJSON turns the model bean into a JSONObject of its properties, built fresh
        // on each call.
        return (JSONObject) JSONObject.toJSON(cardInfoModel);
    }
}
