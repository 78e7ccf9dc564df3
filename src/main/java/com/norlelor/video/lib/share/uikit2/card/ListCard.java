/*
 * Shows the card's parsed items in a ListLayout with one layout entry per element of mItems, using
 * a pass-through focus policy of the same shape as GridCard's.
 */
package com.norlelor.video.lib.share.uikit2.card;

import android.view.View;

import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.actionpolicy.CardActionPolicy;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;

import java.util.List;

public class ListCard extends Card<ListLayout>
{

    public ListCard()
    {
        // Installs the nested policy, a separate private type that shares its name and behaviour
        // with the one inside GridCard.
        mActionPolicy = new GridActionPolicy(this);
    }

    @Override
    public ListLayout createBlockLayout()
    {
        return new ListLayout();
    }

    @Override
    public void onUpdateBlockLayout(ListLayout layout)
    {
        layout.setItemCount(mItems.size());
    }

    /**
     * isRecordDailyView returns false, so getExpandView hands back the focused view and
     * getCurrentLineViews returns CardActionPolicy's result; the parent-view and null branches
     * apply only when that check returns true.
     */
    private static class GridActionPolicy extends CardActionPolicy
    {

        public GridActionPolicy(Card card)
        {
            super(card);
        }

        @Override
        protected View getExpandView(View focused)
        {
            if (isRecordDailyView(focused))
            {
                return (View) focused.getParent();
            }
            return focused;
        }

        @Override
        public List<FocusViewController.FocusLine> getCurrentLineViews(View focus, int position, boolean hasSelectedPosition)
        {
            if (isRecordDailyView(focus))
            {
                return null;
            }

            return super.getCurrentLineViews(focus, position, hasSelectedPosition);
        }

        private boolean isRecordDailyView(View focus)
        {
            return false;
        }
    }

    @Override
    public void parserItems(CardInfoModel model) {
        // Adds nothing to Card's parsing, so items stay as the base class builds them.
        super.parserItems(model);
    }

}
