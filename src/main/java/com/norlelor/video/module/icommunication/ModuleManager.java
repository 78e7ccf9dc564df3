/*
 * Keeps one registry per process that maps module names to ICommunication endpoints and routes
 * integer events to the modules subscribed to them. Callers run init first, which records the
 * process name and host flag, sets the retry limit for binding to the host service and, for
 * clients, starts that bind. Modules are registered by name and found through getModule; the named
 * shortcuts never return null, because a missing module is replaced by an EmptyCommunication.
 * Modules subscribe with registerEvent, which stores one ModuleBean class per module, and
 * notifyEvent builds a bean for each subscriber on the main thread and sends it. EventBus setup
 * and delivery are handed straight to EventBusManager.
 */
package com.norlelor.video.module.icommunication;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.norlelor.video.module.icommunication.ipc.HostServiceManager;
import com.norlelor.video.module.icommunication.ipc.ProcessUtil;
import com.norlelor.video.module.utils.LogUtils;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBusManager;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

@Keep
public class ModuleManager {
    public static final String TAG = "ModuleManager";
    /**
     * Registered modules keyed by name; being a ConcurrentHashMap it rejects null keys and values,
     * which registerModule filters out beforehand.
     */
    private ConcurrentHashMap<String, ICommunication> mModules = new ConcurrentHashMap<String, ICommunication>();
    /**
     * Event id to a map of subscribing module name and the ModuleBean class built for that module
     * when the event fires; a null class would make the inner put throw.
     */
    private ConcurrentHashMap<Integer, Map<String, Class<? extends ModuleBean>>> mEventPool = new ConcurrentHashMap<>();
    private boolean isHostProcess;
    private String mProcessName;
    private Context mGlobalContext;
    /**
     * Fallback table that getModule checks when a name is not in mModules; a hit there is copied
     * into mModules.
     */
    private ConcurrentHashMap<String, ICommunication> availableModules = new ConcurrentHashMap<>();
    private boolean isUseEventBusForBiz;

    /**
     * Bound to the main looper, so notifyEvent delivers on the UI thread whatever thread calls it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private ModuleManager() {
    }

    /**
     * The holder idiom creates the instance on first use, and JVM class initialisation makes that
     * thread-safe without locking.
     */
    public static ModuleManager getInstance() {
        return ModuleManagerHolder.INSTANCED;
    }

    /**
     * setGlobalContext runs last so that the process name and the retry limit are already set when
     * a client starts binding; the application context is stored, not the passed object.
     */
    public void init(Application context, String processName, boolean isHostProcess, int retryTimes, boolean isClient) {
        setProcessName(processName);
        setIsHostProcess(isHostProcess);
        setBindServiceRetryTime(retryTimes);
        setGlobalContext(context.getApplicationContext(), isClient);
    }

    public void setIsHostProcess(boolean isHostProcess) {
        this.isHostProcess = isHostProcess;
    }

    public boolean isHostProcess() {
        return isHostProcess;
    }

    // Falls back to the current process name when none was set
    public String getProcessName() {
        // The resolved name is cached in mProcessName, so the lookup repeats only while it keeps
        // coming back empty.
        if (TextUtils.isEmpty(mProcessName)) {
            mProcessName = ProcessUtil.getProcessNameInner();
        }
        return mProcessName;
    }

    public void setProcessName(String processName) {
        mProcessName = processName;
    }

    public Context getGlobalContext() {
        return mGlobalContext;
    }

    public void setBindServiceRetryTime(int maxBindRetryTime) {
        // This is a static field, so the value applies to every bind attempt made by
        // HostServiceManager, not just those made through this instance.
        HostServiceManager.sMaxReconnectTimes = maxBindRetryTime;
    }

    public void setGlobalContext(Context globalContext, boolean isClient) {
        this.mGlobalContext = globalContext;
        // Only clients bind to the host process; the listener only logs a successful bind.
        if (isClient) {
            HostServiceManager.getInstance().connectToHostProcess(new HostServiceManager.IBindHostServiceListener() {
                @Override
                public void onSuccess() {
                    LogUtils.v("BaseCommunication", "setGlobalContext: ", mProcessName, " bind host Process Success！");
                }
            });
        }
    }

    public void registerModule(String name, ICommunication module) {
        // An empty name or a null module is ignored without any error, and registering an existing
        // name replaces the earlier module.
        if (!TextUtils.isEmpty(name) && module != null) {
            LogUtils.v(TAG, "ModuleManager->registerModule:", name);
            mModules.put(name, module);
        }
    }

