/*
 * Robolectric tests that drive the home page through AppHost: each test starts the program with
 * HomeItems.start, finds or opens cards by their function name with the HomeItems calls, presses
 * keys, and lets time pass with settle before it checks the top activity or a view's state.
 * Playback, image loading and activity starts all finish some time after the key or call that
 * causes them, so every check comes after a settle or a polling loop.
 */
package com.bralazo.wonderland.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.bralazo.wonderland.app.epg.detail.DetailActivity;
import com.bralazo.wonderland.app.epg.mine.BabyInfoActivity;
import com.bralazo.wonderland.app.epg.web.WebCommonActivity;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.lib.share.uikit.item.SmallPlayerView;
import com.norlelor.cloudui.block.CuteImage;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page's first row and its function items, as the stub server's home data builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class HomeItemsTest {

    @Test
    public void firstRowSmallPlayerPlaysWhileShownAndStopsWhenTheDetailOpens() {
        // The returned host already has the launched home page as its current activity.
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // the first row's small player takes the first focus and plays the row's first playable album
        SmallPlayerView small = (SmallPlayerView) home.getWindow().getCurrentFocus();
        PlayerController player = PlayerController.getInstance();
        // Polls at most 50 times at 200 ms each, so it waits about 10 seconds at most, because
        // playback starts asynchronously; the loop stops as soon as the player reports that it is
        // playing.
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            host.settle(200);
        }
        // The playing item must belong to the first row's album, whose parent id is 1601.
        assertEquals(1601, player.getEpgData().parentId);
        // Taking the position, waiting 2.5 s and taking it again shows that playback really
        // advances and is not only flagged as playing.
        long position = player.getCurrentPosition();
        host.settle(2500);
        assertTrue(player.getCurrentPosition() > position);
        View window = small.findViewById(com.bralazo.wonderland.lib.share.R.id.fl_player_container);
        assertEquals(View.VISIBLE, window.getVisibility());

        // The centre key goes to the focused small player; opening the detail page must hide the
        // player's container (GONE).
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(1000);
        assertTrue(String.valueOf(host.current()), host.current() instanceof DetailActivity);
        assertEquals(View.GONE, window.getVisibility());
    }

    @Test
    public void babyInfoAndVipItemsOpenTheirScreens() {
        AppHost host = HomeItems.start();
        HomeItems.open(host, HomeItems.card(HomeItems.function("babyInfo")));
        assertTrue(String.valueOf(host.current()), host.current() instanceof BabyInfoActivity);
        // Back finishes BabyInfoActivity; the settle lets AppHost pop it and resume the home page
        // before the next card is opened.
        host.press(KeyEvent.KEYCODE_BACK);
        host.settle(1000);
        HomeItems.open(host, HomeItems.card(HomeItems.function("VIP")));
        // On failure, describe() reports which activity and which focused view are actually
        // showing.
        assertTrue(host.describe(), host.current() instanceof WebCommonActivity);
        // page type 1 is the cashier page
        assertEquals(1, host.current().getIntent().getIntExtra("pageType", -1));
    }

    @Test
    public void aCardWhoseImageTheServerLacksKeepsItsPlaceholder() {
        AppHost host = HomeItems.start();
        // Only the search card is scrolled to; the record card is looked up in the same decor tree
        // without scrolling.
        StandardItemView search = (StandardItemView) HomeItems.scrollTo(host, HomeItems.card(HomeItems.function("search")));
        StandardItemView record = (StandardItemView) HomeItems.find(host.current().getWindow().getDecorView(),
                HomeItems.card(HomeItems.function("record")));
        // Two seconds for both image loads to finish or fail.
        host.settle(2000);
        CuteImage missing = search.getCuteImage("ID_IMAGE");
        // The search card still shows its default drawable, while the record card's drawable
        // differs from its default, so the record card's image did load.
        assertSame(missing.getDefaultDrawable(), missing.getDrawable());
        CuteImage loaded = record.getCuteImage("ID_IMAGE");
        assertNotSame(loaded.getDefaultDrawable(), loaded.getDrawable());
    }
}
