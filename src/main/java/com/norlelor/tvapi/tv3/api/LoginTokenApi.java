/*
 * Requests a login token through the passport API group. The single caller-supplied value is
 * placed between the configured agent type and passport id, and the list is sent as
 * gen_login_token. The filled JAPIResult is logged and handed to the base class's standard result
 * handling, which notifies the callback.
 */
package com.norlelor.tvapi.tv3.api;

import com.norlelor.tvapi.log.ApiLog;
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

public final class LoginTokenApi<T extends ApiResult> extends Api<T> {
    private String resultType;

    public LoginTokenApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        // Exactly one parameter is accepted; null or any other count skips the network call and
        // reports an ApiException with code 0 instead.
        if (params != null && params.length == 1) {
            int nextRequestId = nextRequestId();
            JAPIGroup group = ((PassportApi) ServiceLocator.getInstance().getPassportApi()).getGroup();
            // The arguments are positional: agent type first, then the caller's value, then the
            // passport id.
            Vector<String> vector = new Vector<>(3);
            vector.add(TVApiConfig.get().getAgenttype());
            vector.add(params[0]);
            vector.add(TVApiConfig.get().getPassportId());
            JAPIResult result = new JAPIResult();
            group.callSync("gen_login_token", vector, result);
            logResult("TVLoginTokenApi", nextRequestId, result);
            int httpCode = result.getHttpCode();
            // The HTTP code is logged separately here, after logResult has already logged the
            // result under the same request id.
            ApiLog.log("TVLoginTokenApi id=" + nextRequestId, "httpcode-" + httpCode);
            handleStandardResult(result, callback);
            return;
        }
        callback.onException(new ApiException(0, new Exception("params length should be one")));
    }
}
