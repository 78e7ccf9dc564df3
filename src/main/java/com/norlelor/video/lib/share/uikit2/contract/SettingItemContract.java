/*
 * Declares a setting item Presenter that is handed its SettingItemView and exposes an LTDes string
 * with a setter, plus an LT big corner Drawable.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.graphics.drawable.Drawable;

import com.norlelor.video.lib.share.uikit2.view.SettingItemView;

public class SettingItemContract {

    public interface Presenter extends ItemContract.Presenter {
        void setItemView(SettingItemView itemView);
        String getLTDes();
        void setLTDes(String ltDes);
        Drawable getLTBigCornerDrawable();
    }
}
