/*
 * Builds module apis as java.lang.reflect.Proxy instances. getModule first checks ModuleCenter for
 * a module under the function name, then reuses or creates one MmInvokeHandler proxy per interface
 * and process. getRemoteModule builds a new RemoteInvocationHandler proxy on every call.
 * tryRegisterModules is independent of both and works by reflection alone.
 */
package com.norlelor.video.module.extend;

import android.content.Context;
import android.text.TextUtils;

import com.norlelor.video.module.extend.rx.MmInvokeHandler;
import com.norlelor.video.module.icommunication.EmptyModuleApi;
import com.norlelor.video.module.utils.LogUtils;
import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;
import com.norlelor.video.module.v2.internal.RemoteInvocationHandler;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out module apis as proxies whose calls run through the interceptors to the module, and
 * registers a module on demand through its generated ModuleRegister class.
 */
public class GalaModuleProxyManager {
    private static final String TAG = "MMV2/GalaModuleProxyManager";
    /**
     * The function name is appended as is, so a name "Foo" loads the class ModuleRegisterFoo in
     * this package.
     */
    private static final String REGISTER_CLASS_PREFIX = "com.norlelor.video.module.ModuleRegister";

    /**
     * Shared by all threads; holds one local proxy per interface-and-process key and is never
     * cleared.
     */
    private static final Map<String, Object> sProxyCache = new ConcurrentHashMap<>();

    /**
     * Null when no module is registered (or registrable) under the name.
     */
    public static <T> T getModule(String processName, String functionName, Class<T> classInterface) {
        // Only the presence of a module is checked here; the cached proxy does not hold the
        // module, only the process and interface.
        if (ModuleCenter.getInstance().getModule(functionName) == null) {
            return null;
        }
        // A null or empty process name means the current process, so getModule(null, ...) and
        // getModule(current name, ...) share one cache entry.
        final String process = TextUtils.isEmpty(processName) ? ModuleManager.getCurrentProcessName() : processName;
        // For interface a.b.IFoo in process p the key is "a.b.IFoo/p", so the same interface gets
        // a separate proxy for each process.
        final String cacheKey = classInterface.getName() + "/" + process;
        Object module = sProxyCache.get(cacheKey);
        // Get and put are separate steps, so two threads may each build a proxy; the later put
        // replaces the earlier in the cache.
        if (module == null) {
            module = Proxy.newProxyInstance(classInterface.getClassLoader(), new Class<?>[]{classInterface},
                    new MmInvokeHandler(process, classInterface));
            sProxyCache.put(cacheKey, module);
        }
        return (T) module;
    }

    public static <T> T getRemoteModule(Class<T> classInterface, String processName) {
        // An empty name returns a proxy that answers default values instead of null, so callers
        // can call it without a null check.
        if (TextUtils.isEmpty(processName)) {
            LogUtils.e(TAG, "Invalid process name is empty ! Class=", classInterface.getSimpleName());
            return EmptyModuleApi.newDefaultImplApi(classInterface);
        }
        // Unlike getModule, nothing is cached, so each call allocates a new proxy and handler.
        return (T) Proxy.newProxyInstance(classInterface.getClassLoader(), new Class<?>[]{classInterface},
                new RemoteInvocationHandler(processName, classInterface));
    }

    /**
     * Runs ModuleRegister&lt;name&gt;.registerModules(context), if there is such a class.
     */
    public static boolean tryRegisterModules(Context context, String functionName) {
        try {
            Class<?> register = Class.forName(REGISTER_CLASS_PREFIX + functionName);
            // The method must be static (null receiver) and take exactly one Context parameter; an
            // exception thrown inside it arrives wrapped and lands in the general catch.
            register.getMethod("registerModules", Context.class).invoke(null, context);
            return true;
        } catch (ClassNotFoundException e) {
            // A missing register class is only a warning; any other failure is logged as an error,
            // and both return false.
            LogUtils.w(TAG, "no register for ", functionName);
        } catch (Exception e) {
            LogUtils.e(TAG, "register ", functionName, " failed: ", e);
        }
        return false;
    }
}