    public void initEventBus(String entryActivityName, String mainActivityName){
        EventBusManager.getInstance().initEventBus(entryActivityName,mainActivityName);
    }

    public void registerLifecycle(Application application){
        EventBusManager.getInstance().registerLifecycle(application);
    }

    public void addEventIndex(SubscriberInfoIndex index){
        EventBusManager.getInstance().addEventIndex(index);
    }

    public void registerSubscriber(ICommunication subscriber){
        EventBusManager.getInstance().registerSubscriber(subscriber);
    }

    public void sendEvent(Object event){
        EventBusManager.getInstance().sendEvent(event);
    }

    public void unregisterModule(String name) {
        // An empty name is ignored, and removing a name that was never registered changes nothing.
        if (TextUtils.isEmpty(name)) {
            return;
        }

        LogUtils.v(TAG, "ModuleManager->unregisterModule:", name);
        mModules.remove(name);
    }

    /**
     * statusCallback chooses how a missing module is reported: true returns null so the caller can
     * detect that it is absent, and false returns a fresh EmptyCommunication that is not cached.
     * For example, ("x", true) with no entry gives null, and ("x", false) gives a new empty module
     * on every call.
     */
    public <T extends ModuleBean> ICommunication<T> getModule(String name, boolean statusCallback) {
        if (TextUtils.isEmpty(name)) {
            LogUtils.v(TAG, "ModuleManager->getModule fail:");
            return (statusCallback ? null : new EmptyCommunication<T>());
        }

        // The cast is unchecked because of type erasure, so a module built for another bean type
        // is not caught here; a mismatch shows up only when the module is used.
        ICommunication<T> module = (ICommunication<T>) mModules.get(name);
        if (module == null) {
            module = (ICommunication<T>) availableModules.get(name);
            if (module != null) {
                // Promoting the fallback into mModules lets later lookups find it on the first
                // map.
                registerModule(name, module);
            } else {
                if (statusCallback) {
                    module = null;
                } else {
                    module = new EmptyCommunication<T>();
                }
            }
        }
        return module;
    }

    /**
     * Each named shortcut passes false, so it never returns null and callers can call it without a
     * null check.
     */
    public <T extends ModuleBean> ICommunication<T> getDownloadModule() {
        return getModule("download", false);
    }

    public <T extends ModuleBean> ICommunication<T> getDownloadServiceModule() {
        return getModule("download_service", false);
    }

    public <T extends ModuleBean> ICommunication<T> getDeliverModule() {
        return getModule("deliver", false);
    }

    public <T extends ModuleBean> ICommunication<T> getPassportModule() {
        return getModule("passport", false);
    }

    public <T extends ModuleBean> ICommunication<T> getShareModule() {
        return getModule("share", false);
    }

    public <T extends ModuleBean> ICommunication<T> getInitLoginModule() {
        return getModule("initlogin", false);
    }

    public <T extends ModuleBean> ICommunication<T> getPlayerModule() {
        return getModule("player", false);
    }

    public <T extends ModuleBean> ICommunication<T> getPayModule() {
        return getModule("pay", false);
    }

    public <T extends ModuleBean> ICommunication<T> getPlayRecordModule() {
        return getModule("playrecord", false);
    }

    public <T extends ModuleBean> ICommunication<T> getClientModule() {
        return getModule("qiyi_client", false);
    }

    public <T extends ModuleBean> ICommunication<T> getCollectionModule() {
        return getModule("collection", false);
    }

    public <T extends ModuleBean> ICommunication<T> getFingerPrintModule() {
        return getModule("fingerprint", false);
    }

    public <T extends ModuleBean> ICommunication<T> getPaoPaoModule() {
        return getModule("paopao", false);
    }

    public <T extends ModuleBean> ICommunication<T> getPluginModule() {
        return getModule("plugins", false);
    }

    public <T extends ModuleBean> ICommunication<T> getPluginCenterModule() {
        return getModule("plugincenter", false);
    }

    public <T extends ModuleBean> ICommunication<T> getMessageDispatchModule() {
        return getModule("message_dispatch", false);
    }

    public <T extends ModuleBean> ICommunication<T> getTrafficModule() {
        return getModule("traffic", false);
    }

    public <T extends ModuleBean> ICommunication<T> getTrafficForPluginModule() {
        return getModule("traffic_for_plugin", false);
    }

    public <T extends ModuleBean> ICommunication<T> getDlanModule() {
        return getModule("qy_dlan_module", false);
    }

    public <T extends ModuleBean> ICommunication<T> getDanmakuModule() {
        return getModule("danmaku", false);
    }

