/*
 * Declares the base item Presenter, extended by many Presenters here, so every implementer also
 * supplies the focus resource, skin suffix, theme and ItemInfoModel.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;

public class ItemContract {

    public interface Presenter {
        public void      setFocusRes(String res);
        public String    getFocusRes();

        public String    getSkinEndsWith();
        public String    getTheme();

        public ItemInfoModel getModel();
    }
}
