/*
 * Drives the search screen in Robolectric against the stub server. Each test opens the screen
 * through its route, then types into it, either with hardware key events sent to the focused text
 * box or with centre presses on on-screen keyboard cells. It then polls the suggestion list and
 * the result grid until the server's answers are laid out. Before each test, registerDevice must
 * succeed: it registers the device and hands the aggregate resource group to AggregateResUpdater.
 * The helpers find, grid and press walk the view tree by label text or by type, and waitFor idles
 * the main looper between checks so posted callbacks run.
 */
package com.bralazo.wonderland.app.epg.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralazo.wonderland.host.PlainAppJoins;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.search.model.SearchHistoryModel;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataRequest;
import com.bralazo.wonderland.lib.share.basic.datamanager.aggregate.AggregateResUpdater;
import com.bralazo.wonderland.lib.share.basic.model.http.ResGroupData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.stubserver.StubServer;
import com.bralazo.wonderland.app.epg.detail.DetailActivity;
import com.norlelor.video.albumlist.widget.BlocksView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/** Typing on the search screen's keyboard gives suggestions and results from the server; a result opens and is kept in the history. */
@RunWith(RobolectricTestRunner.class)
// a plain application: the test makes the start-up's joins itself, so no start-up task races it for the token
@Config(application = Application.class, qualifiers = "w960dp-h540dp-xhdpi")
public class SearchActivityTest {
    /**
     * Slot 1 receives the failure message of the aggregate load and stays null when the load
     * succeeds; the anonymous callback writes it here so that setup can check it after the
     * request.
     */
    private final Object[] outcome = new Object[2];

    /**
     * Started once for the whole class, before any setup registers a device against it.
     */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Before
    public void registerDevice() {
        // Registers the device with fixed test values first, so that the request for the aggregate
        // group below is made by a registered device.
        PlainAppJoins.registerDevice("u-search", "00:33");
        // the aggregate group that names the hot words' container, as the start-up's AggregateResGroupTask loads it
        CommonDataRequest.loadAggregateRes("rg_aggregate", new CommonDataRequest.ResGroupCallback() {
            public void onSuccess6(ResGroupData data) {
                // On success the group's data goes straight to AggregateResUpdater, which is the
                // step the start-up task would otherwise take.
                AggregateResUpdater.update(data);
            }

            public void onFail6(String message) {
                // The message is only stored here; the assertion after the request turns it into a
                // setup failure.
                outcome[1] = message;
            }
        });
        // A failed load fails the setup and shows the server's message as the unexpected value.
        assertNull(outcome[1]);
    }

