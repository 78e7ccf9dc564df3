/*
 * Drives PlayerController as a page would. setNextEpg and start queue the work, and the test waits
 * for a MovieVideoView to appear in the panel. It then hands over a surface through
 * surfaceCallback and moves playback on by advancing the main looper's clock. Each test gets a
 * fresh singleton, and RecordingCallback writes each callback's name into calls, which the tests
 * search for onPrepared and onUserBuyInfo. Positions and buffer lengths are compared in seconds,
 * while seekTo takes milliseconds.
 */
package com.bralazo.wonderland.lib.share.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.norlelor.sdk.player.BitStream;
import com.norlelor.video.lib.framework.core.env.AppRuntimeEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The controller as the detail page drives it, over the real SDK Java code and the stand-in of the
 * native player (which raises the player's events as playback runs by the clock).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    private PlayerController controller;
    private FrameLayout panel;
    /**
     * Callback names in arrival order; repeats are kept, so the checks use contains rather than
     * counts.
     */
    private final List<String> calls = new ArrayList<String>();

    @Before
    public void setUp() {
        // As the application does at its start, before any page uses the player.
        AppRuntimeEnv.get().init(RuntimeEnvironment.getApplication());
        // Clears the singleton field by reflection, so getInstance below builds a new controller
        // instead of reusing one from an earlier test.
        ReflectionHelpers.setStaticField(PlayerController.class, "instance", null);
        // The static flag is reset together with the instance, so no earlier test's value leaks
        // in.
        PlayerController.surfaceReady = false;
        Activity activity = Robolectric.setupActivity(Activity.class);
        panel = new FrameLayout(activity);
        activity.setContentView(panel);
        controller = PlayerController.getInstance();
        // The panel is the activity's content view; the player's view is looked for among its
        // children.
        controller.initialize(activity, new RecordingCallback(), panel);
        // Runs whatever initialize posted to the main looper before a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsPausesSeeksAndCompletesAnEpisode() throws Exception {
        play(episode(0));
        assertTrue(controller.isPlaying());
        assertTrue(calls.contains("onPrepared"));

        // advance moves the looper clock, so 30 seconds of playback give a position of 30.
        advance(30);
        assertEquals(30, controller.getCurrentPosition());

        controller.pause();
        assertFalse(controller.isPlaying());
        // While paused, 10 more seconds must leave the position at 30.
        advance(10);
        assertEquals(30, controller.getCurrentPosition());

        // 120 * 1000 ms lands at position 120 once playback has resumed, which the wait below
        // checks for.
        controller.seekTo(120 * 1000L);
        runActions(new Condition() {
            public boolean holds() {
                return controller.isPlaying();
            }
        });
        assertEquals(120, controller.getCurrentPosition());

        // The stand-in's episodes last ten minutes; at the end the page hears of it.
        advance(10 * 60 - 120);
        assertFalse(controller.isPlaying());
        assertTrue(calls.contains("onUserBuyInfo"));
        assertFalse(controller.isBossAuthError());
    }

    @Test
    public void previewOfPaidEpisodeStopsAtPreviewTimeForUserWhoHasNotPaid() throws Exception {
        // episode(1) sets isVip to 1, the paid case of this test.
        play(episode(1));
        assertTrue(controller.isPlaying());
        // Preview type 2: the player stops at its preview time (6 minutes) and the user must buy.
        assertEquals(2, controller.getPlayState());
        // The buffer length reported equals the preview limit, 6 * 60 = 360 seconds.
        assertEquals(6 * 60, controller.getBufferLength());

        // Seeking past the preview time ends the preview there.
        controller.seekTo(8 * 60 * 1000L);
        runActions(new Condition() {
            public boolean holds() {
                return !controller.isPlaying();
            }
        });
        assertEquals(6 * 60, controller.getCurrentPosition());
        assertTrue(controller.isBossAuthError());
        assertTrue(calls.contains("onUserBuyInfo"));
    }

    @Test
    public void anotherEpisodeSetWhileOnePlaysTakesItsPlaceAndPlays() throws Exception {
        play(episode(0));
        EPGData next = episode(0);
        // Same episode data with a new qipuId, so the tvId of the loaded video shows which episode
        // plays.
        next.qipuId = 1002;
        controller.setNextEpg(next);
        // start is called again while the first episode still plays; the wait below requires the
        // first player to stop.
        controller.start();
        // The player of the first episode is released and a new one is made for the next.
        runActions(new Condition() {
            public boolean holds() {
                return !controller.isPlaying();
            }
        });
        // The new player needs its own surface before it can play.
        startOnSurface();
        assertEquals("1002", controller.getVideo().getTvId());
    }

    /**
     * Builds an episode with fixed ids 1001 and parent 2001; only isVip differs between tests.
     */
    private static EPGData episode(long isVip) {
        EPGData epg = new EPGData();
        epg.qipuId = 1001;
        epg.parentId = 2001;
        epg.vipInfo = new EPGData.VipInfo();
        epg.vipInfo.isVip = isVip;
        return epg;
    }

    /**
     * Sets the data, starts, then supplies the surface and waits until the controller reports
     * playing.
     */
    private void play(EPGData epg) throws Exception {
        controller.setNextEpg(epg);
        controller.start();
        startOnSurface();
    }

    private void startOnSurface() throws Exception {
        // The queued actions run on the controller's timer; the surface is announced once the
        // player has made it.
        runActions(new Condition() {
            public boolean holds() {
                return surfaceView() != null;
            }
        });
        // A holder whose surface is a real Surface backed by a SurfaceTexture, which the
        // controller's callback can pass on.
        ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }
        };
        // The callback is invoked directly, as the view system would invoke it once a surface
        // exists.
        controller.surfaceCallback.surfaceCreated(holder);
        runActions(new Condition() {
            public boolean holds() {
                return controller.isPlaying();
            }
        });
    }

    /**
     * Returns the first MovieVideoView child of the panel, or null while the player has not added
     * one.
     */
    private View surfaceView() {
        for (int i = 0; i < panel.getChildCount(); i++) {
            if (panel.getChildAt(i) instanceof MovieVideoView) {
                return panel.getChildAt(i);
            }
        }
        return null;
    }

    private interface Condition {
        boolean holds();
    }

    /**
     * Polls up to 40 times at 100 ms, about 4 seconds, running main-looper tasks each round so
     * work on other threads has real time to finish; the final assert fails the test if the
     * condition still does not hold.
     */
    private static void runActions(Condition condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.holds(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.holds());
    }

    /**
     * Idles the main looper for the given seconds of its own clock, running every task due in that
     * span without real time passing.
     */
    private static void advance(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private class RecordingCallback implements PlayerViewCallback {
        public void onVideoSizeChanged(double aspectRatio, double defaultAspectRatio) {
            calls.add("onVideoSizeChanged");
        }

        public void onBitStreamSelected(BitStream bitStream) {
            calls.add("onBitStreamSelected");
        }

        public void onPlayNext(EPGData data) {
            calls.add("onPlayNext");
        }

        public void onBitStreamList(List<BitStream> streams) {
            calls.add("onBitStreamList");
        }

        public void onPrepared(boolean loading) {
            calls.add("onPrepared");
        }

        public boolean onError() {
            calls.add("onError");
            return false;
        }

        public void onProgress() {
            calls.add("onProgress");
        }

        public void onBitStreamChanged(BitStream stream) {
            calls.add("onBitStreamChanged");
        }

        public void onUserBuyInfo(EPGData data) {
            calls.add("onUserBuyInfo");
        }

        public void onVideoEnd(EPGData epg) {
            calls.add("onVideoEnd");
        }

        public void onVideoStart(EPGData epgData) {
            calls.add("onVideoStart");
        }
    }
}
