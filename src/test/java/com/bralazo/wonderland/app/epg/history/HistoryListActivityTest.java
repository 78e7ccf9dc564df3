/*
 * Checks the watch history end to end: an episode played from a home card is saved when its detail
 * screen closes and then shows on the home page's history card. The watched row's last item opens
 * the history list, where an entry can be deleted. Both tests start with HomeItems.start, keep the
 * home activity to compare with AppHost.current after BACK, and read entries through HistoryQuery
 * and HistoryManager. Playback state comes from the shared PlayerController.
 */
package com.bralazo.wonderland.app.epg.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.home.HomeItems;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
import com.bralazo.wonderland.lib.share.basic.history.HistoryQuery;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.lib.share.uikit.item.RecordAlbumView;
import com.bralazo.wonderland.lib.share.uikit.item.RecordView;
import com.norlelor.video.albumlist.widget.BlocksView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class HistoryListActivityTest {

    @Test
    public void watchingAnEpisodeSavesItsHistoryWhichTheHomePagesHistoryCardShows() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // Card 1001 opens that album's detail, which starts playing on its own.
        HomeItems.open(host, HomeItems.card(data -> data.qipuId == 1001));
        for (int i = 0; i < 50 && !PlayerController.getInstance().isPlaying(); i++) {
            host.settle(200);
        }
        // One more second runs after playback starts so there is progress to save.
        host.settle(1000);
        // back closes the detail screen; its player saves the episode where it stopped
        host.press(KeyEvent.KEYCODE_BACK);
        host.settle(2000);
        assertTrue(host.current() == home);
        // Entry 0 of all history must be the episode that was played, not the album.
        assertEquals(10010100, HistoryQuery.getAllHistory().get(0).mEPGData.qipuId);
        // The record card is scrolled into view; its title is the progress text filled with "1".
        RecordView record = (RecordView) HomeItems.scrollTo(host, view -> view instanceof RecordView);
        assertEquals(home.getString(R.string.record_play_progress_album_text, "1"),
                ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void watchedRowsLastItemOpensTheHistoryWhereMenuAndEnterDeleteAndTheRowFollows() {
        AppHost host = HomeItems.start();
        Activity home = host.current();
        // the small player plays an album (the last watched one, if any) until the history list opens
        for (int i = 0; i < 50 && !PlayerController.getInstance().isPlaying(); i++) {
            host.settle(200);
        }
        // The playing episode's parentId is its album, which the history card at position 1 must
        // show.
        long played = PlayerController.getInstance().getEpgData().parentId;
        HomeItems.open(host, view -> view instanceof RecordAlbumView);
        assertTrue(String.valueOf(host.current()), host.current() instanceof HistoryListActivity);
        BlocksView grid = host.current().findViewById(R.id.epg_common_vertical_grid_view);
        assertEquals(played, ((DeletableHistoryCardHolder) grid.getViewHolderByPosition(1)).epgData.qipuId);

        // DOWN focuses that card, MENU enters delete mode and the centre key deletes the focused
        // entry, with settles for the mode and the deletion.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_MENU);
        host.settle(1000);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        host.settle(500);
        // The entry is gone from the manager, and position 1 no longer holds a deletable card.
        assertNull(HistoryManager.getInstance().getHistoryByVid(String.valueOf(played)));
        assertTrue(!(grid.getViewHolderByPosition(1) instanceof DeletableHistoryCardHolder));
        // back first leaves the delete mode, then the screen
        host.press(KeyEvent.KEYCODE_BACK);
        assertTrue(host.current() instanceof HistoryListActivity);
        host.press(KeyEvent.KEYCODE_BACK);
        host.settle(2000);
        assertTrue(host.current() == home);
        // After returning, the home page shows no RecordView but still shows the RecordAlbumView.
        assertNull(HomeItems.find(home.getWindow().getDecorView(), view -> view instanceof RecordView));
        assertNotNull(HomeItems.find(home.getWindow().getDecorView(), view -> view instanceof RecordAlbumView));
    }
}
