/*
 * Sets up the home page: it inflates the view_pager layout, takes the epg_page BlocksView as the
 * scrolling list with fixed top and bottom insets, and, once the engine exists, tags it as the
 * "home" page and registers home-specific card and item classes against numeric type ids. The
 * engine's builder can then build those cards and items when page data names these types. Item
 * type 5002, bound here to SmallPlayerItem and SmallPlayerView, is also the type
 * BasePagePresenter.findDefaultFocusIndex prefers for initial focus.
 */
package com.bralazo.wonderland.lib.share.homepage;

import android.view.View;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.UIKitEngine;
import com.norlelor.video.lib.share.uikit2.card.ButtomQiyiLogoCard;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.uikit.card.FirstScreenCard;
import com.bralazo.wonderland.lib.share.uikit.card.PlainGridCard;
import com.bralazo.wonderland.lib.share.uikit.item.EpgListItem;
import com.bralazo.wonderland.lib.share.uikit.item.EpgTitleItem;
import com.bralazo.wonderland.lib.share.uikit.item.FavoriteView;
import com.bralazo.wonderland.lib.share.uikit.item.RecordAlbumView;
import com.bralazo.wonderland.lib.share.uikit.item.RecordView;
import com.bralazo.wonderland.lib.share.uikit.item.SingleEpgItem;
import com.bralazo.wonderland.lib.share.uikit.item.SingleEpgItem2;
import com.bralazo.wonderland.lib.share.uikit.item.SmallPlayerItem;
import com.bralazo.wonderland.lib.share.uikit.item.SmallPlayerView;
import com.bralazo.wonderland.lib.share.uikit.item.SmallWindowResourceView;
import com.bralazo.wonderland.lib.share.uikit.item.StandardResourceView;
import com.bralazo.wonderland.lib.share.uikit.item.StandardVerResourceView;
import com.bralazo.wonderland.lib.share.uikit.item.TitledEpgCardItem;
import com.bralazo.wonderland.lib.share.uikit.item.TitledEpgItem;
import com.bralazo.wonderland.lib.share.uikit.item.VipEntryItem;
import com.bralazo.wonderland.lib.share.uikit.item.VipView;

public abstract class HomeUikitFragment<P extends PageContract3.PageView> extends PageFragment<P> {
    @Override
    protected int getLayoutId() {
        return R.layout.view_pager;
    }

    @Override
    protected BlocksView findBlocksView(View root){
        // The cast requires epg_page in view_pager to be a BlocksView; any other view there throws
        // ClassCastException.
        BlocksView blocksView = (BlocksView) root.findViewById(R.id.epg_page);
        // The top padding is the sum of two parts, 88 + 133 = 221, passed through ResourceUtils.scaleToPx; the bottom
        // uses 57.
        int padding = ResourceUtils.scaleToPx(88+133);
        int bottom = ResourceUtils.scaleToPx(57);
        // Left and right padding stay zero; only the top and bottom are inset.
        blocksView.setPadding(0,padding,0,bottom);
        return blocksView;
    }

    @Override
    protected void onEngineCreated(UIKitEngine engine) {
        engine.setFromPage("home");
        // Cards are registered with one class, while items are registered as a pair of item class
        // and view class under the same type id.
        engine.getUIKitBuilder().registerSpecialCard(6001, FirstScreenCard.class);
        engine.getUIKitBuilder().registerSpecialItem(5002,
                SmallPlayerItem.class,
                SmallPlayerView.class);
        engine.getUIKitBuilder().registerSpecialItem(5004,
                VipEntryItem.class,
                VipView.class);
        engine.getUIKitBuilder().registerSpecialItem(5009,
                TitledEpgCardItem.class,
                StandardVerResourceView.class);
        engine.getUIKitBuilder().registerSpecialItem(5003,
                SingleEpgItem2.class,
                SmallWindowResourceView.class);
        engine.getUIKitBuilder().registerSpecialCard(6002, PlainGridCard.class);
        engine.getUIKitBuilder().registerSpecialItem(5005,
                EpgListItem.class,
                RecordView.class);
        engine.getUIKitBuilder().registerSpecialItem(5007,
                EpgTitleItem.class,
                RecordAlbumView.class);
        engine.getUIKitBuilder().registerSpecialItem(5008,
                SingleEpgItem.class,
                FavoriteView.class);
        engine.getUIKitBuilder().registerSpecialItem(5006,
                TitledEpgItem.class,
                StandardResourceView.class);
        // Ids 6001, 6002 and 1011 are registered as card types; the 500x ids as item types.
        engine.getUIKitBuilder().registerSpecialCard(1011, ButtomQiyiLogoCard.class);
    }

}
