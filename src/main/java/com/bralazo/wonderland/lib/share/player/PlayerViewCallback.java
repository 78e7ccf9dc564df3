package com.bralazo.wonderland.lib.share.player;

import com.norlelor.sdk.player.BitStream;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

/**
 * Callbacks from the player to the view that shows it, for example to adjust aspect ratio, loading
 * state and bitstream choices.
 */
public interface PlayerViewCallback {

    /**
     * 设置视频显示比例
     */
    void setAspectRatio(double aspectRatio, double defaultAspectRatio);

    /**
     * 当前码流改变
     */
    void onBitStreamSelected(BitStream bitStream);

    /**
     * 播放数据信息改变
     */
    void onEpgChanged(EPGData data);

    void onBitStreamsLoaded(List<BitStream> streams);

    /**
     * 显示视频是否在加载
     */
    void setLoading(boolean loading);

    boolean isLoading();

    void onStart();
    void onBitStreamChanged(BitStream stream);
    void onEpgLoaded(EPGData data);
    void onNextEpg(EPGData epg);

    /**
     * Receives the item that just finished playing.
     */
    void onPlayEnd(EPGData epgData);
}
