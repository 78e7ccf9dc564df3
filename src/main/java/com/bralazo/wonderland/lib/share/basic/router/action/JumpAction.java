/*
 * Static helpers that open app screens through ARouter paths. jumpToEpg sorts an EPGData item by
 * media type, and DIY items also by function type, into one route path, then navigates there with
 * the item attached. The other methods navigate to a given path or to the common web page. Before
 * opening the web page they check the network, and when it is down they show a no-network toast
 * instead of navigating.
 */
package com.bralazo.wonderland.lib.share.basic.router.action;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.Keys;
import com.bralazo.wonderland.lib.share.util.ToastUtils;

import java.util.HashMap;

public class JumpAction {

    /**
     * Album and episode items go to the detail page and collections go to the single list. An
     * unknown media type returns before any navigation. A media type not matched here, or a DIY
     * function type that matches no branch, leaves pagePath empty, so the check below ends the
     * call without navigating.
     */
    public static void jumpToEpg(EPGData epgData, Context mContext) {
        String pagePath = "";

        //内容类型：合集、专辑、单视频等
        BuildConstants.MediaType mMediaType = BuildUtil.getMediaType(epgData);
        LogUtils2.debugLog("JumpAction", "JUMP mediaType = " + mMediaType);

        //功能类型：信息流详情页、长列表、短列表等
        if (mMediaType == BuildConstants.MediaType.UNKNOWN) {
            LogUtils2.debugLog("JumpAction", "mediaType is invalid.");
            return;
        }

        if (mMediaType == BuildConstants.MediaType.ALBUM || mMediaType == BuildConstants.MediaType.EPISODE) {
            pagePath = "/detail/main";
        } else if (mMediaType == BuildConstants.MediaType.COLLECTION) {
            pagePath = "/common/single_list";
        } else if (mMediaType == BuildConstants.MediaType.DIY) {
            String functionType = BuildUtil.getFunctionType(epgData);
            LogUtils2.debugLog("JumpAction", "JUMP itemFunctionType = " + functionType);
            // The three category function types share one category page, and SINGLE_LIST shares
            // the path used for collections.
            if (BuildConstants.ItemFunctionType.RECORD.getValue().equals(functionType)) {
                pagePath = "/history/list";
            } else if (BuildConstants.ItemFunctionType.SEARCH.getValue().equals(functionType)) {
                pagePath = "/search/main";
            } else if (BuildConstants.ItemFunctionType.MULTIPLE_LIST.getValue().equals(functionType)) {
                pagePath = "/common/multiple_list";
            } else if (BuildConstants.ItemFunctionType.SINGLE_LIST.getValue().equals(functionType)) {
                pagePath = "/common/single_list";
            } else if (BuildConstants.ItemFunctionType.CATEGORY_MULTIPLE.getValue().equals(functionType)) {
                pagePath = "/common/category";
            } else if (BuildConstants.ItemFunctionType.CATEGORY_SINGLE.getValue().equals(functionType)) {
                pagePath = "/common/category";
            } else if (BuildConstants.ItemFunctionType.CATEGORY.getValue().equals(functionType)) {
                pagePath = "/common/category";
            }else if(BuildConstants.ItemFunctionType.BABY_INFO.getValue().equals(functionType)){
                pagePath = "/mine/baby_detail";
            }else if (BuildConstants.ItemFunctionType.VIP.getValue().equals(functionType)) {
                openWebPage(mContext, 1);
            }
        }
        LogUtils2.debugLog("JumpAction", "parse functionType complete and jump.");

        if (StringUtil.isEmpty(pagePath)) {
            LogUtils2.debugLog("JumpAction", "functionType is invalid.");
            return;
        }

        // The target page reads the item back from the extra named epgdata.
        ARouter.getInstance().
                build(pagePath).
                withObject("epgdata", epgData).
                navigation(mContext);
    }

    public static void navigateTo(Context mContext, String pagePath){
        ARouter.getInstance().build(pagePath).navigation(mContext);
    }

    /**
     * Passes exactly one string extra, mQueryKey under the name key, and forwards requestCode so
     * the caller can match the result the opened page returns.
     */
    public static void navigateForResult(Context mContext , String pagePath, int requestCode, String key, String mQueryKey){
        ARouter.getInstance().build(pagePath).withString(key , mQueryKey) .navigation(mContext, requestCode);
    }

    public static void openWebPage(Context context, int pageType){
        if(NetworkUtils.isNetworkAvailable()){
            ARouter.getInstance().build("/web/common")
                    .withInt(Keys.AlbumModel.PAGE_TYPE, pageType).navigation(context);
        }else {
            ToastUtils.showToast(R.string.share_no_net_tip);
        }
    }

    /**
     * Opens the web page of the given type (2 is the user agreement), as openWebPage does.
     */
    public static void openProtocol(Context context, int pageType){
        openWebPage(context, pageType);
    }

    /**
     * Works like openWebPage but also passes the params map as a Serializable extra named
     * pageParams.
     */
    public static void openWebPageWithParams(Context context, int pageType, HashMap params){
        if(NetworkUtils.isNetworkAvailable()){
            ARouter.getInstance().build("/web/common")
                    .withInt(Keys.AlbumModel.PAGE_TYPE, pageType)
                    .withSerializable("pageParams", params)
                    .navigation(context);
        }else {
            ToastUtils.showToast(R.string.share_no_net_tip);
        }
    }


}
