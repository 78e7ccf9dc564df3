package com.bralazo.wonderland.app.epg.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.detail.DetailActivity;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.video.albumlist.widget.BlocksView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class SingleListActivityTest {

    @Test
    public void singleListFromItsRouteShowsTheResourceAndEnterOpensTheAlbum() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(2000);
        EPGData item = new EPGData();
        item.qipuId = -1;
        item.kvPairs = new EPGData.KvPairs();
        item.kvPairs.functionType = "singleList";
        item.kvPairs.resourceId = "res_cartoon";
        JumpAction.jumpToEpg(item, host.current());
        host.settle(3000);
        assertTrue(host.current() instanceof SingleListActivity);

        BlocksView grid = host.current().findViewById(R.id.epg_common_vertical_grid_view);
        EpgViewHolder first = null;
        for (int i = 0; i < grid.getAdapter().getCount() && first == null; i++) {
            BlocksView.ViewHolder holder = grid.getViewHolderByPosition(i);
            if (holder instanceof EpgViewHolder && ((EpgViewHolder) holder).epgData != null) {
                first = (EpgViewHolder) holder;
            }
        }
        assertEquals(1001, first.epgData.qipuId);
        first.itemView.requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(1000);
        assertTrue(host.current() instanceof DetailActivity);
    }
}
