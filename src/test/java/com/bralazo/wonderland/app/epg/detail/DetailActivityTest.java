package com.bralazo.wonderland.app.epg.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.bralazo.wonderland.app.epg.DetailGridAdapter;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.video.albumlist.widget.VerticalGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class DetailActivityTest {

    @Test
    public void albumFromItsRouteListsEpisodesAndEnterGoesFullScreen() {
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

        detail.findViewById(R.id.fake_video_panel).requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video_full_screen_bg).getVisibility());
        host.press(KeyEvent.KEYCODE_BACK);
        host.press(KeyEvent.KEYCODE_BACK);
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.video_full_screen_bg).getVisibility());
        assertTrue(host.current() instanceof DetailActivity);
    }
}
