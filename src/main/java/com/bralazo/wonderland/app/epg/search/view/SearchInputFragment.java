/*
 * Search input panel made of a 36-key on-screen keyboard (A–Z, then 0–9) in a BlocksView, a
 * SearchCursorView text field, and delete and clear buttons. Key clicks append to the text, the
 * back key and the delete button remove one character, and the clear button empties the text. Each
 * change is trimmed and passed to the presenter's setSearchWord. Focus listeners on every part
 * lead into checkFocus, which tells the presenter only when the panel as a whole gains or loses
 * focus. These reports are muted between onStop and onStart. Views are bound in onCreateView, so
 * initView and every listener rely on that having run.
 */
package com.bralazo.wonderland.app.epg.search.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.GridLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.LayoutManager;
import com.norlelor.video.lib.framework.core.utils.StringUtils;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.search.contract.SearchInputContract;
import com.bralazo.wonderland.app.epg.search.widget.SearchCursorView;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;

import java.util.Collections;
import java.util.List;

public class SearchInputFragment extends Fragment implements SearchInputContract.SearchInputView {
    //默认选中虚拟键盘的 O 键位
    private static final int defaultFocusIndex = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".indexOf('O');
    private SearchInputContract.SearchInputPresenter presenter;

    private View textContainer;
    private View deleteButton;
    private View clearButton;
    private BlocksView keyboardView;

    private KeyboardAdapter keyboardAdapter;
    private SearchCursorView searchCursorView;

    //onStop 之后不再处理焦点变化
    private boolean stopped;

    /**
     * Set on the root view. A back key-down deletes one character and consumes the event when
     * there is text to delete. Otherwise the listener returns false, so the back key goes on to
     * other handlers.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean result = false;
            //删除处理
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                // When the text is empty or not deletable, back is left unhandled here.
                if (!searchCursorView.isDeletable() || searchCursorView.length() <= 0) {
                    return false;
                }
                //删除字符
                searchCursorView.delete();

                result = true;
            }
            return result;
        }
    };

    /**
     * 鍵盤點擊
     */
    private BlocksView.OnItemClickListener itemClickListener = new BlocksView.OnItemClickListener() {
        @Override
        public void onItemClick(ViewGroup parent, BlocksView.ViewHolder viewHolder) {
            KeyboardViewHolder holder = (KeyboardViewHolder) viewHolder;
            final String text = holder.text.getText().toString();
            if (!searchCursorView.appendText(text)) {
                //如果添加失败，引起 text container 震动
                ViewAnimations.startTranslateShake(getContext(), textContainer,
                        View.FOCUS_RIGHT);
            }
            ViewAnimations.playPressEffect(holder.itemView);
        }
    };


