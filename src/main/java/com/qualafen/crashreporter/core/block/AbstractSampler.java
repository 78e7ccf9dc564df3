package com.qualafen.crashreporter.core.block;

/**
 * Takes a sample on the timer thread once the sample delay has passed after start, and again
 * every sample interval (when positive) until stop.
 */
abstract class AbstractSampler {
    protected ISamplerStrategy mSamplerStrategy;
    private final long mSampleInterval;
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            doSample();
            // With an interval of zero or less, each start samples only once.
            if (mSampleInterval > 0) {
                // Reposting this same runnable lets the removeCallbacks in stop end the chain.
                HandlerThreadFactory.getTimerThreadHandler().postDelayed(this, mSampleInterval);
            }
        }
    };

    AbstractSampler(long sampleInterval) {
        mSampleInterval = sampleInterval;
    }

    ISamplerStrategy getSamplerStrategy() {
        return mSamplerStrategy;
    }

    void start() {
        // Removing first makes a repeated start restart the delay instead of running two sampling
        // chains.
        HandlerThreadFactory.getTimerThreadHandler().removeCallbacks(mRunnable);
        HandlerThreadFactory.getTimerThreadHandler().postDelayed(mRunnable, BlockHandler.getInstance().getSampleDelay());
    }

    void stop() {
        HandlerThreadFactory.getTimerThreadHandler().removeCallbacks(mRunnable);
    }

    protected abstract void doSample();
}
