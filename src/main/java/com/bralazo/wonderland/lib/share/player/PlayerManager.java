/*
 * Keeps one shared PlayerManager that wraps the PlayerSdk singleton. Most overrides simply forward
 * to PlayerSdk.getInstance(). init must run first: it stores the application context and
 * initializes the SDK with parameters built from the pingback map, device data and storage sizes.
 * Before each playback, updatePlayParams fills the per-play fields in PlayerPingbackHelper.
 * createPlayerForDefinition then creates the player, sets its default definition and sends those
 * fields to the SDK. The shared state is the static field sets in PlayerPingbackHelper and the
 * last created player held in the player field.
 */
package com.bralazo.wonderland.lib.share.player;

import android.content.Context;
import android.view.ViewParent;

import com.norlelor.sdk.player.AccountManager;
import com.norlelor.sdk.player.AdCacheManager;
import com.norlelor.sdk.player.DataManager;
import com.norlelor.sdk.player.FeedBackManager;
import com.norlelor.sdk.player.IConfigProvider;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.IMediaPlayer;
import com.norlelor.sdk.player.IMediaProfile;
import com.norlelor.sdk.player.IVideoOverlay;
import com.norlelor.sdk.player.IVideoPreloader;
import com.norlelor.sdk.player.Parameter;
import com.norlelor.sdk.player.PlayerSdk;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.sdk.player.VideoSurfaceView;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StorageUtil;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.basic.datamanager.register.RegisterDataManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.pingback.PingBackManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class PlayerManager extends PlayerSdk {
    private final String TAG = "PlayerSdkManager";
    private Context appContext;

    /**
     * volatile makes the double-checked locking in getManager work: a thread that sees a non-null
     * value also sees a fully built object.
     */
    private static volatile PlayerManager sInstance = null;
    private IMediaPlayer player;

    private PlayerManager() {
    }

    public static PlayerManager getManager() {
        // The first null check skips the lock once the instance exists. The second check, inside
        // the lock, stops two threads that both passed the first check from each building an
        // instance.
        if (sInstance == null) {
            synchronized (PlayerManager.class) {
                if (sInstance == null) {
                    sInstance = new PlayerManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化PlayerSdk
     */
    public void init(Context context, final PlayerSdk.OnInitializedListener listener) {
        // This must come before buildInitParams, which reads appContext for p_plugin_context and
        // the native library path.
        appContext = context.getApplicationContext();
        PlayerSdk.getInstance().initialize(context, buildInitParams(), listener);
    }

    /**
     * 构建PlayerSdk初始化参数
     */
    private Parameter buildInitParams() {
        // The map is the app-wide pingback parameter set, and it may be null. When it is null,
        // none of the copied fields are set, and only the ROM sizes below reach the public fields.
        Map<String, String> postMap = PingBackManager.getInstance().getParams();
        // Resetting before the puts means the public-field string is built only from this call's
        // values. Nothing left over from an earlier init is included.
        PlayerPingbackHelper.resetPublicFields();
        if (postMap != null) {
            applyPingbackField(postMap, "v");
            applyPingbackField(postMap, "u");
            applyPingbackField(postMap, "pf");
            applyPingbackField(postMap, "p");
            applyPingbackField(postMap, "p1");
            applyPingbackField(postMap, "p2");
            applyPingbackField(postMap, "os");
            applyPingbackField(postMap, "dt");
            applyPingbackField(postMap, "hwver");
            applyPingbackField(postMap, "nu");
            applyPingbackField(postMap, "chip");
            applyPingbackField(postMap, "mod");
            applyPingbackField(postMap, "mac");
            applyPingbackField(postMap, "deviceid");
            applyPingbackField(postMap, "firmver");
            applyPingbackField(postMap, "memory");
            applyPingbackField(postMap, "re");
            applyPingbackField(postMap, "core");
            applyPingbackField(postMap, "rammode");
            applyPingbackField(postMap, "highperformance");
            applyPingbackField(postMap, "channel");
            applyPingbackField(postMap, "flash");
            applyPingbackField(postMap, "de");
            applyPingbackField(postMap, "entermode");
            applyPingbackField(postMap, "processid");
            applyPingbackField(postMap, "window_disable");
            applyPingbackField(postMap, "network");
            applyPingbackField(postMap, "ap_mac");
            applyPingbackField(postMap, "launchmode");
            applyPingbackField(postMap, "abtest");
            applyPingbackField(postMap, "iskidmode");
            applyPingbackField(postMap, "hu");
        }
        // These two storage figures are added whether or not the pingback map was present.
        PlayerPingbackHelper.putPublicField("romsz", StorageUtil.getRomSize());
        PlayerPingbackHelper.putPublicField("romrsz", StorageUtil.getRomRemainingSize());

        String playerPingback = PlayerPingbackHelper.getPublicFieldsString();

        String platformCode = CommonDataProvider.getInstance().getPlatformVersion();
        // appVersion holds the channel id from CommonDataProvider, and that one value is sent as
        // both s_app_version and s_plugin_version.
        String appVersion = CommonDataProvider.getInstance().getChannelId();
        String deviceId = CommonDataProvider.getInstance().getDeviceId();

        Parameter parameter = Parameter.createInstance();
        parameter.setObject("p_plugin_context", appContext);
        parameter.setString("s_uuid", CommonDataProvider.getInstance().getChildUuid());
        parameter.setString("s_agent_type", CommonDataProvider.getInstance().getPlatformName());
        parameter.setString("s_device_id", deviceId);
        parameter.setBoolean("b_debug_mode_pingback", false);
        parameter.setString("s_apikey", RegisterDataManager.getInstance().getAuthorization());
        parameter.setString("s_app_version", appVersion);
        parameter.setString("s_plugin_version", appVersion);
        parameter.setString("s_js_config_url", "https://static.video.example/js/tv/app/");
        parameter.setString("s_domain_name", "video.example");
        // nativeLibraryDir comes from the stored application context, so appContext must already
        // be set.
        parameter.setString("s_native_lib_path", appContext.getApplicationInfo().nativeLibraryDir);
        parameter.setString("s_platform_code", platformCode);
        LogUtil.debug(TAG, "mContext.getApplicationInfo().nativeLibraryDir: " + appContext.getApplicationInfo().nativeLibraryDir);

        // LOG LEVEL
        Map<String, String> escaped_param = new HashMap<String, String>();
        // The escaped group carries log_level as the string "1". createPlayerForDefinition sets
        // the same value again through setLogLevel.
        escaped_param.put("log_level", String.valueOf(1));
        parameter.setGroupParams("m_escaped_params", escaped_param);

        // This is the joined public-field string built earlier in this method, so it includes
        // every field applied from the pingback map plus romsz and romrsz.
        parameter.setString("s_pingback_public_fields", playerPingback);//播放埋点所需基础数据

        return parameter;
    }

    /**
     * 播放前请先更新播放参数
     */
    public void updatePlayParams(EPGData epgData, boolean isHistory) {
        // Clears the per-play field set first, so fields from the previous video are not sent with
        // this one.
        PlayerPingbackHelper.resetPlayerFields();
        // epgData is dereferenced here, so a null epgData throws NullPointerException before any
        // field is stored.
        PlayerPingbackHelper.putPlayerField("r", String.valueOf(epgData.qipuId));
        PlayerPingbackHelper.putPlayerField("c1", String.valueOf(epgData.chnId));
        PlayerPingbackHelper.putPlayerField("plid", "");
        PlayerPingbackHelper.putPlayerField("playmode", "vod");
        PlayerPingbackHelper.putPlayerField("vvfrom", "");
        PlayerPingbackHelper.putPlayerField("s2", "");
        // A history playback is sent as "1", anything else as "0".
        PlayerPingbackHelper.putPlayerField("ishis", isHistory ? "1" : "0");
        PlayerPingbackHelper.putPlayerField("rpage", "");
        PlayerPingbackHelper.putPlayerField("is_window", "1");
        PlayerPingbackHelper.putPlayerField("continueid", "");
        PlayerPingbackHelper.putPlayerField("fromc1", "");
        PlayerPingbackHelper.putPlayerField("tabsrc", "");
        PlayerPingbackHelper.putPlayerField("dfp", "");

        PlayerPingbackHelper.putPlayerField("romsz", StorageUtil.getRomSize());
        PlayerPingbackHelper.putPlayerField("romrsz", StorageUtil.getRomRemainingSize());

        // A new 32-character random value is made on each call, giving each playback its own e
        // value.
        PlayerPingbackHelper.putPlayerField("e", randomString(32));

        Map<String, String> postMap = PingBackManager.getInstance().getParams();
        if (postMap != null) {
            copyPingbackField(postMap, "processid");
            // Stores the map's v value under the key sdkv. The other copies keep their original
            // key names.
            copyPingbackFieldAs(postMap, "sdkv", "v");
            copyPingbackField(postMap, "pu");
            copyPingbackField(postMap, "hu");
            copyPingbackField(postMap, "network");
            copyPingbackField(postMap, "entermode");
            copyPingbackField(postMap, "window_disable");
        }

        boolean IS_MULTI_PROCESSES_PLUGIN = false;
        LogUtil.debug(TAG, String.format("updatePlayerPBParams IS_MULTI_PROCESSES_PLUGIN=%b, getPlayerPBStr=%s", IS_MULTI_PROCESSES_PLUGIN, PlayerPingbackHelper.getPlayerFieldString()));
    }

    /**
     * 创建播放器
     *
     * @param definition bitstream
     */
    public IMediaPlayer createPlayerForDefinition(int definition) {
        // This method must run after updatePlayParams, because the pingback map it sends is read
        // from PlayerPingbackHelper's player fields.
        LogUtil.debug(TAG, "createPlayer definition: " + definition);
        Parameter param = null;
        param = Parameter.createInstance();
        setLogLevel(param, 1);
        // The log-level group is sent with opcode 30 through invokeParams, which forwards to the
        // SDK singleton.
        getManager().invokeParams(30, param);

        Parameter playerParam = buildPlayerInitParams();
        // The new player replaces any previous reference in the player field. If the SDK returns
        // null, the invokeOperation call below throws NullPointerException.
        player = PlayerSdk.getInstance().createPlayer(playerParam);

        Parameter parameter = Parameter.createInstance();
        // The caller's definition becomes the default bitstream, with drtype and audiotype both
        // fixed at 0. All three are sent with operation code 2.
        parameter.setInt32("i_customer_bitstream_definition", definition);
        parameter.setInt32("i_customer_bitstream_drtype", 0);
        parameter.setInt32("i_customer_bitstream_audiotype", 0);
        //创建播放器后，设置默认清晰度
        player.invokeOperation(2, parameter);

        Parameter dash = Parameter.createInstance();
        dash.setString("s_vrs_param_dash", buildVrsParams());

        Parameter pingbackParam = Parameter.createInstance();
        // This holds whatever updatePlayParams and later helper writes placed in the player
        // fields. It is sent in full with opcode 16.
        HashMap<String, String> playerPBKeyMap = PlayerPingbackHelper.getPlayerFieldMap();
        pingbackParam.setGroupParams("m_pingback_map", playerPBKeyMap);

        LogUtil.debug(TAG, "invokePingback playerPBKeyMap=" + playerPBKeyMap);
        invokeParams(16, pingbackParam);

        return player;
    }

    private Parameter buildPlayerInitParams() {
            // Both ad flags are always false. The two sizing values are added only when the SDK
            // supplies a config provider.
            Parameter playerInitParameter = Parameter.createInstance();
            playerInitParameter.setBoolean("b_ad_show_purchase_tip", false);
            playerInitParameter.setBoolean("b_ad_show_jump_hint", false);
            IConfigProvider provider =getConfigProvider();
            if (provider != null) {
                playerInitParameter.setInt32("i_set_fixed_size_type", provider.getInt("setFixedSize"));
                playerInitParameter.setInt32("i_force_video_size_mode", provider.getInt("force_video_size_mode"));
            } else {
                // With no provider, the player is created with just the two ad flags.
                LogUtil.warn(TAG, "createPlayerInitParams. whiteList is null !!!");
            }
        return playerInitParameter;
    }

    /**
     * 播放过程中, 修改动态参数
     */
    public void updatePingbackField(String key, String value) {
        // Sends a one-entry map with opcode 17, unlike the full map that createPlayerForDefinition
        // sends with opcode 16. Repeated calls each send only their own key.
        LogUtil.debug(TAG, String.format("updateSdkPingbackField key=%s, value=%s", key, value));
        Parameter pingbackParam = Parameter.createInstance();
        HashMap<String, String> playerPBKeyMap = new HashMap<String, String>();
        playerPBKeyMap.put(key, value);
        pingbackParam.setGroupParams("m_pingback_map", playerPBKeyMap);

        PlayerSdk.getInstance().invokeParams(17, pingbackParam);
    }

    /**
     * 释放播放器
     */
    public void releasePlayer() {
        LogUtil.debug(TAG, "releasePlayer");
        // Only clears the held reference. Nothing is called on the player object here, and the
        // next createPlayer or createPlayerForDefinition call sets the field again.
        player = null;
    }

    /**
     * Wraps the level as a string in the m_escaped_params group of the given parameter. For
     * example, level 1 becomes log_level "1".
     */
    private void setLogLevel(Parameter param, int log_level) {
        LogUtil.debug(TAG, "setLogLevel");
        Map<String, String> escaped_param = new HashMap<String, String>();
        escaped_param.put("log_level", String.valueOf(log_level));
        param.setGroupParams("m_escaped_params", escaped_param);
    }

    private String buildVrsParams() {
        StringBuilder sb = new StringBuilder();
        // dfp is always appended empty, so the result is always "&vt=0&dfp=".
        sb.append("&vt=").append("0").append("&dfp=").append("");
        return sb.toString();
    }

    /**
     * Keys missing from the map are skipped and leave the field unset. A key that is present but
     * mapped to null is still passed on, with a null value.
     */
    private void applyPingbackField(Map<String, String> map, String key) {
        if (map != null && map.containsKey(key)) {
            LogUtil.debug(TAG, key + "=====" + map.get(key));
            PlayerPingbackHelper.putPublicField(key, map.get(key));
        }
    }

    /**
     * Same key check as applyPingbackField, but it writes to the per-play player fields instead of
     * the public fields.
     */
    private void copyPingbackField(Map<String, String> map, String key) {
        if (map != null && map.containsKey(key)) {
            LogUtil.debug(TAG, key + "=====" + map.get(key));
            PlayerPingbackHelper.putPlayerField(key, map.get(key));
        }
    }

    /**
     * Reads srcKey and writes under modKey. For example, ("sdkv", "v") copies v's value into sdkv.
     */
    private void copyPingbackFieldAs(Map<String, String> map, String modKey, String srcKey) {
        if (map != null && map.containsKey(srcKey)) {
            LogUtil.debug(TAG, srcKey + "=====" + map.get(srcKey));
            PlayerPingbackHelper.putPlayerField(modKey, map.get(srcKey));
        }
    }

    @Override
    public void initialize(Context context, Parameter parameter, OnInitializedListener onInitializedListener) {

    }

    @Override
    public IMediaPlayer createPlayer(Parameter parameter) {
        LogUtil.debug(TAG, "createPlayer Parameter" + parameter);
        // Unlike most delegates, this override also stores the result in the player field.
        player = PlayerSdk.getInstance().createPlayer(parameter);
        return player;
    }

    @Override
    public void invokeParams(int i, Parameter parameter) {
        PlayerSdk.getInstance().invokeParams(i, parameter);
    }

    @Override
    public String getVersion() {
        return PlayerSdk.getInstance().getVersion();
    }

    @Override
    public IVideoOverlay createVideoOverlay(ViewParent viewParent, VideoSurfaceView videoSurfaceView, ScreenMode screenMode) {
        // Both overlay overloads return null instead of delegating to the SDK.
        return null;
    }

    @Override
    public IVideoOverlay createVideoOverlay(ViewParent viewParent, ScreenMode screenMode) {
        return null;
    }

    @Override
    public void release() {
        PlayerSdk.getInstance().release();
    }

    @Override
    public IMedia correctMedia(IMedia iMedia) {

        LogUtil.debug(TAG, "correctMedia");
        return PlayerSdk.getInstance().correctMedia(iMedia);
    }

    @Override
    public AccountManager getAccountManager() {
        return PlayerSdk.getInstance().getAccountManager();
    }

    @Override
    public AdCacheManager getAdCacheManager() {
        return PlayerSdk.getInstance().getAdCacheManager();
    }

    /**
     * These three getters return null and do not consult the SDK.
     */
    @Override
    public DataManager getDataManager() {
        return null;
    }

    @Override
    public FeedBackManager getFeedBackManager() {
        return null;
    }

    @Override
    public IMediaProfile getMediaProfile() {
        return null;
    }

    @Override
    public void setOnPluginStateChangedListener(OnPluginStateChangedListener onPluginStateChangedListener) {
        PlayerSdk.getInstance().setOnPluginStateChangedListener(onPluginStateChangedListener);
    }

    @Override
    public void setOnQosListener(OnQosListener onQosListener) {
        PlayerSdk.getInstance().setOnQosListener(onQosListener);
    }

    @Override
    public IVideoPreloader getVideoPreloader() {
        return PlayerSdk.getInstance().getVideoPreloader();
    }

    @Override
    public IConfigProvider getConfigProvider() {
        // buildPlayerInitParams uses this provider, so its null case decides whether the sizing
        // values are set.
        return PlayerSdk.getInstance().getConfigProvider();
    }

    @Override
    public String getBuildJsParams() {
        return PlayerSdk.getInstance().getBuildJsParams();
    }

    /**
     * 生成指定长度的随机字母数字串
     */
    public static String randomString(int length) {
        // The 62-character alphabet holds lowercase letters, uppercase letters and digits.
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // A new Random is made on every call. Each character is an index from 0 to 61 into the
        // alphabet.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // A length of 0, or a negative length, skips the loop and returns an empty string. For
        // example, length 32 gives 32 characters.
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }
}
