/*
 * Told when focus sits on the last row after a scroll stops, and told of each scroll step along
 * with the running total.
 */
package com.bralazo.wonderland.app.epg.common;

public interface ScrollCallback {
    void onLastRowReached();
    void onScrolled(int scrollOffset, int scrolled);
}
