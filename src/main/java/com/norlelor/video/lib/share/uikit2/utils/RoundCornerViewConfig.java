/*
 * Holds a shared corner radius, scaled once from 20 through ResourceUtils.scaleToPx when the class
 * loads.
 */
package com.norlelor.video.lib.share.uikit2.utils;

import com.norlelor.video.lib.share.utils.ResourceUtils;

public class RoundCornerViewConfig {
    public static final int CORNER_RADIUS = ResourceUtils.scaleToPx(20);
}
