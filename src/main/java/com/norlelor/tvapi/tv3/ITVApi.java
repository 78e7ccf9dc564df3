/*
 * Builds the typed requests, each an Api subclass whose doRequest makes one blocking group call,
 * logs it and hands its outcome to the callback. Registration stores the token and device values
 * it gets in the register cache before reporting success; the preview request reaches its group
 * through ServiceLocator, which sets the group up on first use.
 */
package com.norlelor.tvapi.tv3;

import com.norlelor.tvapi.tv3.api2.ItvApiClient;
import com.norlelor.tvapi.tv3.api2.ServiceLocator;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.tv3.result.ApiResultData;
import com.norlelor.tvapi.tv3.result.RegisterResult;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIResult;

import java.util.Vector;

/**
 * The typed requests the player makes.
 */
public final class ITVApi {
    private ITVApi() {
    }

    /** Registers the device; the token it gets is kept as the Authorization of later calls. */
    public static IApi<RegisterResult> registerApi() {
        return new Api<RegisterResult>(RegisterResult.class) {
            @Override
            protected void doRequest(IApiCallback<RegisterResult> callback, String... param) {
                JAPIResult result = new JAPIResult();
                // Registration sends no parameters; the body comes from the group's own setup.
                dataHelper.getGroup().callSync("register", new Vector<String>(), result);
                logResult("RegisterApi", nextRequestId(), result);
                // Both 200 and 201 count as a successful registration.
                if (result.getHttpCode() == 200 || result.getHttpCode() == 201) {
                    RegisterResult registered = parseResult(result.getResponse());
                    // Values are cached before onSuccess, so code run from the callback already
                    // sends the new Authorization.
                    if (registered != null && registered.token != null) {
                        ApiDataCache.getRegisterDataCache().putAuthorization(registered.token);
                        ApiDataCache.getRegisterDataCache().putManId(registered.manId);
                        ApiDataCache.getRegisterDataCache().putDrmEnableFlag(registered.drmEnabled);
                        callback.onSuccess(registered);
                        return;
                    }
                }
                // Other status codes, an unparsable body or a missing token all go through
                // handleResult.
                handleResult(result, callback);
            }
        };
    }

    /** Seek preview pictures of a video: param is its qipuId. */
    public static IApi<ApiResultData> prePicApi() {
        return new Api<ApiResultData>(ApiResultData.class) {
            @Override
            protected void doRequest(IApiCallback<ApiResultData> callback, String... param) {
                JAPIResult result = new JAPIResult();
                Vector<String> vector = new Vector<>(1);
                // Only the first parameter is sent; with none, an empty qipuId is sent.
                vector.add(param != null && param.length > 0 ? param[0] : "");
                ((ItvApiClient) ServiceLocator.getInstance().getItvApiClient()).getGroup().callSync("pre_pic", vector, result);
                logResult("PrePicApi", nextRequestId(), result);
                // The status code is checked for an authorization failure before the result goes
                // to the callback.
                handleUnauthorized(result.getHttpCode());
                handleResult(result, callback);
            }
        };
    }
}
