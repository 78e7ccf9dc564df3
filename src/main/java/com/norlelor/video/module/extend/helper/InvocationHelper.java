package com.norlelor.video.module.extend.helper;

import com.norlelor.video.module.extend.rx.MmInvocation;
import com.norlelor.video.module.v2.exception.MMEmptyImplException;
import com.norlelor.video.module.v2.internal.ModuleCenter;

/**
 * The end of the invocation chain: calls the api method on the module registered under the api's
 * name.
 */
public class InvocationHelper {

    public static Object invokeModuleApi(MmInvocation invocation) throws Exception {
        Object module = ModuleCenter.getInstance().getModule(invocation.getModuleName());
        // Throws rather than returning null, so a missing module is not mistaken for a null
        // result.
        if (module == null) {
            throw new MMEmptyImplException("No module registered as " + invocation.getModuleName());
        }
        return ReflectionHelper.invokeMethod(module, invocation.getMethod(), invocation.getParameters());
    }
}
