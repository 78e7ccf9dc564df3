/*
 * Passes a web page's requests for native data to an H5 status listener, packing the data type and
 * parameter JSON into a BridgeParams. Reads go through getFromClientData with code 0 and writes
 * through pushToClientData with code 1.
 */
package com.norlelor.video.player.ui.ad;

import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.webview.core.WebSDKFunContract;
import com.norlelor.video.webview.data.BridgeParams;

public class FunctionSDKClientData implements WebSDKFunContract.IFunNew {

    private static final String TAG = "Player/UI/FunctionSDKClientData";
    private OnH5StatusListenter mOnH5StatusListenter;

    public FunctionSDKClientData() {
    }

    /**
     * Returns an empty string when no listener is set, otherwise whatever the listener returns.
     */
    public String getNativeData(String dataType, String paramsJson) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "getNativeData():" + dataType);
        }
        String jsonString = "";
        if (this.mOnH5StatusListenter != null) {
            BridgeParams params = new BridgeParams();
            params.datatype = dataType;
            params.paramJson = paramsJson;
            jsonString = this.mOnH5StatusListenter.getFromClientData(0, params);
        }
        return jsonString;
    }

    /**
     * With no listener the data is dropped.
     */
    public void putNativeData(String dataType, String paramsJson) {
        if (this.mOnH5StatusListenter != null) {
            BridgeParams params = new BridgeParams();
            params.datatype = dataType;
            params.paramJson = paramsJson;
            this.mOnH5StatusListenter.pushToClientData(1, params);
        }
    }

    public void setOnH5StatusListenter(OnH5StatusListenter l) {
        this.mOnH5StatusListenter = l;
    }
}
