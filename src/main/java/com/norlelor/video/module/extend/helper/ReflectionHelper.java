/*
 * Wraps Java reflection. The name-based invokeMethod overloads look up a Method with
 * getDeclaredMethod and pass it to the Method overload, which forces access and invokes, letting
 * reflection errors propagate; newInstance instead catches failures, logs them and returns null.
 */
package com.norlelor.video.module.extend.helper;

import com.norlelor.video.module.utils.LogUtils;

import java.lang.reflect.Method;

public class ReflectionHelper {
    private static final String TAG = "InvokeHelper";

    public static Object invokeMethod(Object proxy, String method, Class<?>[] parameterTypes,
                                      Object[] parameters) throws Exception {
        Class<?> clazz = proxy.getClass();
        // getDeclaredMethod searches only the runtime class itself, so inherited methods throw
        // NoSuchMethodException.
        Method m = clazz.getDeclaredMethod(method, parameterTypes);
        return invokeMethod(proxy, m, parameters);
    }

    public static Object invokeMethod(Class<?> clazz, String method, Class<?>[] parameterTypes,
                                      Object[] parameters) throws Exception {
        Method m = clazz.getDeclaredMethod(method, parameterTypes);
        // Passing a null target only works when the method is static.
        return invokeMethod(null, m, parameters);
    }

    public static Object invokeMethod(Object proxy, Method method, Object[] parameters) throws
            Exception {
        if (method == null) {
            throw new NoSuchMethodException("method is null.");
        }

        method.setAccessible(true);
        return method.invoke(proxy, parameters);
    }

    /**
     * @noinspection unchecked
     */
    public static <I> I newInstance(String implClassName) {
        I implBean = null;
        try {
            Class<?> implClass = Class.forName(implClassName);
            // Needs an accessible no-argument constructor; the cast is unchecked, so a wrong type
            // fails later at the caller.
            implBean = (I) implClass.newInstance();
        } catch (Exception e) {
            LogUtils.e(TAG, "newInstance err %s", new Object[]{e});
        }

        return implBean;
    }

    public static <I> I newInstance(Class<? extends I> implClass) {
        I implBean = null;
        try {
            implBean = implClass.newInstance();
        } catch (Exception e) {
            LogUtils.e(TAG, "newInstance err %s", new Object[]{e});
        }

        return implBean;
    }

}
