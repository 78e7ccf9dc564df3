/*
 * Deprecated item that shows a fixed 600 by 300 list of 20 focusable text rows in yellow on black.
 * getAdapter and getActionPolicy each build a new instance on every call. The action policy scales
 * a row whenever its focus changes.
 */
package com.norlelor.video.lib.share.uikit2.item;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.contract.ListContract;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;

@Deprecated
public class ListItem extends Item implements ListContract.Presenter {
    @Override
    public BlocksView.Adapter getAdapter() {
        // Needs a parent card to supply the context; a new adapter is made each time, so no state
        // is shared between callers.
        return new ListAdapter(getParent().getContext());
    }

    @Override
    public int getWidth() {
        return 600;
    }

    @Override
    public int getHeight() {
        return 300;
    }

    @Override
    public ActionPolicy getActionPolicy() {
        return new MyActionPolicy();
    }

    @Override
    public int getType() {
        return 248;
    }

    public class ListAdapter extends BlocksView.Adapter<MyViewHolder> {

        private Context mContext;

        public ListAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare TextView made from the parent card's context.
            return new MyViewHolder(new TextView(mContext));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            // The label carries the row index, for example the fourth row reads "position = 3".
            textView.setText("position = " + position);
            textView.setFocusable(true);
            textView.setBackgroundColor(Color.BLACK);
            textView.setTextColor(Color.YELLOW);
        }


        @Override
        public int getCount() {
            // The row count is fixed and does not depend on any model data.
            return 20;
        }
    }

    class MyViewHolder extends BlocksView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class MyActionPolicy extends ActionPolicy {

        @Override
        public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder holder, boolean hasFocus) {
            // Passes hasFocus through with factor 2.0, so the same call runs on both gaining and
            // losing focus.
            ViewAnimationUtils.startScaleAnimationWithLayer(holder.itemView, hasFocus, 2.0F, 300, false);
        }
    }
}
