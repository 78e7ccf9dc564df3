/*
 * Handles focus and clicks for the items of one card within a page. On focus, getCurrentLineViews
 * walks the page's items backward and then forward from the focused position. It collects a
 * focus-line node for each neighbour whose card line and column match the focused item, and stops
 * at the first mismatch, at a header, or at the end of the items. On click, onItemClick turns the
 * layout position into one relative to the card's block layout, and performClick opens an activity
 * from the item model's first EPG entry. Subclasses can override getExpandView to pick which view
 * each node refers to.
 */
package com.norlelor.video.lib.share.uikit2.actionpolicy;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.action.Action;
import com.norlelor.video.lib.share.uikit2.action.UikitRouter;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.item.HeaderItem;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.item.LoadingItem;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.page.Page;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.StringUtils2;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.utils.OpenActivityUtils2;

import java.util.ArrayList;
import java.util.List;

public class CardActionPolicy extends ActionPolicy
{
    private final static String TAG = "/actionpolicy/CardActionPolicy";
    /**
     * The card this policy serves; its parent page supplies item lookup and the root BlocksView.
     */
    protected Card mCard;

    public CardActionPolicy(Card card)
    {
        mCard = card;
    }

    @Override
    public List<FocusViewController.FocusLine> getCurrentLineViews(View itemView, int position, boolean isSelected)
    {
        Page page = mCard.getParent();
        Item curItem = page.getItem(position);
        // -1 marks a missing item, which makes the method return null.
        int curLine = curItem != null ? curItem.getLine() : -1;
        //无需考虑相同列的聚焦，聚焦确认只是上下左右的聚焦
        if (curLine >= 0)
        {
            int currentCardLine = mCard.getLine();
            BlocksView blocksView = mCard.getParent().getRoot();
            // Nodes end up ordered as earlier neighbours, nearest first, then the focused item,
            // then later neighbours in increasing position.
            List<FocusViewController.FocusLine> list = new ArrayList<>(6);
            //扩散到前一个卡片
            int preItemPosition = position - 1;
            Item preItem = page.getItem(preItemPosition);
            // The backward walk ends at a HeaderItem or when getItem returns null.
            while (preItem != null && !(preItem instanceof HeaderItem))
            {
                int preItemLine = preItem.getParent().getLine();
                int preItemColum = preItem.getLine();
                if (preItemLine == currentCardLine && preItemColum == curLine)
                {
                    //只需考虑同列的位置偏移
                    if (preItemLine == currentCardLine && preItemColum == curLine)
                    {
                        FocusViewController.FocusLine focusLine = generateNode(preItemLine, preItemColum,
                                preItemPosition, isSelected,
                                getExpandView(blocksView.getViewByPosition(preItemPosition)));
                        list.add(focusLine);
                    }
                }
                else
                {
                    break;
                }
                // Step one position back and fetch that item for the next loop test.
                preItemPosition = preItemPosition - 1;
                preItem = page.getItem(preItemPosition);
            }
            //当前聚焦的卡片
            FocusViewController.FocusLine focusLine = generateNode(currentCardLine, curLine,
                    position, isSelected, getExpandView(itemView));
            list.add(focusLine);

            //位置偏移的卡片
            int nextItemPosition = position + 1;
            Item nextItem = page.getItem(nextItemPosition);
            // Unlike the backward walk, the forward walk also stops at a LoadingItem.
            while (nextItem != null && !(nextItem instanceof HeaderItem || nextItem instanceof LoadingItem))
            {
                int lineN = nextItem.getParent().getLine();
                int columN = nextItem.getLine();
                if (lineN == currentCardLine && columN == curLine)
                {
                    if (lineN == currentCardLine && columN == curLine)
                    {
                        FocusViewController.FocusLine linetmp = generateNode(lineN, columN, nextItemPosition, isSelected,
                                getExpandView(blocksView.getViewByPosition(nextItemPosition)));
                        list.add(linetmp);
                    }
                }
                else
                {
                    break;
                }
                nextItemPosition = nextItemPosition + 1;
                nextItem = page.getItem(nextItemPosition);
            }
            return list;
        }
        // Reached only when no item exists at the position or its line is negative.
        return null;
    }

    @NonNull
    private FocusViewController.FocusLine generateNode(int line, int column, int position, boolean isSelected,
                                                       View view)
    {
        // Takes a node from FocusLine.obtain and overwrites every field the caller relies on.
        FocusViewController.FocusLine node = FocusViewController.FocusLine.obtain();
        node.view = view;
        node.line = line;
        node.column = column;
        node.position = position;
        node.selected = isSelected;
        return node;
    }

