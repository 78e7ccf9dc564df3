/*
 * Limits a GridCard to the items of its first two rows and applies a focus color filter from a
 * color resource to the second row's items.
 */
package com.norlelor.video.lib.share.uikit2.card;

import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.Row;
import com.norlelor.video.lib.share.utils.CollectionUtils;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.R;

import java.util.List;

public class TwoRowCard extends GridCard {

    @Override
    public void parserItems(CardInfoModel model) {
        super.parserItems(model);
        if ( null != model ) {
            // Worked case: rows of 4, 3 and 5 items with 12 parsed items give totalSize 7, so
            // mItems is cut to its first 7 entries and indices 4 to 6 receive the color.
            int rowIndex, rowSize, itemSize, totalSize = 0;
            List<Row> rows = model.getRows();
            rowSize = CollectionUtils.getListSize( rows );
            for( rowIndex = 0; rowIndex < 2 && rowIndex < rowSize; rowIndex++ ) {
                Row row = rows.get( rowIndex );
                totalSize = null == row ? totalSize : totalSize + CollectionUtils.getListSize(row.getItems());
            }
            // itemSize is taken before truncation; the coloring loop below stays in range because
            // it is bounded by both totalSize and itemSize.
            itemSize = CollectionUtils.getListSize(mItems);
            if ( itemSize > totalSize )
                mItems = mItems.subList(0, totalSize);

            if ( CollectionUtils.isListIndexValid(rows, 0) ) {
                int color = ResourceUtils.getColor2(R.color.share_uikit_vip_drawable_focus_color_filter);
                Row row = rows.get(0);
                // Starts at the first row's item count, or 0 if that row is null, so only items
                // past the first row get the color.
                for(rowIndex = null == row ? 0 : CollectionUtils.getListSize(row.getItems()); rowIndex < totalSize && rowIndex < itemSize; rowIndex++ ) {
                    Item item = mItems.get( rowIndex );
                    if ( null != item )
                        item.setImageFocusColor(color);
                }
            }
        }
    }
}
