package com.bralazo.wonderland.lib.share.player;

import android.content.Context;
import android.view.ViewGroup;

import com.norlelor.sdk.player.BitStream;
import com.norlelor.sdk.player.IMedia;
import com.norlelor.sdk.player.ScreenMode;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

/**
 * Playback control used by UI code; initialize must come first, since it supplies the context, the
 * view callback and the container.
 */
public interface PlayerController2 {

    /**
     * 初始化播放器
     * @param context
     * @param callback
     * @param container
     */
    public void initialize(Context context, PlayerViewCallback callback, ViewGroup container);

    /**
     * 释放播放器资源
     */
    public void release();

    /**
     * 销毁播放器实例
     */
    public void destroy();

    /**
     * 播放器开始播放可播放视频
     */
    public void start();

    /**
     * 结束播放
     */
    public void stop();

    /**
     * 播放器播放到该位置
     * @param position
     */
    public void seekTo(long position);

    /**
     * 获取播放器位置
     */
    public long getCurrentPosition();

    /**
     * 获取播放器缓存位置
     */
    public long getBufferedPosition();

    /**
     * 获取视频总长度
     */
    public long getDuration();

    /**
     * 播放器是否在播放
     * @return
     */
    public boolean isPlaying();

    /**
     * 获取当前播放模式
     */
    public ScreenMode getScreenMode();

    /**
     * 获取播放资源播放状态
     */
    public int getPlayState();

    /**
     * 获取播放缓冲的时长
     * @return
     */
    public long getBufferLength();

    /**
     * 暂停播放
     */
    public void pause();

    /**
     * 恢复播放
     */
    public void resume();

    /**
     * 列表开始滚动时隐藏播放窗口
     */
    public void onListScrollStart();

    /**
     * 列表停止滚动时显示播放窗口
     */
    public void onListScrollStop();

    /**
     * 设置播放区域大小
     * @param mode
     */
    public void setScreenMode(ScreenMode mode);

    /**
     * 设置码流
     * @param bitStream
     */
    public void setBitStream(BitStream bitStream);

    /**
     * 设置数据模型
     * @param dataModel
     */
    public void setDataModel(EPGDataModel dataModel);

    /**
     * 设置播放用户（登录信息）
     * @param uid
     * @param cookie
     * @param vipType
     */
    public void setPlayParams(String uid, String cookie, String vipType);

    /**
     * 设置单集循环
     * @param playbackEnabled
     */
    public void setSingleEpisodeCycle(boolean playbackEnabled);

    public boolean isSingleEpisodeCycle();

    /**
     * 当前播放的视频
     */
    public IMedia getVideo();

    /**
     * 当前码流
     */
    public BitStream getCurrentBitStream();

    /**
     * 获取播放数据
     * @return
     */
    public EPGData getEpgData();

    /**
     * 下一个视频
     */
    public void setNextEpg(EPGData nextEpg);

    /**
     * 设置视频
     */
    public void setEpgData(EPGData epgData);

    /**
     * 播放是否出错或已结束
     * @return
     */
    public boolean isPlayError();

    /**
     * 是否因未购买而不能播放
     * @return
     */
    public boolean isBossAuthError();

}
