package com.qualafen.crashreporter.core.block;

/**
 * Events of one main-looper dispatch, handed on by BlockLoopMonitor.
 */
interface IMonitorProvider {
    void printingOnceStart(long startTimestamp, long startThreadTimestamp);

    void printingOnceEnd(long endTimestamp, long endThreadTimestamp);

    void notifyBlockEvent(long timeCost, long threadTimeCost);

    /**
     * FrozenMonitorProvider forwards this and notifyBlockEvent only while enabled.
     */
    void notifyLoopEvent(long startTime, long endTimestamp);
}
