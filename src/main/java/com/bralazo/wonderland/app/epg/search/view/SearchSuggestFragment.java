/*
 * Suggestion and history panel: a vertical ListView of ISuggestData items whose view types mark
 * titles (1), buttons (2), messages (3) and history titles (4). showSuggestions replaces the data,
 * rebuilds the layouts (one ListLayout per section, each begun by a header), refreshes the list
 * and moves focus to the first button. When a button gains focus, its keyword goes to
 * presenter.setPendingKeyword. When focus leaves the list, the last focused button is marked
 * selected. The clear-history button calls presenter.clearHistory. Focus handling is muted between
 * onStop and onStart.
 */
package com.bralazo.wonderland.app.epg.search.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.LayoutManager;
import com.norlelor.video.albumlist.widget.ListView;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.search.contract.SuggestContract;
import com.bralazo.wonderland.app.epg.search.data.ISuggestData;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalButtonView;

import java.util.ArrayList;
import java.util.List;

    public class SearchSuggestFragment extends Fragment implements SuggestContract.SuggestView {
    private SuggestContract.SuggestPresenter presenter;

    private ListView suggestList;
    private SuggestAdapter adapter;

    /**
     * True from onStop until the next onStart. While it is true, focusListener ignores focus
     * changes, so no pending keyword is sent.
     */
    private boolean focusDisabled = false;

    /**
     * At most one button shows as selected. It is set when focus leaves the list and cleared when
     * any button gains focus or registerFuncListener runs.
     */
    private GlobalButtonView selectedButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.epg_search_fragment_suggest, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        adapter = new SuggestAdapter(view.getContext());
        suggestList = (ListView) view.findViewById(R.id.epg_search_suggest_list);
        suggestList.setAdapter(adapter);
        suggestList.setOrientation(LayoutManager.Orientation.VERTICAL);
        suggestList.setVerticalMargin(ResourceUtils.getDimensionPixel(R.dimen.dimen_9dp));
        suggestList.setFocusMode(1);
        suggestList.setScrollRoteScale(0.8f, 1, 3);
        suggestList.setFocusPlace(LayoutManager.FocusPlace.FOCUS_CENTER);

        //上下焦点限制
        suggestList.setFocusLeaveForbidden(View.FOCUS_UP | View.FOCUS_DOWN);
        suggestList.setFocusLoop(View.FOCUS_UP | View.FOCUS_DOWN);

        // Built while the adapter has no data, so this first call yields no layouts.
        suggestList.getLayoutManager().setLayouts(adapter.buildLayouts());

        //焦点移出列表时，把最后获得焦点的按钮设为选中状态
        suggestList.setOnFocusLostListener(new BlocksView.OnFocusLostListener() {
            @Override
            public void onFocusLost(ViewGroup parent, BlocksView.ViewHolder viewHolder) {
                //找到焦点
                View view = suggestList.getFocusView();
                if (view instanceof GlobalButtonView) {
                    setSelectedButton((GlobalButtonView) view);
                }
            }
        });
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showSuggestions(List<ISuggestData> items) {
        // The data must be set first, because buildLayouts reads it. The layouts are replaced
        // before notifyDataSetChanged so that the refresh uses the new sections.
        adapter.setData(items);
        //数据变化后重建 BlockLayout
        suggestList.getLayoutManager().setLayouts(adapter.buildLayouts());
        adapter.notifyDataSetChanged();
        focusFirstButton();
    }

    /**
     * If the data has no button, the list's focus position is left as it was.
     */
    private void focusFirstButton() {
        int index = findFirstButtonIndex(adapter.getData());
        if (index >= 0 ) {
            suggestList.setFocusPosition(index);
        }
    }

    /**
     * 返回第一个按钮类型条目的位置，没有则返回 -1
     */
    private int findFirstButtonIndex(List<ISuggestData> data) {
        // Null data counts as empty and gives -1. Example: types [1, 2, 2] give 1.
        int count = data != null ? data.size() : 0;
        for (int i = 0; i < count; i++) {
            //2: 按钮
            if (data.get(i).getViewType() == 2) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("SearchSuggestFragment", "onStart: ");
        focusDisabled = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("SearchSuggestFragment", "onStop:");
        focusDisabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("SearchSuggestFragment", "onDestroy:");
    }

    @Override
    public void setPresenter(SuggestContract.SuggestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void registerFuncListener() {
        suggestList.scrollToTop();
        focusFirstButton();
        setSelectedButton(null);
    }

    /**
     * Attached only to the text views of button items in createItemHolder. A focused button
     * scrolls its text as a marquee and sends that text to the presenter as the pending keyword.
     * An unfocused button ends its text with an ellipsis.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            Log.d("SearchSuggestFragment", "onFocusChange: focus: " + hasFocus + ", v:" + v);
            if (focusDisabled) {
                Log.w("SearchSuggestFragment", "onFocusChange: focus change disabled");
                return;
            } else if (!(v instanceof TextView)) {
                return;
            }
            TextView textView = (TextView) v;
            if (hasFocus) {
                String text = textView.getText().toString();
                presenter.setPendingKeyword(text);

                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            } else {
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Gaining focus on any button clears the mark left by an earlier focus loss.
            if (hasFocus) {
                setSelectedButton(null);
            }
        }
    };

    /**
     * Unmarks the old button before marking the new one. Passing null clears the mark.
     */
    private void setSelectedButton(GlobalButtonView selectedButton) {
        if (this.selectedButton != null) {
            this.selectedButton.setUnSelected();
        }
        if (selectedButton != null) {
            selectedButton.setSelected();
        }
        this.selectedButton = selectedButton;
    }

    /**
     * Used only by the clear-history button inside header items.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.clearHistory();
        }
    };

    /**
     * item view holder
     */
    private static class SuggestItemViewHolder extends BlocksView.ViewHolder {
    TextView text;

    SuggestItemViewHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView.findViewById(R.id.epg_search_suggest_item_text);
    }
}

    private static class SuggestHeaderViewHolder extends SuggestItemViewHolder {
        TextView clearHistoryButton;

        /**
         * clearable is true only for history titles (type 4). bindItem later narrows this further.
         */
        SuggestHeaderViewHolder(View itemView, boolean clearable) {
            super(itemView);
            clearHistoryButton = (TextView) itemView.findViewById(R.id.epg_search_clear_history_button);
            clearHistoryButton.setVisibility(clearable ? View.VISIBLE : View.GONE);
        }
    }

    private class SuggestAdapter extends BlocksView.Adapter<SuggestItemViewHolder> {
        private List<ISuggestData> data;
        private LayoutInflater inflater;

        SuggestAdapter(final Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(SuggestItemViewHolder viewHolder, int position) {
            bindItem(viewHolder, position);
        }

        @Override
        public SuggestItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return createItemHolder(viewGroup, viewType);
        }

        /**
         * For a history title, clear-history is shown only when the next item is a button. So [4,
         * 2] shows it, while [4, 3] or a history title in last place hides it. The cast works
         * because createItemHolder builds a header holder for type 4.
         */
        public void bindItem(SuggestItemViewHolder holder, int position) {
            int viewType = getItemViewType(position);
            //4: 历史记录标题, 2: 按钮
            if (viewType == 4) {
                int next = position + 1;
                boolean nextIsButton = next < getCount() && getItemViewType(next) == 2;
                ((SuggestHeaderViewHolder) holder).clearHistoryButton.setVisibility(nextIsButton ? View.VISIBLE : View.GONE);
            }
            holder.text.setText(data.get(position).getKeyword());
        }

        /**
         * Types 1 and 4 get the non-focusable header layout with the clear-history click wired.
         * Type 3 gets the non-focusable message layout. Every other type, 2 included, gets a
         * button whose text view carries focusListener.
         */
        public SuggestItemViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
            //1: 标题, 4: 历史记录标题, 3: 提示信息, 其余为按钮
            if (viewType == 1 ||
                    viewType == 4) {
                View root = inflater.inflate(R.layout.epg_search_suggest_item_header, viewGroup, false);
                root.setFocusable(false);
                SuggestHeaderViewHolder holder = new SuggestHeaderViewHolder(root, viewType == 4);
                holder.clearHistoryButton.setOnClickListener(clickListener);
                return holder;
            } else if (viewType == 3) {
                View root = inflater.inflate(R.layout.epg_search_suggest_item_message, viewGroup, false);
                root.setFocusable(false);
                SuggestItemViewHolder holder = new SuggestItemViewHolder(root);
                return holder;
            } else {
                View root = inflater.inflate(R.layout.epg_search_suggest_item_button, viewGroup, false);
                SuggestItemViewHolder holder = new SuggestItemViewHolder(root);
                holder.text.setOnFocusChangeListener(focusListener);
                return holder;
            }
        }

        @Override
        public int getCount() {
            return data != null ? data.size() : 0;
        }

        /**
         * Reads data without a null check, so it may only be called for positions below
         * getCount().
         */
        @Override
        public int getItemViewType(int position) {
            return data.get(position).getViewType();
        }

        /**
         * The list sets each bound item's focusability from here: headers and messages take none,
         * as createItemHolder makes them.
         */
        @Override
        public boolean isFocusable(int position) {
            int viewType = getItemViewType(position);
            return viewType != 1 && viewType != 3 && viewType != 4;
        }

        public void setData(List<ISuggestData> data) {
            this.data = data;
        }

        public List<ISuggestData> getData() {
            return data;
        }

        /**
         * Splits the items into sections, each starting at a header. Example with types [1, 2, 2,
         * 4, 2]: at i=3 the first section closes with 3 items, at i=5 the second closes with 2,
         * giving 2 layouts. Null or empty data gives an empty list.
         */
        public List<BlockLayout> buildLayouts() {
            ArrayList<BlockLayout> result = new ArrayList<>();
            int count = getCount();
            if (count == 0) {
                return result;
            }
            ListLayout curLayout = null;
            int start = -1;
            for (int i = 0; i <= count; i++) {
                int type;
                if (i < count) {
                    type = getItemViewType(i);
                } else {
                    // At i == count the closing branch is taken on that condition alone. This
                    // placeholder type only avoids reading past the end of the data.
                    type = 2;
                }
                //遇到标题或末尾时结束当前分组
                if (i == count || type == 1
                        || type == 4) {
                    //分类展示
                    if (curLayout != null) {
                        curLayout.setItemCount(i - start);
                        result.add(curLayout);
                    }
                    if (i < count) {
                        curLayout = new ListLayout();
                        // Only the second and later sections get the 30dp top margin, so the first
                        // section sits flush at the top.
                        if (!result.isEmpty()) {
                            curLayout.setMargins(0, ResourceUtils.getDimensionPixel(R.dimen.dimen_30dp), 0, 0);
                        }
                        start = i;
                    }
                }
            }
            return result;
        }
    }
}
