/*
 * Serves as the process-wide entry point of the player SDK. getInstance lazily creates one
 * instance, and initialize sets up the global parameters, runtime environment, config provider,
 * network and image services. It then fills the caller's Parameter with device, path and
 * capability entries and hands it to UniPlayerSdk. Success sets mInitizlized, which gates most
 * getters, and the listener is always called back on the main looper. When Build.getBuildType()
 * returns 1, TV API registration, downloader and image setup, a background fingerprint fetch and
 * feedback setup also run. invokeParams routes type codes to the config provider, the native SDK
 * or local HCDN state, and an inner listener starts HCDN when its native plugin loads.
 */
package com.norlelor.video.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.data.SdkConfig;
import com.norlelor.data.DeviceFingerFetcher;
import com.norlelor.data.JsFileUtils;
import com.norlelor.download.DownloaderAPI;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.sdk.env.PlayerRuntimeEnv;
import com.norlelor.sdk.player.AccountManager;
import com.norlelor.sdk.player.AccountManagerImpl;
import com.norlelor.sdk.player.AdCacheManager;
import com.norlelor.sdk.player.AdCacheManagerImpl;
import com.norlelor.sdk.player.Build;
import com.norlelor.sdk.player.DataManager;
import com.norlelor.sdk.player.DataManagerImpl;
import com.norlelor.sdk.player.FeedBackManager;
import com.norlelor.sdk.player.HcdnManager;
import com.norlelor.sdk.player.IConfigProvider;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.IMediaProfile;
import com.norlelor.sdk.player.ISdkError;
import com.norlelor.sdk.player.IVideoOverlay;
import com.norlelor.sdk.player.IVideoPreloader;
import com.norlelor.sdk.player.MediaProfile;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.sdk.player.PlayerSdk;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.sdk.player.UniPlayerSdk;
import com.norlelor.sdk.player.VideoSurfaceView;
import com.norlelor.sdk.utils.MyLogUtils;
import com.norlelor.sdk.utils.StringUtils;
import com.norlelor.tvapi.tv2.TVApi;
import com.norlelor.tvapi.tv2.property.TVApiProperty;
import com.norlelor.tvapi.tv3.ApiException;
import com.norlelor.tvapi.tv3.IApiCallback;
import com.norlelor.tvapi.tv3.ITVApi;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.tvapi.tv3.result.RegisterResult;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;
import com.norlelor.video.lib.framework.core.network.check.NetWorkManager;
import com.norlelor.video.lib.framework.core.utils.DeviceUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.cube.HCDNManager;
import com.norlelor.video.player.feedback.FeedbackManagerImpl;
import com.norlelor.video.player.player.MediaPlayerFactory;
import com.norlelor.video.player.ui.VideoViewGroup;
import com.norlelor.video.player.utils.AssetFileUtils;
import com.norlelor.video.player.utils.PlayerConfigCache;
import com.norlelor.video.player.utils.SystemUtils;
import com.norlelor.video.player.utils.Thread8K;
import com.norlelor.video.player.utils.UniplayerUtils;

import java.util.HashMap;
import java.util.Map;

public class PlayerSdkImpl extends PlayerSdk {
    private static final int UNUSED_FLAG_3 = 3;
    private static final int UNUSED_FLAG_31 = 31;
    private static final int UNUSED_CODE_312 = 312;
    private static final String sKeyPluginHcdn = "libhcdnplugin";
    /**
     * Application context, set by initialize; createPlayer, createVideoOverlay and the notify
     * helpers read it, so they expect initialize to have run first.
     */
    private Context mAppContext;
    private MediaPlayerFactory mMediaPlayerFactory = new MediaPlayerFactory();
    private UniPlayerSdk mUniPlayerSdk;
    /**
     * Becomes true only when UniPlayerSdk.initialize returns no error, and nothing here resets it,
     * release included.
     */
    private boolean mInitizlized;
    /**
     * The identity hash makes log lines from different instances distinguishable; getInstance
     * normally keeps just one.
     */
    private final String TAG = ("PlayerSdk@" + Integer.toHexString(hashCode()));
    private OnPluginStateChangedListener mPluginListener;
    /**
     * Written only through invokeParams type 1006; while true, setHcdnCleanAvailable drops its
     * requests.
     */
    private boolean mIsPlaying;
    private static PlayerSdk sInstance;

