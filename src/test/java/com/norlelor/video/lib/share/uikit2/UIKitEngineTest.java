/*
 * Builds a page of grid cards from a JSON model with UIKitEngine, shows it in a vertical grid and
 * drives it with D-pad keys. The engine maps card type 7001 to GridCard and item type 7002 to Item
 * drawn by NameView. It is then bound to the view, given a click policy, started, and only after
 * that fed data. The test polls the main looper until the cells appear and lays the grid out at a
 * fixed size. The second test checks the order of lifecycle callbacks on a bare Item.
 */
package com.norlelor.video.lib.share.uikit2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.VerticalGridView;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.card.GridCard;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.view.IViewLifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UIKitEngineTest {

    /** The item view a screen would register: shows the item's name. */
    public static class NameView extends TextView implements IViewLifecycle<Item> {
        /**
         * Focusable, so that D-pad navigation can move focus onto the cells.
         */
        public NameView(Context context) {
            super(context);
            setFocusable(true);
        }

        @Override
        public void onBind(Item item) {
            // Shows the item's style string ("a" to "d" in PAGE) as the cell's text, and clicks
            // are recorded from this text.
            setText(item.getModel().getStyle());
        }

        @Override
        public void onUnbind(Item item) {
            // Clears the text so a reused view shows nothing from its previous item.
            setText(null);
        }

        @Override
        public void onShow(Item item) {
        }

        @Override
        public void onHide(Item item) {
        }
    }

    /**
     * Two cards of type 7001: card 11 holds two items and card 12 holds three. The third item of
     * card 12 has type 9999, which is never registered. The test expects only four cells, a to d
     * at positions 0 to 3.
     */
    private static final String PAGE = "{\"cards\":["
            + "{\"id\":11,\"type\":7001,\"rows\":[{\"items\":["
            + "{\"type\":7002,\"w\":200,\"h\":100,\"style\":\"a\"},{\"type\":7002,\"w\":200,\"h\":100,\"style\":\"b\"}]}]},"
            + "{\"id\":12,\"type\":7001,\"rows\":[{\"items\":["
            + "{\"type\":7002,\"w\":200,\"h\":100,\"style\":\"c\"},{\"type\":7002,\"w\":200,\"h\":100,\"style\":\"d\"},"
            + "{\"type\":9999,\"w\":200,\"h\":100,\"style\":\"unknown type\"}]}]}]}";

    /** Server data becomes two grid cards of named cells; the D-pad crosses cards and enter reaches the page's policies. */
    @Test
    public void pageOfCardsFromModelShowsAndActs() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BlocksView view = new VerticalGridView(activity);
        // The grid gets a fixed 800 by 600 size, matching the explicit measure and layout below.
        activity.setContentView(view, new FrameLayout.LayoutParams(800, 600));
        UIKitEngine engine = UIKitEngine.newInstance(activity);
        engine.getUIKitBuilder().registerSpecialCard(7001, GridCard.class);
        engine.getUIKitBuilder().registerSpecialItem(7002, Item.class, NameView.class);
        engine.bindView(view);
        final List<String> clicks = new ArrayList<>();
        // Records the text of each clicked cell, so the assertion can tell which item received
        // enter.
        engine.getPage().registerActionPolicy(new ActionPolicy() {
            @Override
            public void onItemClick(ViewGroup parent, BlocksView.ViewHolder holder) {
                clicks.add(((TextView) holder.itemView).getText().toString());
            }
        });
        // The engine is started before data is set, the same order a screen would use.
        engine.start();
        engine.setData(JSON.parseObject(PAGE, PageInfoModel.class));
        // Polls for up to about two seconds (200 rounds of 10 ms), idling the main looper each
        // round until four cells exist.
        for (int i = 0; i < 200 && view.getCount() < 4; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measure and layout are run explicitly at 800 by 600, so cell positions exist before
        // focus moves.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 600);
        assertEquals(4, view.getCount());
        assertEquals("b", ((TextView) view.getViewByPosition(1)).getText().toString());

        // The test expects right then down to land on position 3, "d", the second cell of the
        // second card. Left then moves to 2, "c", and enter clicks it.
        view.requestFocus();
        press(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(view, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(3, view.getFocusPosition());
        press(view, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(2, view.getFocusPosition());
        press(view, KeyEvent.KEYCODE_DPAD_CENTER);
        // Exactly one click, on "c", must reach the registered policy.
        assertEquals("[c]", clicks.toString());
        // Destroys the engine so it does not outlive the test.
        engine.destroy();
    }

    /** A started item that is destroyed hears stop before destroy. */
    @Test
    public void destroyingAStartedItemStopsItFirst() {
        // Records the order in which the overridden lifecycle callbacks fire.
        final List<String> calls = new ArrayList<>();
        Item item = new Item() {
            @Override
            protected void onStop() {
                calls.add("stop");
            }

            @Override
            protected void onDestroy() {
                calls.add("destroy");
            }
        };
        item.start();
        // destroy is called without an explicit stop, yet stop is expected first.
        item.destroy();
        assertEquals("[stop, destroy]", calls.toString());
    }

    /**
     * Sends a down and an up event through the root view, so the key travels the normal dispatch
     * path to the focused view.
     */
    private static void press(View view, int keyCode) {
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }
}
