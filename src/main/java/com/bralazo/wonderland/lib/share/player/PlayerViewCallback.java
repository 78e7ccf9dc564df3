/*
 * Callbacks through which a player controller reports to the view layer. These cover video aspect
 * ratio, available and selected bitstreams, preparation, progress, errors, purchase info, and
 * episode start, end and switch. PlayerController2.initialize receives an implementation of this
 * interface.
 */
package com.bralazo.wonderland.lib.share.player;

import com.norlelor.sdk.player.BitStream;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

public interface PlayerViewCallback {

    /**
     * 设置视频显示比例
     */
    void onVideoSizeChanged(double aspectRatio, double defaultAspectRatio);

    /**
     * 当前码流改变
     */
    void onBitStreamSelected(BitStream bitStream);

    /**
     * 播放数据信息改变
     */
    void onPlayNext(EPGData data);

    void onBitStreamList(List<BitStream> streams);

    /**
     * 视频已开始播放
     */
    void onPrepared(boolean loading);

    boolean onError();

    void onProgress();
    void onBitStreamChanged(BitStream stream);
    void onUserBuyInfo(EPGData data);
    void onVideoEnd(EPGData epg);

    /**
     * Receives the item that is set to play next.
     */
    void onVideoStart(EPGData epgData);
}
