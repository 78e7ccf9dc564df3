package com.norlelor.sdk.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.norlelor.sdk.utils.Log;

import java.lang.ref.WeakReference;

/**
 * 播放的wrap类。通过native的方式封装播放的细节
 */
public class SdkMediaPlayer {

	/*
	 * 字符串表示的当前类的名字
	 */
	private final String TAG = "SdkMediaPlayer@" + Integer.toHexString(super.hashCode());

	/**
	 * 指向native层的句柄。公用类提供使用。
	 */
	private long mNativeContext;

	/**
	 * Held strongly and never cleared by this class, so it lives as long as the player.
	 */
	private PlayerCallback mCallback;

	/**
	 * 状态通知值 状态通知，参数是具体的状态
	 */
	/** 准备中 */
	public static final int STATE_PREPARING = 101;
	/** 已准备 */
	public static final int STATE_PREPARED = 102;
	/** 广告开始 */
	public static final int STATE_AD_STARTED = 103;
	/** 广告结束 */
	public static final int STATE_AD_ENDED = 104;
	/** 中插广告开始 */
	public static final int STATE_MIDDLE_AD_STARTED = 105;
	/** 中插广告结束 */
	public static final int STATE_MIDDLE_AD_ENDED = 106;
	/** 开始播放 */
	public static final int STATE_STARTED = 107;
	/** 暂停播放 */
	public static final int STATE_PAUSED = 108;
	/** 睡眠 */
	public static final int STATE_SLEEPED = 109;
	/** 唤醒 */
	public static final int STATE_WAKEUPED = 110;
	/** 播放结束 */
	public static final int STATE_COMPLETED = 111;
	/** 停止中 */
	public static final int STATE_STOPPING = 112;
	/** 停止成功 */
	public static final int STATE_STOPPED = 113;
	/** 错误 */
	public static final int STATE_ERROR = 114;

	/**
	 * 自适应码流相关状态
	 */
	/** 支持自适应码流 **/
	public static final int NOTIFY_ADAPTIVE_STREAM_SUPPORTED = 1601;
	/** 自适应码流切换通知 **/
	public static final int NOTIFY_ADAPTIVE_STREAM_SWITCH = 1602;

	/**
	 * 有效播放页码流切换相关
	 */
	/** 码率列表更新 **/
	public static final int NOTIFY_CODE_BITSTREAM_LIST_UPDATE = 201;
	/** 码率选择(包括但不限于cdn不一致情况下打点数据) **/
	public static final int NOTIFY_CODE_BITSTREAM_SELECTED = 202;
	/** 码率切换通知，开始切换 **/
	public static final int NOTIFY_CODE_BITSTREAM_CHANGING = 901;
	/** 码率切换是否成功通知 **/
	public static final int NOTIFY_CODE_BITSTREAM_CHANGED = 902;
	/** 同步淡入淡出遮罩层开始 */
	public static final int NOTIFY_CODE_SEEK_START = 1101;
	/** 同步淡入淡出遮罩层结束 */
	public static final int NOTIFY_CODE_SEEK_END = 1102;
	/** 中插广告时，任务执行完成，可以splitToPlay */
	public static final int NOTIFY_CODE_PLAY_NEXT = 1201;
	/** 支持倍速播放 **/
	public static final int NOTIFY_CODE_PLAY_RATE_SUPPORTED = 1401;
	/** 第一帧画面渲染出来通知 */
	public static final int NOTIFY_CODE_VIDEO_RENDER_START = 1301;
	/** 视频片头片尾信息 */
	public static final int NOTIFY_CODE_MEDIA_HEADER_TAILER_INFO = 301;
	/** BufferingStart */
	public static final int NOTIFY_CODE_BUFFER_START = 701;
	/** BufferingEnd */
	public static final int NOTIFY_CODE_BUFFER_END = 702;
	/** 预览以及预约相关 */
	public static final int NOTIFY_CODE_PREVIEW_INFO = 601;
	/** Seek完成通知 */
	public static final int NOTIFY_CODE_SEEK_COMPLETED = 501;
	/** MediaPlayer播放的码流大小有变化 */
	public static final int NOTIFY_CODE_VIDEO_SIZE_CHANGED = 401;
	/** 广告信息通知，如剩余广告集数等 */
	public static final int NOTIFY_CODE_AD_INFO = 1001;
	/** SDK内部播放器相关消息通知，第二个参数transationType是int的类型 */
	public static final int NOTIFY_CODE_MEDIA_PLAYER_INFO = 801;
	/** 星值点更新 **/
	public static final int NOTIFY_STAR_VALUE_POINTS_UPDATE = 1501;
	/** 星值打点开始播放 **/
	public static final int NOTIFY_STAR_CUT_PLAYBACK_STARTED = 1502;
	/** 星值打点停止播放 **/
	public static final int NOTIFY_STAR_CUT_PLAYBACK_STOPPED = 1503;
	/** 星值打点播放完成 **/
	public static final int NOTIFY_STAR_CUT_PLAYBACK_COMPLETED = 1504;

