/*
 * Holds every setting a GridFragment reads: layout and view ids, padding, item style, column
 * count, paging and header switches, focus behaviour, listeners and the adapter provider.
 * Instances come from GridFragmentParametersFactory, which fills in the defaults for each grid
 * type. Callers may then adjust the public fields before passing the object to newInstance or
 * updateData.
 */
package com.bralazo.wonderland.app.epg.common.view;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.app.epg.common.ItemBinder;
import com.bralazo.wonderland.app.epg.common.RowChangeListener;
import com.bralazo.wonderland.app.epg.common.ScrollCallback;
import com.bralazo.wonderland.app.epg.common.action.ActionHandler;

import java.io.Serializable;

/**
 * 创建{@link GridFragment}时需要使用的参数
 * 通过{@link GridFragmentParametersFactory}创建
 */
public class GridFragmentParameters implements Serializable {

    @LayoutRes
    public int layoutId;
    @IdRes
    public int blocksViewId;
    /**
     * -1 marks that there is no focus view; the horizontal list from the factory keeps this value.
     */
    @IdRes
    public int focusViewId = -1;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    /**
     * Applies one value to all four sides.
     */
    public void setPadding(int padding) {
        paddingLeft = padding;
        paddingRight = padding;
        paddingTop = padding;
        paddingBottom = padding;
    }
    @IdRes
    public int messageViewId = -1;

    public BuildUtil.ItemStyle itemStyle;
    public ItemBinder itemViewHolderInterface;
    public int gridType;
    /**
     * Once the grid is built, this is the only field that updateData applies again.
     */
    public BuildConstants.DataInterfaceType dataInterfaceType = BuildConstants.DataInterfaceType.RESOURCE;
    /**
     * When true, the grid recomputes its layout size after each page is shown.
     */
    public boolean shrinkGrid;
    /**
     * Used as the grid's column count; the factory sets 4 or 5 for vertical grids and leaves 0 for
     * the horizontal list.
     */
    public int lineCount = 0;
    public boolean hasTitle = false;
    public String fixedTitle = null;
    public boolean hasPaging = false;
    /**
     * Passed both to the focus loop mode and to the restriction on focus leaving the grid.
     */
    public int focusForbidden = 0;
    public ActionHandler itemFocusAction;
    public ActionHandler itemClickAction;
    public ScrollCallback onGridScrollListener;
    public BlocksView.OnItemFocusChangedListener onItemFocusChangedListener;
    public RowChangeListener onFocusedPositionChangeListener;
    public AdapterProvider adapterProvider;
    public GridFragmentUpdateListener gridFragmentUpdateListener;

    // can only be created by factory
    GridFragmentParameters() {
    }
}
