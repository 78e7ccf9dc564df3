package com.norlelor.video.module.icommunication;

import android.support.annotation.Keep;

import com.norlelor.video.module.extend.helper.ReturnTypeHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Stand-in implementation of a module api whose module can't be reached: every method returns
 * the default value of its return type.
 */
@Keep
public class EmptyModuleApi {

    /**
     * Proxy also routes equals, hashCode and toString to this handler, so they too return the
     * defaults.
     */
    public static <T> T newDefaultImplApi(Class<T> classInterface) {
        return (T) Proxy.newProxyInstance(classInterface.getClassLoader(), new Class<?>[]{classInterface},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Arguments are ignored; only the return type matters.
                        return defaultValueForReturnType(method.getReturnType());
                    }
                });
    }

    /**
     * Passes null as the value, leaving the result to ReturnTypeHelper's handling of a missing
     * value for this type.
     */
    public static Object defaultValueForReturnType(Class<?> returnType) {
        return ReturnTypeHelper.ensureReturnValue(returnType, null);
    }
}
