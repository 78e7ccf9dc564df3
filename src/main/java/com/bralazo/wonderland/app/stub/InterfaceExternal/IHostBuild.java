/*
 * Declares the host build module API, registered under the id and name from IHostModuleConstants,
 * where each method carries its own id and a SEND or GET type for the module framework. @Keep
 * stops code shrinking from removing these members.
 */
package com.bralazo.wonderland.app.stub.InterfaceExternal;

import android.content.Context;
import android.support.annotation.Keep;

import com.norlelor.annotation.module.v2.Method;
import com.norlelor.annotation.module.v2.MethodType;
import com.norlelor.annotation.module.v2.ModuleApi;

@Keep
@ModuleApi(id = IHostModuleConstants.MODULE_ID_HOST_BUILD, name = IHostModuleConstants.MODULE_NAME_HOST_BUILD)
public interface IHostBuild {

    /**
     * load is the only SEND method and takes a Context; the other seven methods are GETs returning
     * strings.
     */
    @Method(id = 1, type = MethodType.SEND)
    void load(Context context);

    @Method(id = 2, type = MethodType.GET)
    String getUUID();

    @Method(id = 3, type = MethodType.GET)
    String getApkVersion();

    @Method(id = 4, type = MethodType.GET)
    String getPackageName();

    @Method(id = 5, type = MethodType.GET)
    String getPingbackP2();

    @Method(id = 6, type = MethodType.GET)
    String getVersionName();

    @Method(id = 7, type = MethodType.GET)
    String getVersionCode();

    @Method(id = 8, type = MethodType.GET)
    String getHostVersion();
}
