/*
 * A grid card with type code 6001 whose action policy first runs the base policy and logs, then
 * passes scroll start and stop to each item that implements ScrollListener. Clicks go through the
 * base policy except for view holders of type 5002, which this card leaves alone. The policy is an
 * inner class bound to this card, so it reads the card's current item list on every event.
 */
package com.bralazo.wonderland.lib.share.uikit.card;

import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.framework.core.utils.ListUtils;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.actionpolicy.CardActionPolicy;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.card.GridCard;
import com.norlelor.video.lib.share.uikit2.item.Item;

import java.util.List;

public class FirstScreenCard extends GridCard {

    /**
     * Built once per card and returned by every getActionPolicy call, so all events reach the same
     * policy tied to this instance.
     */
    private ActionPolicy actionPolicy = new FirstScreenActionPolicy(this);

    @Override
    public int getType() {
        return 6001;
    }

    @Override
    public ActionPolicy getActionPolicy() {
        return actionPolicy;
    }

    private class FirstScreenActionPolicy extends CardActionPolicy {
        public FirstScreenActionPolicy(Card card) {
            super(card);
        }

        @Override
        public void onScrollStart(ViewGroup parent) {
            super.onScrollStart(parent);
            LogUtils.d("FirstScreenCard", "onScrollStart.");
            // Read at event time, so items set after construction are covered; the loop runs only
            // when ListUtils.isEmpty says the list has entries.
            List<Item> items = FirstScreenCard.this.getItems();
            if (!ListUtils.isEmpty(items)) {
                for (Item item : items) {
                    if (item instanceof ScrollListener) {
                        ((ScrollListener) item).onScrollStart(parent);
                    }
                }
            }
        }

        @Override
        public void onScrollStop(ViewGroup parent) {
            super.onScrollStop(parent);
            LogUtils.d("FirstScreenCard", "onScrollStop.");
            List<Item> items = FirstScreenCard.this.getItems();
            if (!ListUtils.isEmpty(items)) {
                for (Item item : items) {
                    if (item instanceof ScrollListener) {
                        ((ScrollListener) item).onScrollStop(parent);
                    }
                }
            }
        }

        @Override
        public void onItemClick(ViewGroup parent, BlocksView.ViewHolder viewHolder) {
            // items of view type 5002 handle their own clicks
            if (viewHolder.getItemViewType() != 5002) {
                super.onItemClick(parent, viewHolder);
            }
        }
    }
}
