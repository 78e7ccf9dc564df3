/*
 * Performs process-wide startup. onCreate delegates to initialize, which fills the shared
 * AppContext with the context, config, MAC address, device id and debug flag, and sets up the
 * video client. It then runs InitCommon on the calling thread. InitCommon sets up, in order, the
 * network listener, the TV API with HTTP DNS, the event bus, crash reporting, log recording,
 * routing, image loading, the task manager and the cache. Last, initialize queues cloud UI package
 * data, card styles, flat buffers, plugin shared data, the startup initializer and a history sync
 * in one runnable given to GalaTask.runBackground, instead of running them inline.
 */
package com.bralazo.wonderland.app.home;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.Keep;

import com.alibaba.android.arouter.core.RouteMapRegister;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlelor.cloudui.utils.CloudUtilsGala;
import com.norlelor.download.DownloaderAPI;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.task.GalaTask;
import com.norlelor.tvapi.config.TvApiConfig;
import com.norlelor.tvapi.core.HttpDnsManager;
import com.norlelor.tvapi.core.HttpRequestConfigManager;
import com.norlelor.tvapi.tv2.TVApi;
import com.norlelor.tvapi.tv2.property.TVApiProperty;
import com.norlelor.video.lib.framework.core.network.check.INetWorkManager;
import com.norlelor.video.lib.framework.core.network.check.NetWorkManager;
import com.norlelor.video.lib.share.flatbuffer.FlatBufferHelper;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.norlelor.video.lib.share.utils.VideoClientManager;
import com.bralazo.wonderland.app.home.init.config.AppHomeConfigLoader;
import com.bralazo.wonderland.app.home.datarequest.HomeDataConfig;
import com.bralazo.wonderland.app.home.datarequest.TaskManager;
import com.bralazo.wonderland.app.home.startup.StartupInitializer;
import com.bralazo.wonderland.lib.framework.core.cache.CacheHelper;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
import com.bralazo.wonderland.lib.share.logrecord.LogRecorder;
import com.bralazo.wonderland.lib.share.plugin.PluginShareDataInit;
import com.qualafen.crashreporter.CrashReporter;
import com.qualafen.crashreporter.generic.CrashReportParams;
import com.qualafen.crashreporter.generic.CrashReportParamsBuilder;
import com.qualafen.crashreporter.generic.ICrashCallback;

import org.json.JSONObject;

@Keep
public class HomeApplication extends Application {
    private static final String TAG = "HomeApplication";
    /**
     * Never reassigned in this class, so the downloader and the image provider are both
     * initialized with this initial value.
     */
    private String mDefaultUserId = "";

    @Override
    public void onCreate() {
        super.onCreate();
        initialize(this);
    }

