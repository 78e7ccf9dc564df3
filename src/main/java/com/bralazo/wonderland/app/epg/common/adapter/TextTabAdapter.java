/*
 * Shows one text tab per EPG record. setItems copies the records and their topic titles into two
 * parallel lists, then rebuilds the layout. All tabs live in a single GridLayout whose count
 * callback asks the adapter for its count each time it is called. Holders inflate a shared layout
 * whose root must be a TextView, and binding fills the text and the record from the same index.
 * Positions in this adapter equal data indexes, with no header or placeholder slots.
 */
package com.bralazo.wonderland.app.epg.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.GridLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.buildtools.BuildUtil;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.ItemBinder;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TextTabAdapter extends BaseBlockAdapter<TextTabAdapter.TextTabViewHolder> {
    private List<String> titles;
    private List<EPGData> items;
    private LayoutInflater inflater;
    private int horizontalMargin;
    private int verticalMargin;

    public TextTabAdapter(BlocksView blocksView) {
        super(blocksView);
    }

    /**
     * Rebuilds both lists from the given records and reuses the existing lists when there are any.
     * A null argument sets both lists to null, and refreshLayouts runs in every case. Each title
     * comes from BuildUtil.getTopicTitle in the same pass, so titles and items share indexes.
     */
    public void setItems(List<EPGData> epgDatas) {
        if (epgDatas == null) {
            titles = null;
            items = null;
        } else {
            if (titles == null) {
                titles = new ArrayList<>(epgDatas.size());
            } else {
                titles.clear();
            }
            if (items == null) {
                items = new ArrayList<>(epgDatas.size());
            } else {
                items.clear();
            }
            for (EPGData epgData : epgDatas) {
                titles.add(BuildUtil.getTopicTitle(epgData));
                items.add(epgData);
            }
        }
        refreshLayouts();
    }

    @Override
    protected List<BlockLayout> createBlockLayouts() {
        // Margins come from the last setter calls made before this rebuild.
        GridLayout gridLayout = new GridLayout();
        gridLayout.setHorizontalMargin(horizontalMargin);
        gridLayout.setVerticalMargin(verticalMargin);
        gridLayout.setItemCount(getCount());
        GridLayout.NumRowsController numRowsController = new GridLayout.NumRowsController();
        // The callback reads getCount when it is invoked, not the count at build time.
        numRowsController.add(1, new GridLayout.CountCallback() {
            @Override
            public int count() {
                return TextTabAdapter.this.getCount();
            }
        });
        gridLayout.setNumRowsController(numRowsController);
        return Collections.singletonList((BlockLayout) gridLayout);
    }

    @Override
    public int getCount() {
        return getDataCount();
    }

    @Override
    public List<EPGData> buildItems(List<EPGData> items, BuildUtil.ItemStyle style, BuildConstants.PageType pageType, BuildConstants.DataInterfaceType dataInterfaceType) {
        setItems(items);
        // Returns the adapter's own copy of the records, not the argument list.
        return this.items;
    }

    @Override
    public List<EPGData> appendItems(List<EPGData> items, BuildUtil.ItemStyle style, BuildConstants.PageType pageType, BuildConstants.DataInterfaceType dataInterfaceType) {
        setItems(items);
        return this.items;
    }

    @Override
    public TextTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // The holder casts the inflated root to TextView, so this layout's root must be a
        // TextView, or a ClassCastException is thrown.
        View view = inflater.inflate(R.layout.epg_common_tab_text, parent, false);
        return new TextTabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextTabViewHolder holder, int position) {
        // titles and items are filled in the same loop, so one position indexes both.
        holder.textView.setText(titles.get(position));
        holder.epgData = items.get(position);
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getLastPosition() {
        // Returns -1 when there are no records.
        return getDataCount() - 1;
    }

    @Override
    public int getDataCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void setRowCount(int rowCount) {

    }

    @Override
    public void setVerticalMargin(int margin) {
        verticalMargin = margin;
    }

    @Override
    public void setHorizontalMargin(int margin) {
        horizontalMargin = margin;
    }

    @Override
    public void setItemEventListener(ItemBinder itemBinder) {

    }

    @Override
    public int toAdapterPosition(int dataPosition) {
        return 0;
    }

    public static class TextTabViewHolder extends EpgViewHolder {
        TextView textView;

        TextTabViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
}
