package com.norlelor.sdk.ext.player;

/** Receives the banner ads the overlay has prepared. */
public interface IAdDataProvider {
    /**
     * Receives one prepared ad along with the location value it is meant for.
     */
    void setAdData(int adLocation, BaseAdData adData);
}
