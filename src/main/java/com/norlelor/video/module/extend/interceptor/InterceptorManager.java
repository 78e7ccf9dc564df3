/*
 * Keeps a process-wide registry of interceptors grouped by module name, with the null key holding
 * the global ones. Each public add or remove takes mLock and hands the map to a static helper,
 * which keeps every list in ascending priority order. The invocation handler reads one module's
 * list and then the null list, so a module's interceptors are chained ahead of the global ones.
 */
package com.norlelor.video.module.extend.interceptor;

import android.support.annotation.Nullable;

import com.norlelor.video.module.extend.rx.InterceptObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InterceptorManager {

    private static final String TAG = "MMV2/InterceptorManager";

    private static volatile InterceptorManager INSTANCE;

    /**
     * Double-checked lazy creation; the volatile field lets threads that skip the lock see a fully
     * built instance.
     */
    public static InterceptorManager getInstance() {
        if (INSTANCE == null) {
            synchronized (InterceptorManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new InterceptorManager();
                }
            }
        }

        return INSTANCE;
    }

    private final Object mLock = new Object();
    /**
     * LinkedHashMap accepts the null key, which is where interceptors added without a module name
     * are stored.
     */
    private final HashMap<String, List<InterceptObservable<Object, Object>>> mInterceptors = new LinkedHashMap<>();

    private InterceptorManager() {
        // Do nothing.
    }

    @Nullable
    public List<InterceptObservable<Object, Object>> getInterceptors(String moduleName) {
        return mInterceptors.get(moduleName);
    }

    public void addInterceptor(InterceptObservable<Object, Object> interceptor) {
        synchronized (mLock) {
            addInterceptor(null, interceptor, mInterceptors);
        }
    }

    public void removeInterceptor(int priority) {
        synchronized (mLock) {
            removeInterceptor(null, priority, mInterceptors);
        }
    }

    public void addInterceptor(String moduleName, InterceptObservable<Object, Object> interceptor) {
        synchronized (mLock) {
            addInterceptor(moduleName, interceptor, mInterceptors);
        }
    }

    public void removeInterceptor(String moduleName, int priority) {
        synchronized (mLock) {
            removeInterceptor(moduleName, priority, mInterceptors);
        }
    }

    private static void addInterceptor(String moduleName,
                                       InterceptObservable<Object, Object> interceptor,
                                       Map<String, List<InterceptObservable<Object, Object>>> listMap) {
        if (interceptor == null) {
            return;
        }
        List<InterceptObservable<Object, Object>> interceptorList = listMap.get(moduleName);
        if (interceptorList == null) {
            interceptorList = new ArrayList<>();
            listMap.put(moduleName, interceptorList);
        }
        // 按优先级升序插入，同优先级的排在已有项之后
        int index = 0;
        // Example: with priorities [1, 3, 5] and a new 3, index becomes 2 after the second item,
        // the loop stops at 5, and the result is [1, 3, new 3, 5].
        for (int i = 0; i < interceptorList.size(); i++) {
            InterceptObservable<Object, Object> item = interceptorList.get(i);
            if (item.getPriority() > interceptor.getPriority()) {
                break;
            }
            index = i + 1;
        }
        interceptorList.add(index, interceptor);
    }

    private static void removeInterceptor(String moduleName, int priority,
                                          Map<String, List<InterceptObservable<Object, Object>>> listMap) {
        List<InterceptObservable<Object, Object>> interceptorList = listMap.get(moduleName);
        if (interceptorList != null) {
            for (int i = 0; i < interceptorList.size(); i++) {
                InterceptObservable<Object, Object> item = interceptorList.get(i);
                if (item.getPriority() == priority) {
                    interceptorList.remove(i);
                    // Step back so the element that shifted into slot i is checked too; with [2,
                    // 2, 4], removing 2 deletes both entries, not just the first.
                    i--;
                }
            }
        }
    }
}
