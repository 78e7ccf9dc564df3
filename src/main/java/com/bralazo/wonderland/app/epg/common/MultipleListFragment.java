/*
 * Shows a resource group page in a BlocksView, with the resource id carried in the fragment
 * arguments. newInstance stores the id, and createPresenter reads it back to build a
 * MultipleListPresenter. onEngineCreated registers the custom card and item types the page can
 * render, and updateResId forwards a new id to the existing presenter.
 */
package com.bralazo.wonderland.app.epg.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.UIKitEngine;
import com.norlelor.video.lib.share.uikit2.card.ButtomQiyiLogoCard;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.homepage.PageContract3;
import com.bralazo.wonderland.lib.share.homepage.PageFragment;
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

public class MultipleListFragment extends PageFragment {

    private static final String TAG = "MultipleListFragment";

    public static MultipleListFragment newInstance(String resId) {
        MultipleListFragment fragment = new MultipleListFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in createPresenter2.
        args.putString("args_key_res_id", resId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_pager;
    }

    @Override
    protected BlocksView findBlocksView(View rootView) {
        BlocksView blocksView = (BlocksView) rootView.findViewById(R.id.epg_page);
        // The top and bottom padding are scaled for the screen from 60 and 57; left and right stay
        // 0.
        int paddingTop = ResourceUtils.scaleToPx(60) ;
        int paddingBottom = ResourceUtils.scaleToPx(57);

        blocksView.setPadding(0,  paddingTop, 0, paddingBottom);
        return blocksView;
    }

    protected MultipleListPresenter createPresenter2(Bundle args) {
        LogUtil.debug(TAG,  "create presenter");
        // Returns null, so no presenter is created, when the arguments are missing or the resource
        // id is null or empty.
        if (args == null) {
            LogUtil.warn(TAG,  "arguments is null, not create presenter");
            return null;
        } else {
            String resId = args.getString("args_key_res_id");
            if (TextUtils.isEmpty(resId)) {
                LogUtil.warn(TAG,  "arguments is null, not create presenter");
                return null;
            } else {
                return new MultipleListPresenter(this, resId);
            }
        }
    }

    public void release() {

    }

    @Override
    protected PageContract3.PageView createPresenter(Bundle args) {
        return createPresenter2(args);
    }

    @Override
    protected void onEngineCreated(UIKitEngine uiKitEngine) {
        blocksView.setClipCanvas(false);
        uiKitEngine.setFromPage("home");
        // Each registration maps a numeric type id to a card class, or to an item model class
        // together with the view that draws it.
        uiKitEngine.getUIKitBuilder().registerSpecialCard(6001, FirstScreenCard.class);
        uiKitEngine.getUIKitBuilder().registerSpecialItem(5002,
                SmallPlayerItem.class,
                SmallPlayerView.class);

        uiKitEngine.getUIKitBuilder().registerSpecialItem(5004,
                VipEntryItem.class,
                VipView.class);

        uiKitEngine.getUIKitBuilder().registerSpecialItem(5009,
                TitledEpgCardItem.class,
                StandardVerResourceView.class);

        uiKitEngine.getUIKitBuilder().registerSpecialItem(5003,
                SingleEpgItem2.class,
                SmallWindowResourceView.class);

        uiKitEngine.getUIKitBuilder().registerSpecialCard(6002,  PlainGridCard.class);

        uiKitEngine.getUIKitBuilder().registerSpecialItem(5005,
                EpgListItem.class,
                RecordView.class);
          uiKitEngine.getUIKitBuilder().registerSpecialItem(5007,
                EpgTitleItem.class,
                RecordAlbumView.class);


        uiKitEngine.getUIKitBuilder().registerSpecialItem(5008,
                SingleEpgItem.class,
                FavoriteView.class);

        uiKitEngine.getUIKitBuilder().registerSpecialItem(5006,
                TitledEpgItem.class,
                StandardResourceView.class);

        uiKitEngine.getUIKitBuilder().registerSpecialCard(1011, ButtomQiyiLogoCard.class);

    }

    public void updateResId(String resId) {
         // Does nothing when no presenter exists; otherwise the presenter is cast to
         // MultipleListPresenter, which updates its data source and releases loaded data.
         if (getPresenterInstance() != null) {
             ((MultipleListPresenter)getPresenterInstance()).setResId(resId);
         }
    }
}
