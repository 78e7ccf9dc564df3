/*
 * Collapses all items parsed for the card into one HScrollItem, so the card presents a single
 * horizontally scrolling item on a ListLayout.
 */
package com.norlelor.video.lib.share.uikit2.card;

import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.lib.share.uikit2.item.HScrollItem;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

import java.util.Collections;

public class HScrollCard extends Card<ListLayout> {

    private HScrollItem mItem;

    @Override
    public void parserItems(CardInfoModel model) {
        super.parserItems(model);

        if (getItems().size() > 0) {
            // The wrapper is created once and reused on later parses; each parse refreshes its
            // children, service manager, card model and parent.
            if (mItem == null) {
                mItem = new HScrollItem();
            }
            mItem.setItems(getItems());
            mItem.setServiceManager(getServiceManager());
            mItem.setCardModel(getModel());
            mItem.assignParent(this);

            // Replaces the card's list with an immutable one-element list holding the wrapper, so
            // later getItems() calls see only it.
            setItems(Collections.<Item>singletonList(mItem));
        }
    }

    @Override
    public ListLayout createBlockLayout() {
        return new ListLayout();
    }

    @Override
    public void onUpdateBlockLayout(ListLayout bl) {
        bl.setItemCount(getItemCount());
    }

    @Override
    public int getType() {
        return 106;
    }

    @Override
    public int getItemCount() {

        // One only when the wrapper exists and holds at least one child, otherwise zero;
        // onUpdateBlockLayout passes this count to the layout.
        return mItem != null && mItem.getCount() > 0 ? 1 : 0;
    }
}
