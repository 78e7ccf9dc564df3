/*
 * Answers the player SDK's configuration lookups by checking several sources in a fixed order of
 * priority. For booleans, a media profile comes first for the capability keys. Then come the
 * forced map, the SDK white list and, when a context is set, a local PlayerConfigCache for a fixed
 * set of keys. Int lookups skip the profile, and string lookups use only the forced map and white
 * list. Capability and extra-info queries for a given player type go only to the media profile.
 * The shared singleton's initlize and updateForcedParams set the context and override map that
 * later lookups read.
 */
package com.norlelor.video.player;

import android.content.Context;

import com.norlelor.sdk.player.IConfigProvider;
import com.norlelor.sdk.player.IMediaProfile;
import com.norlelor.sdk.player.UniPlayerSdk;
import com.norlelor.sdk.player.WhiteList;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.player.utils.PlayerConfigCache;

import java.util.Map;

public class ConfigProvider implements IConfigProvider {
    private static final String TAG = "player/ConfigProvider";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile ConfigProvider mInstance;
    private Context mContext;
    /**
     * Values are strings, parsed by each getter: Boolean.valueOf gives true only for "true" in any
     * letter case, and Integer.valueOf needs a decimal number.
     */
    private Map<String, String> mForcedMap;

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        if (mInstance == null) {
            synchronized (ConfigProvider.class) {
                if (mInstance == null) {
                    mInstance = new ConfigProvider();
                }
            }
        }
        return mInstance;
    }

    /**
     * With a profile present, the seven capability keys are answered by it with player type 0. For
     * them, the forced map and later sources are never consulted. Other keys, or any key when
     * there is no profile, fall through the remaining layers. For example, "support_4k_h264" with
     * no profile, no forced entry and no white list, a context set and nothing stored gives true.
     * It is the only cache key whose default is true.
     */
    @Override // com.norlelor.sdk.player.IConfigProvider
    public boolean getBoolean(String key) {
        boolean isCached = false;
        boolean boolResult = false;
        IMediaProfile profile = UniPlayerSdk.getInstance().getMediaProfile();
        if (profile != null) {
            // Works as a match flag; the key tests are separate ifs, but at most one can match
            // since the keys differ.
            int result = 0;
            if (key.equals("support_4k")) {
                boolResult = profile.isSupport4K(0);
                result = 1;
            }
            if (key.equals("support_4k_h264")) {
                boolResult = profile.isSupport4KH264(0);
                result = 1;
            }
            if (key.equals("support_4k_h211")) {
                boolResult = profile.isSupport4KH211(0);
                result = 1;
            }
            if (key.equals("support_dolbyvision")) {
                boolResult = profile.isSupportDolbyVision(0);
                result = 1;
            }
            if (key.equals("support_hdr10")) {
                boolResult = profile.isSupportHDR10(0);
                result = 1;
            }
            if (key.equals("support_h265")) {
                boolResult = profile.isSupportH211(0);
                result = 1;
            }
            if (key.equals("support_dolby")) {
                boolResult = profile.isSupportDolby(0);
                result = 1;
            }
            if (result != 0) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "getBoolean from MediaProfile. key:" + key + ", value : " + boolResult);
                }
                return boolResult;
            }
        }
        if (this.mForcedMap != null && this.mForcedMap.containsKey(key)) {
            // A null or unparsable value becomes false rather than failing.
            boolResult = Boolean.valueOf(this.mForcedMap.get(key)).booleanValue();
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getBoolean from forceMap. key:" + key + ", value : " + boolResult);
            }
            return boolResult;
        }
        WhiteList whiteList = UniPlayerSdk.getInstance().getWhiteList();
        if (whiteList != null) {
            // boolResult is still false here, so a key the white list lacks yields false.
            boolResult = whiteList.getBoolean(key, boolResult);
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getBoolean from whiteList. key:" + key + ", value : " + boolResult);
            }
            return boolResult;
        } else if (this.mContext == null) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getBoolean from default, Context is null. key:" + key + ", value : " + boolResult);
            }
            return boolResult;
        } else {
            if (key.equals("pause_before_seek")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "pause_before_seek", false);
            } else if (key.equals("use_fd_local_playback")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "use_fd_local_playback", false);
            } else if (key.equals("hcdn_clean_enabled")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "hcdn_clean_enabled", false);
            } else if (key.equals("support_4k_h264")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "support_4k_h264", true);
            } else if (key.equals("support_h265")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "support_h265", false);
            } else if (key.equals("support_4k_h211")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "support_4k_h211", false);
            } else if (key.equals("support_hdr10")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "support_hdr10", false);
            } else if (key.equals("support_dolbyvision")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "support_dolbyvision", false);
            } else if (key.equals("support_4k")) {
                isCached = true;
                boolResult = PlayerConfigCache.getBoolean(this.mContext, "support_4k", false);
            }
            // Keys outside the list, such as "support_dolby", return false with isCached false.
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getBoolean from cache. key:" + key + ", value : " + boolResult + ", isCached : " + isCached);
            }
            return boolResult;
        }
    }

    @Override // com.norlelor.sdk.player.IConfigProvider
    public int getInt(String key) {
        int intResult = 0;
        if (this.mForcedMap != null && this.mForcedMap.containsKey(key)) {
            // A non-numeric or null value makes Integer.valueOf throw NumberFormatException, which
            // is not caught here.
            intResult = Integer.valueOf(this.mForcedMap.get(key)).intValue();
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getInt from forceMap. key:" + key + ", value : " + intResult);
            }
            return intResult;
        }
        WhiteList whiteList = UniPlayerSdk.getInstance().getWhiteList();
        if (whiteList != null) {
            intResult = whiteList.getInt32(key, 0);
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getInt from WhiteList, key:" + key + ", value : " + intResult);
            }
            return intResult;
        } else if (this.mContext == null) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getInt from default, Context is null. key:" + key + ", value : 0");
            }
            return 0;
        } else {
            // Only "surfaceFormat" is read from the cache; any other key returns 0.
            if (key.equals("surfaceFormat")) {
                intResult = PlayerConfigCache.getInt(this.mContext, "surfaceFormat", 0);
            }
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getInt from cache, key:" + key + ", value : " + intResult);
            }
            return intResult;
        }
    }

    @Override // com.norlelor.sdk.player.IConfigProvider
    public String getString(String key) {
        String stringResult = "";
        // If the map holds the key with a null value, null is returned instead of the empty
        // default.
        if (this.mForcedMap != null && this.mForcedMap.containsKey(key)) {
            stringResult = this.mForcedMap.get(key);
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "getInt from forceMap. key:" + key + ", value : " + stringResult);
            }
            return stringResult;
        }
        // No cache layer for strings: without a white list the result is "".
        WhiteList whiteList = UniPlayerSdk.getInstance().getWhiteList();
        if (whiteList != null) {
            stringResult = whiteList.getString(key, "");
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "getString from WhiteList, key:" + key + ", value : " + stringResult);
        }
        return stringResult;
    }

    /**
     * Unlike getBoolean, this passes the caller's player type and has no fallback layers. It
     * returns false when there is no profile or the key is unknown. "support_h264" is recognised
     * only here.
     */
    @Override // com.norlelor.sdk.player.IConfigProvider
    public boolean getPlayerCapability(int playerType, String key) {
        boolean boolResult = false;
        IMediaProfile mediaProfile = UniPlayerSdk.getInstance().getMediaProfile();
        if (mediaProfile != null) {
            if (key.equals("support_4k")) {
                boolResult = mediaProfile.isSupport4K(playerType);
            }
            if (key.equals("support_4k_h264")) {
                boolResult = mediaProfile.isSupport4KH264(playerType);
            }
            if (key.equals("support_4k_h211")) {
                boolResult = mediaProfile.isSupport4KH211(playerType);
            }
            if (key.equals("support_dolbyvision")) {
                boolResult = mediaProfile.isSupportDolbyVision(playerType);
            }
            if (key.equals("support_hdr10")) {
                boolResult = mediaProfile.isSupportHDR10(playerType);
            }
            if (key.equals("support_h265")) {
                boolResult = mediaProfile.isSupportH211(playerType);
            }
            if (key.equals("support_dolby")) {
                boolResult = mediaProfile.isSupportDolby(playerType);
            }
            if (key.equals("support_h264")) {
                return mediaProfile.isSupportH264(playerType);
            }
            return boolResult;
        }
        return false;
    }

    /**
     * Returns null when no media profile is available; otherwise whatever the profile gives for
     * this player type and key.
     */
    @Override // com.norlelor.sdk.player.IConfigProvider
    public String getPlayerExtraInfo(int playerType, String key) {
        IMediaProfile mediaProfile = UniPlayerSdk.getInstance().getMediaProfile();
        if (mediaProfile != null) {
            return mediaProfile.getExtraInfo(playerType, key);
        }
        return null;
    }

    /**
     * Enables the cache layer in getBoolean and getInt, reached only when the white list is null.
     */
    public void initlize(Context context) {
        this.mContext = context;
    }

    /**
     * Replaces the whole map rather than merging; passing null switches off the forced layer. The
     * map is stored as given, so later changes to it show up in lookups.
     */
    public void updateForcedParams(Map<String, String> parameter) {
        this.mForcedMap = parameter;
    }
}
