package com.bralazo.wonderland.app.epg.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;


import com.bralazo.wonderland.app.epg.DetailGridAdapter;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.web.WebCommonActivity;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.VerticalGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class DetailActivityTest {

    @Test
    public void albumFromItsRouteListsItsEpisodesAndTheChosenOnePlaysThenGoesFullScreen() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(2000);
        EPGData album = new EPGData();
        album.qipuId = 1001;
        JumpAction.jumpToEpg(album, host.current());
        host.settle(3000);
        assertTrue(host.current() instanceof DetailActivity);
        DetailActivity detail = (DetailActivity) host.current();

        VerticalGridView grid = detail.findViewById(R.id.epg_detail_result_grid_view);
        EPGDataModel episodes = null;
        for (int i = 0; i < 50 && episodes == null; i++) {
            host.settle(200);
            episodes = ((DetailGridAdapter) grid.getAdapter()).getScrollListData();
        }
        assertEquals(3, episodes.getList().size());
        assertEquals(1001, episodes.getAlbumEpgData().qipuId);

        // the second episode, chosen in the list, plays in the small window; enter on it again goes full screen
        PlayerController player = PlayerController.getInstance();
        BlocksView strip = detail.findViewById(R.id.scroll_list_view);
        EpgViewHolder second = null;
        for (int i = 0; i < 50 && second == null; i++) {
            host.settle(200);
            for (int p = 0; p < strip.getAdapter().getCount() && second == null; p++) {
                BlocksView.ViewHolder holder = strip.getViewHolderByPosition(p);
                if (holder instanceof EpgViewHolder && ((EpgViewHolder) holder).epgData != null
                        && ((EpgViewHolder) holder).epgData.qipuId == 10010200) {
                    second = (EpgViewHolder) holder;
                }
            }
        }
        second.itemView.requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(2000);
        assertEquals(10010200, player.getEpgData().qipuId);
        assertEquals(ScreenMode.WINDOWED, player.getScreenMode());
        assertTrue(host.current() == detail);

        second.itemView.requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(500);
        assertEquals(ScreenMode.FULLSCREEN, player.getScreenMode());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video_control_panel).getVisibility());

        for (int i = 0; i < 3 && player.getScreenMode() == ScreenMode.FULLSCREEN; i++) {
            host.press(KeyEvent.KEYCODE_BACK);
            host.settle(300);
        }
        assertEquals(ScreenMode.WINDOWED, player.getScreenMode());
        assertTrue(host.current() == detail);
    }

    @Test
    public void paidAlbumShowsItsVipBannerAndEnterOnItOpensTheCashierPage() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(2000);
        EPGData album = new EPGData();
        album.qipuId = 1501;
        JumpAction.jumpToEpg(album, host.current());
        host.settle(3000);
        DetailActivity detail = (DetailActivity) host.current();

        View banner = null;
        for (int i = 0; i < 50 && (banner == null || !banner.isShown()); i++) {
            host.settle(200);
            banner = detail.findViewById(R.id.vip_banner_panel);
        }
        assertTrue(banner.isShown());
        banner.requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(1000);
        assertTrue(host.current() instanceof WebCommonActivity);
        assertEquals(1, host.current().getIntent().getIntExtra("pageType", -1));
    }
}
