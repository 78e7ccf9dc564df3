package com.norlelor.video.module.extend.helper;

import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.ModuleBean;

import java.lang.reflect.Method;

/**
 * Turns a module api call into a ModuleBean: module id and method id make its action code and the
 * arguments go in under "arg0", "arg1", ... as the Base*Module classes read them.
 */
public class IPCHelper {

    /**
     * The first Callback among the arguments wins; null when args is null or holds none. The
     * method is not consulted.
     */
    public static Callback<?> findCallbackParam(Method method, Object[] args) {
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Callback) {
                    return (Callback<?>) arg;
                }
            }
        }
        return null;
    }

    public static ModuleBean obtainModuleBean(int moduleId, String moduleName, int methodId, Method method, Object[] args) {
        // OR-ing works only while the module id uses just the high ten bits and the method id just
        // the low 22, e.g. 0x00400000 | 3 gives 0x00400003.
        ModuleBean bean = ModuleBean.obtain(moduleId | methodId);
        bean.setModuleName(moduleName);
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                // Null arguments are stored too, so argN always matches parameter N.
                bean.putArg("arg" + i, args[i]);
            }
        }
        return bean;
    }
}
