/*
 * Shows one scrolling column of a date picker: a vertical ListView of int values, titled by its
 * Mode as year, month or day. GlobalCalendarView first calls setParentViewAndMode, then setData
 * with an array whose first and last entries are blank padding cells. setData hands the array to
 * the adapter, rebuilds the list layout and selects the requested value. When a real cell takes
 * focus, the listener stores its index and value and reports the value to the parent, which may
 * refill sibling columns. Each bind reads selectedIndex to highlight the chosen cell.
 */
package com.bralazo.wonderland.lib.share.uicomponent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.albumlist.utils.DensityUtil;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.LayoutManager;
import com.norlelor.video.albumlist.widget.ListView;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.util.IntArrays;

import java.util.Collections;
import java.util.List;

public class CalendarItemView extends RelativeLayout {
    /**
     * Keeps its own reference to the dates array; setData updates it together with the outer dates
     * field.
     */
    private CalendarAdapter adapter;
    private ListView recyclerView;
    private Context context;
    private Mode mode;
    private TextView titleView;
    private int[] dates;
    private GlobalCalendarView parentView;
    /**
     * selectedIndex is a position in dates and value is dates[selectedIndex]; both are written by
     * selectValue and by the focus listener, and getValue returns value.
     */
    private int selectedIndex;
    private int value;

    public CalendarItemView(Context context) {
        super(context);
        init(context);
    }

    public int getValue() {
        return value;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        setTitle(this.mode);
    }

    public Mode getMode() {
        return this.mode;
    }

    public CalendarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Must run before focus events matter, because without a parent the focus listener records
     * nothing.
     */
    public void setParentViewAndMode(GlobalCalendarView parentView, Mode mode) {
        this.parentView = parentView;
        this.mode = mode;
        setTitle(this.mode);
    }

    /**
     * The second argument is a date value, not a position, and selectValue searches dates for it.
     * The layout is rebuilt first so the list knows the new item count, then notifyDataSetChanged
     * rebinds cells with the new highlight.
     */
    public void setData(int[] value, int index) {
        this.dates = value;
        adapter.setDates(dates);
        recyclerView.getLayoutManager().setLayouts(adapter.createLayouts());
        selectValue(index);
        adapter.notifyDataSetChanged();
    }

    public int[] getData() {
        return this.dates;
    }

