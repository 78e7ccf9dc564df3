/*
 * Builds GridFragmentParameters for a grid type: type 2 gets a horizontal text-tab list and every
 * other value gets a vertical grid. The vertical grid uses a focus view and SingleGridAdapter,
 * with 4 landscape columns for type 1 and 5 portrait columns otherwise. The horizontal list uses
 * TextTabAdapter, wrap-content items and shrinkGrid, so its size follows the loaded items.
 */
package com.bralazo.wonderland.app.epg.common.view;

import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.adapter.BaseBlockAdapter;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.common.adapter.SingleGridAdapter;
import com.bralazo.wonderland.app.epg.common.adapter.TextTabAdapter;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;

/**
 * {@link GridFragmentParameters}实例工厂类
 * 提供横向列表和纵向网格的默认参数
 */
public class GridFragmentParametersFactory {

    /**
     * gridType is stored unchanged, so unknown values such as 0 or 7 still produce the 5-column
     * portrait grid but keep their own number.
     */
    public static GridFragmentParameters createParameters(int gridType) {
        GridFragmentParameters parameters = new GridFragmentParameters();
        if (gridType == 2) {
            parameters.layoutId = R.layout.epg_common_horizontal_list_fragment;
            parameters.blocksViewId = R.id.epg_common_horizontal_grid_view;
            parameters.messageViewId = R.id.epg_common_message_view;
            // No focusViewId is set here, so it stays -1.
            parameters.shrinkGrid = true;
            parameters.adapterProvider = new AdapterProvider() {
                @Override
                public BaseBlockAdapter<? extends EpgViewHolder> createAdapter(BlocksView blocksView) {
                    return new TextTabAdapter(blocksView);
                }
            };
            parameters.itemStyle = createWrapItemStyle();
        } else {
            parameters.layoutId = R.layout.epg_common_grid_fragment;
            parameters.blocksViewId = R.id.epg_common_vertical_grid_view;
            parameters.focusViewId = R.id.epg_common_focus_view;
            parameters.messageViewId = R.id.epg_common_message_view;
            parameters.adapterProvider = new AdapterProvider() {
                @Override
                public BaseBlockAdapter<? extends EpgViewHolder> createAdapter(BlocksView blocksView) {
                    return new SingleGridAdapter(blocksView);
                }
            };
            if (gridType == 1) {
                parameters.lineCount = 4;
                parameters.itemStyle = createLandscapeItemStyle();
            } else {
                parameters.lineCount = 5;
                parameters.itemStyle = createPortraitItemStyle();
            }
        }
        parameters.gridType = gridType;
        return parameters;
    }

    /**
     * Sizes are converted to pixels and narrowed to short to fit the ItemStyle fields. All three
     * styles share the same style name and a scale of 1.08.
     */
    private static BuildUtil.ItemStyle createPortraitItemStyle() {
        BuildUtil.ItemStyle itemStyle = new BuildUtil.ItemStyle();
        itemStyle.w = (short) ResourceUtils.getDimensionPixel(R.dimen.dimen_197dp);
        itemStyle.h = (short) ResourceUtils.getDimensionPixel(R.dimen.dimen_273dp);
        itemStyle.style = "item_title_out";
        itemStyle.scale = 1.08f;
        return itemStyle;
    }

    private static BuildUtil.ItemStyle createLandscapeItemStyle() {
        BuildUtil.ItemStyle itemStyle = new BuildUtil.ItemStyle();
        itemStyle.w = (short) ResourceUtils.getDimensionPixel(R.dimen.dimen_250dp);
        itemStyle.h = (short) ResourceUtils.getDimensionPixel(R.dimen.dimen_167dp);
        itemStyle.style = "item_title_out";
        itemStyle.scale = 1.08f;
        return itemStyle;
    }

    /**
     * WRAP_CONTENT is a negative sentinel rather than a size, so each text tab takes its natural
     * width and height.
     */
    private static BuildUtil.ItemStyle createWrapItemStyle() {
        BuildUtil.ItemStyle itemStyle = new BuildUtil.ItemStyle();
        itemStyle.w = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemStyle.h = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemStyle.style = "item_title_out";
        itemStyle.scale = 1.08f;
        return itemStyle;
    }
}