    private PlayerSdkImpl() {
        mUniPlayerSdk = UniPlayerSdk.getInstance();
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance through the
     * private constructor.
     */
    public static synchronized PlayerSdk getInstance() {
        if (sInstance == null) {
            sInstance = new PlayerSdkImpl();
        }
        return sInstance;
    }

    /**
     * A repeat call only posts success again. A first call runs the steps in order:
     * PlayerRuntimeEnv is set up before ConfigProvider, the image provider and updateInitParameter
     * read its context and native lib dir. The enriched parameters then go to the native SDK.
     * updateInitParameter returns the same object it was given, so p and params are one instance
     * and initForTvSdk sees the enriched entries.
     */
    public void initialize(Context appContext, Parameter params, OnInitializedListener listener) {
        LogUtils.d(TAG, "initialize() Parameter:" + params + ",context:" + appContext
                + ",mInitizlized:" + mInitizlized);
        if (mInitizlized) {
            notifySuccess(listener);
        } else {
            GlobalParameterManager.getInstance().initialize(params);
            mAppContext = appContext.getApplicationContext();
            PlayerRuntimeEnv.instance().init(mAppContext, params);
            ConfigProvider.getInstance().initlize(mAppContext);
            // This pushes the caller's own m_escaped_params group; updateInitParameter may later
            // replace that group, and in build type 1 initializeUniPlayerSdk pushes the
            // replacement again through invokeParams(30).
            ConfigProvider.getInstance().updateForcedParams(params.getGroupParams("m_escaped_params"));
            NetWorkManager.getInstance().initNetWorkManager(mAppContext);
            ImageProviderApi.getImageProvider().initialize(PlayerRuntimeEnv.instance().getContext());
            doSpecialCommond();
            // The wrapper keeps the raw context the caller passed, not the application context,
            // and later uses it to start HCDN.
            mUniPlayerSdk.setOnNativePluginStateChangedListener(new MyOnPluginStateChangedListener(appContext));
            Parameter p = updateInitParameter(appContext, params);
            initializeUniPlayerSdk(appContext, p, listener);
            // Runs after initializeUniPlayerSdk returns, whether native initialization succeeded
            // or failed, since mInitizlized is not checked here.
            if (Build.getBuildType() == 1) {
                initForTvSdk(params);
            }
        }
    }

    /**
     * The fingerprint fetch runs on its own thread, in parallel with the remaining steps. On
     * failure an empty string is stored, so SdkConfig holds a value once that thread ends either
     * way. initTVApi fills the API configuration before deviceCheckSync issues the register
     * request.
     */
    private void initForTvSdk(Parameter params){
        LogUtils.d(TAG, "initForTvSdk()");
        Thread thread = new Thread(new DeviceFingerFetcher(PlayerRuntimeEnv.instance().getContext(),
                new DeviceFingerFetcher.FingerCallback() {
            public void onSuccess(String finger) {
                SdkConfig.getInstance().setDeviceFinger(finger);
            }

            public void onFailed(String failInfo) {
                SdkConfig.getInstance().setDeviceFinger("");
            }
        }));
        thread.start();

        initTVApi();
        initImageProvider();
        deviceCheckSync();
        // Both feedback flags default to false when the caller did not set them.
        boolean needUploadNetdoc = params.getBoolean("need_upload_netdoc", false);
        boolean needUploadLog = params.getBoolean("need_upload_log", false);
        FeedbackManagerImpl.getInstance().initialize(needUploadNetdoc, needUploadLog);
    }

    /**
     * The downloader is initialized before the image provider, and each provider's limits are set
     * right after its own initialize call. RGB_565 decodes bitmaps at two bytes per pixel instead
     * of the four of ARGB_8888.
     */
    private void initImageProvider() {
        DownloaderAPI.getDownloader().initialize(mAppContext, "");
        DownloaderAPI.getDownloader().setGifLimitSize(1024);
        ImageProviderApi.getImageProvider().initialize(mAppContext, "");
        ImageProviderApi.getImageProvider().setMemoryCacheSize(5242880);
        ImageProviderApi.getImageProvider().setBitmapPoolSize(3145728);
        ImageProviderApi.getImageProvider().setDecodeConfig(Bitmap.Config.RGB_565);
    }

    /**
     * Fills two configuration objects, TVApiProperty and TVApiConfig, with the same device data.
     * The property gets its host version from Build.getVersion(), while the config gets it from
     * getVersion(), which asks UniPlayerSdk. Memory size goes to the property as a string and to
     * the config as the raw value. The default user id comes from getAnonymity over the ethernet
     * and Wi-Fi MAC addresses.
     */
    private void initTVApi() {
        LogUtils.d(TAG, ">> initTVApi, uuid=" + SdkConfig.getInstance().getUuid()
                + ", domainName=" + SdkConfig.getInstance().getDomainName()
                + ", platformId=" + SdkConfig.getInstance().getPlatformId());
        TVApiProperty property = TVApi.getTVApiProperty();
        property.setOSVersion(android.os.Build.VERSION.RELEASE.toString());
        property.setContext(mAppContext);
        property.setIpAddress(DeviceUtils.getIpAddress());
        property.setHardware(DeviceUtils.getHardwareInfo());
        property.setMemorySize(String.valueOf(DeviceUtils.getTotalMemory()));
        property.setHostVersion(Build.getVersion());
        TVApi.setDebugEnable(true);
        TVApi.createRegisterKey(DeviceUtils.getMacAddr(), SdkConfig.getInstance().getUuid(), Build.getVersion());
        String userid = property.getAnonymity(DeviceUtils.getEthMAC(), DeviceUtils.getWifiMAC(mAppContext));
        AppRuntimeEnv.get().setDefaultUserId(userid);
        TVApiConfig config = TVApiConfig.get();
        config.setContext(mAppContext);
        config.setApkVersion(Build.getVersion());
        config.setUuid(SdkConfig.getInstance().getUuid());
        config.setMac(DeviceUtils.getMacAddr());
        config.setHardware(DeviceUtils.getHardwareInfo());
        config.setMemorySize(DeviceUtils.getTotalMemory());
        config.setHostVersion(getVersion());
        config.setLoadUniversalApiLib(false);
        config.setDomain(SdkConfig.getInstance().getDomainName());
        config.setServer("normal");
        LogUtils.d(TAG, "<< initTVApi/" + config.getApkVersion() + "/" + DeviceUtils.getMacAddr() + "/"
                + config.getUuid() + "/" + SdkConfig.getInstance().getDomainName());
        LogUtils.d(TAG, "<< initTVApi");
    }

    /**
     * Schedules the registration with callAsync and returns right away. The result is only logged,
     * so nothing later in initialization waits for it or depends on it.
     */
    private void deviceCheckSync() {
        LogUtils.d(TAG, ">> deviceCheckSync");

        ITVApi.registerApi().callAsync(new IApiCallback<RegisterResult>() {
            public void onSuccess(RegisterResult result) {
                LogUtils.d(PlayerSdkImpl.this.TAG, "deviceCheckSync, onSuccess");
            }

            public void onException(ApiException e) {
                LogUtils.d(PlayerSdkImpl.this.TAG, "deviceCheckSync, onException:" + e.getCode()
                        + "/" + e.getUrl() + "/" + e.getException());
                e.getException().printStackTrace();
            }
        });

        LogUtils.d(TAG, "<< deviceCheckSync");
    }

    /**
     * The whitelist config cache is refreshed before every creation. This method does not check
     * mInitizlized.
     */
    public IMediaPlayer createPlayer(Parameter params) {
        PlayerConfigCache.saveConfigFromWhiteList(mAppContext);
        IMediaPlayer player = mMediaPlayerFactory.createPlayer(mAppContext, params);
        LogUtils.d(TAG, "createPlayer return " + player);
        return player;
    }

    /**
     * Before a successful initialize, the media is returned unchanged instead of being passed to
     * the native SDK.
     */
    public IMedia correctMedia(IMedia media) {
        LogUtils.d(TAG, "correctMedia media " + media);
        return mInitizlized ? this.mUniPlayerSdk.correctMedia(media) : media;
    }

    /**
     * A new VideoSurfaceView is built on the application context for every call.
     */
    public IVideoOverlay createVideoOverlay(ViewParent parent, ScreenMode screenMode) {
        LogUtils.d(TAG, "createVideoOverlay parent:" + parent + ", mode:" + screenMode);
        return createVideoOverlay(parent, new VideoSurfaceView(mAppContext), screenMode);
    }

    /**
     * parent is cast to ViewGroup, so a ViewParent of another kind throws ClassCastException. The
     * group is attached to its parent before it receives the surface view.
     */
    public IVideoOverlay createVideoOverlay(ViewParent parent, VideoSurfaceView surfaceView,
            ScreenMode screenMode) {
        LogUtils.d(TAG, "createVideoOverlay parent:" + parent + ", mode:" + screenMode
                + ",surfaceView:" + surfaceView);
        VideoViewGroup group = new VideoViewGroup(mAppContext);
        group.changeParent((ViewGroup) parent, screenMode);
        group.setSurfaceView(surfaceView);
        return group;
    }

    /**
     * Returns null until initialization has succeeded, as do most of the getters below.
     */
    public AdCacheManager getAdCacheManager() {
        LogUtils.d(TAG, "getAdCacheManager()");
        return mInitizlized ? AdCacheManagerImpl.getInstance() : null;
    }

    public IMediaProfile getMediaProfile() {
        return mInitizlized ? new MediaProfile() : null;
    }

    public String getVersion() {
        return mUniPlayerSdk.getVersion();
    }

    /**
     * The type code is stored on params before dispatch. Type 30 updates the forced params and
     * then also reaches the native SDK. Types 1001, 1005 and 1006 are handled here only, and every
     * other code goes straight to the native SDK.
     */
    public void invokeParams(int invokeType, Parameter params) {
        LogUtils.d(TAG, "invokeParams invokeType: " + invokeType + "params:" + params);
        params.setInvokeType(invokeType);
        switch (invokeType) {
            case 30:
                ConfigProvider.getInstance().updateForcedParams(params.getGroupParams("m_escaped_params"));
                // falls through: the params are passed on to the native sdk as well
            default:
                UniPlayerSdk.getInstance().invokeParams(params);
                break;
            // Matching in a Java switch does not depend on case order, so these cases are found
            // even though they follow default.
            case 1001:
                setEnableHcdnPreDeploy(params.getBoolean("b_enable_hcdn_deploy"));
                break;
            // Example: type 1006 with true sets mIsPlaying; a later type 1005 with true is then
            // ignored by setHcdnCleanAvailable until a 1006 with false arrives.
            case 1005:
                LogUtils.d(TAG, "invokeParams （type： " + invokeType + ", params: " + params
                        .getBoolean("b_hcdn_clean_available"));
                setHcdnCleanAvailable(params.getBoolean("b_hcdn_clean_available"));
                break;
            case 1006:
                setPlayerState(params.getBoolean("b_set_player_state"));
                break;
        }
    }

    /**
     * Only the native SDK is released. mInitizlized and sInstance keep their values, so getters
     * keep returning managers, and a later initialize only posts success.
     */
    public void release() {
        LogUtils.d(TAG, ">> release()");
        mUniPlayerSdk.release();
        LogUtils.d(TAG, "<< release()");
    }

    public AccountManager getAccountManager() {
        return mInitizlized ? AccountManagerImpl.getInstance() : null;
    }

    public DataManager getDataManager() {
        return mInitizlized ? DataManagerImpl.getInstance() : null;
    }

    /**
     * Unlike the other getters, this one is not gated on mInitizlized.
     */
    public FeedBackManager getFeedBackManager() {
        return FeedbackManagerImpl.getInstance();
    }

    public IConfigProvider getConfigProvider() {
        return mInitizlized ? ConfigProvider.getInstance() : null;
    }

    /**
     * Returns an empty string instead of null before initialization.
     */
    public String getBuildJsParams() {
        return mInitizlized ? mUniPlayerSdk.getBuildJsParams() : "";
    }

    /**
     * Acts only when android.os.Build.MODEL equals this exact string. The setprop command is
     * started with Runtime.exec without waiting for it. Any exception is logged, and
     * initialization continues.
     */
    private void doSpecialCommond() {
        if ("9S51_Q7".equals(android.os.Build.MODEL)) {
            Runtime runtime = Runtime.getRuntime();

            try {
                runtime.exec("setprop third.get.mstype " + 3);
                LogUtils.d("UniPlayerSdkManager", "doSpecialCommond for 9S51_Q7 success");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("UniPlayerSdkManager", "doSpecialCommond for 9S51_Q7 failed");
            }
        }
    }

    /**
     * Before initialization the request is dropped, not queued.
     */
    private void setEnableHcdnPreDeploy(boolean isEnable) {
        if (mInitizlized) {
            HcdnManager.getInstance().setHcdnIdleState(isEnable);
        }
    }

    /**
     * While the player is reported as playing, the request is discarded rather than deferred.
     */
    private void setHcdnCleanAvailable(boolean isAvailable) {
        LogUtils.d(TAG, "setHcdnCleanAvailable mIsPlaying " + mIsPlaying
                + ",isAvailable " + isAvailable);
        if (!mIsPlaying) {
            HCDNManager.setCleanAvailable(isAvailable);
        }
    }

    private void setPlayerState(boolean isPlaying) {
        LogUtils.d(TAG, "setPlayerState （isPlaying： " + isPlaying + ")");
        mIsPlaying = isPlaying;
    }

    /**
     * mInitizlized is set before notifySuccess, so a listener sees working getters. In build type
     * 1, invokeParams(30) receives the enriched params. This sets their invoke type to 30, pushes
     * the customer-built m_escaped_params group to ConfigProvider and passes them to the native
     * SDK again. On error the flag stays false and the listener receives the error.
     */
    private synchronized void initializeUniPlayerSdk(Context context, Parameter params,
            OnInitializedListener listener) {
        ISdkError error = mUniPlayerSdk.initialize(context, params);
        if (error == null) {
            mInitizlized = true;
            if (Build.getBuildType() == 1) {
                Parameter.createInstance();
                invokeParams(30, params);
            }
            PlayerConfigCache.saveConfigFromWhiteList(mAppContext);
            notifySuccess(listener);
        } else {
            notifyFailed(listener, error);
        }
    }

    /**
     * Null is accepted; the inner listener then skips forwarding.
     */
    public void setOnPluginStateChangedListener(OnPluginStateChangedListener listener) {
        this.mPluginListener = listener;
    }

    /**
     * Handed straight to the native SDK and not kept here.
     */
    public void setOnQosListener(OnQosListener listener) {
        this.mUniPlayerSdk.setOnQosListener(listener);
    }

    /**
     * Returns null until initialization has succeeded.
     */
    public IVideoPreloader getVideoPreloader() {
        return mInitizlized ? this.mUniPlayerSdk.getVideoProloader() : null;
    }

    /**
     * Adds entries to the given Parameter and returns the same object. Screen metrics are read
     * from mAppContext, and the file paths come from appContext. The SDK root path is the external
     * storage directory turned into a string.
     */
    private Parameter updateInitParameter(Context appContext, Parameter params) {
        params.setObject("p_plugin_context", appContext);
        String nativeLibPath = UniplayerUtils
                .getValidPath(PlayerRuntimeEnv.instance().getNativeLibDir());
        params.setString("s_native_lib_path", nativeLibPath);
        params.setString("s_native_lib_json_path",
                UniplayerUtils.createModulePathJsonString(nativeLibPath));
        params.setString("s_plugin_version", PlayerRuntimeEnv.instance().getPluginVersion());
        params.setString("s_sdk_root_path", Environment.getExternalStorageDirectory() + "");
        params.setString("s_app_files_dir", appContext.getFilesDir().getAbsolutePath());
        DisplayMetrics displayMetrics = mAppContext.getResources()
                .getDisplayMetrics();
        params.setInt32("i_screen_width", displayMetrics.widthPixels);
        params.setInt32("i_screen_height", displayMetrics.heightPixels);
        params.setInt32("i_screen_dpi", displayMetrics.densityDpi);
        params.setString("s_os_build_version", android.os.Build.VERSION.RELEASE);
        params.setString("s_os_build_model", android.os.Build.MODEL);
        params.setString("s_os_build_hardware", android.os.Build.HARDWARE);
        // Always true, so the cube system player flag is always enabled.
        boolean cubeEnabled = true;
        params.setBoolean("b_enable_cube_sys_player", cubeEnabled);
        String configFilePath = getConfigFilePath(appContext);
        // Example: in build type 0 with a non-empty sdk.cfg asset, s_js_default_path is first set
        // from mAppContext. The block below then overwrites it with a path computed from the
        // plugin runtime context.
        if (Build.getBuildType() == 0) {
            String path = JsFileUtils.getPlayerConfigPath(mAppContext);
            params.setString("s_js_default_path", path);
            params.setString("s_capability_local_js", JsFileUtils.getPlayersCapabilityPath(mAppContext));
            MyLogUtils.d(TAG, "jsDefaultJsUrl: " + path + ", plugin Context : " +
                    PlayerRuntimeEnv.instance().getContext());
        }
        // Runs only when the sdk.cfg asset had content and getConfigFilePath returned its local
        // path.
        if (!StringUtils.isEmpty(configFilePath)) {
            params.setString("s_app_version", Build.getVersion());
            params.setString("s_package_config_path", configFilePath);
            params.setString("s_mac_addr", SystemUtils.getMacAddr());
            // These lines, and the dolby mode below, read a key and write back under the same key
            // whatever the getter returns.
            params.setBoolean("b_is_debug", params.getBoolean("b_is_debug"));
            params.setString("s_device_info", params.getString("s_device_info"));
            String jsPath = JsFileUtils.getPlayerConfigPath(PlayerRuntimeEnv.instance().getContext());
            params.setString("s_js_default_path", jsPath);
            params.setString("s_capability_local_js", JsFileUtils.getPlayersCapabilityPath(mAppContext));
            params.setInt32("i_dolby_mode", params.getInt32("i_dolby_mode"));
            // Sets the group to the map from createSettingMapByCustomer, which is empty unless
            // override_onlie_config is true.
            params.setGroupParams("m_escaped_params", createSettingMapByCustomer(params));
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "configFilePath" + configFilePath + "), jsDefaultJsUrl=" +
                        jsPath);
            }
            // The SSL certificate JSON is added only when the CA file copy produced a path.
            String uniapiConfigJson = createUniapiConfigJson(appContext);
            if (!StringUtils.isEmpty(uniapiConfigJson)) {
                params.setString("s_uniapi_configjson", uniapiConfigJson);
            }
            LogUtils.d(TAG, "uniapiConfigJson:" + uniapiConfigJson + ")");
        }
        return params;
    }

    /**
     * Returns an empty map unless override_onlie_config is true. vodH211 is 0 without H265, 5 with
     * H265 alone and 10 with H265 plus 4K H211. vodH264 is 10, or 5 without 4K H264. vodDolby
     * appears only when supported, set to 7. DolbyVision and HDR10 are 0 or 10. Example: H265
     * true, 4K H211 false, 4K H264 true gives vodH211 5 and vodH264 10.
     */
    private Map<String, String> createSettingMapByCustomer(Parameter params) {
        Map<String, String> map = new HashMap<String, String>();
        boolean override = params.getBoolean("override_onlie_config");
        if (override) {
            boolean supportH265 = params.getBoolean("support_h265");
            boolean supportDolby = params.getBoolean("support_dolby");
            boolean supportDolbyVision = params.getBoolean("support_dolbyvision");
            boolean supportHdr10 = params.getBoolean("support_hdr10");
            boolean support4kH264 = params.getBoolean("support_4k_h264");
            boolean support4kH211 = params.getBoolean("support_4k_h211");
            JSONObject systemCapability = new JSONObject();
            systemCapability.put("vodH211", Integer.valueOf(0));
            if (supportH265) {
                if (support4kH211) {
                    systemCapability.put("vodH211", Integer.valueOf(10));
                } else {
                    systemCapability.put("vodH211", Integer.valueOf(5));
                }
            }
            systemCapability.put("vodH264", Integer.valueOf(10));
            if (!support4kH264) {
                systemCapability.put("vodH264", Integer.valueOf(5));
            }
            systemCapability.put("vodDolbyVision", Integer.valueOf(0));
            if (supportDolby) {
                systemCapability.put("vodDolby", Integer.valueOf(7));
            }
            systemCapability.put("vodDolbyVision", Integer.valueOf(0));
            if (supportDolbyVision) {
                systemCapability.put("vodDolbyVision", Integer.valueOf(10));
            }
            systemCapability.put("vodHdr10", Integer.valueOf(0));
            if (supportHdr10) {
                systemCapability.put("vodHdr10", Integer.valueOf(10));
            }
            JSONObject extraInfo = new JSONObject();
            // A key is added to extraInfo only when its value is not -1, and extraInfo is attached
            // only when it holds at least one key.
            if (params.getInt32("ratePlayMaxDefinition4Dolby") != -1) {
                extraInfo.put("ratePlayMaxDefinition4Dolby", Integer.valueOf(params.getInt32("ratePlayMaxDefinition4Dolby")));
            }
            if (params.getInt32("ratePlayMaxDefinition") != -1) {
                extraInfo.put("ratePlayMaxDefinition", Integer.valueOf(params.getInt32("ratePlayMaxDefinition")));
            }
            if (!extraInfo.isEmpty()) {
                systemCapability.put("extraInfo", extraInfo);
            }
            JSONObject playersCapability = new JSONObject();
            // The default of -1 yields systemCapability only. Type 1 adds the type config and a
            // pumaCapability of all zeros. Type 2, or any other value, leaves playersCapability as
            // an empty object, and only type 2 adds a type config.
            int userType = params.getInt32("i_player_type", -1);
            if (userType == -1) {
                playersCapability.put("systemCapability", systemCapability);
            } else if (userType == 1) {
                map.put("player_type_config", "{\"common\":\"1\",\"carousel\":\"1\"}");
                playersCapability.put("systemCapability", systemCapability);
                JSONObject pumaCapability = new JSONObject();
                pumaCapability.put("vodH211", Integer.valueOf(0));
                pumaCapability.put("liveH211", Integer.valueOf(0));
                pumaCapability.put("vodH264", Integer.valueOf(0));
                pumaCapability.put("liveH264", Integer.valueOf(0));
                pumaCapability.put("vodDolby", Integer.valueOf(0));
                playersCapability.put("pumaCapability", pumaCapability);
            } else if (userType == 2) {
                map.put("player_type_config", "{\"common\":\"2\",\"carousel\":\"2\"}");
            }
            // When override is true, players_capability is always present, even as an empty JSON
            // object.
            map.put("players_capability", playersCapability.toJSONString().toString());
        }
        LogUtils.d(TAG, "<< createSettingJsonByCustomer override=" + override + ", ret=" + map);
        return map;
    }

    /**
     * Returns an empty string when the certificate path is empty, otherwise a JSON object with one
     * key.
     */
    private String createUniapiConfigJson(Context appContext) {
        String result = "";
        String path = getCaFilePath(appContext);
        if (!StringUtils.isEmpty(path)) {
            JSONObject uniapiJson = new JSONObject();
            uniapiJson.put("SSLCertFilePath", path);
            result = uniapiJson.toJSONString();
        }
        return result;
    }

    /**
     * Reads the asset through the plugin runtime context and writes it under the given context's
     * files directory. The returned path is built without checking whether the write succeeded. An
     * empty or missing asset returns an empty string, which makes updateInitParameter skip its
     * config block.
     */
    private String getConfigFilePath(Context appContext) {
        String content = AssetFileUtils.readAssetsFile(PlayerRuntimeEnv
                .instance().getContext(), "config/sdk.cfg");
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "getConfigFilePath, content=" + content);
        }
        String fullFileName = "";
        if (!StringUtils.isEmpty(content)) {
            String configFileDir = appContext.getFilesDir().getAbsolutePath();
            String configFileName = "sdk.cfg";
            AssetFileUtils.writeLocalFile(content, configFileDir, configFileName);
            fullFileName = configFileDir + "/" + configFileName;
        }
        return fullFileName;
    }

    /**
     * Copies the certificate asset from the plugin runtime context into the given context and
     * returns whatever path the copy helper reports.
     */
    private String getCaFilePath(Context appContext) {
        String path = AssetFileUtils.copyAssetFileToFile(PlayerRuntimeEnv.instance()
                .getContext(), "config/cacert_b.pem", appContext, "cacert_b.pem");
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "getCaFilePath, fullPath=" + path);
        }
        return path;
    }

    /**
     * Posting to the main looper runs the callback on the UI thread, after the current main-thread
     * task has ended. Even a call made on the main thread therefore sees initialize return before
     * onSuccess runs. A null listener gets nothing.
     */
    private void notifySuccess(final OnInitializedListener listener) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "notifySuccess(listener=" + listener + ")");
        }
        if (listener != null) {
            Looper l = mAppContext.getMainLooper();
            Handler h = new Handler(l);
            h.post(new Runnable() {
                public void run() {
                    listener.onSuccess();
                }
            });
        }
    }

    /**
     * Delivers the failure the same way as notifySuccess: asynchronously, on the main looper, and
     * only to a non-null listener.
     */
    private void notifyFailed(final OnInitializedListener listener, final ISdkError error) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "notifyFailed(listener=" + listener + ", error=" + error
                    + ")");
        }
        if (listener != null) {
            Looper l = mAppContext.getMainLooper();
            Handler h = new Handler(l);
            h.post(new Runnable() {
                public void run() {
                    listener.onFailed(error);
                }
            });
        }
    }

    /**
     * Receives native plugin events, starts HCDN when its plugin loads and forwards plugin ids to
     * the listener set through setOnPluginStateChangedListener.
     */
    private class MyOnPluginStateChangedListener implements UniPlayerSdk.OnNativePluginStateChangedListener {
        private Context mContext;

        MyOnPluginStateChangedListener(Context appContext) {
            this.mContext = appContext;
        }

        /**
         * Only the plugin id from the map reaches the app listener.
         */
        public void onUpdated(Map<String, String> map) {
            String pluginid = (String) map.get("pluginid");
            if (PlayerSdkImpl.this.mPluginListener != null) {
                PlayerSdkImpl.this.mPluginListener.onUpdated(pluginid);
            }
        }

        /**
         * For the HCDN plugin, HCDN starts on a separate StartHcdn thread, so this callback does
         * not wait for it. hcdn_clean_enabled is read from ConfigProvider when that thread runs.
         * Any Throwable is caught and logged. The app listener is told right away, so it may run
         * before HCDN has finished starting.
         */
        public void onLoaded(Map<String, String> map) {
            final String pluginid = (String) map.get("pluginid");
            final String modulePathJson = (String) map.get("moduleJsonPath");
            final String configPath = (String) map.get("configPath");
            if (pluginid.equals("libhcdnplugin")) {
                new Thread8K(new Runnable() {
                    public void run() {
                        try {
                            boolean cleanEnabled = ConfigProvider.getInstance().getBoolean("hcdn_clean_enabled");
                            LogUtils.d(PlayerSdkImpl.this.TAG,
                                    "mOnPumaPluginLoadListener, onLoaded() ,isCleanEnabled:" + cleanEnabled + ")");
                            HCDNManager.initialize(MyOnPluginStateChangedListener.this.mContext,
                                    modulePathJson, configPath, cleanEnabled);
                        } catch (Throwable e) {
                            LogUtils.e(PlayerSdkImpl.this.TAG, "StartHcdn failed");
                        }
                    }
                }, "StartHcdn").start();
            }
            if (PlayerSdkImpl.this.mPluginListener != null) {
                PlayerSdkImpl.this.mPluginListener.onLoaded(pluginid);
            }
        }
    }
}
