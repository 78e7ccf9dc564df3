package com.bralazo.wonderland.app.epg.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
import com.bralazo.wonderland.lib.share.basic.history.HistoryQuery;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.lib.share.uikit.item.RecordView;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.video.albumlist.widget.BlocksView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class HistoryListActivityTest {

    @Test
    public void watchedAlbumShowsInTheHistoryListAndEnterInDeleteModeRemovesIt() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(2000);
        EPGData album = new EPGData();
        album.qipuId = 1001;
        EPGData episode = new EPGData();
        episode.qipuId = 10010100;
        episode.parentId = 1001;
        HistoryData watched = new HistoryData();
        watched.mAlbumData = album;
        watched.mEPGData = episode;
        watched.mAddTime = System.currentTimeMillis();
        HistoryManager.getInstance().saveHistory(watched);

        JumpAction.navigateTo(host.current(), "/history/list");
        host.settle(3000);
        assertTrue(host.current() instanceof HistoryListActivity);
        BlocksView grid = host.current().findViewById(R.id.epg_common_vertical_grid_view);
        DeletableHistoryCardHolder card = findCard(grid);
        assertEquals(1001, card.epgData.qipuId);
        assertEquals("Little Bear's Garden", card.titleView.getText().toString());

        host.press(KeyEvent.KEYCODE_MENU);
        host.settle(2000);
        findCard(grid).itemView.requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(500);
        assertNull(HistoryManager.getInstance().getHistoryByVid("1001"));
        assertNull(findCard(grid));
    }

    @Test
    public void watchingAnEpisodeSavesItsHistoryWhichTheHomePagesHistoryCardShows() {
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(3000);
        Activity home = host.current();
        EPGData album = new EPGData();
        album.qipuId = 1001;
        JumpAction.jumpToEpg(album, home);
        for (int i = 0; i < 50 && !PlayerController.getInstance().isPlaying(); i++) {
            host.settle(200);
        }
        host.settle(1000);
        // back closes the detail screen; its player saves the episode where it stopped
        host.press(KeyEvent.KEYCODE_BACK);
        host.settle(2000);
        assertTrue(host.current() == home);
        assertEquals(10010100, HistoryQuery.getAllHistory().get(0).mEPGData.qipuId);
        RecordView record = findView(home.getWindow().getDecorView(), RecordView.class);
        assertEquals(home.getString(R.string.record_play_progress_album_text, "1"),
                ((TextView) record.findViewById(R.id.tv_title)).getText().toString());
    }

    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static DeletableHistoryCardHolder findCard(BlocksView grid) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getViewHolderByPosition(i) instanceof DeletableHistoryCardHolder) {
                return (DeletableHistoryCardHolder) grid.getViewHolderByPosition(i);
            }
        }
        return null;
    }
}
