/*
 * Passes dispatch and block events to one FrozenListener, and drops them while isEnable is false
 * or when no listener was given.
 */
package com.qualafen.crashreporter.core.block;

/**
 * Hands each finished dispatch and each block to its listener while enabled.
 */
final class FrozenMonitorProvider extends AbstractMonitorProvider {
    interface FrozenListener {
        void onFrozenEvent(long timeCost, long threadTimeCost);

        void onFrozenLoopEvent(long realStartTime, long realTimeEnd);
    }

    private final FrozenListener mListener;

    FrozenMonitorProvider(FrozenListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyBlockEvent(long timeCost, long threadTimeCost) {
        // The listener runs on the calling thread, inside this call.
        if (isEnable() && mListener != null) {
            mListener.onFrozenEvent(timeCost, threadTimeCost);
        }
    }

    @Override
    public void notifyLoopEvent(long startTime, long endTimestamp) {
        if (isEnable() && mListener != null) {
            mListener.onFrozenLoopEvent(startTime, endTimestamp);
        }
    }
}