	/**
	 * 设置主影片。开始准备的过程
	 * 
	 * @param media
	 */
	public long setVideo(final IMedia media) {
		// The long result is passed through from native unchanged.
		return native_setVideo(media);
	}

	/**
	 * 设置下一个媒体。用于无中插的准备工作
	 * 
	 * @param media
	 */
	public long setNextVideo(final IMedia media) {
		return native_setNextVideo(media);
	}

	/**
	 * 设置显示对象，为surfaceholder。设置的过程中会替换原来的Surface 同步的方式，直接在正常的线程中调用
	 * 
	 * @param sh
	 *            surfaceholder，初始化的SDK调用。
	 */
	public void setSurfaceHolder(final SurfaceHolder sh) {
		// A null holder or a holder without a valid surface is reduced to passing null, which
		// detaches the display instead of handing native an unusable surface.
		Surface surface = sh != null ? sh.getSurface() : null;
		boolean isValidSurafce = surface != null ? surface.isValid() : false;
		Log.d(TAG, "setSurfaceHolder: SurfaceHolder=" + sh + ", Surface=" + surface + ", isValidSurafce="
				+ isValidSurafce);
		
		// The sh check repeats what isValidSurafce already implies, since it is false whenever sh
		// is null.
		if (sh != null && isValidSurafce) {
			native_setSurfaceHolder(sh);
		} else {
			native_setSurfaceHolder(null);
		}
	}

	/**
	 * 设置显示对象，为一个Surface。 设置的过程中会替换原来的Surface 同步的方式，直接在正常的线程中调用
	 * 
	 * @param surface
	 *            surface 目标Surface
	 */
	public void setSurface(final Surface surface) {
		boolean isValid = surface != null ? surface.isValid() :false;
		Log.d(TAG, "setSurface: Surface=" + surface + ", isValid=" + isValid);
		
		// An invalid surface, for example one already destroyed, is sent as null so native
		// detaches rather than rendering into a dead surface.
		if (surface != null && isValid) {
			native_setSurface(surface);
		} else {
			native_setSurface(null);
		}
	}

	/**
	 * 设置显示区域。 一般用于设置调用该方法时，一定已经预设了黑边的。 如果没有设置黑边不要调用该方法。
	 * 
	 * @param vg
	 *            主控件显示区域。
	 * @param vs
	 *            显示内容区域
	 */
	public void setDisplayRect(int[] vg, int[] vs) {
		// Both arrays are passed to native as given; nothing here checks their length or null.
		native_setDisplayRect(vg, vs);
	}

	/**
	 * 异步准备播放
	 */
	public void prepareAsync() {
		native_prepareAsync();
	}

	public void start() {
		native_start();
	}

	public void pause() {
		native_pause();
	}

	/**
	 * 调整进度到一个位置。单位是毫秒
	 * 
	 * @param milli
	 */
	public void seekTo(final long milli) {
		// The position is in milliseconds.
		native_seekTo(milli);
	}

	/**
	 * 发起停止停止命令，没有状态判断。
	 */
	public void stop() {
		// No state check is made here; calling stop in any state is left to native.
		native_stop();
	}

	/**
	 * 发起释放命令。没有状态判断
	 */
	public void release() {
		// After release the native context is gone, so other calls on this object should not be
		// made.
		native_release();
	}

	/**
	 * 暂停异步操作
	 */
	public void sleep() {
		native_sleep();
	}

	/**
	 * 唤醒播放器
	 */
	public void wakeUp() {
		native_wakeUp();
	}

	/**
	 * 获取当前播放的进度
	 * 
	 * @return
	 */
	public int getCurrentPosition() {
		return native_getCurrentPosition();
	}

	/**
	 * 获取影片时间
	 * 
	 * @return
	 */
	public int getDuration() {
		return native_getDuration();
	}

	/**
	 * 缓冲百分比
	 * 
	 * @return
	 */
	public int getCachePercent() {
		return native_getCachePercent();
	}

	/**
	 * 获取广告的剩余时间
	 * 
	 * @return
	 */
	public int getAdCountDownTime() {
		return native_getAdCountDownTime();
	}

	/**
	 * 码率切换
	 * 
	 * @return 返回-1表示切换失败
	 */
	public int switchBitStream(BitStream bt) {
		// A return of -1 means the switch failed.
		return native_switchBitstream(bt);
	}

	/**
	 * 设置关心的星值ID
	 * 
	 * @param id
	 *            关心的星值ID
	 */
	public void setJustCareStarId(String id) {
		native_setJustCareStarId(id);
	}

