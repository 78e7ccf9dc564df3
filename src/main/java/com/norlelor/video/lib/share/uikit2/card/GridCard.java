/*
 * Lays out a card's items on a GridLayout, telling the layout how many non-null item models sit in
 * each row, and rearranges the parsed items so a single item of model type 247 ends the visible
 * run. parserItems finds the first row holding such a model, sums the item slots up to and
 * including that row, gives the matching Item new jump data, moves it to the last of those slots
 * and drops the items after it. Focus handling goes through a private action policy that, as
 * written, passes each call on to CardActionPolicy.
 */
package com.norlelor.video.lib.share.uikit2.card;

import android.text.TextUtils;
import android.view.View;

import com.norlelor.video.albumlist.layout.GridLayout;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.action.ActionFactory;
import com.norlelor.video.lib.share.uikit2.actionpolicy.CardActionPolicy;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.model.Row;
import com.norlelor.video.lib.share.utils.CollectionUtils;

import java.util.List;

public class GridCard extends Card<GridLayout>
{

    public GridCard()
    {
        // Set in the constructor so each GridCard uses the nested GridActionPolicy for focus
        // expansion and line lookup.
        mActionPolicy = new GridActionPolicy(this);
    }

    @Override
    public GridLayout createBlockLayout()
    {
        return new GridLayout();
    }

    @Override
    public void onUpdateBlockLayout(GridLayout layout)
    {
        // One count entry is added per row that is non-null and has a non-empty item list, in row
        // order, so the controller can hold fewer entries than getRows() has rows.
        final GridLayout.NumRowsController numRowsController = new GridLayout.NumRowsController();
        if (mCardInfoModel != null)
        {
            for (int index = 0; index < CollectionUtils.getListSize(mCardInfoModel.getRows()); index++)
            {
                Row row = mCardInfoModel.getRows().get(index);
                if ( row == null )
                    continue;
                List<ItemInfoModel> childrenList = row.getItems();
                if (!CollectionUtils.isListEmpty(childrenList))
                {
                    int count = 0;
                    // Locks on the row's own item list so code synchronizing on the same list
                    // cannot change it mid-count; null entries are skipped, so a row of [a, null,
                    // b] reports 2.
                    synchronized (childrenList)
                    {
                        for (ItemInfoModel childData : childrenList)
                        {
                            if (childData != null)
                            {
                                count++;
                            }
                        }
                    }
                    // Copied into a final local so the anonymous CountCallback can capture it; the
                    // callback returns this snapshot, not a live count.
                    final int countOfRow = count;
                    numRowsController.add(countOfRow, new GridLayout.CountCallback()
                    {
                        @Override
                        public int count()
                        {
                            return countOfRow;
                        }
                    });
                }
            }
            layout.setNumRowsController(numRowsController);
            // The total comes from mItems, which parserItems may have shortened, so it can differ
            // from the sum of the row counts.
            layout.setItemCount(mItems.size());
        }
        else
        {
            // Without a card model the layout gets zero items and no rows controller.
            layout.setItemCount(0);
        }
    }

    /**
     * Because isRecordDailyView returns false, getExpandView returns the focused view itself and
     * getCurrentLineViews defers to CardActionPolicy.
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
    public void parserItems(CardInfoModel model)
    {
        super.parserItems(model);
        if ( mCardInfoModel == null )
            return ;
        // The 247 rearrangement runs only for cards whose source is null or empty.
        if ( TextUtils.isEmpty(mCardInfoModel.getSource()) ) {
            int moreNonStandSourceRowIndex = findMoreNonStandSourceItemRowIndex();
            if ( moreNonStandSourceRowIndex >= 0 ) {
                // Worked case: rows of 4, 3 and 2 items with the 247 model in the second row give
                // count = 4 + 3 = 7.
                int rowIndex, count = 0;
                //查看了更多要处理的卡片占多少位置
                for( rowIndex = 0; rowIndex <= moreNonStandSourceRowIndex; rowIndex++ ) {
                    Row row = mCardInfoModel.getRows().get(rowIndex);
                    count = null == row ? count : count + CollectionUtils.getListSize(row.getItems());
                }
                Item item = findMoreNonStandSourceItem();
                if ( null != item ) {
                    setMoreNonStandSourceItemJumpData(item);
                    // Continuing with 9 items: removal leaves 8, 7 <= 9 holds, the item is
                    // reinserted at index 6 and subList(0, 7) keeps the first six items plus this
                    // one; mItems then refers to a view backed by the earlier list.
                    mItems.remove(item);
                    // When count exceeds the remaining size by more than one, the item stays removed
                    // and nothing is re-added.
                    if ( count <= CollectionUtils.getListSize(mItems) + 1 ) {
                        mItems.add(count - 1, item);
                        mItems = mItems.subList( 0, count );
                    }
                }
            }
        }
    }

    private void setMoreNonStandSourceItemJumpData( Item item ) {
        // Dereferences item without a null check; the call site calls this only after its own
        // null test on item.
        CardInfoModel parentCardModel = item.getParent().getModel();
        ItemInfoModel infoModel = item.getModel();
        // Only items whose action path equals the path of a freshly created
        // more-non-standard-source page action get their data replaced with jump data built from
        // the parent card's model; other items keep their data.
        if ( null != infoModel.getAction() &&
                TextUtils.equals( infoModel.getAction().path, ActionFactory.createMoreNonStandSourcePageAction().path ) ) {
            item.getModel().setData(null);
            item.getModel().setData(ActionFactory.createMoreNonStandSourceJumpData(parentCardModel));
        }
    }

    /**
     * Returns the first non-null Item in mItems whose model type is 247, or null; each non-null
     * item is assumed to have a non-null model.
     */
    private Item findMoreNonStandSourceItem() {
        if ( !CollectionUtils.isListEmpty( mItems ) ) {
            for( Item item : mItems ) {
                if ( null != item ) {
                    // 247: "查看更多"非标准来源的item类型
                    if ( item.getModel().getType() == 247 )
                        return item;
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the first row holding a non-null item model of type 247, or -1 when
     * there is no card model, no rows or no match; null and empty rows are skipped.
     */
    private int findMoreNonStandSourceItemRowIndex() {
        int rowIndex = -1, rowSize;
        if ( mCardInfoModel == null || CollectionUtils.isListEmpty( mCardInfoModel.getRows() ) )
            return rowIndex;
        List<Row> rows = mCardInfoModel.getRows();
        boolean isFind = false;
        rowSize = CollectionUtils.getListSize( rows );
        List<ItemInfoModel> childrenList;
        for( rowIndex = 0; rowIndex < rowSize; rowIndex++ ) {
            Row row = rows.get( rowIndex );
            if ( null == row )
                continue;
            childrenList = row.getItems();
            if ( CollectionUtils.isListEmpty(childrenList) )
                continue;
            for( ItemInfoModel itemInfoModel : childrenList ) {
                if ( null != itemInfoModel ) {
                    if ( itemInfoModel.getType() == 247 ) {
                        isFind = true;
                        // This break leaves only the item loop; isFind then stops the outer loop
                        // while rowIndex still points at the matching row.
                        break;
                    }
                }
            }
            if ( isFind )
                break;
        }

        return isFind ? rowIndex : -1;
    }
}
