package com.bralazo.wonderland.app.epg.search;

/**
 * Receives the error state of the suggestions: type 1 reports an error, type 0 clears it.
 */
public interface ErrorCallback {
    /**
     * Type 0 takes back an error that type 1 reported earlier.
     */
    void onError(int errorType, Throwable throwable);
}
