/*
 * Base for BlocksView adapters that describe their content as block layouts: subclasses build the
 * data and the layout list, and refreshLayouts installs those layouts in the view's layout manager
 * before notifying a data change. It also holds header and footer visibility flags and an argument
 * Bundle for subclasses to pass on while binding. The position helpers let callers convert data
 * indexes and adapter positions without knowing which header or placeholder slots a subclass adds.
 */
package com.bralazo.wonderland.app.epg.common.adapter;

import android.os.Bundle;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.app.epg.common.ItemBinder;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.List;

public abstract class BaseBlockAdapter<VH extends BlocksView.ViewHolder> extends BlocksView.Adapter<VH> {
    protected BlocksView blocksView;
    private boolean headerVisible;
    private boolean footerVisible;
    protected Bundle args;

    public BaseBlockAdapter(BlocksView that) {
        blocksView = that;
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    /**
     * Only stores the flag; layouts reflect it after the next refreshLayouts call.
     */
    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public boolean isFooterVisible() {
        return footerVisible;
    }

    public void setFooterVisible(boolean footerVisible) {
        this.footerVisible = footerVisible;
    }

    /**
     * Installs freshly built layouts, then calls notifyDataSetChanged; with no BlocksView it does
     * nothing. Subclasses call it after each data change.
     */
    public void refreshLayouts() {
        if (blocksView != null) {
            blocksView.getLayoutManager().setLayouts(createBlockLayouts());
            notifyDataSetChanged();
        }
    }

    protected abstract List<BlockLayout> createBlockLayouts();

    /**
     * Replaces the adapter's data with the given records, built in the given style, page type and
     * interface type; appendItems adds to the existing data instead.
     */
    public abstract List<EPGData> buildItems(List<EPGData> items, BuildUtil.ItemStyle style,
                                             BuildConstants.PageType pageType,
                                             BuildConstants.DataInterfaceType dataInterfaceType);

    public abstract List<EPGData> appendItems(List<EPGData> items, BuildUtil.ItemStyle style,
                                              BuildConstants.PageType pageType,
                                              BuildConstants.DataInterfaceType dataInterfaceType);

    /**
     * Hook for a record that has been bound; the default does nothing, and subclasses may change
     * their data in response.
     */
    public void onItemBound(EPGData data) {

    }

    public Bundle getArgs() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args;
    }

    public abstract void setRowCount(int rowCount);

    public abstract void setVerticalMargin(int margin);

    public abstract void setHorizontalMargin(int margin);

    public abstract void setItemEventListener(ItemBinder itemBinder);

    public abstract int getDataCount();

    public abstract int getHeaderCount();

    public abstract int getLastPosition();

    /**
     * Maps a data index to an adapter position, taking into account any header or placeholder
     * slots the subclass adds.
     */
    public abstract int toAdapterPosition(int dataPosition);
}
