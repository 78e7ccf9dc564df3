/*
 * Builds a titled, paged grid over HistoryListModel, with its own click action and card binder.
 * The deleteMode flag is shared by the click handler, the binder and onKeyDown. The menu key, or
 * back while in delete mode, flips the flag and refreshes the grid so the cards are rebound in the
 * new mode.
 */
package com.bralazo.wonderland.app.epg.history;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlelor.video.lib.share.uikit2.item.ChildStandardItem;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.common.ItemBinder;
import com.bralazo.wonderland.app.epg.common.action.ActionHandler;
import com.bralazo.wonderland.app.epg.common.action.RouteActionHandler;
import com.bralazo.wonderland.app.epg.common.adapter.EpgViewHolder;
import com.bralazo.wonderland.app.epg.common.view.GridFragment;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParameters;
import com.bralazo.wonderland.app.epg.common.view.GridFragmentParametersFactory;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.util.ImageOptionsProvider;
import com.bralazo.wonderland.lib.share.image.SimpleImageLoader;

/**
 * Play history list: a grid over HistoryListModel. Menu switches delete mode, in which enter
 * deletes the item instead of opening it.
 */
@Route(path = "/history/list")
public class HistoryListActivity extends QBaseActivity {
    private GridFragment gridFragment;
    private boolean deleteMode = false;
    /**
     * One EPGData instance is used both to create the grid and for every refresh, so each refresh
     * passes the grid the same object.
     */
    private final EPGData input = new EPGData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_history_list_activity);
        GridFragmentParameters parameters = GridFragmentParametersFactory.createParameters(1);
        parameters.hasTitle = true;
        parameters.fixedTitle = getString(R.string.epg_history_title);
        parameters.hasPaging = true;
        parameters.itemClickAction = new ActionHandler() {
            @Override
            public void handle(Context context, ItemInfoModel model, EPGData data) {
                // deleteMode is read at click time, so a toggle takes effect on the next click
                // without the handler being rebuilt.
                if (deleteMode) {
                    gridFragment.removeItem(data);
                } else {
                    new RouteActionHandler().handle(context, model, data);
                }
            }
        };
        parameters.itemViewHolderInterface = new ItemBinder() {
            @Override
            public EpgViewHolder createViewHolder(ViewGroup parent, int viewType) {
                // Only view type 2 gets the deletable card holder; every other type returns null
                // from this binder.
                return viewType == 2 ? new DeletableHistoryCardHolder(LayoutInflater.from(parent.getContext())
                        .inflate(DeletableHistoryCardHolder.LAYOUT_ID, parent, false)) : null;
            }

            @Override
            public boolean bindItem(EpgViewHolder holder, int viewType, EPGData data, ChildStandardItem item, Bundle adapterData) {
                // A holder that was not created above returns false without being touched.
                if (!(holder instanceof DeletableHistoryCardHolder)) {
                    return false;
                }
                DeletableHistoryCardHolder card = (DeletableHistoryCardHolder) holder;
                // shortName is used when it is not null, even if it is empty; otherwise name is
                // used.
                card.titleView.setText(data.shortName != null ? data.shortName : data.name);
                if (data.albumPic != null) {
                    SimpleImageLoader.getInstance().load(card.cardImage, data.albumPic, ImageOptionsProvider.getNoTitleOptions());
                }
                // Each bind reads the current flag, which is why onKeyDown refreshes the grid
                // after every toggle.
                card.setDeleteMode(deleteMode);
                return true;
            }
        };
        gridFragment = GridFragment.newInstance(new HistoryListModel(), input, parameters);
        getSupportFragmentManager().beginTransaction().replace(R.id.epg_history_list_container, gridFragment).commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves delete mode instead of closing the screen, while back outside delete mode
        // falls through to the normal handling. Example: menu, menu, back moves the flag from
        // false to true, to false, then closes the screen.
        if (keyCode == KeyEvent.KEYCODE_MENU || (keyCode == KeyEvent.KEYCODE_BACK && deleteMode)) {
            deleteMode = !deleteMode;
            gridFragment.refresh(input);
            // Returning true consumes the key, so back pressed in delete mode does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