    /**
     * Default hook returns the same view; override to point focus nodes at a different view.
     */
    protected View getExpandView(View itemView)
    {
        return itemView;
    }

    @Override
    public void onFocusLost(ViewGroup parent, BlocksView.ViewHolder vh)
    {
        super.onFocusLost(parent, vh);
    }


    @Override
    public void onItemClick(ViewGroup parent, BlocksView.ViewHolder vh)
    {
        int position = vh.getLayoutPosition();
        // Example: if the card's block layout starts at position 10 and position 12 is clicked,
        // holderPosition is 2 and the pingback position string is "3".
        int holderPosition = position - mCard.getBlockLayout().getFirstPosition();
        // The relative position is bounded by the page's item count, but the item is fetched with
        // the absolute layout position.
        if (holderPosition >= 0 && holderPosition < mCard.getParent().getItemCount())
        {
            Item item = mCard.getParent().getItem(position);
            performClick(parent, holderPosition, String.valueOf(holderPosition + 1), item);
        }
    }

    /**
     * 处理点击事件
     */
    protected void performClick(ViewGroup parent, int pos, String itemPingbackPos, Item item)
    {
        // A missing item or model only logs the click and opens nothing.
        if (item == null || item.getModel() == null)
        {
            LogUtils2.debugLog("onItemClick", "pos=" + pos + ",itemPingbackPos=" + itemPingbackPos + ",actionModel=null");
        }
        else
        {
            // An activity opens only when the model has at least one EPG entry; otherwise the
            // click does nothing.
            EPGData epgData = getEpgData(item.getModel());
            if (epgData != null)
            {
                OpenActivityUtils2.startActivityNormalVersion(epgData, parent.getContext());
            }
        }
    }

    /**
     * Returns the first source EPG entry, or null for a null model, a null list or an empty list.
     */
    private EPGData getEpgData(ItemInfoModel model)
    {
        EPGData epg = null;
        if (model != null)
        {
            List<EPGData> epgDatas = model.getSourceItemData();
            if (epgDatas != null && epgDatas.size() > 0)
            {
                epg = epgDatas.get(0);
            }
        }
        return epg;
    }

    private void performClickByAction(ViewGroup parent, int pos, String itemPingbackPos, Item item)
    {
        // Calls item.getModel() without a null check, so the item must carry a model.
        if (item.getModel().getAction() == null)
        {
            LogUtils2.infoValues(TAG, "performClick exception item.type = ", item.getType());
            return;
        }
        String path = item.getModel().getAction().path;
        if (item.getModel().getAction().forbidenAction)
        {
            return;
        }
    }


    private void performClickByRoute(ViewGroup parent, int pos, String itemPingbackPos, Item item)
    {
        // Dispatches the model's route and data first, then reports the ad click and marks the
        // model as acted on.
        UikitRouter.getInstance().dispatch(parent.getContext(), item.getModel().getRoute(), item.getModel().getData());
        postAdPingback(item);
        addBIClickAction(item);
    }

    private boolean isRelatedOrTrailer(Object data)
    {
        return false;
    }

    /**
     * 广告点击上报
     */
    protected boolean postAdPingback(Item item)
    {
        // Stays true unless an exception is thrown inside the try block.
        boolean bReturn = true;
        try
        {
            ItemInfoModel infoModel = item.getModel();
            Action action = infoModel.getAction();
            // Only actions whose path contains "item_type=ad" are treated as ad clicks.
            if (action != null && action.path != null && action.path.contains("item_type=ad"))
            {
                JSONObject jsonObject = infoModel.getData();
                if (jsonObject != null)
                {
                    String clikcInfo = jsonObject.getString("clickThroughInfo");
                    String adClickType = jsonObject.getString("adClickType");

                    LogUtils2.debugLog(TAG, "clickthroughtinfo-" + clikcInfo);
                    if (!StringUtils2.isEmpty(clikcInfo))
                    {
                        // If adId is absent, getInteger returns null and intValue throws, which
                        // the catch below turns into a false result.
                        jsonObject.getInteger("adId").intValue();
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a null model or a missing key, is logged with its stack trace
            // and reported as false.
            bReturn = false;
            LogUtils2.errorLog(TAG, "performClick ad Exception e.getMessage() = " + e.getMessage());
            e.printStackTrace();
        }
        return bReturn;
    }

    /**
     * 点击事件埋点
     */
    protected void addBIClickAction(Item item)
    {
        // Requires a non-null model; marks it as having performed its action.
        item.getModel().setDoAction(true);
    }
}
