/*
 * Wraps the native media player, adds head-tracking sensor input and relays playback callbacks.
 * The static methods pass straight through to NativeMediaPlayer for global setup and queries.
 * Initialize puts this object in as the app_info handler and keeps the caller's handler in mHd, so
 * each native callback reaches this class first and is forwarded only while mHd is set. A sensor
 * is set up on platforms other than 3 and 8. It starts in OnPrepared for panoramic video and stops
 * on pause or stop state changes and on Release. Its readings are sent to native code as command
 * 2003.
 */
package com.norvabex.player.mctoplayer;

import android.content.Context;
import android.util.Log;

import com.norvabex.player.nativemediaplayer.NativeMediaPlayer;
import com.norvabex.player.nativemediaplayer.NativeMediaPlayerBridge;
import com.norvabex.player.nativemediaplayer.sensor.ISensorDataListener;
import com.norvabex.player.nativemediaplayer.sensor.Sensor;
import com.norvabex.player.nativemediaplayer.sensor.SensorData;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class PumaPlayer extends NativeMediaPlayer implements IMctoPlayerHandler, ISensorDataListener {

    private IMctoPlayerHandler mHd = null;
    private Sensor mSensor = null;

    public PumaPlayer() throws CreatePumaPlayerException {
        // Starts as invalid, so the first Initialize call goes ahead.
        native_player_valid = false;
        // A creation failure is printed and thrown as CreatePumaPlayerException, so no player is
        // built without a native handle.
        try {
            native_media_player = native_CreateNativeMediaPlayer();
        } catch (Throwable e) {
            e.printStackTrace();
            throw new CreatePumaPlayerException(e.toString());
        }
        Log.v("CLog", "NativeMediaPlayer:" + native_media_player);
        native_media_player_bridge = new NativeMediaPlayerBridge(native_media_player);
    }

    public static void SetMctoPlayerState(String state) {
        NativeMediaPlayer.SetMctoPlayerState(state);
    }

    /**
     * freeMctoDiskCache是清理缓存方法
     * 
     * @param key_load  清理缓存参数
     * @return 清理缓存结果
     */
    public static String FreeMctoDiskCache(String key_load) {
        return NativeMediaPlayer.FreeMctoDiskCache(key_load);
    }

    /**
     * InitializeMctoPlayer必须在播放器使用前调用，保证native环境初始化全局对象并执行全局性操作。
     * 
     * @param initialize_params 全局初始化参数
     * @param context           程序运行时的上下文
     * @return 播放器引擎初始化结果
     */
    public static int InitializeMctoPlayer(MctoPlayerParams initialize_params, Context context) {
        return NativeMediaPlayer.InitializeMctoPlayer(initialize_params, context);
    }

    /**
     * 逆初始化播放器。
     * 
     * @return 逆初始化结果
     */
    public static int UnInitializeMctoPlayer() {
        return NativeMediaPlayer.UnInitializeMctoPlayer();
    }

    /**
     * 初始化P2p模块
     * 
     * @param initparam 初始化参数
     * @param context 上下文
     * @return P2p模块初始化结果
     */
    public static boolean InitializeMctoP2PModule(MctoPlayerP2PParams initparam, Context context) {
        return NativeMediaPlayer.InitializeMctoP2PModule(initparam, context);
    }

    /**
     * 反初始化p2p模块
     *
     * @param setting 反初始化类型
     */
    public static void UninitializeMctoP2PModule(int setting) {
        NativeMediaPlayer.UninitializeMctoP2PModule(setting);
    }

    /**
     * GetMctoPlayerVersion用于获取Mcto播放器版本号
     */
    public static String GetMctoPlayerVersion() {
        return NativeMediaPlayer.GetMctoPlayerVersion();
    }

    /**
     * 获取播放器日志数据
     * 
     * @return stringify后的播放器日志数据
     */
    public static String GetMctoPlayerLog() {
        return NativeMediaPlayer.GetMctoPlayerLog();
    }

    /**
     * 获取播放器信息。
     * 
     * @param info_json 查询参数
     * @return 播放器信息
     */
    public static String GetMctoPlayerInfo(String info_json) {
        return NativeMediaPlayer.GetMctoPlayerInfo(info_json);
    }

    /**
     * 初始化播放器实例；已初始化时直接返回false。
     * 
     * @param app_info 播放器参数，其中的回调由本类转发
     * @param context  程序运行时的上下文
     * @return boolean，false表示初始化失败，true为初始化成功。
     */
    public synchronized boolean Initialize(MctoPlayerAppInfo app_info, Context context) {
        boolean xx = false;
        if (!native_player_valid) {
            // Order matters: the caller's handler must be saved before app_info.handler is
            // replaced with this object, or it would be lost.
            mHd = app_info.handler;
            app_info.handler = this;

            // On platforms 3 and 8 mSensor stays null, and every later sensor step checks for
            // null.
            if(platform != 3 && platform != 8) {
                mSensor = Sensor.getInstance();
                mSensor.initialize(context);
            }
            xx = super.Initialize(app_info,context);
        }
        return xx;
    }

    public synchronized void Release() throws MctoPlayerInvalidException {
        if (mSensor != null) {
            // The listener is stopped and the sensor released before the native player. mHd is
            // cleared only after super.Release, so callbacks raised during release are still
            // forwarded.
            mSensor.stopListener((ISensorDataListener)this);
            Log.v("CLog", "Sensor: " + mSensor + " Stop(release)");
            mSensor.Release();
        }
        super.Release();

        mHd = null;
        mSensor = null;
    }

    public synchronized void Sleep() throws MctoPlayerInvalidException {
        // The window is detached with (null, 1) before the native player sleeps.
        super.SetWindow(null, 1);
        super.Sleep();
    }

	// override the function of IMctoPlayerHandler.
	public void OnSeekSuccess(long seek_to_time) {
        if (mHd != null)
            mHd.OnSeekSuccess(seek_to_time);
    }

    public void OnError(MctoPlayerError error) {
        if (mHd != null)
            mHd.OnError(error);
    }

    public void OnWaiting(boolean is_buffering) {
        if (mHd != null)
            mHd.OnWaiting(is_buffering);
    }

    public void OnPlayerStateChanged(int player_state) {
        // Only the low 16 bits are compared; e.g. 0x10080 masks to 0x80 = 128 and stops the
        // sensor. The unmasked value is still forwarded.
        int mps = player_state & 0xFFFF;
        // stop the sensor when playback pauses or stops
        if ((mps == 128) || (mps == 32)) {
            if (mSensor != null) {
                mSensor.stopListener((ISensorDataListener)this);
                Log.v("CLog", "Sensor: " + mSensor + " Stop(StateChanged)");
            }
        }

        if (mHd != null)
            mHd.OnPlayerStateChanged(player_state);
    }
    public void OnVideoSizeChanged(int x, int y, int w, int h) {
        if (mHd != null)
            mHd.OnVideoSizeChanged(x, y, w, h);
    }

    public void OnTrialWatching(int try_and_see_type, long length, long info, String vvid) {
        if (mHd != null)
            mHd.OnTrialWatching(try_and_see_type, length, info, vvid);
    }

    public void OnShowSubtitle(String subtitle_file) {
        if (mHd != null)
            mHd.OnShowSubtitle(subtitle_file);
    }
    public void OnStart() {
        if (mHd != null)
            mHd.OnStart();
    }
    public void OnSendPingback(int event_id, int caller) {
        if (mHd != null)
            mHd.OnSendPingback(event_id,caller);
    }
    public void OnAdCallback(int ad_type, String extra_info) {
    	if (mHd != null)
            mHd.OnAdCallback(ad_type, extra_info);
	}
    
	public void OnLiveStreamCallback(int event, String msg) {
		if (mHd != null)
            mHd.OnLiveStreamCallback(event, msg);
	}
    public void OnNotifyStreamState(int states, MctoPlayerMovieSetting from_setting, MctoPlayerMovieSetting to_setting){
        if (mHd != null)
            mHd.OnNotifyStreamState(states,from_setting,to_setting);
    }

	public void OnAdPrepared() {
        if (mHd != null)
            mHd.OnAdPrepared();
	}

	public void OnPrepared() {
		try {
			// If GetVideoInfo throws, the catch also skips forwarding OnPrepared to mHd.
			MctoPlayerVideoInfo video_info = GetVideoInfo();
			Log.v("CLog", "OnPrepared: pano_type" + video_info.pano_type + " Sensor: " + mSensor);
			// Only pano_type values above 1 start the sensor listener.
			if(video_info.pano_type > 1 && mSensor != null) {
				mSensor.startListener((ISensorDataListener)this);
				Log.v("CLog", "Sensor: " + mSensor + " Start");
			}
			if (mHd != null)
	            mHd.OnPrepared();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    public void OnSubtitleLanguageChanged(int current_subtitle_language){
        if(mHd!= null)
            mHd.OnSubtitleLanguageChanged(current_subtitle_language);
    }
    public void OnMctoPlayerCallback(int event_id, String msg) {
        if (mHd != null)
            mHd.OnMctoPlayerCallback(event_id, msg);
    }
  
    public void onSensorDataChanged(SensorData data) {
        try {
            JSONStringer json = new JSONStringer();
            // Produces {"head_view":[...]} with the headView floats in array order.
            json.object().key("head_view").array();
            for (float p : data.headView) json.value(p);
            json.endArray().endObject();
            // pass the head view to the native player
            super.InvokeMctoPlayerCommand(2003, json.toString());
        } catch (Exception e) {
            // A failed update is printed and dropped, and the next sensor reading is sent as
            // usual.
            e.printStackTrace();
        }
    }

    public synchronized String InvokeMctoPlayerCommand(int cmd, String param_json) throws MctoPlayerInvalidException {
        // For command 2008, malformed JSON or a missing "enabled" key only prints a stack trace;
        // the command is still passed on unchanged.
        if (cmd == 2008) {
            try {
                JSONObject json = new JSONObject(param_json);
                json.getInt("enabled");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return super.InvokeMctoPlayerCommand(cmd, param_json);
    }

    @Override
    public void OnSnapShot(byte[] data, int width, int height, int format) {
        if (mHd != null) {
        	mHd.OnSnapShot(data, width, height, format);	
        }
    }

    /**
     * Returns the caller's handler, which is null before Initialize and after Release.
     */
    public IMctoPlayerHandler GetPlayerHandler() {
        return mHd;
    }

}
