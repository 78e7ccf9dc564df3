/*
 * Receives account results from a web page as JSON strings and passes their fields on to an H5
 * status listener. onLoginSuccess and setActivityResult read the same seven keys and differ only
 * in calling the listener's onLoginSuccess or its onPurchaseSuccess.
 */
package com.norlelor.video.player.ui.ad;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.report.LogRecord;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.utils.JsonUtils;
import com.norlelor.video.webview.core.WebSDKFunContract;

public class FunctionSDKUser implements WebSDKFunContract.IFunUser {

    private static final String TAG = "Player/web/FunctionUser";

    private Context mContext;
    private OnH5StatusListenter mOnH5StatusListenter;

    public FunctionSDKUser(Context context) {
        mContext = context;
    }

    @Override
    public void onLoginSuccess(String json) {

        Log.d(TAG, "H5 onLoginSuccess");

        // Empty input, or JSON that JsonUtils cannot parse, ends the call without notifying the
        // listener.
        if(StringUtils.isEmpty(json)){
            return;
        }

        JSONObject jsonObj = JsonUtils.parseToJsonObject(json);
        if(jsonObj == null){
            return;
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "onLoginSuccess --- save user info and set account type");
        }
        if (LogUtils.mIsDebug) {
            LogRecord.d(TAG, "onLoginSuccess --- save user info and set account type");
        }

        // fastjson gives null for a missing string key, 0 for a missing user_type and false for a
        // missing isLitchi, so partial JSON still reaches the listener.
        String cookie = jsonObj.getString("cookie");
        String uid = jsonObj.getString("uid");
        String userAccount = jsonObj.getString("user_account");
        String userName = jsonObj.getString("user_name");
        String vipDate = jsonObj.getString("vip_date");
        int userType = jsonObj.getIntValue("user_type");
        boolean isLitchi = jsonObj.getBooleanValue("isLitchi");
        // Without a listener the parsed values are discarded.
        if(mOnH5StatusListenter != null){
            mOnH5StatusListenter.onLoginSuccess(cookie,uid, userAccount,userName, vipDate,userType,isLitchi);
        }
    }

    /**
     * Same parsing and defaults as onLoginSuccess, but the result is reported through
     * onPurchaseSuccess.
     */
    public void setActivityResult(String json,int type){

        Log.d(TAG, "H5 setActivityResult");

        if(StringUtils.isEmpty(json)){
            return;
        }

        JSONObject jsonObj = JsonUtils.parseToJsonObject(json);
        if(jsonObj == null){
            return;
        }

        String cookie = jsonObj.getString("cookie");
        String uid = jsonObj.getString("uid");
        String userAccount = jsonObj.getString("user_account");
        String userName = jsonObj.getString("user_name");
        String vipDate = jsonObj.getString("vip_date");
        int userType = jsonObj.getIntValue("user_type");
        boolean isLitchi = jsonObj.getBooleanValue("isLitchi");
        
        if(mOnH5StatusListenter != null){
            mOnH5StatusListenter.onPurchaseSuccess(cookie,uid, userAccount,userName, vipDate,userType,isLitchi);
        }
    }
    
    public void setOnH5StatusListenter(OnH5StatusListenter l) {
    	Log.d(TAG, "setOnH5StatusListenter() onH5StatusListenter=" + l);
        mOnH5StatusListenter = l;
    }
}
