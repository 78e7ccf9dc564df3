/*
 * Declares the Home module's interface under module annotations; method ids, not declaration
 * order, identify each call, so updateTabInfo is 2 and setStringToHome is 3.
 */
package com.bralazo.wonderland.lib.share.basic.module.api;

import com.norlelor.annotation.module.v2.Method;
import com.norlelor.annotation.module.v2.MethodType;
import com.norlelor.annotation.module.v2.ModuleApi;

@ModuleApi(id = -100663296, name = "Home")
public interface HomeModuleApi {
    @Method(id = 1, type = MethodType.GET)
    int getMode();

    @Method(id = 3, type = MethodType.SEND)
    void setStringToHome(String msg);

    @Method(id = 2, type = MethodType.SEND)
    void updateTabInfo();
}
