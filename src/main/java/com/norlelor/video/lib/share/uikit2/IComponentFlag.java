/*
 * Defines component flag bits; FLAG_SKIP_SCRAP is bit 8, value 256.
 */
package com.norlelor.video.lib.share.uikit2;

public interface IComponentFlag {
    public static final int FLAG_SKIP_SCRAP = 1<<8;//不回收view
}
