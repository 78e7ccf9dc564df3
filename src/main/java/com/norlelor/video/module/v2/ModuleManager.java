/*
 * Static entry point for the v2 module system in one process. init records the context and process
 * name, registers the process with ConnectionManager and listens for register and sync broadcasts.
 * Modules are registered in ModuleCenter by function name. getModule tries a local implementation
 * when no process or this process is named, and otherwise returns a remote stub for the process
 * ModuleCenter reports. Events go to the local message_dispatch module, and postGlobalEvent also
 * forwards them to each remote process listed for it. init should run before lookups, because the
 * process-name getters read the state it sets.
 */
package com.norlelor.video.module.v2;

import android.content.Context;
import android.content.IntentFilter;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norlelor.basecore.eventbus.MessageEventBusManager;
import com.norlelor.video.module.api.message.IMessageDispatchApi;
import com.norlelor.video.module.extend.GalaModuleProxyManager;
import com.norlelor.video.module.extend.MmGlobalConfig;
import com.norlelor.video.module.icommunication.EmptyModuleApi;
import com.norlelor.video.module.icommunication.ICommunication;
import com.norlelor.video.module.icommunication.ModuleBean;
import com.norlelor.video.module.icommunication.ipc.ProcessUtil;
import com.norlelor.video.module.message.exbean.BaseEventBusMessageEvent;
import com.norlelor.video.module.utils.APMUtils;
import com.norlelor.video.module.utils.LogUtils;
import com.norlelor.video.module.v2.dispatcher.ConnectionManager;
import com.norlelor.video.module.v2.internal.ModuleCenter;
import com.norlelor.video.module.v2.internal.RemoteInvocationHandler;
import com.norlelor.video.module.v2.ipc.IPCommunication;
import com.norlelor.video.module.v2.receiver.DispatcherReceiver;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class ModuleManager {

    public static final String TAG = "MMV2_ModuleManager";
    @Deprecated
    public static ILogger sLogger = new DefaultLogger();

    private static Context sContext;
    private static String sCurrentProcessName;
    /**
     * Holds one dynamic proxy per interface and target process. The key is the canonical class
     * name, "/" and the process name, e.g. com.example.IFoo/com.app:push, so repeated remote
     * lookups reuse the same handler.
     */
    private static ConcurrentHashMap<String, Object> sProxyCache = new ConcurrentHashMap<>();
    private static boolean sEnableCable = false;

    private ModuleManager() {
    }

    public static void init(Context context, String targetProcessName, boolean keepAlive) {
        sContext = context;

        // An empty name falls back to the running process name from ProcessUtil. If that is empty
        // too, the problem is logged and reported, and the empty value is still stored and
        // registered.
        if (TextUtils.isEmpty(targetProcessName)) {
            targetProcessName = ProcessUtil.getProcessNameInner();
        }
        if (TextUtils.isEmpty(targetProcessName)) {
            LogUtils.e(TAG, "init, current process name is empty !");
            APMUtils.reportBizException(new IllegalArgumentException("Invalid process name"), "init failed");
        }
        sCurrentProcessName = targetProcessName;

        // keepAlive is set before this process registers with ConnectionManager under its resolved
        // name, together with the IPCommunication singleton.
        ConnectionManager.getInstance().setKeepAlive(keepAlive);
        ConnectionManager.getInstance().register(targetProcessName, IPCommunication.getInstance());

        // 注册广播
        DispatcherReceiver.initAction(context.getPackageName());
        // Runs after DispatcherReceiver.initAction has been given the package name and before
        // notifyToSync is sent.
        registerReceiver(context);
        DispatcherReceiver.notifyToSync();
    }

    private static void registerReceiver(final Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DispatcherReceiver.ACTION_MM_REGISTER);
        intentFilter.addAction(DispatcherReceiver.ACTION_MM_REGISTER_BATCH);
        intentFilter.addAction(DispatcherReceiver.ACTION_MM_SYNC);
        // Each call registers one more DispatcherReceiver on the given context, so calling init
        // twice leaves two receivers for the same actions.
        context.registerReceiver(new DispatcherReceiver(), intentFilter);
    }

    static void initCable(boolean cableStatus) {
        sEnableCable = cableStatus;
    }

    public static void init(Context context, String currentProcessName) {
        // keepAlive is true for this overload.
        init(context, currentProcessName, true);
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getCurrentProcessName() {
        return sCurrentProcessName;
    }

    public static String getHostProcessName() {
        // Empty before init. getModule uses this value to expand names such as ":push" into the
        // package name followed by ":push".
        return null != sContext ? sContext.getPackageName() : "";
    }

    // ******************************注册模块******************************//

    /**
     * 注册模块对象
     */
    public static void registerModule(String functionName, ICommunication<? extends ModuleBean> moduleObj) {
        final ModuleCenter center = ModuleCenter.getInstance();
        center.registerModule(functionName, moduleObj);
    }

    /**
     * 反注册模块对象
     */
    public static void unregisterModule(String functionName) {
        final ModuleCenter center = ModuleCenter.getInstance();
        center.unregisterModule(functionName);
    }

    // ******************************注册事件******************************//

    /**
     * 注册事件订阅
     *
     * @param subscriber 订阅者对象
     */
    @Deprecated
    public static void registerEvent(Object subscriber) {
        MessageEventBusManager.getInstance().register(subscriber);
    }

    /**
     * 注册事件订阅
     *
     * @param subscriber 订阅者对象
     */
    public static void registerEventSubscriber(Object subscriber) {
        MessageEventBusManager.getInstance().register(subscriber);
    }

    /**
     * 反注册事件订阅
     *
     * @param subscriber 订阅者对象
     */
    @Deprecated
    public static void unregisterEvent(Object subscriber) {
        MessageEventBusManager.getInstance().unregister(subscriber);
    }

    /**
     * 反注册事件订阅
     *
     * @param subscriber 订阅者对象
     */
    public static void unregisterEventSubscriber(Object subscriber) {
        MessageEventBusManager.getInstance().unregister(subscriber);
    }

    /**
     * 分发事件到当前进程内所有的订阅者(仅分发事件到当前进程内所有的订阅者)
     *
     * @param event 分发的事件对象
     */
    public static void postEvent(BaseEventBusMessageEvent event) {
        // Delivery needs a message_dispatch module from the local lookup; with none found, the
        // event is dropped without notice.
        final IMessageDispatchApi module = getLocalModule(IMessageDispatchApi.class, "message_dispatch");
        if (null != module) {
            module.sendMessage(event);
        }
    }

    /**
     * 分发事件到全局所有进程的订阅者(分发事件到当前进程内所有、全局所有的订阅者)
     *
     * @param event 分发的事件对象
     */
    public static void postGlobalEvent(BaseEventBusMessageEvent event) {
        postEvent(event);

        final ModuleCenter center = ModuleCenter.getInstance();
        // The remote processes are those ModuleCenter lists for message_dispatch, and null means
        // none. Each one gets its own sendMessage call through the stub from getRemoteModule.
        final List<String> processNames = center.findAllRemoteProcesses("message_dispatch");
        if (null != processNames) {
            for (String processName : processNames) {
                final IMessageDispatchApi remoteModule = getRemoteModule(IMessageDispatchApi.class, processName);
                remoteModule.sendMessage(event);
            }
        }
    }

    // ******************************获取模块******************************//

    @Nullable
    protected static <T> T getLocalModule(Class<T> classInterface, String functionName) {
        T module = null;
        // When module implementations are enabled, an instance registered in ModuleCenter wins.
        // Otherwise the proxy manager is asked if proxies are enabled, and ModuleCenter if they
        // are not, so the result may be null.
        if (MmGlobalConfig.isModuleImplEnabled()) {
            final ModuleCenter center = ModuleCenter.getInstance();
            module = (T) center.getModule(functionName);
            if (null != module) {
                return module;
            }
        }
        if (MmGlobalConfig.isModuleProxyEnabled()) {
            module = GalaModuleProxyManager.getModule(null, functionName, classInterface);
        } else {
            final ModuleCenter center = ModuleCenter.getInstance();
            module = (T) center.getModule(functionName);
        }
        return module;
    }

    protected static <T> T getRemoteModule(Class<T> classInterface, String targetProcessName) {
        T module = null;
        // With proxies enabled, the proxy manager supplies the remote stub and the cache below is
        // bypassed.
        if (MmGlobalConfig.isModuleProxyEnabled()) {
            module = GalaModuleProxyManager.getRemoteModule(classInterface, targetProcessName);
        } else {
            // An empty target gives a default implementation from EmptyModuleApi instead of a
            // proxy, after the problem is logged.
            if (TextUtils.isEmpty(targetProcessName)) {
                LogUtils.e(TAG, "Invalid process name is empty ! Class=", classInterface.getSimpleName());
                return EmptyModuleApi.newDefaultImplApi(classInterface);
            } else {
                final String cacheKey = classInterface.getCanonicalName() + "/" + targetProcessName;
                // add cache
                if (sProxyCache.containsKey(cacheKey)) {
                    module = (T) sProxyCache.get(cacheKey);
                } else {
                    // The proxy implements only classInterface and hands every call to a
                    // RemoteInvocationHandler bound to the target process and interface.
                    module = (T) Proxy.newProxyInstance(
                            classInterface.getClassLoader(),
                            new Class<?>[]{classInterface},
                            new RemoteInvocationHandler(targetProcessName, classInterface));
                    sProxyCache.put(cacheKey, module);
                }
            }
        }
        return module;
    }

    public static <T> T getModule(String functionName, Class<T> classInterface) {
        // A null process means: try locally first, then use whatever process ModuleCenter has for
        // functionName.
        return getModule(null, functionName, classInterface);
    }

    public static <T> T getModule(String targetProcessName, String functionName, Class<T> classInterface) {
        T module = null;
        // Check
        if (null == classInterface || !classInterface.isInterface()) {
            // Only interfaces are accepted, because the remote path builds java.lang.reflect.Proxy
            // instances, which can implement interfaces only. The failure is reported to the
            // monitor before it is thrown.
            APMUtils.reportBizException(new IllegalArgumentException("Invalid module interface class"), "getModule failed");
            throw new IllegalArgumentException("Invalid module interface class !");
        }

        // A name starting with a colon is relative to the host package, e.g. ":push" with package
        // com.app becomes com.app:push. Before init the prefix is empty, so the name stays
        // ":push".
        if (!TextUtils.isEmpty(targetProcessName) && targetProcessName.startsWith(":")) {
            targetProcessName = getHostProcessName() + targetProcessName;
        }

        // 无进程要求 或 进程名相同
        final String currentProcessName = getCurrentProcessName();
        // Tried locally when no process is named or the named one is this process. A null local
        // result falls through to the remote path below rather than failing.
        if (TextUtils.isEmpty(targetProcessName) || targetProcessName.equals(currentProcessName)) {
            module = getLocalModule(classInterface, functionName);
            if (null != module) {
                return module;
            }
        }

        // With no process named, ModuleCenter supplies the process that registered functionName.
        // If it finds none, the empty-name branch of getRemoteModule applies when proxies are off.
        if (TextUtils.isEmpty(targetProcessName)) {
            final ModuleCenter center = ModuleCenter.getInstance();
            targetProcessName = center.findRemoteProcess(functionName);
        }
        LogUtils.d(TAG, "getModule#MM Class=", classInterface.getSimpleName());

        // A named process other than this one always lands here, without any local lookup.
        module = getRemoteModule(classInterface, targetProcessName);
        return module;
    }

    /**
     * 注册指定模块的所有子模块
     *
     * @param functionName 模块名称
     * @return 是否成功
     */
    public static boolean registerModules(String functionName) {
        return registerModules(null, functionName);
    }

    /**
     * 注册指定模块的所有子模块
     *
     * @param context      上下文，Activity，Service等
     * @param functionName 模块名称
     * @return 是否成功
     */
    public static boolean registerModules(Context context, String functionName) {
        // Success only means ModuleCenter.getModule(functionName, true) returned a non-null
        // module.
        final Object module = ModuleCenter.getInstance().getModule(functionName, true);
        return null != module;
    }

}