    //文字改变
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The presenter may still be unset when text first changes. Trimming means input of
            // only spaces is sent as an empty string.
            if (presenter != null) {
                presenter.setSearchWord(editable.toString().trim());
            }
        }
    };

    //上次通知给 presenter 的焦点状态
    private boolean focused = false;
    /**
     * Shared by the text container, both buttons and the keyboard. Only the text container is
     * zoomed (1.03x), but every change triggers a combined focus check.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            //只对 text container 做缩放动画
            if (v.getId() == R.id.epg_search_text_container) {
                ViewAnimations.zoomAnimation(v, hasFocus, 1.03f, 300, false);
            }
            checkFocus();
        }
    };

    /**
     * Each keyboard key zooms to 1.1x while focused, and then the combined focus check runs.
     */
    private BlocksView.OnItemFocusChangedListener itemFocusListener = new BlocksView.OnItemFocusChangedListener() {
        @Override
        public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder viewHolder, boolean hasFocus) {
            ViewAnimations.zoomAnimation(viewHolder.itemView, hasFocus, 1.1f, 300, false);
            checkFocus();
        }
    };

    /**
     * Shared by the delete and clear buttons. With empty text nothing happens, not even the press
     * effect. Any id other than the delete button is treated as clear.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            String text = searchCursorView.getText().toString();
            if (StringUtils.isEmpty(text)) {
                return;
            }
            ViewAnimations.playPressEffect(v);
            if (id == R.id.epg_search_delete_button) {
                //删除按钮
                searchCursorView.delete();
            } else {
                //清空按钮
                searchCursorView.clear();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // bindViews runs here, so all view fields are set before onStart and before the presenter
        // calls initView.
        View root = inflater.inflate(R.layout.epg_search_fragment_input, container, false);
        bindViews(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        stopped = false;
        Log.d("SearchInputFragment", "onStart: ");

    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
        Log.d("SearchInputFragment", "onStop: ");
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    private void bindViews(View root) {
        // The back-key handling is placed on the root view.
        root.setOnKeyListener(keyListener);
        textContainer = root.findViewById(R.id.epg_search_text_container);
        textContainer.setOnFocusChangeListener(focusChangeListener);
        // Every key event reaching the text container is forwarded to the cursor view, and that
        // view's return value decides whether the event is consumed.
        textContainer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return searchCursorView.dispatchKeyEvent(event);
            }
        });

        searchCursorView = root.findViewById(R.id.epg_search_text);
        searchCursorView.startCursor(650);
        searchCursorView.addTextChangedListener(textWatcher);

        deleteButton = root.findViewById(R.id.epg_search_delete_button);
        clearButton = root.findViewById(R.id.epg_search_clear_button);
        deleteButton.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);

        deleteButton.setOnFocusChangeListener(focusChangeListener);
        clearButton.setOnFocusChangeListener(focusChangeListener);

        // The order of this string fixes each key's grid position and must agree with
        // defaultFocusIndex.
        keyboardAdapter = new KeyboardAdapter(root.getContext(), "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890");
        keyboardView = root.findViewById(R.id.epg_search_keyboard);
        keyboardView.setOnFocusChangeListener(focusChangeListener);
        keyboardView.setAdapter(keyboardAdapter);
        keyboardView.setOrientation(LayoutManager.Orientation.VERTICAL);
        keyboardView.setFocusMode(0);

        keyboardView.setScrollRoteScale(0.8f, 1, 3);
        keyboardView.setFocusPlace(LayoutManager.FocusPlace.FOCUS_EDGE);
        keyboardView.setOnItemClickListener(itemClickListener);
        keyboardView.setOnFocusChangeListener(focusChangeListener);
        keyboardView.setOnItemFocusChangedListener(itemFocusListener);
        keyboardView.setFocusLeaveForbidden(View.FOCUS_LEFT);
        keyboardView.setFocusLoop(View.FOCUS_LEFT);

        // Layouts are built from the adapter, so they cover exactly the keys created from the
        // string above.
        keyboardView.getLayoutManager().setLayouts(keyboardAdapter.buildLayouts());

        // Posted so that it runs after the keyboard has created its child views. If fewer than 15
        // children exist at that point, default focus is skipped.
        keyboardView.post(new Runnable() {
            @Override
            public void run() {
                //键盘子 view 创建后，让默认键位获取焦点
                if (defaultFocusIndex < keyboardView.getChildCount()) {
                    View child = keyboardView.getChildAt(defaultFocusIndex);
                    child.requestFocus();
                }
            }
        });
    }

    /**
     * 使用最大判定区域，键盘是固定的按键，只需要比较这部分区域是否有焦点就可以了
     */
    private void checkFocus() {
        // Only a change in the combined state reaches the presenter. Moving from one part of the
        // panel to another sends nothing, as long as the check finds some part still focused.
        Log.d("SearchInputFragment", "checkFocus: ");
        if (stopped) {
            Log.w("SearchInputFragment", "checkFocus: already stopped");
            return;
        }
        boolean result = isViewFocused();
        if (focused != result) {
            focused = result;
            Log.d("SearchInputFragment", "onFocusChange: set presenter focused: " + result);
            presenter.setFocus(result);
        }
    }

    /**
     * 键盘中是否有获得焦点的子 view
     */
    private boolean hasFocusedChild(BlocksView blocksView) {
        for (int i = 0, c = blocksView.getChildCount(); i < c; i++) {
            View child = blocksView.getChildAt(i);
            //child 获取焦点
            if (child.isFocused()) {
                return true;
            }
        }
        return false;
    }

    private boolean isViewFocused() {
        boolean result = false;
        // The buttons and text container are checked first, and the keyboard scan runs only if
        // none of them is focused.
        View[] views = new View[]{clearButton, deleteButton, textContainer};
        //按钮或输入框中有一个有焦点即可
        for (View view : views) {
            if (view.isFocused()) {
                result = true;
                break;
            }
        }
        //再检查键盘
        if (!result) {
            result = hasFocusedChild(keyboardView);
        }

        Log.d("SearchInputFragment", "isViewFocused: result: " + result);
        return result;
    }

    @Override
    public void setPresenter(SearchInputContract.SearchInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // Puts keyboard focus on the 'O' key. This needs bindViews to have run already, because
        // keyboardView is set there.
        keyboardView.setFocusPosition(defaultFocusIndex);
        keyboardView.requestFocus();
    }

    private static class KeyboardViewHolder extends BlocksView.ViewHolder {
        public TextView text;

        public KeyboardViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.epg_search_keyboard_cell_text);
        }
    }

    /**
     * Turns each character of the given string into a one-character key, so the string used here
     * yields 36 keys.
     */
    private static class KeyboardAdapter extends BlocksView.Adapter<KeyboardViewHolder> {
        private final String[] keys;
        private final LayoutInflater inflater;

        public KeyboardAdapter(@NonNull Context context, @NonNull String keyboard) {
            inflater = LayoutInflater.from(context);
            keys = new String[keyboard.length()];
            for (int i = 0; i < keys.length; i++) {
                keys[i] = String.valueOf(keyboard.charAt(i));
            }
        }

        @Override
        public KeyboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCell(parent, viewType);
        }

        @Override
        public void onBindViewHolder(KeyboardViewHolder holder, int position) {
            bindCell(holder, position);
        }

        /**
         * Returns one GridLayout that spans all keys. Its count callback and item count both use
         * keys.length, so the layout follows the key array.
         */
        public List<BlockLayout> buildLayouts() {
            GridLayout layout = new GridLayout();
            GridLayout.NumRowsController numRowsController = new GridLayout.NumRowsController();
            numRowsController.add(6, new GridLayout.CountCallback() {
                /**
                 * 返回所有按键的数量
                 */
                @Override
                public int count() {
                    return keys.length;
                }
            });
            layout.setNumRowsController(numRowsController);
            layout.setItemCount(keys.length);
            return Collections.<BlockLayout>singletonList(layout);
        }

        /**
         * Each cell shows its single key character. The click listener later reads this text back
         * to append it to the search text.
         */
        public void bindCell(KeyboardViewHolder holder, int position) {
            holder.text.setText(keys[position]);
        }

        public KeyboardViewHolder createCell(ViewGroup parent, int viewType) {
            View root = inflater.inflate(R.layout.epg_search_keyboard_grid_cell, parent, false);
            return new KeyboardViewHolder(root);
        }

        @Override
        public int getCount() {
            return keys.length;
        }
    }
}
