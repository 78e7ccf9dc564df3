/*
 * StandardItem kept apart from any card. It ignores assignParent, has a null parent and card id
 * -1, and takes its context from the application AppContext.
 */
package com.norlelor.video.lib.share.uikit2.item;

import android.content.Context;

import com.norlelor.video.lib.share.uikit2.card.Card;
import com.bralazo.wonderland.lib.framework.core.context.AppContext;

public class ChildStandardItem extends StandardItem {

    @Override
    public void assignParent(Card card) {
        // The card is discarded, so getParent stays null whatever is passed here.
        return;
    }

    @Override
    public Card getParent() {
        return null;
    }

    @Override
    public int getCardId() {
        return -1;
    }

    @Override
    public Context getContext() {
        return AppContext.getInstance().getContext();
    }

    @Override
    public boolean isVisible() {
        // It always reports visible, and it has a null theme and an empty skin suffix.
        return true;
    }

    @Override
    public String getTheme() {
        return null;
    }

    @Override
    public String getSkinEndsWith() {
        return "";
    }
}
