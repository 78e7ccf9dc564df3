/*
 * Reacts to BlocksView scroll and layout callbacks for a UIKit page. onScroll reports each scroll
 * to the ScrollListener and asks it to load more when the focused item's card is near the end of
 * the page; onScrollStop reports reaching the top; onFirstLayout starts the engine and then
 * requests focus. setScrollListener is optional, since every listener call is guarded by a null
 * check.
 */
package com.bralazo.wonderland.lib.share.homepage;

import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.UIKitEngine;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.page.Page;

import java.util.List;

public class ScrollPolicy extends ActionPolicy {

    private UIKitEngine engine;
    private ScrollListener listener;
    /**
     * Cleared by onFocusLost; nothing here sets it back, so once focus is lost, later first
     * layouts no longer request focus.
     */
    private boolean focusEnabled = true;

    public ScrollPolicy(UIKitEngine engine) {
        this.engine = engine;
    }

    public void setScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScroll(ViewGroup parent, int itemCount) {
        Page page = engine.getPage();
        if(listener!=null){
            listener.onScrolled(page,parent,itemCount);
        }
        Item item = page.getItem(cast(parent).getFocusPosition());
        if(item == null){
            return;
        }
        Card parentCard = item.getParent();
        if(parentCard == null){
            return;
        }
        if (page.shouldLoadMore()) {
            synchronized (page) {
                List<Card> cards = page.getCards();
                Card card = cards.get(cards.size() - 1);
                if (card != null) {
                    int loadMoreThreshold = 4;//for Load more
                    int cardPos = cards.indexOf(parentCard);
                    // The focused card must be among the last four: with 10 cards, index 6 gives
                    // 10 - 6 = 4 and triggers loading, while index 5 gives 5 and does not.
                    if(cards.size()-cardPos <= loadMoreThreshold) {
                        if (listener != null) {
                            listener.onNeedLoadMore(page);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStop(ViewGroup parent) {
        super.onScrollStop(parent);
        checkTopState(parent);
    }

    public void checkTopState(ViewGroup parent) {
        dispatchTopState(parent,engine.getPage().isOnTop());
    }

    public void dispatchTopState(ViewGroup parent,boolean onTop){
        // Only reaching the top is reported; a false onTop sends nothing.
        if (onTop) {
            if(listener != null){
                listener.onTopStateChanged(engine.getPage());
            }
        }
    }

    @Override
    public void onFirstLayout(ViewGroup parent) {
        super.onFirstLayout(parent);
        // The engine is started before focus is requested on the parent.
        engine.start();
        requestFocusIfEnabled(parent);

    }

    @Override
    public void onFocusLost(ViewGroup parent, BlocksView.ViewHolder holder) {
        focusEnabled = false;
    }

    private void requestFocusIfEnabled(ViewGroup parent){
        if(focusEnabled){
            parent.requestFocus();
        }
    }

    public interface ScrollListener {
        void onNeedLoadMore(Page page);

        void onTopStateChanged(Page page);

        void onScrolled(Page page, ViewGroup parent, int itemCount);
    }

}
