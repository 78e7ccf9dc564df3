/*
 * Records wall-clock times. stop measures from startTime, so calling it before start yields the
 * full epoch milliseconds as duration.
 */
package com.bralazo.wonderland.app.epg.web.timer;

public class PageTimer implements TimerListener {

    private long startTime, endTime, duration;

    private int state = 0;

    public void start() {
        startTime = System.currentTimeMillis();
    }

    public void stop() {
        duration = System.currentTimeMillis() - startTime;
    }

    public void markEnd() {
        endTime = System.currentTimeMillis();
    }

    public void setState(int state) {
        this.state = state;
    }



}
