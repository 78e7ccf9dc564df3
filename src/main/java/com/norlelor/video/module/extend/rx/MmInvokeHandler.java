/*
 * Serves calls on a dynamic proxy of a module interface. Each call is packed into an MmInvocation
 * and wrapped in an MmInvokeObservable that performs it. That observable is chained behind the
 * module's interceptors, followed by the global ones. Module name and id come from the ModuleApi
 * annotation on the interface and are cached on first use.
 */
package com.norlelor.video.module.extend.rx;

import com.norlelor.annotation.module.v2.ModuleApi;
import com.norlelor.video.module.extend.interceptor.InterceptorManager;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口工程复合代理
 * <p/>
 * 接口工程复合代理，接口生成后，会传递此对象。
 */
public class MmInvokeHandler implements InvocationHandler {

    private static final String TAG = "MMV2/MmInvokeHandler";

    /**
     * 接口类
     */
    private final Class<?> mClazz;

    /**
     * 进程名称
     */
    private String mProcessName;

    /**
     * 模块名称
     */
    private String mModuleName;

    /**
     * 模块ID
     */
    private int mModuleId;

    /**
     * 复合代理构造函数
     *
     * @param process 当前进程名称
     * @param clazz   接口类对象
     * @see Class
     */
    public MmInvokeHandler(String process, Class<?> clazz) {
        mProcessName = process;
        mClazz = clazz;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MmInvocation invocation = new MmInvocation(mClazz, proxy, method, args, mProcessName,
                getModuleName(), getModuleId());
        // Module interceptors come before global ones in the list, so they intercept first and sit
        // outermost; within each group, lower priority comes first.
        MmObservable observable = new MmInvokeObservable<>(invocation)
                .proceed(collectInterceptors());
        // If the method declares MmObservable or a subtype, the unsubscribed chain is returned so
        // the caller decides when it runs; otherwise the chain runs now and its result is fitted
        // to the declared return type.
        return !MmObservable.class.isAssignableFrom(method.getReturnType())
                ? observable.subscribe(method.getReturnType()) : observable;
    }

    private String getModuleName() {
        // Both getters fill both fields, and invoke calls this one first, so the first invocation
        // caches name and id together.
        if (mModuleName == null) {
            ModuleApi moduleAnnotation = mClazz.getAnnotation(ModuleApi.class);
            if (moduleAnnotation == null) {
                throw new IllegalStateException("Annotation ModuleApi can not be null!");
            }
            mModuleName = moduleAnnotation.name();
            mModuleId = moduleAnnotation.id();
        }

        return mModuleName;
    }

    private int getModuleId() {
        // Zero doubles as "not loaded", so an annotation id of 0 makes every call read the
        // annotation again.
        if (mModuleId == 0) {
            ModuleApi moduleAnnotation = mClazz.getAnnotation(ModuleApi.class);
            if (moduleAnnotation == null) {
                throw new IllegalStateException("Annotation ModuleApi can not be null!");
            }
            mModuleName = moduleAnnotation.name();
            mModuleId = moduleAnnotation.id();
        }

        return mModuleId;
    }

    private List<InterceptObservable<Object, Object>> collectInterceptors() {
        List<InterceptObservable<Object, Object>> interceptors = new ArrayList<>();

        // 从InterceptorManager中分别通过moduleName获取模块和全局的Interceptor
        List<InterceptObservable<Object, Object>> list = InterceptorManager.getInstance()
                .getInterceptors(getModuleName());
        if (list != null) {
            interceptors.addAll(list);
        }

        list = InterceptorManager.getInstance().getInterceptors(null);
        if (list != null) {
            interceptors.addAll(list);
        }

        return interceptors;
    }
}