	/**
	 * 设置视频比例
	 * 
	 * @param ratio
	 *            播放比例
	 */
	public void setVideoRatio(int ratio) {
		native_setVideoRatio(ratio);
	}

	/**
	 * 取消码率自动降级
	 */
	public void cancelBitStreamAutoDegrade() {
		native_cancelBitStreamAutoDegrade();
	}

	/**
	 * 获取是否在播放
	 * 
	 * @return
	 */
	public boolean isPlaying() {
		return native_isPlaying();
	}

	/**
	 * 是否被暂停
	 * 
	 * @return
	 */
	public boolean isPaused() {
		return native_isPaused();
	}

	/**
	 * 是否正在播广告
	 * 
	 * @return
	 */
	public boolean isAdPlaying() {
		return native_isAdPlaying();
	}

	/**
	 * 是否到达播放状态。
	 * 
	 * @return
	 */
	public boolean isInPlaybackState() {
		return native_isInPlaybackState();
	}

	/**
	 * 是否被睡眠
	 * 
	 * @return
	 */
	public boolean isSleeping() {
		return native_isSleeping();
	}

	/**
	 * 设置跳过头尾
	 * 
	 * @param isSkip
	 */
	public void setSkipHeadAndTail(boolean isSkip) {
		native_setSkipHeadAndTail(isSkip);
	}

	/**
	 * 获取截流点位置。一般使用在用投屏发送给TV端，TV按照该位置进行播放。 如果初始设置的自动截流返回-1，否则返回手动截流设置的位置。
	 * 
	 * @return 返回按照截流点位置。单位是毫秒。 返回 -1，非截流点。
	 */
	public int getStoppedPosition() {
		// Returns milliseconds, or -1 when no manual cut-off point was set.
		return native_getStoppedPosition();
	}

	/**
	 * 获取播放器的类型
	 * 
	 * @return
	 */
	public int getPlayerType() {
		return native_getPlayerType();
	}

	/**
	 * 跳过广告。根据target和index定位广告信息
	 * 
	 * @param target
	 *            影片的索引。-1为当前影片
	 * @param index
	 *            广告索引
	 */
	public void skipAd(int target, int index) {
		// A target of -1 means the current video.
		native_skipAd(target, index);
	}

	/**
	 * 调用自定义操作。结构转C++中的操作
	 * 
	 * @param params
	 */
	public void invokeOperation(final Parameter params) {
		// A null params is ignored silently; native is never called with null here.
		if (params != null) {
			native_invokeOperation(params);
		}
	}

	/**
	 * 获取播放器的状态。为了显示
	 * 
	 * @return
	 */
	public String getPlayerMode() {
		return native_getPlayerMode();
	}

	/**
	 * 获取当前的倍速，以百分比表示
	 * 
	 * @return
	 */
	public int getRate() {
		// Native returns the rate as a float multiplier; 1.5 becomes 150. The cast truncates, so
		// 1.255 gives 125, not 126.
		return (int) (native_getRate() * 100);
	}

	/**
	 * 设置播放速率
	 * 
	 * @param rate
	 *            播放速率，以百分比表示
	 * @return 设置结果
	 */
	public IPlayRateInfo setRate(int rate) {
		// Callers pass a percentage and native receives a multiplier: 150 becomes 1.5f. Float
		// division keeps fractions, so 125 gives 1.25f rather than 1.
		return native_setRate(rate / 100f);
	}

	static {
		// Runs once per class load, before any constructor, so native field and method lookups
		// exist before native_setup is called.
		native_init();
	}

	/**
	 * 构造函数
	 */
	public SdkMediaPlayer(PlayerCallback cb) {
		mCallback = cb;
		// Only a weak reference goes to native, so native callbacks never keep this player alive;
		// release must still be called, since nothing here frees the native context when the
		// object is collected.
		native_setup(new WeakReference<SdkMediaPlayer>(this));
	}

	/**
	 * JNI消息通知。 异步线程方式
	 */
	@SuppressWarnings("unused") // 在JNI里面调用
	private void postEventFromNative(long event, int type, int arg1, int arg2, Object obj) {
		// Called from a native thread, not the UI thread; callbacks must post to the main thread
		// themselves before touching views.
		Log.d("SdkMediaPlayer", "postEventFromNative(, " + type + ", " + arg1 + ", " + arg2 + ", " + obj + ")");
		// A null callback is allowed; events are then logged and dropped.
		if (mCallback != null) {
			mCallback.notifyEvent(event, type, arg1, arg2, obj);
		}
	}

	/**
	 * native初始化。必须调用
	 */
	private static final native void native_init();

	/**
	 * 这是为了native层能获取C++对应的对象的句柄而首先进行该方法调用
	 * 
	 * @param webPlayer
	 */
	private final native void native_setup(Object webPlayer);

