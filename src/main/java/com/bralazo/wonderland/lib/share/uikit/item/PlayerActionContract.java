/*
 * Pairs a presenter that handles attach, detach, click and long click with a view that shows
 * EPGData and can redraw itself for a VIP or non-VIP user.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.view.View;

import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;

public interface PlayerActionContract
{
    interface PlayerActionViewContract extends ItemContract2.Presenter<PlayerActionDataContract>{
        public void onAttach();
        public void onDetach();
        public void onItemClick(View view);
        public void onItemLongClick(View view);
    }
    interface PlayerActionDataContract extends ItemContract2.DataView<EPGData>{
        public void updateUI(boolean isVipUser);
    }

}
