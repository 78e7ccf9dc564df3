/*
 * Fixed view IDs for the ad overlays; since getPosition inserts children in ascending ID order,
 * they also set stacking: the guide container (lowest) lands before the others and draws beneath
 * them, the badge (highest) lands last and draws on top.
 */
package com.norlelor.video.player.ui.ad.frontad;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIDParams {
    public static final AtomicInteger TAG_ID = new AtomicInteger(10000009);
    public static final AtomicInteger COUNTDOWN_ID = new AtomicInteger(10000005);
    public static final AtomicInteger QRAD_ID = new AtomicInteger(10000002);
    public static final AtomicInteger MULTIAD_ID = new AtomicInteger(10000001);
    public static final AtomicInteger ENJOY_ID = new AtomicInteger(10000004);
    public static final AtomicInteger RIGHTTIP_ID = new AtomicInteger(10000006);
    public static final AtomicInteger JUMPWEB_ID = new AtomicInteger(10000007);
    public static final AtomicInteger JUMPIMG_ID = new AtomicInteger(10000008);
    public static final AtomicInteger PURCHASE_ID = new AtomicInteger(10000003);
}
