package com.bralazo.wonderland.app.epg.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.detail.DetailActivity;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class SingleListActivityTest {

    @Test
    public void singleListFromItsRouteShowsTheResourceAndEnterOpensTheAlbum() {
        AppHost host = open("singleList", "res_cartoon");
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

    @Test
    public void multipleListFromItsRouteShowsTheGroupsCards() {
        AppHost host = open("multiPlst", "rg_home");
        assertTrue(host.current() instanceof MultipleListActivity);
        assertTrue(countItems(host.current().findViewById(R.id.epg_page)) > 0);
    }

    @Test
    public void categoryFromItsRouteShowsItsEntriesAndTheFocusedOnesAlbums() {
        AppHost host = open("category", "res_category");
        assertTrue(host.current() instanceof CategoryActivity);
        BlocksView tabs = findGrid(host.current().findViewById(R.id.epg_common_category_container));
        assertEquals("Cartoons", ((EpgViewHolder) tabs.getViewHolderByPosition(0)).epgData.name);
        tabs.getViewHolderByPosition(0).itemView.requestFocus();
        host.settle(2000);
        BlocksView content = findGrid(host.current().findViewById(R.id.epg_common_category_content_container_single));
        EpgViewHolder first = (EpgViewHolder) content.getViewHolderByPosition(0);
        assertEquals(1001, first.epgData.qipuId);
    }

    /** Starts the program and opens a function card's screen from its route, as the card does. */
    private static AppHost open(String functionType, String resourceId) {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(2000);
        EPGData item = new EPGData();
        item.qipuId = -1;
        item.kvPairs = new EPGData.KvPairs();
        item.kvPairs.functionType = functionType;
        item.kvPairs.resourceId = resourceId;
        JumpAction.jumpToEpg(item, host.current());
        host.settle(3000);
        return host;
    }

    private static BlocksView findGrid(View view) {
        for (int i = 0; !(view instanceof BlocksView) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BlocksView found = findGrid(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof BlocksView ? (BlocksView) view : null;
    }

    private static int countItems(View view) {
        int count = view instanceof StandardItemView ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += countItems(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }
}
