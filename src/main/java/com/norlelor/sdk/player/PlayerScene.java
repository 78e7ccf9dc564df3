package com.norlelor.sdk.player;

/**
 * Player scene defined.
 */
public enum PlayerScene {
    UNKNOWN(0),       //invalid type
    VOD(1),           //video on demand
    CAROUSEL(2),      //Carousel
    LIVE(3),          //Live
    VR_VOD(4),        //Virtual Reality video
    VR_PANORAMA(5),   //Panorama
    WATCH_AS_YOU_LIKE(6),//personal smart scene which show mutiple type video
    QRCODE_PUSH(7);    //qrcode push video
    /**
     * The numbers are fixed per constant rather than taken from ordinal, so reordering constants
     * does not change value().
     */
    private int value = 0;
    
    private PlayerScene(int val) {
        this.value = val;
    }

    /**
     * Only maps constant to number; there is no reverse lookup here.
     */
    public final int value() {
        return this.value;
    }
}
