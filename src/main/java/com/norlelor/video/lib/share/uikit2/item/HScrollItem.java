/*
 * An item that holds a horizontal list of its own. It keeps a copy of its child items and builds a
 * new GroupBaseAdapter over them on each getAdapter call, using the Context and
 * BaseItemBinderResolver of its service manager. Its type is always TYPE, and its height follows
 * the body height of the card model when one is set.
 */
package com.norlelor.video.lib.share.uikit2.item;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.actionpolicy.HScrollActionPolicy;
import com.norlelor.video.lib.share.uikit2.adapter.GroupBaseAdapter;
import com.norlelor.video.lib.share.uikit2.contract.ListContract;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.resolver.BaseItemBinderResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * One item that holds a whole card's items in a horizontal row of its own, as tall as the card's
 * body.
 */
public class HScrollItem extends Item implements ListContract.Presenter {
    /** View type of horizontal rows. */
    public static final int TYPE = 2002;
    /**
     * Filled by copying in setItems; the caller's list is not kept.
     */
    private final List<Item> mItems = new ArrayList<Item>();
    private CardInfoModel mCardModel;
    /**
     * One policy instance, created with the item, answers for the nested row's events.
     */
    private final ActionPolicy mActionPolicy = new HScrollActionPolicy();

    public void setItems(List<Item> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    public List<Item> getItems() {
        return mItems;
    }

    public int getCount() {
        return mItems.size();
    }

    public void setCardModel(CardInfoModel model) {
        mCardModel = model;
    }

    public CardInfoModel getCardModel() {
        return mCardModel;
    }

    @Override
    public BlocksView.Adapter getAdapter() {
        // A new adapter on every call; it copies mItems now, so items set later need another
        // getAdapter call. A service manager must be set first, because getServiceManager() is
        // used here without a null check.
        GroupBaseAdapter<Item> adapter = new GroupBaseAdapter<Item>(getContext(), getServiceManager().getService(BaseItemBinderResolver.class));
        adapter.setData(mItems);
        return adapter;
    }

    @Override
    public ActionPolicy getActionPolicy() {
        return mActionPolicy;
    }

    @Override
    public int getType() {
        // Always TYPE, whatever the item model says, so the adapter picks the binder registered
        // for that type.
        return TYPE;
    }

    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getHeight() {
        // Falls back to the base item's height while no card model is set.
        return mCardModel != null ? mCardModel.getBodyH() : super.getHeight();
    }
}
