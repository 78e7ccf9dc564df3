/*
 * Base bridge object for a web page: it hands the page the JSON it was built with and passes the
 * page's finish request to an H5 status listener. The log tag comes from the overridable TAG()
 * method.
 */
package com.norlelor.video.player.ui.ad;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.webview.core.WebSDKFunContract;

public class FunctionSDKBase implements WebSDKFunContract.IFunBase {

    private JSONObject mJson;
    private OnH5StatusListenter mOnH5StatusListenter;
    /**
     * Assigned during field initialisation, before any subclass constructor body runs, so an
     * override of TAG() must not depend on subclass fields.
     */
    protected final String TAG = TAG();

    public FunctionSDKBase(JSONObject json) {
        mJson = json;
    }

    /**
     * Gives an empty string when no JSON was passed to the constructor.
     */
    public String getParams() {
        String json = "";
        if (mJson != null) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getParams() json=" + mJson);
            }
            json = mJson.toJSONString();
        }
        return json;
    }

    /**
     * This and getSupportMethodList return an empty string whatever their argument.
     */
    public String getUserInfoParams(String param) {
        String json = "";
        return json;
    }

    public String getSupportMethodList(String param) {
        String json = "";
        return json;
    }

    protected String TAG() {
        return "Player/FunctionSDKBase";
    }

    /**
     * Without a listener the finish request is only logged.
     */
    @Override
    public void finish() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "finish()");
        }
        if (this.mOnH5StatusListenter != null) {
            this.mOnH5StatusListenter.onFinish();
        }
    }
    
    public void setOnH5StatusListenter(OnH5StatusListenter l) {
        mOnH5StatusListenter = l;
    }
}
