/*
 * Sends a pay_action request through the VipUniversalApi2 group. A six-entry list is filled from
 * three or five caller values plus the configured platform, and the result goes to the standard
 * handler, which notifies the callback.
 */
package com.norlelor.tvapi.tv3.api;

import com.norlelor.tvapi.tv3.Api;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.ApiResult;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.api2.ServiceLocator;
import com.norlelor.tvapi.tv3.api2.VipUniversalApi2;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

public final class PayActionApi<T extends ApiResult> extends Api<T> {
    public PayActionApi(Class<T> cls) {
        super(cls);
    }

    @Override // com.norlelor.tvapi.tv3.Api
    protected final void doRequest(IApiCallback<T> callback, String... params) {
        // Only lengths 3 and 5 are accepted; a length of 4 is rejected like any other count and
        // reports code 0.
        if (params != null && (params.length == 3 || params.length == 5)) {
            int nextRequestId = nextRequestId();
            Vector<String> vector = new Vector<>(5);
            vector.add(params[0]);
            vector.add(params[1]);
            // The platform is inserted third, so params[2] is the fourth argument sent.
            vector.add(TVApiConfig.get().getPlatform());
            vector.add(params[2]);
            // With three values the last two slots are sent as empty strings, so both branches
            // send six arguments in the same positions.
            if (params.length == 3) {
                vector.add("");
                vector.add("");
            } else {
                vector.add(params[3]);
                vector.add(params[4]);
            }
            JAPIGroup group = ((VipUniversalApi2) ServiceLocator.getInstance().getVipUniversalApi2()).getGroup();
            JAPIResult result = new JAPIResult();
            group.callSync("pay_action", vector, result);
            logResult("PayActionApi", nextRequestId, result);
            handleStandardResult(result, callback);
            return;
        }
        callback.onException(new ApiException(0, new Exception("params list size should be 3 or 5")));
    }
}
