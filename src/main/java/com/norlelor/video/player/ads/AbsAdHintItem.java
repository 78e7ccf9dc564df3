/*
 * Base for ad hint items: it keeps the request and show positions, sequence id, ad type and
 * listener, and leaves to subclasses the position check that fires the listener.
 */
package com.norlelor.video.player.ads;

public abstract class AbsAdHintItem implements IAdHintItem {
    /**
     * Stays 0 unless a subclass sets it; the overlay item uses 5 and the corner item 3.
     */
    protected int mAdType;
    protected IAdHintItem.AdHintListener mHintListener;
    protected long mRequestDataPos;
    protected long mShowDataPos;
    protected int mSequenceId;
    /**
     * The identity hash in the tag keeps log lines from separate items apart.
     */
    private final String TAG = "Player/Lib/Ads/AbsAdHintItem@" + Integer.toHexString(hashCode());

    public AbsAdHintItem(long requestDataPos, long showDataPos, int sequenceId) {
        this.mRequestDataPos = requestDataPos;
        this.mShowDataPos = showDataPos;
        this.mSequenceId = sequenceId;
    }

    @Override // com.norlelor.video.player.ads.IAdHintItem
    public void setOnAdHintListener(IAdHintItem.AdHintListener listener) {
        this.mHintListener = listener;
    }

    @Override // com.norlelor.video.player.ads.IAdHintItem
    public int getAdType() {
        return this.mAdType;
    }

    public String toString() {
        return this.TAG + "(type=" + this.mAdType + ", requestDataPos=" + this.mRequestDataPos + ", showDataPos=" + this.mShowDataPos + ", sequenceId=" + this.mSequenceId + ")";
    }
}