    /**
     * Opens the screen the way the app does: a bare activity follows the "/search/main" route, and
     * the intent it started is used to build SearchActivity, so the screen gets whatever the route
     * put in it.
     */
    private static SearchActivity open() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JumpAction.navigateTo(home, "/search/main");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Runs the work that setup posted to the main thread before the test looks at any view.
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    @Test
    public void keysTypedInTheTextBoxGiveSuggestionsAndDeleteTakesTheLastLetter() throws Exception {
        SearchActivity search = open();
        // Key events go to the focused view, so the text container is focused first; without this
        // the keys would not reach the text box.
        search.findViewById(R.id.epg_search_text_container).requestFocus();
        // letters and digits are taken, "@" is not
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("bear@".toCharArray())) {
            search.dispatchKeyEvent(event);
        }
        TextView text = (TextView) search.findViewById(R.id.epg_search_text);
        assertEquals("bear", text.getText().toString());
        final ViewGroup suggestions = (ViewGroup) search.findViewById(R.id.epg_search_suggest_list);
        // Suggestions arrive from the stub server asynchronously, so the test polls until the
        // stub's title shows up as an item.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return find(suggestions, "Little Bear's Garden") != null;
            }
        });
        // A down and an up of DEL make one press, which removes one letter: "bear" becomes "bea".
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("bea", text.getText().toString());
    }

    @Test
    public void typedLettersGiveSuggestionsAndResults() throws Exception {
        final SearchActivity search = open();

        // Each letter is an on-screen keyboard cell, focused and pressed with the centre key; the
        // cells carry uppercase labels, so the text reads in uppercase.
        for (String key : new String[]{"B", "E", "A", "R"}) {
            press(search, key);
        }
        assertEquals("BEAR", ((TextView) search.findViewById(R.id.epg_search_text)).getText().toString());

        final ViewGroup suggestions = (ViewGroup) search.findViewById(R.id.epg_search_suggest_list);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return find(suggestions, "Little Bear's Garden") != null;
            }
        });

        // moving onto a suggestion searches it
        find(suggestions, "Little Bear's Garden").requestFocus();
        final ViewGroup results = (ViewGroup) search.findViewById(R.id.epg_search_result);
        // The result grid exists only after results arrive, so both the grid and its card at
        // position 1 are polled for.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                BlocksView grid = grid(results);
                // a result card, which takes the focus
                return grid != null && grid.getViewByPosition(1) != null && grid.getViewByPosition(1).isFocusable();
            }
        });
        BlocksView grid = grid(results);
        View first = grid.getViewByPosition(1);
        // The card must hold the focus for the centre press to open it.
        first.requestFocus();
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        // Opening the result stores the suggestion's keyword in the search history, read back here
        // at index 1.
        assertEquals("Little Bear's Garden", SearchHistoryModel.getInstance().getAll().get(1).getKeyword());
        // getNextStartedActivity returns the intent that the activity's shadow recorded when the
        // detail screen was started.
        assertEquals(DetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());

        // with the text cleared, the suggestions show the history before the hot words
        search.findViewById(R.id.epg_search_clear_button).performClick();
        // Clearing the text makes the list reload, so the test waits until both section titles are
        // laid out before comparing their positions.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return find(suggestions, "History") != null && find(suggestions, "Popular") != null;
            }
        });
        // getTop gives each item's vertical position in the list, so smaller means higher:
        // History, then the stored keyword, then Popular.
        assertTrue(find(suggestions, "History").getTop() < find(suggestions, "Little Bear's Garden").getTop());
        assertTrue(find(suggestions, "Little Bear's Garden").getTop() < find(suggestions, "Popular").getTop());
    }

    /**
     * Depth-first search for the first BlocksView under view, view itself included; it returns
     * null until the grid is laid out, which the polling above relies on.
     */
    private static BlocksView grid(View view) {
        if (view instanceof BlocksView) {
            return (BlocksView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BlocksView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Presses an on-screen key the way a remote's OK button would: the cell labelled key gets the
     * focus, then a centre down and up go to the activity. A key with no such cell makes find
     * return null and requestFocus throw.
     */
    private static void press(Activity activity, String key) {
        ViewGroup keyboard = (ViewGroup) activity.findViewById(R.id.epg_search_keyboard);
        find(keyboard, key).requestFocus();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    /** The item view of a list that shows the text. */
    private static View find(ViewGroup list, String text) {
        // Only direct children of list are compared, not deeper descendants.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A child that is itself a TextView is its own label; otherwise the keyboard cell's
            // text view is used when the child has one, else the suggestion item's text view.
            TextView label = child instanceof TextView ? (TextView) child : (TextView) child.findViewById(
                    child.findViewById(R.id.epg_search_keyboard_cell_text) != null ? R.id.epg_search_keyboard_cell_text : R.id.epg_search_suggest_item_text);
            // Children with neither text view give a null label and are skipped.
            if (label != null && text.equals(label.getText().toString())) {
                return child;
            }
        }
        return null;
    }

    /**
     * Checks condition every 50 ms and idles the main looper between checks, so callbacks posted
     * by background work get to run; it fails with "timed out" after about 10 seconds of
     * wall-clock time.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            // The deadline is checked only after a false answer, so a condition that turns true in
            // time ends the loop without this assertion.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
