package com.norlelor.sdk.player;

/** An ad slot the SDK announces ahead of its time in the video. */
public class FutureAdSlotInfo {
    private int mAdType;
    private long mStartTime;
    private int mSequenceId;

    /**
     * Values are fixed at construction; there are no setters.
     */
    public FutureAdSlotInfo(int adType, long startTime, int sequenceId) {
        mAdType = adType;
        mStartTime = startTime;
        mSequenceId = sequenceId;
    }

    public int getAdType() {
        return mAdType;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public int getSequenceId() {
        return mSequenceId;
    }
}
