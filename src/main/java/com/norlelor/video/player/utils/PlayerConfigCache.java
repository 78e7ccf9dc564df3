/*
 * Copies chosen native SDK settings into a private preferences file and reads them back with
 * defaults. saveConfigFromWhiteList() takes the listed boolean and int keys from the SDK's white
 * list, passing each key's current cached value as the default. saveConfigFromMediaProfile()
 * stores the device's decoding capabilities for on-demand play. Both return without writing if the
 * context or the SDK object is null, and getBoolean() and getInt() give the caller's default for
 * keys never saved.
 */
package com.norlelor.video.player.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlelor.sdk.player.IMediaProfile;
import com.norlelor.sdk.player.UniPlayerSdk;
import com.norlelor.sdk.player.WhiteList;

/**
 * Keeps the native SDK's configuration and the device's media profile in preferences, so that
 * ConfigProvider can answer from them while the SDK is not started.
 */
public class PlayerConfigCache {
    private static final String PREF_NAME = "player_config_cache";
    /**
     * Each key is cached under the same name the white list uses; adding a name here caches that
     * key too.
     */
    private static final String[] WHITE_LIST_BOOLEANS = {"pause_before_seek", "use_fd_local_playback", "hcdn_clean_enabled"};
    private static final String[] WHITE_LIST_INTS = {"surfaceFormat"};
    /** Play type of an on-demand video, the one the cached capabilities are asked for. */
    private static final int PLAY_TYPE_VOD = 0;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void saveConfigFromWhiteList(Context context) {
        WhiteList whiteList = UniPlayerSdk.getInstance().getWhiteList();
        if (context == null || whiteList == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : WHITE_LIST_BOOLEANS) {
            editor.putBoolean(key, whiteList.getBoolean(key, getBoolean(context, key, false)));
        }
        for (String key : WHITE_LIST_INTS) {
            editor.putInt(key, whiteList.getInt32(key, getInt(context, key, 0)));
        }
        // apply() updates the in-memory preferences at once and writes the file in the background.
        editor.apply();
    }

    public static void saveConfigFromMediaProfile(Context context) {
        IMediaProfile profile = UniPlayerSdk.getInstance().getMediaProfile();
        if (context == null || profile == null) {
            return;
        }
        // All six flags are asked for the on-demand play type and written in one edit.
        prefs(context).edit()
                .putBoolean("support_4k", profile.isSupport4K(PLAY_TYPE_VOD))
                .putBoolean("support_4k_h264", profile.isSupport4KH264(PLAY_TYPE_VOD))
                .putBoolean("support_4k_h211", profile.isSupport4KH211(PLAY_TYPE_VOD))
                .putBoolean("support_h265", profile.isSupportH211(PLAY_TYPE_VOD))
                .putBoolean("support_hdr10", profile.isSupportHDR10(PLAY_TYPE_VOD))
                .putBoolean("support_dolbyvision", profile.isSupportDolbyVision(PLAY_TYPE_VOD))
                .apply();
    }
}
