/*
 * Base for the loop monitor providers: it keeps an on/off flag that starts true and gives empty
 * bodies for all four IMonitorProvider callbacks, so a subclass overrides only the ones it needs.
 */
package com.qualafen.crashreporter.core.block;

abstract class AbstractMonitorProvider implements IMonitorProvider {
    private boolean enable = true;

    boolean isEnable() {
        return enable;
    }

    void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public void printingOnceStart(long startTimestamp, long startThreadTimestamp) {

    }

    @Override
    public void printingOnceEnd(long endTimestamp, long endThreadTimestamp) {

    }

    @Override
    public void notifyBlockEvent(long timeCost, long threadTimeCost) {

    }

    @Override
    public void notifyLoopEvent(long startTime, long endTimestamp) {

    }
}
