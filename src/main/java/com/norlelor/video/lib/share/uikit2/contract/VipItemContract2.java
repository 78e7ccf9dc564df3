/*
 * Declares a VIP item Presenter that reports isTennisVip and isOTTVIP flags and their deadline
 * strings, and sets and gets a background Bitmap.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.graphics.Bitmap;

public class VipItemContract2 {
    public interface Presenter extends ItemContract.Presenter {
        boolean isTennisVip();

        String getVipDeadLine();

        String getTennisVipDeadLine();

        boolean isOTTVIP();

        void setBackground(Bitmap mBitma);

        Bitmap getBackground();

    }
}
