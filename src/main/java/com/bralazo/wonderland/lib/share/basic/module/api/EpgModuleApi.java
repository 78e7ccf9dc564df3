/*
 * Declares the Epg module's interface under module annotations: the module and each method carry
 * numeric ids, and each method is marked SEND or GET.
 */
package com.bralazo.wonderland.lib.share.basic.module.api;

import com.norlelor.annotation.module.v2.Method;
import com.norlelor.annotation.module.v2.MethodType;
import com.norlelor.annotation.module.v2.ModuleApi;

@ModuleApi(id = -96468992, name = "Epg")
public interface EpgModuleApi {
    @Method(id = 1, type = MethodType.SEND)
    void setStringToEpg(String msg);

    @Method(id = 2, type = MethodType.GET)
    String getStringFromEpg();
}
