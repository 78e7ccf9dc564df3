/*
 * Java front of a native clip player: the private constructor creates a native instance, and every
 * later call passes that handle to native code. Callers obtain a player from the factory, call
 * Initialize with a handler, which is wrapped in a bridge for native callbacks, and then issue
 * commands. Each command is dispatched by method number with a JSON string argument.
 * PrepareClipMovie builds its argument by nesting the movie-parameter JSON as a string inside an
 * outer object. The public instance methods are synchronized on the player.
 */
package com.norvabex.player.mctoclipplayer;

import android.util.Log;

import com.norvabex.player.mctoplayer.MctoPlayerMovieParams;

import org.json.JSONException;
import org.json.JSONStringer;

public class PumaClipPlayer implements IMctoClipPlayer {
    private PumaClipPlayer() {
        clip_player_instance = native_CreateMctoClipPlayer();
    }

    public static IMctoClipPlayer CreateMctoClipPlayer() {
        PumaClipPlayer clip_player = new PumaClipPlayer();
        return clip_player;
    }

    public static void DestoryMctoClipPlayer(IMctoClipPlayer clip_player) {
        // The cast means any other IMctoClipPlayer implementation throws ClassCastException. This
        // frees the native handle but leaves clip_player_initialized_ as it was.
        native_DestoryMctoClipPlayer(((PumaClipPlayer)clip_player).clip_player_instance);
    }

    @Override
    public synchronized boolean Initialize(IMctoClipPlayerHandler clip_player_handler) {
        // Only the first successful call initializes; later calls return the cached true. If
        // native init returns false, the flag stays false, so the next call tries again with a new
        // bridge.
        if (!clip_player_initialized_) {
            this.clip_player_handler = new PumaClipPlayerHandlerBridge(clip_player_handler);
            clip_player_initialized_ = native_InitMctoClipPlayer(clip_player_instance, this.clip_player_handler);
        }

        return clip_player_initialized_;
    }

    @Override
    public synchronized void Release() throws MctoClipPlayerInvalidException {
        InvokeMethod(NATIVE_METHOD_RELEASE, "");
        // Clearing the flag lets a later Initialize run native init again on the same instance.
        clip_player_initialized_ = false;
    }

    @Override
    public synchronized void PrepareClipMovie(MctoPlayerMovieParams movie_params, int duration, int interval) throws MctoClipPlayerInvalidException{
        JSONStringer json = new JSONStringer();
        try {
            String movie_params_json = (MakeMctoPlayerMovieParamsJson(movie_params)).toString();
            // movie_params is stored as a string value, so the native side receives escaped JSON,
            // e.g. {"movie_params":"{\"type\":...}","duration":60,"interval":5}.
            movie_params_json = json.object()
                                    .key("movie_params").value(movie_params_json)
                                    .key("duration").value(duration)
                                    .key("interval").value(interval)
                                    .endObject().toString();
            
            if (!movie_params_json.isEmpty())
                InvokeMethod(NATIVE_METHOD_PREPARECLIPMOVIE, movie_params_json);
        } catch (JSONException e) {
            // When building the JSON fails, nothing is sent to native code.
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void Stop() throws MctoClipPlayerInvalidException {
        InvokeMethod(NATIVE_METHOD_STOP, "");
    }

    private void InvokeMethod(int method, String json_params) {
        Log.v(TAG, "InvokeMethod, " + method + " + " + json_params);
        native_InvokeNativeMethod(clip_player_instance, method, json_params);
    }

    private JSONStringer MakeMctoPlayerMovieParamsJson(MctoPlayerMovieParams movie_params) {
        JSONStringer json = new JSONStringer();
        try {
            // Reads nested bitstream and audiotrack_lang settings. A null player_movie_setting
            // throws NullPointerException, which the JSONException handler does not catch.
            json = json.object()
                    .key("type").value(movie_params.type)
                    .key("tvid").value(movie_params.tvid)
                    .key("vid").value(movie_params.vid)
                    .key("cupid_vvid").value(movie_params.cupid_vvid)
                    .key("start_time").value(movie_params.start_time)
                    .key("filename").value(movie_params.filename)
                    .key("is_charge").value(movie_params.is_charge)
                    .key("is_video_offline").value(movie_params.is_video_offline)
                    .key("vrs_param").value(movie_params.vrs_param)
                    .key("vrs_vd_data").value(movie_params.vrs_vd_data)
                    .key("extend_info").value(movie_params.extend_info)
                    .key("bitstream").value(movie_params.player_movie_setting.bitstream.bitstream)
                    .key("hdr_type").value(movie_params.player_movie_setting.bitstream.hdr_type)
                    .key("bitstream_extend_info").value(movie_params.player_movie_setting.bitstream.extend_info)
                    .key("lang").value(movie_params.player_movie_setting.audiotrack_lang.lang)
                    .key("lang_type").value(movie_params.player_movie_setting.audiotrack_lang.type)
                    .key("channel_type").value(movie_params.player_movie_setting.audiotrack_lang.channel_type)
                    .key("lang_extend_info").value(movie_params.player_movie_setting.audiotrack_lang.extend_info)
                    .endObject();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    private static native long native_CreateMctoClipPlayer();
    private static native void native_DestoryMctoClipPlayer(long clip_player);
    private static native boolean native_InitMctoClipPlayer(long clip_player, PumaClipPlayerHandlerBridge clip_player_handler);
    /**
     * The method id is a long, so the int constants widen when passed.
     */
    private static native void native_InvokeNativeMethod(long clip_player, long method, String json_params);

    /**
     * Stays 0 until the constructor stores the handle returned by native creation.
     */
    private long clip_player_instance = 0;
    /**
     * The Java side keeps a reference to the bridge that native init received.
     */
    private PumaClipPlayerHandlerBridge clip_player_handler = null;
    private boolean clip_player_initialized_ = false;
    
    private static final String TAG = "CLog";

    /**
     * These numbers select the native operation: RELEASE is 1, PREPARECLIPMOVIE is 2 and STOP is
     * 3.
     */
    private static final int NATIVE_METHOD_PREPARECLIPMOVIE = 2;
    private static final int NATIVE_METHOD_STOP = 3;
    private static final int NATIVE_METHOD_RELEASE = 1;
}