    public <T extends ModuleBean> ICommunication<T> getMyMainModule() {
        return getModule("mymain", false);
    }

    @Deprecated
    public <T extends ModuleBean> ICommunication<T> getQYPageModule() {
        return getModule("qypage", false);
    }

    public <T extends ModuleBean> ICommunication<T> getDebugCenterModule() {
        return getModule("debug_center", false);
    }

    public <T extends ModuleBean> ICommunication<T> getAIVoiceModule() {
        return getModule("aivoice", false);
    }

    public <T extends ModuleBean> ICommunication<T> getFinanceModule() {
        return getModule("finance", false);
    }

    /**
     * This shares the instance lock with unregisterEvent and notifyEvent. The first class
     * registered for a module and event is kept, and later calls for the same pair are ignored,
     * even if they pass a different class.
     */
    synchronized void registerEvent(int event, String moduleName, Class<? extends ModuleBean> moduleBeanClazz) {
        if (!TextUtils.isEmpty(moduleName)) {
            Map<String, Class<? extends ModuleBean>> map = mEventPool.get(event);
            if (map != null) {
                if (!map.containsKey(moduleName)) {
                    map.put(moduleName, moduleBeanClazz);
                    LogUtils.v(TAG, "ModuleManager->registerEvent->moduleName:", moduleName, ",event:", event, ",size:", map.size());
                }
            } else {
                // The first subscriber of an event creates that event's inner map; it is
                // concurrent so that it matches the outer pool.
                Map<String, Class<? extends ModuleBean>> listeners = new ConcurrentHashMap<>();
                listeners.put(moduleName, moduleBeanClazz);
                mEventPool.put(event, listeners);
                LogUtils.v(TAG, "ModuleManager->registerEvent->moduleName:", moduleName, ",event:", event, ",size:", 1);
            }
        }
    }

    synchronized void unregisterEvent(int event, String moduleName) {
        if (TextUtils.isEmpty(moduleName))
            return;
        LogUtils.i(TAG, "ModuleManager->start unregisterEvetn...");

        // An unknown event or module name leaves the pool unchanged. The loop stops at the first
        // match, because a name occurs at most once per event.
        Map<String, Class<? extends ModuleBean>> map = mEventPool.get(event);
        if (map != null) {
            Iterator<Map.Entry<String, Class<? extends ModuleBean>>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Class<? extends ModuleBean>> entry = iterator.next();
                if (moduleName.equals(entry.getKey())) {
                    iterator.remove();
                    LogUtils.v(TAG, "ModuleManager->unregister success!");
                    break;
                }
            }
        }
    }

    public synchronized void notifyEvent(final int event) {
        // Subscribers receive beans whose event data is null.
        notifyEvent(event, null);
    }

    public synchronized void notifyEvent(final int event, final Parcelable eventData) {
        // Modules are looked up under the lock on the calling thread, while bean construction and
        // sending run later on the main thread, one Runnable per subscriber.
        Map<String, Class<? extends ModuleBean>> map = mEventPool.get(event);
        if (map != null) {
            Iterator<Map.Entry<String, Class<? extends ModuleBean>>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry<String, Class<? extends ModuleBean>> entry = iterator.next();
                String moduleName = entry.getKey();
                // With false, a module name that was unregistered after subscribing still
                // resolves, to an EmptyCommunication, so the event goes to that empty module.
                final ICommunication<ModuleBean> module = getModule(moduleName, false);
                if (module != null) {
                    LogUtils.v(TAG, "ModuleManager->notifyEvent success! and moduleName is:", moduleName);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Class<? extends ModuleBean> clazz = entry.getValue();
                            try {
                                // Each bean class must declare a constructor that takes one int;
                                // setAccessible lets it be private.
                                Constructor<? extends ModuleBean> constructor = clazz.getDeclaredConstructor(int.class);
                                constructor.setAccessible(true);
                                // Event action ids carry the 0xc00000 event flag
                                ModuleBean mBean = constructor.newInstance(0xc00000 | event);
                                mBean.setEventData(eventData);
                                module.sendDataToModule(mBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }
    }

    private static class ModuleManagerHolder {
        private static final ModuleManager INSTANCED = new ModuleManager();
    }

    /**
     * The flag is only stored and returned here and changes nothing in this class.
     */
    public boolean isUseEventBusForBiz() {
        return isUseEventBusForBiz;
    }

    public void setUseEventBusForBiz(boolean useEventBusForBiz) {
        isUseEventBusForBiz = useEventBusForBiz;
    }
}
