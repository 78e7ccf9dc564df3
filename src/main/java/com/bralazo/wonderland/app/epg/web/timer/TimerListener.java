/*
 * Interface with no methods of its own that nests a one-method timeout callback.
 */
package com.bralazo.wonderland.app.epg.web.timer;

public interface TimerListener {

    interface TimeoutCallback {
        void onTimeout();
    }

}
