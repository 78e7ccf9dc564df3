package com.bralazo.wonderland.lib.share.player.callback;

import com.norlelor.sdk.utils.Observable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Fans one call on the proxy out to every registered listener by looking up a method of the same
 * name and parameter types on each listener's class or its superclasses.
 */
public class CallbackEventDispatcher<T> extends Observable<T> implements InvocationHandler {
    private final String tag = "Player/CallBackEventDispatcher@" + Integer.toHexString(hashCode());
    private final String intTypeName = "int";
    private final String booleanTypeName = "boolean";
    private Object proxy = null;

    public CallbackEventDispatcher(Class<T> cls) {
        this.proxy = Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, this);
    }

    public T getProxy() {
        return (T) this.proxy;
    }

    @Override
    public Object invoke(Object proxyInstance, Method method, Object[] args) throws Throwable {
        String returnTypeName = method.getReturnType().getSimpleName();
        Object result = null;
        try {
            if (this.booleanTypeName.equals(returnTypeName)) {
                // boolean callbacks stop at the first listener that returns true
                result = false;
                for (T listener : mListeners) {
                    result = invokeListener(listener, method, args);
                    if ((Boolean) result) {
                        return true;
                    }
                }
                return result;
            }
            for (T listener : mListeners) {
                result = invokeListener(listener, method, args);
            }
        } catch (NoSuchMethodException e) {
            if (this.intTypeName.equals(returnTypeName)) {
                result = 0;
            }
        } catch (InvocationTargetException e) {
            // Rethrows the listener's own exception rather than the reflection wrapper.
            throw e.getCause();
        }
        return result;
    }

    /**
     * The listener's method, declared on its class or a superclass, made accessible: listeners
     * are often anonymous classes of another package, whose public methods reflection may not
     * call otherwise.
     */
    private Object invokeListener(T listener, Method method, Object[] args) throws ReflectiveOperationException {
        Method target = null;
        for (Class<?> c = listener.getClass(); target == null && c != null; c = c.getSuperclass()) {
            try {
                target = c.getDeclaredMethod(method.getName(), method.getParameterTypes());
            } catch (NoSuchMethodException e) {
                // not declared here; try the superclass
            }
        }
        if (target == null) {
            throw new NoSuchMethodException(method.getName());
        }
        target.setAccessible(true);
        return target.invoke(listener, args);
    }
}
