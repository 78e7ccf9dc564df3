/*
 * Fires an overlay ad hint once per pass through its window: a position at or after
 * mRequestDataPos but before mShowDataPos arms it, and the next position at or past mShowDataPos
 * fires and disarms it.
 */
package com.norlelor.video.player.ads;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

/**
 * Overlay hint (type 5). It only fires onShowData while in STATE_REQUESTNOTIFIED, which it enters
 * once playback reaches mRequestDataPos before mShowDataPos.
 */
public class CommonOverlayAdHintItem extends AbsAdHintItem {
    private static final int STATE_IDLE = 0;
    private static final int STATE_REQUESTNOTIFIED = 1;
    private final String TAG;
    private int mCurrentState;

    public CommonOverlayAdHintItem(long requestDataPos, long showDataPos, int sequenceId) {
        super(requestDataPos, showDataPos, sequenceId);
        this.TAG = "Player/Lib/Ads/CommonOverlayAdHintItem@" + Integer.toHexString(hashCode());
        this.mCurrentState = STATE_IDLE;
        this.mAdType = 5;
        LogUtils.d(this.TAG, "init, mRequestDataPos:" + this.mRequestDataPos + ", mShowDataPos:" + this.mShowDataPos + ", mSequenceId:" + this.mSequenceId);
    }

    /**
     * With request 10000 and show 15000, 12000 arms, 15500 calls onShowData(15000) and returns to
     * idle, and later positions do nothing until one inside the window arms it again. A jump from
     * 5000 to 16000 never fires, and nothing fires unless mRequestDataPos is below mShowDataPos.
     */
    @Override // com.norlelor.video.player.ads.IAdHintItem
    public void checkIfNotifyShowData(long currentPosition) {
        LogUtils.d(this.TAG, "checkIfNotifyShowData(currentPosition:" + currentPosition + "), " + this);
        if (currentPosition >= this.mShowDataPos) {
            // With no listener the state stays armed, so a listener set later fires on the next
            // position past mShowDataPos.
            if (this.mCurrentState == STATE_REQUESTNOTIFIED && this.mHintListener != null) {
                this.mHintListener.onShowData(this.mShowDataPos);
                this.mCurrentState = STATE_IDLE;
            }
        } else if (currentPosition < this.mRequestDataPos) {
            this.mCurrentState = STATE_IDLE;
        } else {
            this.mCurrentState = STATE_REQUESTNOTIFIED;
        }
    }
}
