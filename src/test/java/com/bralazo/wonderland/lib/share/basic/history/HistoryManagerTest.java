/*
 * Checks that watch history saved through HistoryManager outlives a fresh load and can be removed
 * again, including when deletes pile up behind a busy worker. Every save and delete goes to the
 * manager's worker. drain() then waits for that work before the test reads results. Reads go
 * through three paths: the manager's lookup by album id, a new HistoryDataBuilder and
 * HistoryQuery. Both tests use the shared singletons and set the application context only if none
 * is set.
 */
package com.bralazo.wonderland.lib.share.basic.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bralazo.wonderland.lib.framework.core.context.AppContext;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HistoryManagerTest {

    /** Waits until the history worker has handled everything queued before this call. */
    private static void drain() throws InterruptedException {
        // One count is enough, since only one callback is registered per drain.
        final CountDownLatch done = new CountDownLatch(1);
        // Relies on the added callback's onSuccess running after the work queued before it. If it
        // never fires within five seconds, the assertion below fails the test.
        HistoryManager.getInstance().notifyCallbackAdded(new HistoryCallback() {
            @Override
            public void onSuccess(List<HistoryData> data) {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void watchedEpisodeSurvivesRestartAndCanBeDeleted() throws Exception {
        // AppContext is a singleton shared by both tests, so the context is set only on whichever
        // test runs first.
        if (AppContext.getInstance().getContext() == null) {
            AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        }
        final CountDownLatch updated = new CountDownLatch(1);
        // The subscriber counts down on a "history_updated" event. The test then expects one such
        // event from the single save.
        EventBus2.getInstance().register("history_updated", new EventSource.Subscriber<String>() {
            @Override
            public void onEvent(String event) {
                updated.countDown();
            }
        });
        EPGData album = new EPGData();
        album.qipuId = 300100;
        album.shortName = "Album";
        EPGData episode = new EPGData();
        episode.qipuId = 300101;
        episode.parentId = 300100;
        episode.name = "Episode 1";
        // The episode and the history record both carry 42, and the restored row must report 42.
        episode.mPlaytime = 42;
        HistoryData data = new HistoryData();
        data.mAlbumData = album;
        data.mEPGData = episode;
        data.mPlaytime = 42;
        data.mAddTime = System.currentTimeMillis();
        // The save is only queued here. The drain that follows makes sure the worker has handled
        // it before anything is read back.
        HistoryManager.getInstance().saveHistory(data);
        drain();
        assertTrue(updated.await(5, TimeUnit.SECONDS));

        // A new worker over the same database, as after a restart.
        List<HistoryData> restored = new HistoryDataBuilder().loadHistory(null);
        // Exactly one row is expected, so the database must hold only this test's record at this
        // point.
        assertEquals(1, restored.size());
        assertEquals(300101, restored.get(0).mEPGData.qipuId);
        assertEquals(42, restored.get(0).mPlaytime);
        // The lookup key is the album's qipuId as a string, not the episode's id.
        assertNotNull(HistoryManager.getInstance().getHistoryByVid("300100"));

        // The history list deletes through saveLogin(id, id).
        HistoryManager.getInstance().saveLogin("300100", "300100");
        // Without this drain the delete queued by saveLogin may not yet be handled when the
        // lookups run.
        drain();
        assertNull(HistoryManager.getInstance().getHistoryByVid("300100"));
        // Checks the full stored list as well as the manager's lookup, so the row must be gone
        // from both paths.
        assertTrue(HistoryQuery.getAllHistory().isEmpty());
    }

    @Test
    public void twoQuickDeletesBothReachTheDatabase() throws Exception {
        if (AppContext.getInstance().getContext() == null) {
            AppContext.getInstance().setContext(RuntimeEnvironment.getApplication());
        }
        // Saves two records with album ids 300200 and 300201. Their episode ids are 301200 and
        // 301201 (id + 1000), and each episode's parentId points back to its album.
        for (int id = 300200; id <= 300201; id++) {
            HistoryData data = new HistoryData();
            data.mAlbumData = new EPGData();
            data.mAlbumData.qipuId = id;
            data.mEPGData = new EPGData();
            data.mEPGData.qipuId = id + 1000;
            data.mEPGData.parentId = id;
            HistoryManager.getInstance().saveHistory(data);
        }
        // Both saves must be finished before the worker is held, or the deletes could run ahead of
        // them.
        drain();
        // the worker is still busy when the user deletes both rows
        final CountDownLatch busy = new CountDownLatch(1);
        // This callback blocks the worker inside onSuccess until the main thread counts down busy,
        // or for at most five seconds.
        HistoryManager.getInstance().notifyCallbackAdded(new HistoryCallback() {
            @Override
            public void onSuccess(List<HistoryData> data) {
                try {
                    busy.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Both deletes are queued back to back while the worker is still held by the callback
        // above.
        HistoryManager.getInstance().saveLogin("300200", "300200");
        HistoryManager.getInstance().saveLogin("300201", "300201");
        // Releases the worker so the two queued deletes can run, then drain waits for them.
        busy.countDown();
        drain();
        // The test passes only if neither delete was lost while the other was queued.
        assertNull(HistoryManager.getInstance().getHistoryByVid("300200"));
        assertNull(HistoryManager.getInstance().getHistoryByVid("300201"));
    }
}
