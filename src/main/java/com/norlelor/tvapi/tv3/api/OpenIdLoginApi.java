/*
 * Performs an open-id login through the passport API group. Two caller values are combined with
 * configured values into a seven-entry positional list and sent as openid_login. The filled
 * JAPIResult is logged and passed to the standard result handling, which notifies the callback.
 */
package com.norlelor.tvapi.tv3.api;

import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.api2.PassportApi;
import com.norlelor.tvapi.tv3.api2.ServiceLocator;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class OpenIdLoginApi<T extends ApiResult> extends Api<T> {
    public OpenIdLoginApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        // Exactly two parameters are required; otherwise no request is made and the callback gets
        // an ApiException with code 0.
        if (params != null && params.length == 2) {
            int nextRequestId = nextRequestId();
            JAPIGroup group = ((PassportApi) ServiceLocator.getInstance().getPassportApi()).getGroup();
            String agenttype = TVApiConfig.get().getAgenttype();
            String src = TVApiConfig.get().getSrc();
            Vector<String> vector = new Vector<>(7);
            vector.add(params[0]);
            // The agent type is sent twice, in the second and third positions, between the first
            // caller value and the APK version.
            vector.add(agenttype);
            vector.add(agenttype);
            vector.add(TVApiConfig.get().getApkVersion());
            vector.add(TVApiConfig.get().getPassportId());
            vector.add(src);
            // The second caller value goes last, after the configured src.
            vector.add(params[1]);
            JAPIResult result = new JAPIResult();
            group.callSync("openid_login", vector, result);
            logResult("OpenIDLoginApi", nextRequestId, result);
            handleStandardResult(result, callback);
            return;
        }
        callback.onException(new ApiException(0, new Exception("params size should be 2")));
    }
}
