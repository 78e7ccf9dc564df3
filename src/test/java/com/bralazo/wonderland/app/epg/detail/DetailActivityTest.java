/*
 * Exercises an album's detail screen in the running program: its episode list, the player's small
 * window and full screen, the full-screen panel's progress, seeking, repeat and stream switching,
 * the paid preview and cashier page, paging of a long series, and where playback starts when
 * history exists. Each test starts the stub server and program through startProgram, opens a
 * detail with JumpAction.jumpToEpg by qipuId as openAlbum does, then waits in bounded settle loops
 * for data or playback. The shared PlayerController singleton is read for what plays and in which
 * screen mode, and every key goes through AppHost.
 */
package com.bralazo.wonderland.app.epg.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;


import com.bralazo.wonderland.app.epg.DetailGridAdapter;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.web.WebCommonActivity;
import com.bralazo.wonderland.host.AppHost;
import com.bralazo.wonderland.lib.share.basic.datamanager.EPGDataModel;
import com.bralazo.wonderland.lib.share.basic.history.HistoryData;
import com.bralazo.wonderland.lib.share.basic.history.HistoryManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.player.PlayerController;
import com.bralazo.wonderland.stubserver.StubServer;
import com.norlelor.sdk.player.ScreenMode;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.VerticalGridView;
import com.norlelor.video.lib.share.utils.StringUtils2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-xhdpi")
public class DetailActivityTest {

