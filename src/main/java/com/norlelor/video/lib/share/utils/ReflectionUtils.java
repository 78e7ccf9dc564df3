/*
 * Calls a declared method by name through reflection, even a private one, and rethrows any failure
 * unchanged without wrapping it or declaring it.
 */
package com.norlelor.video.lib.share.utils;

import java.lang.reflect.Method;

public class ReflectionUtils {
    public static Object invokeMethod(Class clazz, Object object, String method, Object... params) {
        try {
            // The parameter types are the runtime classes of the arguments, so every argument must
            // be non-null and must match the declared parameter classes exactly; null params
            // passes null types.
            Class[] types = null;
            if (params != null) {
                types = new Class[params.length];
                for (int i = 0; i < params.length; i++) {
                    types[i] = params[i].getClass();
                }
            }
            Method m = clazz.getDeclaredMethod(method, types);
            m.setAccessible(true);
            return m.invoke(object, params);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
