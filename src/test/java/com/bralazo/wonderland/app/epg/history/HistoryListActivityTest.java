package com.bralazo.wonderland.app.epg.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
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

    private static DeletableHistoryCardHolder findCard(BlocksView grid) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (grid.getViewHolderByPosition(i) instanceof DeletableHistoryCardHolder) {
                return (DeletableHistoryCardHolder) grid.getViewHolderByPosition(i);
            }
        }
        return null;
    }
}
