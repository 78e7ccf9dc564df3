/*
 * Drives the program through its home page on a 960 by 540 dp screen and checks the list screens
 * that home cards open: the single list, a collection, the multiple list and the category screen.
 * Each test starts the program with HomeItems.start and opens one card, matched either by its
 * function name or by its qipuId. It then reads the grid's view holders to compare the albums in
 * their exact order. Keys go through AppHost.press and time passes through AppHost.settle, so
 * asynchronous loading finishes before each assertion.
 */
package com.bralazo.wonderland.app.epg.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.detail.DetailActivity;
import com.bralazo.wonderland.app.home.HomeItems;
import com.bralazo.wonderland.host.AppHost;
import com.norlelor.video.albumlist.widget.BlocksView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The list screens, each opened from its item on the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class SingleListActivityTest {

    @Test
    public void singleListItemShowsItsResourceAndEnterOpensTheAlbum() {
        AppHost host = HomeItems.start();
        HomeItems.open(host, HomeItems.card(HomeItems.function("singleList")));
        assertTrue(String.valueOf(host.current()), host.current() instanceof SingleListActivity);
        BlocksView grid = host.current().findViewById(R.id.epg_common_vertical_grid_view);
        // The order is compared as well as the members, so any change in how the list is sorted or
        // filtered fails here.
        assertEquals(Arrays.asList(1601L, 2101L, 1101L, 1801L), albums(grid));
        // the first key gives the focus to the first album
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // The detail screen starts asynchronously, so a second of settling comes before checking
        // which activity is on top.
        host.settle(1000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof DetailActivity);
    }

    @Test
    public void collectionItemListsItsAlbums() {
        AppHost host = HomeItems.start();
        // The collection card is matched by its qipuId rather than by a function name.
        HomeItems.open(host, HomeItems.card(data -> data.qipuId == 3002));
        assertTrue(String.valueOf(host.current()), host.current() instanceof SingleListActivity);
        BlocksView grid = host.current().findViewById(R.id.epg_common_vertical_grid_view);
        assertEquals(Arrays.asList(1001L, 1401L, 1201L, 2001L), albums(grid));
    }

    @Test
    public void multipleListItemShowsItsGroupsCards() {
        AppHost host = HomeItems.start();
        HomeItems.open(host, HomeItems.card(HomeItems.function("multiPlst")));
        assertTrue(String.valueOf(host.current()), host.current() instanceof MultipleListActivity);
        // the group's two resources, res_learn and res_english, as two cards
        View cards = host.current().findViewById(R.id.epg_page);
        // Each group card is searched for by qipuId anywhere under the page view; only its
        // presence is checked, not its position.
        assertTrue(HomeItems.find(cards, HomeItems.card(data -> data.qipuId == 1501)) != null);
        assertTrue(HomeItems.find(cards, HomeItems.card(data -> data.qipuId == 1901)) != null);
    }

    @Test
    public void categoryItemShowsItsTabsAndTheFocusedTabsAlbums() {
        AppHost host = HomeItems.start();
        HomeItems.open(host, HomeItems.card(HomeItems.function("category")));
        assertTrue(host.describe(), host.current() instanceof CategoryActivity);
        // The tab row is taken as the BlocksView found inside the category container, and its
        // first holder's name must be the first tab's.
        BlocksView tabs = findGrid(host.current().findViewById(R.id.epg_common_category_container));
        assertEquals("Cartoons", ((EpgViewHolder) tabs.getViewHolderByPosition(0)).epgData.resName);
        // the first key gives the focus to the first tab, whose albums fill the grid below; the next one replaces them
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.settle(2000);
        BlocksView content = findGrid(host.current().findViewById(R.id.epg_common_category_content_container_single));
        // The content grid is found once; after the next RIGHT the same grid object holds the
        // second tab's albums, so only its first album is compared.
        assertEquals(1001L, (long) albums(content).get(0));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.settle(2000);
        assertEquals(1601L, (long) albums(content).get(0));
    }

    /**
     * Collects the qipuIds of bound EPG holders for positions 0 up to the adapter's count; a
     * position with no holder, another holder type or no data is skipped, so the list can be
     * shorter than the count.
     */
    private static List<Long> albums(BlocksView grid) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            BlocksView.ViewHolder holder = grid.getViewHolderByPosition(i);
            if (holder instanceof EpgViewHolder && ((EpgViewHolder) holder).epgData != null) {
                ids.add(((EpgViewHolder) holder).epgData.qipuId);
            }
        }
        return ids;
    }

    /**
     * Returns the BlocksView that HomeItems.find locates under the given view, cast without a null
     * check.
     */
    private static BlocksView findGrid(View view) {
        return (BlocksView) HomeItems.find(view, v -> v instanceof BlocksView);
    }
}
