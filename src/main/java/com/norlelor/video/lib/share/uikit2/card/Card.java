/*
 * Base class of the cards on a page. setModel drives the build: it stores the model, turns the
 * model's rows into items through the ItemResolver service, creates the block layout on first use
 * and lets the subclass fit that layout to the new items. A ServiceManager has to be set before
 * setModel, or the card gets no items and no Context. The header item and its one-block layout are
 * created lazily and reused. Start, stop and destroy reach each item through a copy of the item
 * list.
 */
package com.norlelor.video.lib.share.uikit2.card;

import android.content.Context;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.lib.share.uikit2.Component;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.actionpolicy.CardActionPolicy;
import com.norlelor.video.lib.share.uikit2.contract.CardContract;
import com.norlelor.video.lib.share.uikit2.item.HeaderItem;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.model.Row;
import com.norlelor.video.lib.share.uikit2.page.Page;
import com.norlelor.video.lib.share.uikit2.protocol.ServiceManager;
import com.norlelor.video.lib.share.uikit2.resolver.ItemResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of a page: built from a CardInfoModel, it turns the model's rows into items (through the
 * ItemResolver of the page's ServiceManager) and lays them out in one block layout, with an
 * optional header row above.
 */
public abstract class Card<L extends BlockLayout> extends Component implements CardContract.Presenter {
    /**
     * Created in the constructor for this card; subclasses may assign another policy.
     */
    protected ActionPolicy mActionPolicy;
    protected CardInfoModel mCardInfoModel;
    /**
     * Replaced as a whole by parserItems and setItems, never cleared in place.
     */
    protected List<Item> mItems = new ArrayList<Item>();
    /**
     * Created once by createBlockLayout and kept when the model changes.
     */
    private L mBlockLayout;
    private Page mParent;
    private ServiceManager mServiceManager;
    private HeaderItem mHeaderItem;
    private ListLayout mHeaderLayout;

    public Card() {
        mActionPolicy = new CardActionPolicy(this);
    }

    public abstract L createBlockLayout();

    public abstract void onUpdateBlockLayout(L layout);

    public void setServiceManager(ServiceManager serviceManager) {
        mServiceManager = serviceManager;
    }

    public ServiceManager getServiceManager() {
        return mServiceManager;
    }

    public Context getContext() {
        // Null until setServiceManager has been called.
        return mServiceManager != null ? mServiceManager.getService(Context.class) : null;
    }

    public void assignParent(Page page) {
        mParent = page;
    }

    public Page getParent() {
        return mParent;
    }

    /** Takes a new model: items are parsed again and the block layout is updated. */
    public void setModel(CardInfoModel model) {
        mCardInfoModel = model;
        // The order matters: items are parsed first so that onUpdateBlockLayout sees the new list,
        // and getBlockLayout makes sure the layout exists before it is passed on.
        parserItems(model);
        getBlockLayout();
        onUpdateBlockLayout(mBlockLayout);
    }

    @Override
    public CardInfoModel getModel() {
        return mCardInfoModel;
    }

    @Override
    public ActionPolicy getActionPolicy() {
        return mActionPolicy;
    }

    public int getId() {
        // 0 while no model is set.
        return mCardInfoModel != null ? mCardInfoModel.getId() : 0;
    }

    @Override
    public int getType() {
        // With a model, the model's type is reported; GroupParser and GroupBaseAdapter pick the
        // card class and binder by this value.
        return mCardInfoModel != null ? mCardInfoModel.getType() : super.getType();
    }

    /** One item for each non-null item model of each row, created by type; unknown types are left out. */
    public void parserItems(CardInfoModel model) {
        List<Item> items = new ArrayList<Item>();
        // With no ServiceManager or no ItemResolver the card ends up with an empty item list
        // rather than an error.
        ItemResolver resolver = mServiceManager != null ? mServiceManager.getService(ItemResolver.class) : null;
        if (model != null && model.getRows() != null && resolver != null) {
            for (Row row : model.getRows()) {
                if (row == null || row.getItems() == null) {
                    continue;
                }
                for (ItemInfoModel itemModel : row.getItems()) {
                    if (itemModel == null) {
                        continue;
                    }
                    // Each new item gets the service manager and this card as parent before its
                    // model, the same order GroupParser uses for cards.
                    Item item = resolver.create(itemModel.getType());
                    if (item != null) {
                        item.setServiceManager(mServiceManager);
                        item.assignParent(this);
                        item.setModel(itemModel);
                        items.add(item);
                    }
                }
            }
        }
        // Example: rows [A, null], null and [B], where A and B have registered types, give the
        // list [A, B].
        mItems = items;
    }

    public List<Item> getItems() {
        return mItems;
    }

    public Item getItem(int index) {
        List<Item> items = getItems();
        return items != null && index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void setItems(List<Item> items) {
        mItems = items;
    }

    public int getItemCount() {
        return getItems() != null ? getItems().size() : 0;
    }

    public L getBlockLayout() {
        if (mBlockLayout == null) {
            mBlockLayout = createBlockLayout();
        }
        return mBlockLayout;
    }

    /** The scale of a focused item: the item's own, else the card's, else none. */
    public float getItemScale(Item item) {
        // A scale of 0 or below counts as unset: item scale 0 with card scale 1.1 gives 1.1, and
        // both 0 give 1.0.
        if (item != null && item.getModel() != null && item.getModel().getScale() > 0) {
            return item.getModel().getScale();
        }
        if (mCardInfoModel != null && mCardInfoModel.getScale() > 0) {
            return mCardInfoModel.getScale();
        }
        return 1.0f;
    }

    /** A header shows when the model has one with a title. */
    public boolean isHeaderShow() {
        // A null or empty title hides the header even when the model has a header object.
        return mCardInfoModel != null && mCardInfoModel.getHeader() != null
                && mCardInfoModel.getTitle() != null && mCardInfoModel.getTitle().length() > 0;
    }

    public HeaderItem getHeaderItem() {
        // One header item is reused; every call points it again at the current service manager,
        // this card and the current model.
        if (mHeaderItem == null) {
            mHeaderItem = new HeaderItem();
        }
        mHeaderItem.setServiceManager(mServiceManager);
        mHeaderItem.assignParent(this);
        mHeaderItem.setCardModel(mCardInfoModel);
        return mHeaderItem;
    }

    public BlockLayout getHeaderLayout() {
        if (mHeaderLayout == null) {
            mHeaderLayout = new ListLayout();
            // The header layout always holds exactly one block, the header item.
            mHeaderLayout.setItemCount(1);
        }
        return mHeaderLayout;
    }

    @Override
    protected void onStart() {
        // Iterates a copy, so an item that changes mItems during start does not cause a
        // ConcurrentModificationException; null entries are skipped.
        for (Item item : new ArrayList<Item>(getItems())) {
            if (item != null) {
                item.start();
            }
        }
    }

    @Override
    protected void onStop() {
        for (Item item : new ArrayList<Item>(getItems())) {
            if (item != null) {
                item.stop();
            }
        }
    }

    @Override
    protected void onDestroy() {
        for (Item item : new ArrayList<Item>(getItems())) {
            if (item != null) {
                item.destroy();
            }
        }
    }
}
