/*
 * Process-wide registry of modules, reached through a lazily created singleton. It keeps three
 * kinds of data: instances registered in this process by name, a table of which processes host
 * each module, and a two-step map from module name to impl class name to instance. Registering or
 * unregistering updates the local map, then the process table, then broadcasts the change through
 * DispatcherReceiver so other processes can update their tables. Remote lookups read a copy of a
 * module's process set, fall back to the deprecated backup table when that set is empty, and skip
 * the current process.
 */
package com.norlelor.video.module.v2.internal;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norlelor.video.module.extend.GalaModuleProxyManager;
import com.norlelor.video.module.extend.MmGlobalConfig;
import com.norlelor.video.module.utils.APMUtils;
import com.norlelor.video.module.utils.LogUtils;
import com.norlelor.video.module.v2.ModuleManager;
import com.norlelor.video.module.v2.exception.MMIllegalStateException;
import com.norlelor.video.module.v2.receiver.DispatcherReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class ModuleCenter {

    private static final String TAG = "MMV2_ModuleCenter";

    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private static volatile ModuleCenter sInstance;

    /**
     * Instances registered in this process, keyed by module name; a concurrent map, so
     * registration and lookup need no extra lock.
     */
    private Map<String, Object> mLocalModules = new ConcurrentHashMap<>();
    /**
     * Module name to an insertion-ordered set of hosting process names; a plain HashMap, so every
     * access below synchronizes on the map itself, and the sets are changed in place under that
     * lock.
     */
    private final Map<String, Set<String>> mModuleProcessMap = new HashMap<>();
    /**
     * Keyed by impl class name, not module name; getModuleInstance first resolves the class name
     * through mModuleImplMap.
     */
    private Map<String, Object> mModuleInstanceMap = new ConcurrentHashMap<>();
    private Map<String, String> mModuleImplMap = new ConcurrentHashMap<>();

    /**
     * Filled only by initModuleProcessMap and read only when the live process table gives an empty
     * set for a module.
     */
    @Deprecated
    private final Map<String, Set<String>> mModuleProcessBackup = new HashMap<>();

    private final Object mLock = new Object();

    /**
     * The first null check skips locking once the instance exists; the second prevents two threads
     * that both saw null from each creating one.
     */
    public static ModuleCenter getInstance() {
        if (sInstance == null) {
            synchronized (ModuleCenter.class) {
                if (sInstance == null) {
                    sInstance = new ModuleCenter();
                }
            }
        }
        return sInstance;
    }

    /**
     * 注册一个模块
     *
     * @param name   module name
     * @param module instance
     */
    public void registerModule(String name, Object module) {
        // A null or empty name is silently ignored, so nothing is stored or broadcast.
        if (!TextUtils.isEmpty(name)) {
            String process = ModuleManager.getCurrentProcessName();
            LogUtils.d(TAG, ">>> registerModule ", name, ", [", process, "], ", module);
            // A second registration under the same name replaces the earlier instance; the process
            // table and broadcast steps come only after the local store.
            mLocalModules.put(name, module);

            // 加入到本进程的进程登记表
            registerProcess(name, process);

            // 将注册消息广播到其它进程,通知其它进程登记表更新此模块的信息
            DispatcherReceiver.notifyModuleRegistered(name, process);
        }
    }

    /**
     * 注销一个模块
     */
    public void unregisterModule(String name) {
        if (!TextUtils.isEmpty(name)) {
            String process = ModuleManager.getCurrentProcessName();
            LogUtils.d(TAG, ">>> unregisterModule ", name, ", [", process, "]");
            // Only this process is removed from the module's set; the map key stays even if its
            // set becomes empty.
            mLocalModules.remove(name);

            // 从本进程的进程登记表中移除,并将注销消息广播到其它进程
            unregisterProcess(name, process);

            DispatcherReceiver.notifyModuleUnregistered(name, process);
        }
    }

    @Nullable
    public Object getModule(String name) {
        return getModule(name, true);
    }

    @Nullable
    public Object getModule(String name, boolean tryRegister) {
        Object module = null;
        if (!TextUtils.isEmpty(name)) {
            module = mLocalModules.get(name);
            // A second lookup is attempted only when the module is missing, the caller allows it
            // and auto-registration is globally enabled; otherwise null is returned.
            if (module == null && tryRegister && MmGlobalConfig.isAutoRegisterEnabled()) {
                Context context = ModuleManager.getContext();
                GalaModuleProxyManager.tryRegisterModules(context, name);
                // Reads the map again in case the registration attempt stored the module; if it
                // did not, null is still returned.
                module = mLocalModules.get(name);
            }
        }
        return module;
    }

    /**
     * @param moduleName    module name
     * @param implClassName impl class name
     * @param module        instance
     */
    public void initModuleInstanceMap(String moduleName, String implClassName, Object module) {
        // Both maps are ConcurrentHashMaps, so a null name, class name or module throws
        // NullPointerException here.
        mModuleInstanceMap.put(implClassName, module);
        mModuleImplMap.put(moduleName, implClassName);
    }

    @Deprecated
    public void initModuleProcessMap(String moduleName, List<String> process) {
        synchronized (mModuleProcessBackup) {
            // The list is copied into a LinkedHashSet, which drops duplicates but keeps the
            // first-seen order, replacing any earlier entry for the module.
            mModuleProcessBackup.put(moduleName, new LinkedHashSet<>(process));
        }
    }

    /**
     * Looks up mModuleInstanceMap, whose keys are impl class names, via mModuleImplMap.
     */
    public Object getModuleInstance(String moduleName) {
        String implClassName = mModuleImplMap.get(moduleName);
        // The null guard matters because ConcurrentHashMap.get(null) would throw instead of
        // returning null.
        return implClassName == null ? null : mModuleInstanceMap.get(implClassName);
    }

    public String getModuleImpl(String moduleName) {
        return mModuleImplMap.get(moduleName);
    }

    /**
     * 注册进程信息
     */
    public void registerProcess(String name, String process) {
        if (!TextUtils.isEmpty(name)) {
            synchronized (mModuleProcessMap) {
                // Example: registering "A" from "main" and then from ":play" gives {main, :play};
                // adding "main" again leaves the set unchanged.
                Set<String> value = mModuleProcessMap.get(name);
                if (value == null) {
                    value = new LinkedHashSet<>();
                }
                value.add(process);
                mModuleProcessMap.put(name, value);
            }
        }
    }

    /**
     * 去注册进程信息
     */
    public void unregisterProcess(String name, String process) {
        if (!TextUtils.isEmpty(name)) {
            synchronized (mModuleProcessMap) {
                Set<String> value = mModuleProcessMap.get(name);
                if (null != value) {
                    // An emptied set stays mapped, and findRemoteProcess then treats it like a
                    // missing entry and uses the backup table.
                    value.remove(process);
                }
            }
        }
    }

    public void updateModuleProcessMap(Map<String, Set<String>> map) {
        if (map != null && !map.isEmpty()) {
            synchronized (mModuleProcessMap) {
                // putAll replaces whole sets for the incoming keys rather than merging them, and
                // stores the caller's own set objects.
                mModuleProcessMap.putAll(map);
            }
        }
    }

    public Map<String, Set<String>> getModuleProcessMap() {
        synchronized (mModuleProcessMap) {
            // The lock covers only reading the reference; callers get the live map, unlike
            // getProcessSet, which returns a copy.
            return mModuleProcessMap;
        }
    }

    private Set<String> getProcessSet(String name) {
        Set<String> value;
        synchronized (mModuleProcessMap) {
            value = mModuleProcessMap.get(name);
            if (value != null) {
                // A copy is returned so callers can iterate outside the lock while other threads
                // change the original set.
                return new LinkedHashSet<>(value);
            }
        }
        value = Collections.emptySet();
        return value;
    }

    @NonNull
    private Set<String> getBackupProcessList(String name) {
        Set<String> result;
        synchronized (mModuleProcessBackup) {
            result = mModuleProcessBackup.get(name);
            if (result != null) {
                // Unlike getProcessSet, this returns the stored backup set itself, not a copy.
                return result;
            }
        }
        result = Collections.emptySet();
        return result;
    }

    @Nullable
    public List<String> findAllRemoteProcesses(String name) {
        Set<String> processList = getProcessSet(name);
        // An empty result is reported to APM on every call before falling back.
        if (processList.isEmpty()) {
            MMIllegalStateException e = new MMIllegalStateException("Unable to find find process of " + name);
            APMUtils.reportBizException(e, name);
            processList = getBackupProcessList(name);
        }

        List<String> result = new ArrayList<>();

        // 仅收集当前进程以外的进程
        for (String process : processList) {
            // Example: set {main, :play, :push} with current process "main" gives [:play, :push];
            // the result is an empty list, not null, when no other process is found.
            if (!TextUtils.isEmpty(process)
                    && !(process.equals(ModuleManager.getCurrentProcessName()))) {
                result.add(process);
            }
        }

        return result;
    }

    @Nullable
    public String findRemoteProcess(String name) {
        Set<String> processList = getProcessSet(name);
        if (processList.isEmpty()) {
            MMIllegalStateException e = new MMIllegalStateException("Unable to find find process of " + name);
            APMUtils.reportBizException(e, name);
            // 找不到，返回 备份 进程组
            processList = getBackupProcessList(name);
        }

        // Iteration follows insertion order, so the earliest registered process other than the
        // current one wins; with {main, :play} and current "main" the result is ":play".
        for (String process : processList) {
            // 返回第一个非当前进程
            if (!TextUtils.isEmpty(process)
                    && !(process.equals(ModuleManager.getCurrentProcessName()))) {
                return process;
            }
        }

        // Reached when every known process is empty or the current one, or when no process is
        // known.
        return null;
    }

}