    /**
     * Public so it can be called with any context; onCreate passes the application itself.
     */
    public void initialize(final Context context) {
        LogUtil.debug(TAG,"home application create.");

        AppContext appContext = AppContext.getInstance();
        // The context is stored first because later steps read it back from AppContext, for
        // example the crash reporter init and ModeManager's preferences lookup.
        appContext.setContext(context);
        new AppHomeConfigLoader().load();
        appContext.setMacAddress("");
        appContext.setMacAddress(DeviceUtils.getMacAddress());
        // This device-id default does not last: InitCommon runs next and initTVApi replaces it
        // with the TV API anonymity value.
        appContext.setDefaultUserId(DeviceUtils.getDeviceId());
        appContext.setDebugMode(false);
        VideoClientManager.getInstance().setup(context);

        // Runs synchronously, so every InitCommon step has finished before the background runnable
        // is even queued.
        InitCommon(context);

        // These steps run inside the runnable, so callers of initialize cannot assume they are
        // done when it returns.
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                CloudUtilsGala.setPackageName(context.getPackageName());
                CloudUtilsGala.setPackageContext(context);

                BuildUtil.initCardStyle();

                FlatBufferHelper.init();
                PluginShareDataInit.init();

                StartupInitializer initer = new StartupInitializer();
                initer.init(false);

                // The two elapsed-realtime stamps around the sync request give its duration in
                // milliseconds when the logs are compared.
                LogUtil.debug(TAG, "init common history start = " + SystemClock.elapsedRealtime());
                HistoryManager.getInstance().sendSyncRequest(); //init history
                LogUtil.debug(TAG, "init common history end = " + SystemClock.elapsedRealtime());
            }
        });
    }

    private void InitCommon(Context context) {
        registerNetworkStatusChanged(context);

        // The TV API and its HTTP DNS hosts are configured before the event bus, the crash
        // reporter and the router are set up.
        initTVApi(context);
        final EventBus2 eventBus2 = EventBus2.getInstance();
        eventBus2.init();

        // Crash reporting is set up before log recording, routing and image loading, so a failure
        // in those later steps happens after the reporter has been initialized.
        initCrashMode(context);

        initLogRecord(context);

        routerInit(context);

        initImageLoader(context);

        // init Task
        TaskManager.getInstance().init();

        CacheHelper.init(context);
    }

    private void initImageLoader(Context context) {
        // Scaling is enabled before the provider is initialized; the memory limits that follow are
        // set only after initialization.
        ImageProviderApi.getImageProvider().setEnableScale(true);
        DownloaderAPI.getDownloader().initialize(context, mDefaultUserId);
        DownloaderAPI.getDownloader().setGifLimitSize(1024);
        ImageProviderApi.getImageProvider().initialize(context, mDefaultUserId);

        // Sizes are in bytes: 5 MB is 5,242,880 for the memory cache, 3 MB is 3,145,728 for the
        // bitmap pool, and 8 MB is 8,388,608 for the ashmem cache.
        final int imgMemCacheSize = 5 * 1024 * 1024;
        int bitmapPoolSize = 3 * 1024 * 1024;
        final int imgMemCacheSizeInAshmem = 8 * 1024 * 1024;
        // The guard skips building the concatenated string when logging is off.
        if (LogUtil.enabled) {
            LogUtil.info(TAG, "imgMemCacheSize:" + imgMemCacheSize + ", bitmapPoolSize:" + bitmapPoolSize + ", imgMemCacheSizeInAshmem:" + imgMemCacheSizeInAshmem);
        }
        ImageProviderApi.getImageProvider().setMemoryCacheSize(imgMemCacheSize);
        ImageProviderApi.getImageProvider().setBitmapPoolSize(bitmapPoolSize);
        // Two loader threads on devices flagged as low performance, three otherwise.
        ImageProviderApi.getImageProvider().setThreadSize(HomeDataConfig.isLowPerformance ? 2 : 3);
        ImageProviderApi.getImageProvider().setEnableAshmemInMemoryCache(enableAshmem());
        ImageProviderApi.getImageProvider().setMemoryCacheSizeInAshmem(imgMemCacheSizeInAshmem);
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, so a 1280x720 bitmap
        // takes about 1.8 MB instead of 3.7 MB, at the cost of alpha.
        ImageProviderApi.getImageProvider().setDecodeConfig(Bitmap.Config.RGB_565);
    }

    private boolean enableAshmem() {
        // True for every SDK level except API 15, which is the only level where the ashmem memory
        // cache stays off.
        return Build.VERSION.SDK_INT != 15;
    }

    private void initTVApi(Context context) {
        TvApiConfig.get().setContext(context);
        TVApiProperty property = TVApi.getTVApiProperty();
        // This is the final default user id, since it overwrites the device id stored earlier in
        // initialize.
        AppContext.getInstance().setDefaultUserId(property.getAnonymity());
        LogUtil.debug(TAG, "DefaultUserId = " + property.getAnonymity());

        // All four hosts are registered before buildHttpDns is called.
        HttpDnsManager.getInstance().registerHttpDnsUrl("g.api.example");
        HttpDnsManager.getInstance().registerHttpDnsUrl("passport.api.example");
        HttpDnsManager.getInstance().registerHttpDnsUrl("openapi.vip.api.example");

        HttpDnsManager.getInstance().registerHttpDnsUrl("msg.api.example");

        HttpDnsManager.getInstance().buildHttpDns();

        // Each config key maps to one host. The search host gets a config here, but unlike the
        // other four it is not registered with the HTTP DNS manager above.
        HttpRequestConfigManager.registerUrlConfig("child_http_dns", "g.api.example", true, true);
        HttpRequestConfigManager.registerUrlConfig("child_http_dns_passport", "passport.api.example", false, false);
        HttpRequestConfigManager.registerUrlConfig("child_http_dns_vip", "openapi.vip.api.example", false, true);

        HttpRequestConfigManager.registerUrlConfig("child_http_dns_pingback", "msg.api.example", false, true);
        HttpRequestConfigManager.registerUrlConfig("child_http_dns_search", "search-service.example", false, true);
    }

    private void registerNetworkStatusChanged(Context context) {
        // The manager is initialized with its host before the state listener is registered.
        NetWorkManager.getInstance().initNetWorkManager(context, "api.example");
        // The listener receives the previous and current state codes and logs the transition.
        NetWorkManager.getInstance().registerStateChangedListener(new INetWorkManager.OnNetStateChangedListener() {
            @Override
            public void onStateChanged(int pre, int curr) {
                LogUtil.debug(TAG, "registerNetworkStatusChanged from " + pre + " to " + curr);
                switch (curr) {
                    default:
                        break;
                }
            }
        });
    }

    private void initCrashMode(Context context) {

        // Upload is never disabled, onCrash only logs, and getAppData adds data only for native
        // crashes.
        ICrashCallback callback = new ICrashCallback() {
            @Override
            public boolean disableUploadCrash() {
                return false;
            }

            @Override
            public void onCrash(final JSONObject crashInfo, final int exception, final String dump) {
                LogUtil.debug(TAG, "onCrash, type:" + exception + ", message:" + dump);
            }


            @Override
            public JSONObject getAppData(final String processName, final boolean isNativeCrash,
                                         final int exception) {
                LogUtil.debug(TAG, "getAppData: process: " + processName + ", isOnCrash: " + isNativeCrash);
                final JSONObject data = new JSONObject();
                // For any other crash the returned JSON object is empty.
                if (isNativeCrash) {
                    try {
                        // The value stored under ApkVersion is the channel id from
                        // CommonDataProvider.
                        final String appVersion = CommonDataProvider.getInstance().getChannelId();
                        data.put("ApkVersion", appVersion);
                        LogUtil.debug(TAG, "isOnCrash AppVersion: " + appVersion);
                    }catch (final Exception e){
                        e.printStackTrace();
                    }
                }

                return data;
            }
        };
        // The user field comes from DeviceUtils, and bv is the channel id. Full logs are kept with
        // a log size of 2000, and ANR reporting is enabled.
        CrashReportParams params = new CrashReportParamsBuilder().setMkey(CommonDataProvider.getInstance().getChildUuid()).setPf("3").setP("31").setP1("312")
                .setPu(DeviceUtils.getUserId()).setBv(CommonDataProvider.getInstance().getChannelId()).enableFullLog(true).setLogSize(2000).setCallback(callback)
                .setAnrEnable(true).build();
        // Any Throwable from init is caught and logged, so a failed crash reporter setup does not
        // stop the rest of InitCommon.
        try {
            CrashReporter.getInstance().init(AppContext.getInstance().getContext(), params);
            LogUtil.debug(TAG, "initCrashMode, init done");
        } catch (final Throwable tr) {
            LogUtil.errorThrowable(TAG, "initCrashMode, exception:", tr);
        }
        // Called whether or not init threw.
        CrashReporter.getInstance().appInited();
    }

    private void initLogRecord(Context context) {
        LogRecorder.init();
    }

    private void routerInit(Context context){
        // 打开日志
        ARouter.openLog();
        ARouter.init(context);
        // Route maps for the three modules are registered one by one after init.
        ARouter.register(new RouteMapRegister("app.home").getRouteMap());
        ARouter.register(new RouteMapRegister("lib.share").getRouteMap());
        ARouter.register(new RouteMapRegister("app.epg").getRouteMap());
    }
}