	/**
	 * @see #setVideo(IMedia)
	 * @param video
	 *            媒体实例
	 */
	private native long native_setVideo(IMedia video);

	/**
	 * @see #setNextVideo(IMedia)
	 * @param video
	 *            媒体实例
	 */
	private native long native_setNextVideo(IMedia video);

	/**
	 * @see #setSurfaceHolder(SurfaceHolder)
	 * @param sh
	 */
	private native void native_setSurfaceHolder(SurfaceHolder sh);

	/**
	 * @see #setSurface(Surface)
	 * @param s
	 */
	private native void native_setSurface(Surface s);

	/**
	 * 设置显示区域
	 */
	private native void native_setDisplayRect(int[] vg, int[] vs);

	/**
	 * 异步准备播放
	 */
	private native void native_prepareAsync();

	/**
	 * 开始播放
	 */
	private native void native_start();

	/**
	 * 暂停播放
	 */
	private native void native_pause();

	/**
	 * seek到一个位置
	 * 
	 * @param timeMSec
	 *            seek到一个时间点
	 */
	private native void native_seekTo(long timeMSec);

	/**
	 * 执行停止
	 */
	private native void native_stop();

	/**
	 * 执行释放工作
	 */
	private native void native_release();

	/**
	 * 暂停异步操作
	 */
	private native void native_sleep();

	/**
	 * 唤醒播放器
	 */
	private native void native_wakeUp();

	/**
	 * 获取当前播放的进度
	 * 
	 * @return
	 */
	private native int native_getCurrentPosition();

	/**
	 * 获取影片时间
	 * 
	 * @return
	 */
	private native int native_getDuration();

	/**
	 * Returns the buffered percentage.
	 */
	private native int native_getCachePercent();

	/**
	 * 获取广告的剩余时间
	 * 
	 * @return
	 */
	private native int native_getAdCountDownTime();

	/**
	 * 码流切换请求
	 * 
	 * @param bt
	 *            BitStream实例
	 * @return 结果码
	 */
	private native int native_switchBitstream(BitStream bt);

	/**
	 * @param id
	 *            设置关心的星值ID
	 */
	private native void native_setJustCareStarId(String id);

	/**
	 * 设置比例
	 * 
	 * @param ratio
	 *            设备比例
	 */
	private native void native_setVideoRatio(int ratio);

	/**
	 * 取消码率自动降级
	 */
	private native void native_cancelBitStreamAutoDegrade();

	/**
	 * 是否在播放
	 * 
	 * @return
	 */
	private native boolean native_isPlaying();

	/**
	 * 是否被暂停
	 * 
	 * @return
	 */
	private native boolean native_isPaused();

	/**
	 * 是否在播放广告
	 * 
	 * @return
	 */
	private native boolean native_isAdPlaying();

	/**
	 * 是否到达播放状态
	 * 
	 * @return
	 */
	private native boolean native_isInPlaybackState();

	/**
	 * 是否被睡眠
	 * 
	 * @return
	 */
	private native boolean native_isSleeping();

	/**
	 * 设置跳过头尾
	 * 
	 * @param isSkip
	 */
	private native void native_setSkipHeadAndTail(boolean isSkip);

	/**
	 * 获取截流点位置。一般使用在用投屏发送给TV端，TV按照该位置进行播放。 如果初始设置的自动截流返回-1，否则返回手动截流设置的位置。
	 * 
	 * @return 返回按照截流点位置。单位是毫秒。 返回 -1，非截流点。
	 */
	private native int native_getStoppedPosition();

	private native int native_getPlayerType();

	/**
	 * skipAd 跳过广告
	 * 
	 * @param target
	 *            跳过广告的索引，-1索引为当前影片
	 * @param index
	 *            跳过的广告的索引
	 */
	private native void native_skipAd(int target, int index);

	/**
	 * 带定制参数的操作
	 * 
	 * @param params
	 */
	private native void native_invokeOperation(final Parameter params);

	private native String native_getPlayerMode();

	/**
	 * 获取播放速率
	 * 
	 * @return
	 */
	private native float native_getRate();

	/**
	 * 设置播放速率
	 * 
	 * @param rate
	 * @return 播放速率信息
	 */
	private native PlayRateInfo native_setRate(float rate);

	/**
	 * 播放器的回调对象
	 */
	public static interface PlayerCallback {

		/**
		 * 由Jni动态调用。
		 * 
		 * @param event
		 *            对象对应native层的地址
		 * @param type
		 *            通知的类型
		 * @param arg1
		 *            第一个参数
		 * @param arg2
		 *            第二个参数
		 * @param params
		 *            可变的参数类型
		 */
		public void notifyEvent(long event, int type, int arg1, int arg2, Object params);
	}
}
