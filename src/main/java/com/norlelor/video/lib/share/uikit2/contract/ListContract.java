/*
 * Declares a list Presenter that exposes a BlocksView.Adapter and an ActionPolicy.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;

public class ListContract {
    public interface Presenter {
        public BlocksView.Adapter getAdapter();
        public ActionPolicy      getActionPolicy();
    }
}
