/*
 * Binds the views of a watch-history card and switches the card between normal and delete mode.
 * The constructor looks up the child views and fills in the hint text once, from a value cached
 * for the whole process. setDeleteMode then toggles the hint and the title's line limit. Through
 * updateLayout it also sets the title height, the top padding and a focus offset tag, all based on
 * the title's current text.
 */
package com.bralazo.wonderland.app.epg.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.utils.HtmlUtils;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.norlelor.video.lib.share.common.widget.FocusViewController;

/**
 * 定义删除模式的观看历史卡片样式
 */
public class DeletableHistoryCardHolder extends EpgViewHolder {
    public static final int LAYOUT_ID = R.layout.epg_history_deletable_card_layout;

    public View cardImage;
    public TextView titleView;
    public View vipIcon;
    public View deleteOverlay;
    public TextView deleteHintView;

    /**
     * Parsed once from the string resource and shared by every holder, so the HTML is not reparsed
     * for each card.
     */
    private static CharSequence deleteHint;

    public DeletableHistoryCardHolder(View itemView) {
        super(itemView);
        cardImage = itemView.findViewById(R.id.epg_history_card_image);
        titleView = (TextView) itemView.findViewById(R.id.epg_history_card_title);
        deleteOverlay = itemView.findViewById(R.id.epg_history_delete_overlay);
        vipIcon = itemView.findViewById(R.id.epg_history_card_vip_icon);
        deleteHintView = (TextView) itemView.findViewById(R.id.epg_history_delete_overlay_hint);
        deleteHintView.setText(getDeleteHint());
        deleteHintView.setVisibility(View.GONE);
    }

    public void setDeleteMode(boolean isDeleteMode) {
        deleteHintView.setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);
        titleView.setMaxLines(isDeleteMode ? 2 : 1);
        titleView.setSingleLine(!isDeleteMode);

        updateLayout(isDeleteMode);
    }

    /**
     * Measures the title's current text, so it has to run after the title is bound. In delete
     * mode, a title wider than 181dp gets a 65dp box with 4dp top padding; otherwise the title
     * gets 44dp with 6dp.
     */
    private void updateLayout(boolean isDeleteMode) {
        boolean needSpanTwoLines = isDeleteMode && titleView.getPaint().measureText(titleView.getText().toString()) > ResourceUtils.getDimensionPixel(R.dimen.dimen_181dp);

        ViewGroup.LayoutParams params = titleView.getLayoutParams();
        params.height = needSpanTwoLines ? ResourceUtils.getDimensionPixel(R.dimen.dimen_65dp) : ResourceUtils.getDimensionPixel(R.dimen.dimen_44dp);
        titleView.setLayoutParams(params);

        int padding = ResourceUtils.getDimensionPixel(needSpanTwoLines ? R.dimen.dimen_4dp : R.dimen.dimen_6dp);
        titleView.setPadding(titleView.getPaddingLeft(), padding, titleView.getPaddingRight(), titleView.getPaddingBottom());

        // Stores how much the title height differs from the 44dp baseline under
        // FocusViewController's key: 0 for one line, and 44dp minus 65dp (a negative 21dp) for a
        // two-line title.
        itemView.setTag(FocusViewController.ITEM_DELTA_HIGH_KEY, ResourceUtils.getDimensionPixel(R.dimen.dimen_44dp) - params.height);
    }


    private static CharSequence getDeleteHint() {
        if (deleteHint == null) {
            deleteHint = HtmlUtils.fromHtml(ResourceUtils.getStringById(R.string.epg_history_hint_how_to_delete_single_history));
        }
        return deleteHint;
    }
}
