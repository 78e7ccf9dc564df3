/*
 * Fires a corner ad hint once while playback is in the same whole second as mShowDataPos, and
 * re-arms once playback leaves that second.
 */
package com.norlelor.video.player.ads;

import com.norlelor.video.lib.framework.core.utils.LogUtils;

public class CornerAdHintItem extends AbsAdHintItem {
    private final String TAG;
    private boolean mHasNotifyReqData;
    private boolean mHasNotifyShowData;

    public CornerAdHintItem(long requestDataPos, long showDataPos, int sequenceId) {
        super(requestDataPos, showDataPos, sequenceId);
        this.TAG = "Player/Lib/Ads/CornerAdHintItem@" + Integer.toHexString(hashCode());
        this.mHasNotifyReqData = false;
        this.mHasNotifyShowData = false;
        this.mAdType = 3;
        LogUtils.d(this.TAG, "init, mRequestDataPos:" + this.mRequestDataPos + ", mShowDataPos:" + this.mShowDataPos + ", mSequenceId:" + this.mSequenceId);
    }

    @Override // com.norlelor.video.player.ads.IAdHintItem
    public void checkIfNotifyShowData(long currentPosition) {
        LogUtils.d(this.TAG, "checkIfNotifyShowData(currentPosition:" + currentPosition + "), " + this);
        // positions are compared at whole-second granularity
        if (currentPosition / 1000 == this.mShowDataPos / 1000) {
            if (!this.mHasNotifyShowData && this.mHintListener != null) {
                this.mHintListener.onShowData(this.mShowDataPos);
                this.mHasNotifyShowData = true;
            }
        } else {
            // Clearing the flag outside that second lets a seek back into it notify again.
            this.mHasNotifyShowData = false;
        }
    }
}
