/*
 * Drives a vertical grid list with D-pad key events under Robolectric and checks three things:
 * which item holds focus, that the list scrolls to keep it in view, and the order of focus and
 * click callbacks. The Cells adapter supplies nine fixed-size cells, and press feeds each key
 * through the window's root view. The test measures and lays the list out by hand at 400x150
 * before it requests focus. Both listeners write into one shared list, so the final assertion
 * fixes the exact interleaving of focus gains and the click.
 */
package com.norlelor.video.albumlist.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.GridLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlocksViewTest {

    /**
     * Nine plain views with nothing to bind, so an item is known only by its position.
     */
    private static class Cells extends BlocksView.Adapter<BlocksView.ViewHolder> {
        @Override
        public int getCount() {
            return 9;
        }

        @Override
        public BlocksView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View cell = new View(parent.getContext());
            // Every cell is 100x100 px, and the scroll arithmetic below depends on that height.
            cell.setLayoutParams(new ViewGroup.MarginLayoutParams(100, 100));
            return new BlocksView.ViewHolder(cell);
        }

        @Override
        public void onBindViewHolder(BlocksView.ViewHolder holder, int position) {
        }
    }

    /**
     * Sends a full press, down then up, to the root view, so the key goes through normal dispatch
     * to whichever child holds focus.
     */
    private static void press(BlocksView view, int keyCode) {
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** A 3x3 grid in a list 150 px tall: the D-pad moves across columns and rows and the list follows. */
    @Test
    public void dpadMovesFocusAcrossRowsAndColumns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final BlocksView view = new VerticalGridView(activity);
        GridLayout grid = new GridLayout();
        // With nine items, the moves below treat positions as three per line: from 0, right gives
        // 1, and from 1, down gives 4.
        grid.setNumRows(3);
        grid.setItemCount(9);
        grid.setVerticalMargin(10);
        view.getLayoutManager().setLayouts(Collections.<BlockLayout>singletonList(grid));
        view.setAdapter(new Cells());
        final List<String> events = new ArrayList<>();
        view.setOnItemFocusChangedListener(new BlocksView.OnItemFocusChangedListener() {
            @Override
            public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder holder, boolean hasFocus) {
                // Only gains are kept; the focus loss on the item being left would otherwise
                // double the entries.
                if (hasFocus) {
                    events.add("focus " + holder.getLayoutPosition());
                }
            }
        });
        view.setOnItemClickListener(new BlocksView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BlocksView.ViewHolder holder) {
                events.add("click " + holder.getLayoutPosition());
            }
        });
        activity.setContentView(view, new FrameLayout.LayoutParams(400, 150));
        // Measuring and laying out by hand makes the cells exist before focus is requested and
        // positions are read.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 150);
        view.requestFocus();
        assertEquals(0, view.getFocusPosition());

        press(view, KeyEvent.KEYCODE_DPAD_RIGHT);
        press(view, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(4, view.getFocusPosition());
        assertTrue("the focused row is scrolled into view", view.isChildVisibleToUser(view.getViewByPosition(4), true));
        press(view, KeyEvent.KEYCODE_DPAD_DOWN);
        press(view, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(6, view.getFocusPosition());
        // Content height is 3 * 100 + 2 * 10 = 320, and the view shows 150 px, so the scroll stops
        // at 320 - 150 = 170.
        assertEquals("the last row ends at the bottom edge", 3 * 100 + 2 * 10 - 150, view.getScrollY());
        press(view, KeyEvent.KEYCODE_DPAD_UP);
        press(view, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(3, view.getFocusPosition());
        // Focus starts at 0, then goes right to 1, down to 4, down to 7, left to 6 and up to 3;
        // center then clicks 3.
        assertEquals("[focus 0, focus 1, focus 4, focus 7, focus 6, focus 3, click 3]", events.toString());
    }
}
