/* Stand-in for the maker's web SDK (com.norlelor.video.webview), which can't be had: WebSDKFunContract. */
package com.norlelor.video.webview.core;

/**
 * The groups of functions a page's script may call on the native side through its JS bridge.
 */
public class WebSDKFunContract {
    public interface IFunBase {
        String getParams();

        String getUserInfoParams(String params);

        String getSupportMethodList(String params);

        void finish();
    }

    public interface IFunCommon extends IFunBase {
        void handleMessageToNative(String msgType, String msg);
    }

    public interface IFunLoad {
        void onLoadCompleted();

        void onLoadFailed(String failInfo);
    }

    public interface IFunNew {
        String getNativeData(String dataType, String paramJson);

        void putNativeData(String dataType, String paramJson);
    }

    public interface IFunUser {
        void onLoginSuccess(String userInfo);

        void setActivityResult(String result, int resultCode);
    }
}
