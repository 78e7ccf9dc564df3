/*
 * Overrides the base card's row parsing: parserItems ignores the model's rows and builds its
 * single item directly, giving it the card's service manager, so no ItemResolver lookup happens.
 * The header never shows, and the list layout's item count follows mItems, which holds one item
 * after parsing.
 */
package com.norlelor.video.lib.share.uikit2.card;

import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.lib.share.uikit2.item.ButtomQiyiLogoItem;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The logo row at the bottom of a page: one logo item as tall as the card's body.
 */
public class ButtomQiyiLogoCard extends Card<ListLayout> {

    @Override
    public void parserItems(CardInfoModel model) {
        ButtomQiyiLogoItem item = new ButtomQiyiLogoItem();
        item.setServiceManager(getServiceManager());
        item.assignParent(this);
        if (model != null) {
            // With a null model the item keeps its default height.
            item.setHeight(model.getBodyH());
        }
        List<Item> items = new ArrayList<Item>(1);
        items.add(item);
        mItems = items;
    }

    @Override
    public boolean isHeaderShow() {
        return false;
    }

    @Override
    public ListLayout createBlockLayout() {
        return new ListLayout();
    }

    @Override
    public void onUpdateBlockLayout(ListLayout layout) {
        // 1 after parserItems; before it, mItems is the base card's empty list and the count is 0.
        layout.setItemCount(mItems.size());
    }
}
