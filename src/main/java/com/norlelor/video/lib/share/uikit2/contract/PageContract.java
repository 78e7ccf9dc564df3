/*
 * Declares a page Presenter and View pair. The Presenter exposes an ActionPolicy, a
 * GroupBaseAdapter of Item and a list of PageInfoModel, and is linked to its View through setView.
 */
package com.norlelor.video.lib.share.uikit2.contract;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.adapter.GroupBaseAdapter;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;

import java.util.List;

public class PageContract {
    public interface Presenter {
        public ActionPolicy      getActionPolicy();
        public GroupBaseAdapter<Item> getAdapter();
        public List<PageInfoModel> getModel();

        /**
         * The parameter is the nested PageContract.View, not android.view.View.
         */
        public void setView(View view);
    }

    public interface View {
        public boolean isOnTop();
        public BlocksView get();
        public void setLayouts(List<BlockLayout> layouts);
        public void setFocusPosition(int index);
    }
}
