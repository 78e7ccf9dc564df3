/*
 * Replaces whatever Card parses with a single full-width LoadingItem sized to the model's body
 * height, laid out as one ListLayout entry.
 */
package com.norlelor.video.lib.share.uikit2.card;

import android.view.ViewGroup;

import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.item.LoadingItem;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

import java.util.Collections;
import java.util.List;

public class LoadingCard extends Card<ListLayout>
{
    private LoadingItem mItem = new LoadingItem();

    @Override
    public void parserItems(CardInfoModel model)
    {
        super.parserItems(model);

        if (mItem == null)
        {
            mItem = new LoadingItem();
        }

        // Runs after super.parserItems and dereferences model, so a null model fails here;
        // MATCH_PARENT makes the item span its parent's width.
        mItem.assignParent(this);
        mItem.setHeight(model.getBodyH());
        mItem.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public List<Item> getItems()
    {
        // Returns a fresh one-element list on each call, ignoring mItems, so callers see only the
        // loading item; onUpdateBlockLayout reports 1 to match.
        return Collections.<Item>singletonList(mItem);
    }

    @Override
    public ListLayout createBlockLayout()
    {
        return new ListLayout();
    }

    @Override
    public void onUpdateBlockLayout(ListLayout layout)
    {
        layout.setItemCount(1);
    }
}
