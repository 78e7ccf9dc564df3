/*
 * Sends a partial update of the child profile as a JSON body in an authorized PUT to the account
 * endpoint. The outcome comes back through the nested two-method callback. Only a non-empty name,
 * a non-empty birthday and a gender of 1 or 2 go into the body, so other fields are simply left
 * out. Callbacks are requested on the IO thread.
 */
package com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.tvapi.HttpFactory;
import com.norlelor.tvapi.retrofit.CallBack;
import com.norlelor.tvapi.rxjava2.CallbackThread;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.share.basic.config.ServerAddress;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.BaseResult;

public class BabyInfoRequest
{
    public static void updateAccount(String str, String str2, int paramInt, final BabyInfoRequestCallback callback)
    {
        JSONObject jSONObject = new JSONObject();
        if (!StringUtils2.isEmpty(str))
        {
            jSONObject.put("name", str);
        }
        if (!StringUtils2.isEmpty(str2))
        {
            jSONObject.put("birthday", str2);
        }
        // Gender 0, the unset default, and any value other than 1 or 2 are not sent. For example,
        // 0 yields a body with no gender key.
        if (paramInt == 1 || paramInt == 2)
        {
            jSONObject.put("gender", Integer.valueOf(paramInt));
        }
        // The base URL and the Authorization header are read at call time, so each update uses the
        // current values.
        HttpFactory.put(ServerAddress.getBaseUrl() + "api/itvchild/account").header("Authorization", RegisterDataManager.getInstance().getAuthorization()).async(false).bodyString(jSONObject.toString()).successCode(400).callbackThread(CallbackThread.IO).execute(new CallBack<BaseResult>()
        {
            @Override
            public void onResponse(BaseResult obj)
            {
                handleResult((BaseResult) obj);
            }

            public void handleResult(BaseResult baseResult)
            {
                // The server's code string is forwarded as it is, and the callback decides what
                // the code means.
                callback.onSuccess(baseResult.code);
                Log.d("BabyInfoDataRequest","http ChildInfoRequest result = " + baseResult);
            }

            @Override
            public void onFailure(Throwable th)
            {
                // Every failure is reported with the same fixed code. The exception text goes only
                // to the log.
                callback.onFail("E401");
                Log.d("BabyInfoDataRequest", th.toString());
            }
        });
    }

    /**
     * onSuccess receives the server's result code, and onFail receives the fixed failure code.
     */
    public interface BabyInfoRequestCallback
    {
        void onSuccess(String str);
        void onFail(String _ex);
    }
}
