/*
 * Declares the host data provider module API, registered under its constant id and name, with one
 * GET method returning the apk start time as a long.
 */
package com.bralazo.wonderland.app.stub.InterfaceExternal;

import android.support.annotation.Keep;

import com.norlelor.annotation.module.v2.Method;
import com.norlelor.annotation.module.v2.MethodType;
import com.norlelor.annotation.module.v2.ModuleApi;

@Keep
@ModuleApi(id = IHostModuleConstants.MODULE_ID_HOST_DATA_PROVIDER, name = IHostModuleConstants.MODULE_NAME_HOST_DATA_PROVIDER)
public interface IHostDataProvider {

    @Method(id = 1, type = MethodType.GET)
    long getApkStartTime();
}
