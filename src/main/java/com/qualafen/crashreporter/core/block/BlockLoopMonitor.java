/*
 * Acts as a Printer that treats successive println calls as alternating start and end marks around
 * a piece of work. At a start it records the wall clock and the thread CPU clock and tells both
 * providers to start. At an end it reports a loop event, then reports a block event when the
 * elapsed wall time exceeds the threshold and the timings pass a sanity check, and finally tells
 * both providers to end. Both provider enable flags are set once in the constructor from
 * BlockHandler.
 */
package com.qualafen.crashreporter.core.block;

import android.os.SystemClock;
import android.util.Printer;

public final class BlockLoopMonitor extends AbstractMonitorProvider implements Printer {
    private static final String TAG = "BlockLoopMonitor";
    /**
     * Flips on every println that passes the enable check, which is what makes start and end marks
     * alternate.
     */
    private boolean mPrintingStarted;
    private long mStartTimestamp;
    private long mStartThreadTimestamp;
    /**
     * Copied once at construction, so later changes to the threshold in BlockHandler are not seen
     * here.
     */
    private long mBlockThresholdMillis;

    private BlockMonitorProvider blockMonitorProvider;
    private FrozenMonitorProvider frozenMonitorProvider;


    /**
     * Takes both listeners and the threshold from BlockHandler, so BlockHandler.init must have run
     * first, since getBlockThresholdMillis needs its BlockProvider.
     */
    public BlockLoopMonitor() {
        this(BlockHandler.getInstance(), BlockHandler.getInstance(), BlockHandler.getInstance()
                .getBlockThresholdMillis());
    }

    public BlockLoopMonitor(BlockMonitorProvider.BlockListener blockListener, FrozenMonitorProvider
            .FrozenListener frozenListener, long blockThresholdMillis) {
        this.mBlockThresholdMillis = blockThresholdMillis;
        blockMonitorProvider = new BlockMonitorProvider(blockListener);
        frozenMonitorProvider = new FrozenMonitorProvider(frozenListener);
        // The enable states always come from BlockHandler, even when other listeners were passed
        // in.
        useBlockMonitor(BlockHandler.getInstance().isNeedSamplerBlock());
        useFrozenMonitor(BlockHandler.getInstance().isNeedSamplerFrozenFrame());
    }

    @Override
    public void println(String x) {
        // When both providers are off, the call returns before the mark flips, so no timing work
        // is done at all.
        if(!blockMonitorProvider.isEnable() && !frozenMonitorProvider.isEnable()) {
            return;
        }

        if (!mPrintingStarted) {
            // The wall clock decides whether a block happened. The thread CPU time is kept so
            // threadTime can be computed if a block is suspected.
            mStartTimestamp = System.currentTimeMillis();
            mStartThreadTimestamp = SystemClock.currentThreadTimeMillis();
            mPrintingStarted = true;
            printingOnceStart(mStartTimestamp, mStartThreadTimestamp);
        } else {
            mPrintingStarted = false;
            long endTime = System.currentTimeMillis();
            // A loop event is sent for every end mark, whether or not it was a block.
            notifyLoopEvent(endTime);
            if (isBlock(endTime)) {
                notifyBlockEvent(endTime);
            }
            printingOnceEnd(endTime, endTime);
        }
    }

    private boolean isBlock(long endTime) {
        // The test is strictly greater than: with a threshold of 500, a 500 ms gap is not a block
        // and a 501 ms gap is.
        return endTime - mStartTimestamp > mBlockThresholdMillis;
    }

    private void notifyBlockEvent(final long endTime) {
        // The thread clock is read at the end only when a block is suspected.
        final long endThreadTimestamp = SystemClock.currentThreadTimeMillis();
        final long time = endTime - mStartTimestamp;
        final long threadTime = endThreadTimestamp - mStartThreadTimestamp;
        if (!isDirty(time, threadTime)) {
            notifyBlockEvent(time, threadTime);
        }

    }

    private boolean isDirty(long time, long threadTime) {
        // Drops samples with under 10 ms of thread CPU time, or with more than 10 s of wall or
        // thread time. For example, 800 ms of wall time with 5 ms of thread time is dropped, while
        // 800 ms with 300 ms of thread time is reported.
        return threadTime < 10 || time > 10 * 1000 || threadTime > 10 * 1000;
    }

    private void notifyLoopEvent(final long endTimestamp) {
            notifyLoopEvent(mStartTimestamp, endTimestamp);
    }

    private void useBlockMonitor(boolean status) {
        blockMonitorProvider.setEnable(status);
    }

    private void useFrozenMonitor(boolean status) {
        frozenMonitorProvider.setEnable(status);
    }

    /**
     * Each of these four callbacks is forwarded to the block provider first and then to the frozen
     * provider.
     */
    @Override
    public void printingOnceStart(long startTimestamp, long startThreadTimestamp) {
        blockMonitorProvider.printingOnceStart(startTimestamp, startThreadTimestamp);
        frozenMonitorProvider.printingOnceStart(startTimestamp, startThreadTimestamp);
    }

    @Override
    public void printingOnceEnd(long endTimestamp, long endThreadTimestamp) {
        blockMonitorProvider.printingOnceEnd(endTimestamp, endThreadTimestamp);
        frozenMonitorProvider.printingOnceEnd(endTimestamp, endThreadTimestamp);
    }

    @Override
    public void notifyBlockEvent(long timeCost, long threadTimeCost) {
        blockMonitorProvider.notifyBlockEvent(timeCost, threadTimeCost);
        frozenMonitorProvider.notifyBlockEvent(timeCost, threadTimeCost);
    }

    @Override
    public void notifyLoopEvent(long startTime, long endTimestamp) {
        blockMonitorProvider.notifyLoopEvent(startTime, endTimestamp);
        frozenMonitorProvider.notifyLoopEvent(startTime, endTimestamp);
    }

}