    @Test
    public void albumFromItsRouteListsItsEpisodesAndTheChosenOnePlaysThenGoesFullScreen() {
        AppHost host = openAlbum(1001);
        assertTrue(host.current() instanceof DetailActivity);
        DetailActivity detail = (DetailActivity) host.current();

        VerticalGridView grid = detail.findViewById(R.id.epg_detail_result_grid_view);
        EPGDataModel episodes = null;
        // Polls up to 50 times 200 ms, about ten seconds, stopping as soon as the adapter returns
        // non-null episode data.
        for (int i = 0; i < 50 && episodes == null; i++) {
            host.settle(200);
            episodes = ((DetailGridAdapter) grid.getAdapter()).getScrollListData();
        }
        // Album 1001 lists three episodes, and the list's album data names the album that was
        // opened.
        assertEquals(3, episodes.getList().size());
        assertEquals(1001, episodes.getAlbumEpgData().qipuId);

        // the second episode, chosen in the list, plays in the small window; enter on it again goes full screen
        PlayerController player = PlayerController.getInstance();
        BlocksView strip = detail.findViewById(R.id.scroll_list_view);
        EpgViewHolder second = null;
        // Every strip position is scanned on each pass because holders exist only once the strip
        // has bound them; the outer loop ends as soon as a holder with the wanted qipuId is found.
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
        // Focus is put on that episode's view right before the key, so ENTER acts on it rather
        // than on whatever held focus.
        second.itemView.requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(2000);
        assertEquals(10010200, player.getEpgData().qipuId);
        assertEquals(ScreenMode.WINDOWED, player.getScreenMode());
        // The first ENTER only changes the episode: the window stays small and the same detail
        // activity stays on top.
        assertTrue(host.current() == detail);

        // A second ENTER on the episode that is already playing goes full screen and shows the
        // control panel.
        second.itemView.requestFocus();
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(500);
        assertEquals(ScreenMode.FULLSCREEN, player.getScreenMode());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video_control_panel).getVisibility());

        // BACK is pressed until full screen is left, at most three times; the test then requires
        // the small window and the very same detail activity.
        for (int i = 0; i < 3 && player.getScreenMode() == ScreenMode.FULLSCREEN; i++) {
            host.press(KeyEvent.KEYCODE_BACK);
            host.settle(300);
        }
        assertEquals(ScreenMode.WINDOWED, player.getScreenMode());
        assertTrue(host.current() == detail);
    }

    @Test
    public void fullScreenPanelShowsProgressSeeksAndRepeatsThenBackReturnsToTheWindow() {
        AppHost host = startProgram();
        // The album is opened without openAlbum's fixed wait, so the loop below waits for playback
        // itself.
        EPGData album = new EPGData();
        album.qipuId = 1001;
        JumpAction.jumpToEpg(album, host.current());
        PlayerController player = PlayerController.getInstance();
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            host.settle(200);
        }
        DetailActivity detail = (DetailActivity) host.current();
        // enter on the small window goes full screen, where the panel shows the running progress
        host.press(KeyEvent.KEYCODE_ENTER);
        assertEquals(ScreenMode.FULLSCREEN, player.getScreenMode());
        host.settle(2000);
        TextView time = detail.findViewById(R.id.time_label);
        assertTrue(player.getDuration() > 0);
        // The label must end with a slash and the formatted total; getDuration is in seconds here
        // and is multiplied by 1000 for formatTime.
        assertTrue(time.getText().toString(), time.getText().toString().endsWith(
                "/" + StringUtils2.formatTime((int) player.getDuration() * 1000)));
        // Two settled seconds must have moved both the player's position and the seek bar past
        // zero.
        long position = player.getCurrentPosition();
        assertTrue(position > 0);
        assertTrue(((SeekBar) detail.findViewById(R.id.seek_bar)).getProgress() > 0);

        // right seeks on by five seconds once the panel's delay is over
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.settle(1500);
        // Positions are in seconds, so after the panel's delay one RIGHT must have moved at least
        // 5 past the position read before.
        assertTrue(player.getCurrentPosition() >= position + 5);

        // down opens the function row, where enter on repeat turns it on
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // DOWN and ENTER come without settling, so the row's focus must land on the repeat button
        // straight away.
        host.press(KeyEvent.KEYCODE_ENTER);
        assertTrue(player.isSingleEpisodeCycle());

        // back steps out of the row, then out of full screen
        host.press(KeyEvent.KEYCODE_BACK);
        host.press(KeyEvent.KEYCODE_BACK);
        assertEquals(ScreenMode.WINDOWED, player.getScreenMode());
        assertTrue(host.current() == detail);
    }

    @Test
    public void freeAlbumSwitchesToEachFreeStreamFromTheFunctionRowWhile1080pOpensTheCashierPage() {
        AppHost host = openAlbum(1001);
        DetailActivity detail = (DetailActivity) host.current();
        PlayerController player = PlayerController.getInstance();
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            host.settle(200);
        }
        // ENTER on the playing small window goes full screen before the function row is used.
        host.press(KeyEvent.KEYCODE_ENTER);
        TextView label = detail.findViewById(R.id.bit_stream_label);
        // nobody is signed in: down to the row, right past repeat to 高清, then to 720P one further
        String[] names = {"高清", "720P"};
        // Each pass presses DOWN again and counts RIGHT from the row's start: pass 0 presses once
        // and pass 1 twice, reaching the first and second streams after repeat.
        for (int stream = 0; stream < names.length; stream++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            for (int i = 0; i <= stream; i++) {
                host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            host.press(KeyEvent.KEYCODE_ENTER);
            host.settle(1000);
            assertTrue(host.current() == detail);
            // The player's current bit stream, by its display name, and the panel's label must
            // both show the chosen stream while the detail stays on top.
            assertEquals(names[stream], PlayerController.getBitStreamName(player.getCurrentBitStream().getDefinition()));
            assertEquals(names[stream], label.getText().toString());
        }
        // 1080P, one further, carries the VIP mark: the cashier page opens instead
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        // Three RIGHT presses from the row's start reach the stream after the two free ones.
        for (int i = 0; i < 3; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(1000);
        assertTrue(host.current() instanceof WebCommonActivity);
        // The web screen is told apart by its pageType extra, read with -1 when it is missing.
        assertEquals(1, host.current().getIntent().getIntExtra("pageType", -1));
    }

    @Test
    public void paidAlbumPreviewInFullScreenSeeksShortOfThePreviewTimeAndTheCentreKeyOpensTheCashierPage() {
        // Album 1501 is the paid one used for the preview.
        AppHost host = openAlbum(1501);
        DetailActivity detail = (DetailActivity) host.current();
        PlayerController player = PlayerController.getInstance();
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            host.settle(200);
        }
        // full screen; once the panel hides itself, the preview panel stays
        host.press(KeyEvent.KEYCODE_ENTER);
        // Six seconds let the control panel hide itself; the preview panel must still be visible
        // afterwards.
        host.settle(6000);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.other_panel).getVisibility());

        // right far past the 360 s preview stops 3 s short of it
        for (int i = 0; i < 60; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        TextView time = detail.findViewById(R.id.time_label);
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("05:57/"));
        // Waits up to five seconds for the player to reach 357, then requires that it stays below
        // 360 and in full screen.
        for (int i = 0; i < 50 && player.getCurrentPosition() < 357; i++) {
            host.settle(100);
        }
        assertTrue(player.getCurrentPosition() < 360);
        assertEquals(ScreenMode.FULLSCREEN, player.getScreenMode());

        // ENTER during the preview opens the cashier page instead of acting on the player.
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(1000);
        assertTrue(host.current() instanceof WebCommonActivity);
        assertEquals(1, host.current().getIntent().getIntExtra("pageType", -1));
    }

    @Test
    public void aLongSeriesLoadsItsNextPageOfEpisodesAsTheListScrollsToItsEnd() {
        AppHost host = openAlbum(2201);
        DetailActivity detail = (DetailActivity) host.current();
        BlocksView strip = detail.findViewById(R.id.scroll_list_view);
        // The strip is looked up again on each pass and must have items and laid-out children
        // before focus is moved into it.
        for (int i = 0; i < 50 && (strip == null || strip.getAdapter().getCount() == 0 || strip.getChildCount() == 0); i++) {
            host.settle(200);
            strip = detail.findViewById(R.id.scroll_list_view);
        }
        // the server's first page holds 200 of the 205 episodes; focus near its end asks for the next
        assertEquals(200, strip.getAdapter().getCount());
        // DOWN moves focus into the strip, which is checked before a position is set directly.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(strip.hasFocus());
        strip.setFocusPosition(194); // where 194 presses of right would have taken it
        host.settle(200);
        // One RIGHT from 194 reaches 195, close to the end of the 200 loaded items, which is where
        // the next page is asked for.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        // Waits up to ten seconds while the count is still 200.
        for (int i = 0; i < 50 && strip.getAdapter().getCount() == 200; i++) {
            host.settle(200);
        }
        assertEquals(205, strip.getAdapter().getCount());
        // Index 204 is the last of 205; the adapter's scroll list data is checked too, not only
        // the strip's count.
        assertEquals(220120500, ((DetailGridAdapter) ((VerticalGridView) detail.findViewById(
                R.id.epg_detail_result_grid_view)).getAdapter()).getScrollListData().getList().get(204).qipuId);
    }

    @Test
    public void paidAlbumShowsItsVipBannerAndEnterOnItOpensTheCashierPage() {
        AppHost host = openAlbum(1501);
        DetailActivity detail = (DetailActivity) host.current();

        View banner = null;
        // Waits until the banner exists and is shown, looking it up again on each pass.
        for (int i = 0; i < 50 && (banner == null || !banner.isShown()); i++) {
            host.settle(200);
            banner = detail.findViewById(R.id.vip_banner_panel);
        }
        assertTrue(banner.isShown());
        // from the window, right to the repeat button and up to the banner at the row's top right
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        // Focus must be on the banner itself before ENTER, or the key would act on another view.
        assertTrue(banner.isFocused());
        host.press(KeyEvent.KEYCODE_ENTER);
        host.settle(1000);
        assertTrue(host.current() instanceof WebCommonActivity);
        assertEquals(1, host.current().getIntent().getIntExtra("pageType", -1));
    }

    @Test
    public void anEpisodeStartsFromItsBeginningWhenItsAlbumsHistoryHoldsAnotherEpisode() {
        AppHost host = startProgram();
        // the album's history left its first episode at 100 s
        HistoryData history = new HistoryData();
        history.mAlbumData = new EPGData();
        history.mAlbumData.qipuId = 1801;
        history.mEPGData = new EPGData();
        history.mEPGData.qipuId = 10090100;
        history.mEPGData.parentId = 1801;
        history.mPlaytime = 100;
        // Polls getHistoryByVid with the album's id as a string, so the saved entry is in place
        // before the detail opens.
        HistoryManager.getInstance().saveHistory(history);
        for (int i = 0; i < 50 && HistoryManager.getInstance().getHistoryByVid("1801") == null; i++) {
            host.settle(100);
        }
        // The jump names a different episode of the same album from the one stored in history.
        EPGData second = new EPGData();
        second.qipuId = 10090200;
        second.parentId = 1801;
        JumpAction.jumpToEpg(second, host.current());
        PlayerController player = PlayerController.getInstance();
        for (int i = 0; i < 50 && !player.isPlaying(); i++) {
            host.settle(200);
        }
        // The requested episode plays, and a position below 100 shows the other episode's 100 s
        // was not applied to it.
        assertEquals(10090200, player.getEpgData().qipuId);
        assertTrue(String.valueOf(player.getCurrentPosition()), player.getCurrentPosition() < 100);
    }

    /** Starts the program and lets its start-up settle. */
    private static AppHost startProgram() {
        // The stub server starts before launch so that the program's start-up requests reach it.
        StubServer.start();
        AppHost host = new AppHost();
        host.launch();
        host.settle(2000);
        return host;
    }

    /** Starts the program and opens the album's detail from its route, as a card does. */
    private static AppHost openAlbum(long qipuId) {
        AppHost host = startProgram();
        EPGData album = new EPGData();
        album.qipuId = qipuId;
        // The 3 s settle lets the detail activity start; tests that need playback wait further on
        // their own.
        JumpAction.jumpToEpg(album, host.current());
        host.settle(3000);
        return host;
    }
}
