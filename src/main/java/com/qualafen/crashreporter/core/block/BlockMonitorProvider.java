/*
 * Handles the block side for BlockLoopMonitor. While enabled, it starts BlockHandler's shared
 * sampler at each start mark and stops it at each end mark. It hands block events to its listener
 * through JobManager.postRunnable rather than calling the listener directly. Loop events fall
 * through to the empty base method.
 */
package com.qualafen.crashreporter.core.block;

import com.qualafen.crashreporter.utils.JobManager;

final class BlockMonitorProvider extends AbstractMonitorProvider {
    interface BlockListener {
        void onBlockEvent(long timeCost, long threadTimeCost);
    }

    private BlockListener mBlockListener;


    /**
     * With no listener, notifyBlockEvent posts nothing.
     */
    BlockMonitorProvider() {
        mBlockListener = null;
    }

    BlockMonitorProvider(BlockListener blockListener) {
        mBlockListener = blockListener;
    }

    @Override
    public void printingOnceStart(long startTimestamp, long startThreadTimestamp) {
        if (isEnable()) {
            // The sampler is looked up through BlockHandler on every mark instead of being stored,
            // and a null sampler is skipped.
            BlockSampler blockSampler = BlockHandler.getInstance().getBlockSampler();
            if (blockSampler != null) {
                blockSampler.start();
            }
        }
    }

    @Override
    public void printingOnceEnd(long endTimestamp, long endThreadTimestamp) {
        if(isEnable())
        {
            BlockSampler blockSampler = BlockHandler.getInstance().getBlockSampler();
            if (blockSampler != null) {
                blockSampler.stop();
            }
        }
    }

    @Override
    public void notifyBlockEvent(final long timeCost, final long threadTimeCost) {
        if(isEnable() && mBlockListener != null){
            // The timings are captured as final values, so the posted job reports the values of
            // this particular event.
            JobManager.getInstance().postRunnable(new Runnable() {

                @Override
                public void run() {
                    mBlockListener.onBlockEvent(timeCost, threadTimeCost);
                }
            });
        }
    }
}
