/*
 * Dynamic-proxy handler that turns calls on an interface annotated with @ModuleApi into ModuleBean
 * messages for one fixed remote process. On each call it reads the interface and method
 * annotations and builds a bean from the module id and name, the method id and the arguments. GET
 * methods wait for a result from Messenger. Other methods send the bean along with any Callback
 * found among the arguments and return null. If either annotation is missing, the call only logs
 * an error and returns the default value for the return type.
 */
package com.norlelor.video.module.v2.internal;

import com.norlelor.annotation.module.v2.MethodType;
import com.norlelor.annotation.module.v2.ModuleApi;
import com.norlelor.video.module.extend.helper.IPCHelper;
import com.norlelor.video.module.icommunication.Callback;
import com.norlelor.video.module.icommunication.EmptyModuleApi;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * invoke 根据 com.norlelor.annotation.module.v2.Method 的 type 去判断
 */
public class RemoteInvocationHandler implements InvocationHandler {

    private static final String TAG = "MMV2/RemoteInvocationHandler";

    private String mModuleName; //with mClazz
    // 取自 ModuleApi 注解
    private int mModuleId; //with mClazz
    /**
     * The target process is fixed when the handler is built; every call goes to it.
     */
    private String mProcessName;
    private final Class<?> mClazz;

    public RemoteInvocationHandler(String process, Class<?> clazz) {
        mProcessName = process;
        mClazz = clazz;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;

        // Annotations are read again on every call; the cached name and id fields below are not
        // used here.
        ModuleApi moduleApi = mClazz.getAnnotation(ModuleApi.class);
        com.norlelor.annotation.module.v2.Method methodAnnotation =
                method.getAnnotation(com.norlelor.annotation.module.v2.Method.class);
        if (moduleApi != null && methodAnnotation != null) {

            Callback<?> callback = IPCHelper.findCallbackParam(method, args);

            ModuleBean bean = IPCHelper.obtainModuleBean(
                    moduleApi.id(),
                    moduleApi.name(),
                    methodAnnotation.id(),
                    method, args);

            if (methodAnnotation.type() == MethodType.GET) {
                result = Messenger.getDataFromModuleRemote(bean, mProcessName);
                // Null cannot be returned for a primitive return type, because the proxy would
                // throw NullPointerException when unboxing it, so a default value is substituted.
                if (result == null && method.getReturnType().isPrimitive()) {
                    result = EmptyModuleApi.defaultValueForReturnType(method.getReturnType());
                }
            } else {
                // non-GET type, just send the data, no result.
                Messenger.sendDataToModuleRemote(bean, callback, mProcessName);
            }
        } else {
            LogUtils.e(
                    TAG, "",
                    mClazz.getSimpleName(), "#", method.getName(),
                    " get runtime annotation failed! @ModuleApi=", moduleApi, ", @Method=", methodAnnotation);
            result = EmptyModuleApi.defaultValueForReturnType(method.getReturnType());
        }

        return result;

    }

    private String getModuleName() {
        if (mModuleName == null) {
            ModuleApi moduleApi = mClazz.getAnnotation(ModuleApi.class);
            if (moduleApi == null) {
                throw new IllegalStateException("Annotation ModuleApi can not be null!");
            }

            mModuleName = moduleApi.name();
            mModuleId = moduleApi.id();
        }
        return mModuleName;
    }

    private int getModuleId() {
        // Zero doubles as the "not loaded" marker, so a module whose id really is 0 rereads the
        // annotation on every call.
        if (mModuleId == 0) {
            ModuleApi moduleApi = mClazz.getAnnotation(ModuleApi.class);
            if (moduleApi == null) {
                throw new IllegalStateException("Annotation ModuleApi can not be null!");
            }

            mModuleName = moduleApi.name();
            mModuleId = moduleApi.id();
        }
        return mModuleId;
    }

}
