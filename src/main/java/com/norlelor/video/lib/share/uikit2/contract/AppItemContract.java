/*
 * Declares an item Presenter that adds getting and setting an icon Drawable to the base
 * ItemContract.Presenter methods.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import android.graphics.drawable.Drawable;

public class AppItemContract {
    public interface Presenter extends ItemContract.Presenter {
        public void      setIconDrawable(Drawable drawable);
        public Drawable  getIconDrawable();
    }
}