    /**
     * A switch on a null Mode throws NullPointerException, so a mode must be given.
     */
    public void setTitle(Mode mode) {
        String title = null;
        switch (mode) {
            case YEAR:
                title = "年";
                break;
            case MONTH:
                title = "月";
                break;
            case DAY:
                title = "日";
                break;
        }
        titleView.setText(title);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.share_calendar_item_view, this);
        titleView = (TextView) findViewById(R.id.share_item_calendar_title);
        recyclerView = (ListView) findViewById(R.id.share_item_calendar_recycler);
        // The list height is fixed in dp and converted to pixels for the current screen density.
        recyclerView.getLayoutParams().height = DensityUtil.dip2px(this.context, 219);
        adapter = new CalendarAdapter(context);
        recyclerView.setAdapter(adapter);
        recyclerView.setOrientation(LayoutManager.Orientation.VERTICAL);
        recyclerView.setFocusMode(0);
        recyclerView.setOnItemFocusChangedListener(new BlocksView.OnItemFocusChangedListener() {
            @Override
            public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder itemHolder, boolean focused) {
                // Ignores focus loss and any event before a parent is attached; dates must already
                // be set, since it is indexed by the layout position.
                if (focused && CalendarItemView.this.parentView != null) {
                    selectedIndex = itemHolder.getLayoutPosition();
                    value = dates[selectedIndex];
                    CalendarItemView.this.parentView.checkIfNeededAdapt(CalendarItemView.this.mode, dates[selectedIndex]);
                    Log.d("CalendarItemView", itemHolder.getLayoutPosition() + "has focus = " + focused + "***hashcode =" + itemHolder.itemView.hashCode());
                }
            }
        });
        recyclerView.setOnScrollListener(new BlocksView.OnScrollListener() {
            @Override
            public void onScrollStop(ViewGroup parent) {
                // Rebinding after scrolling stops lets bindItemHolder move the enlarged white
                // style to the newly selected index.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setFocusPlace(LayoutManager.FocusPlace.FOCUS_CENTER);
        recyclerView.setFocusLeaveForbidden(163);
    }


    // Falls back to the second-to-last entry when the value is not in the list.
    private boolean selectValue(int value) {
        boolean result;
        // Searches by value, so for an array of padding plus 1..12, value 5 is found at index 5
        // and focus moves there. The fallback needs at least two entries; for padding plus days
        // 1..30 it picks index 30 (value 30) and changes only selectedIndex and value, not the
        // list's focus position.
        int index = IntArrays.indexOf(dates, value);
        if (index == -1) {
            selectedIndex = dates.length - 2;
            this.value = dates[this.selectedIndex];
            result = false;
        } else {
            recyclerView.setFocusPosition(index, true);
            selectedIndex = index;
            this.value = dates[this.selectedIndex];
            result = true;
        }
        return result;
    }

    public enum Mode {
        YEAR,
        MONTH,
        DAY
    }

    /**
     * Holds the text view inside each inflated GlobalButtonView cell so binding need not look it
     * up again.
     */
    private static class ItemViewHolder extends BlocksView.ViewHolder {
        TextView textView;

        ItemViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.share_item_calendar_item);
        }
    }

    /**
     * getCount returns zero until setDates has given the adapter an array.
     */
    private class CalendarAdapter extends BlocksView.Adapter {

        private LayoutInflater inflater;
        private int[] dates;

        CalendarAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public BlocksView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BlocksView.ViewHolder holder, int position) {
            bindItemHolder((ItemViewHolder) holder, position);
        }

        public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            // The cell layout's root must be a GlobalButtonView; its focus zoom is turned off and
            // its height fixed at 73 dp converted to pixels.
            GlobalButtonView view = (GlobalButtonView) inflater.inflate(R.layout.share_item_calendar_item, parent, false);
            view.getLayoutParams().height = DensityUtil.dip2px(context, 73);
            view.setEnableScale(false);
            return new ItemViewHolder(view);
        }

        public void bindItemHolder(ItemViewHolder holder, int position) {
            // The first and last entries are padding cells and never take focus.
            if (position == 0 || position == dates.length - 1) {
                holder.itemView.setFocusable(false);
            } else {
                holder.itemView.setFocusable(true);
            }

            String text;
            // Integer.MIN_VALUE and Integer.MAX_VALUE mark padding entries and are shown as blank
            // text.
            if (dates[position] == Integer.MIN_VALUE || dates[position] == Integer.MAX_VALUE) {
                text = "";
            } else {
                text = String.valueOf(dates[position]);
            }
            holder.textView.setText(text);
            // Only the cell at selectedIndex is drawn white with the 29dp size; every other cell
            // is dimmed with the 27dp size, so the highlight moves only when cells are rebound.
            if (selectedIndex == position) {
                holder.textView.setTextColor(ResourceUtils.getColor3(R.color.white));
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension3(R.dimen.dimen_29dp));
            } else {
                holder.textView.setTextColor(ResourceUtils.getColor3(R.color.white_opacity_40));
                holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension3(R.dimen.dimen_27dp));
            }
        }

        @Override
        public int getCount() {
            return dates == null ? 0 : dates.length;
        }

        /**
         * Builds one ListLayout covering every entry; dates must be non-null here, whereas
         * getCount tolerates null.
         */
        public List<BlockLayout> createLayouts() {
            ListLayout listLayout = new ListLayout();
            listLayout.setItemCount(dates.length);
            return Collections.singletonList((BlockLayout) listLayout);
        }

        public void setDates(int[] dates) {
            this.dates = dates;
        }
    }
}
