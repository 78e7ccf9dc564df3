/*
 * Backs a VIP entry tile: binding stores the view and at once pushes the user's VIP status and the
 * model's first EPGData to it. While the item is attached, VIP success, VIP failure and login
 * failure events refresh only the VIP status. A click opens a fixed multi-list resource through
 * JumpAction, and a long click opens a web page.
 */
package com.bralazo.wonderland.lib.share.uikit.item;

import android.view.View;

import com.norlelor.video.lib.share.uikit2.buildtools.BuildConstants;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.model.http.EPGData;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;

import java.util.List;

public class VipEntryItem extends Item implements PlayerActionContract.PlayerActionViewContract
{

    private VipStatusSubscriber vipStatusSubscriber;
    /**
     * Holds the view bound through bindView; the subscriber skips updates while it is null.
     */
    PlayerActionContract.PlayerActionDataContract presenter;


    public VipEntryItem(){
        vipStatusSubscriber = new VipStatusSubscriber();
    }

    @Override
    public void bindView(PlayerActionContract.PlayerActionDataContract iPlayer) {
        setPresenter((PlayerActionContract.PlayerActionDataContract)iPlayer);
    }

    @Override
    public int getType()
    {
        return 5004;
    }

    /**
     * The status is pushed first, so the view shows the VIP state even when the model has no
     * EPGData, in which case the data update is skipped.
     */
    protected void updatePresenter(PlayerActionContract.PlayerActionDataContract presenter)
    {
        presenter.updateUI(UserManager.getInstance().isVipUser());

        EPGData epgData = getFirstEpgData();
        if(epgData != null){
            presenter.updateUI(epgData);
        }
    }

    private EPGData getFirstEpgData()
    {
        EPGData epgData = null;
        ItemInfoModel model = getModel();
        if (model != null)
        {
            List<EPGData> epgDatas = model.getSourceItemData();
            if (epgDatas != null && epgDatas.size() > 0)
            {
                epgData = epgDatas.get(0);
            }
        }
        return epgData;
    }

    /**
     * Each call replaces the stored view and redraws it at once.
     */
    public void setPresenter(PlayerActionContract.PlayerActionDataContract presenter)
    {
        this.presenter = presenter;
        updatePresenter(this.presenter);
    }

    @Override
    public void onItemClick(View v) {
        // Builds a placeholder EPGData that carries only a fixed resourceId, a qipuId of -1 and
        // the MULTIPLE_LIST function type, and passes it to JumpAction.jumpToEpg as the target.
        EPGData epgData = new EPGData();
        epgData.kvPairs = new EPGData.KvPairs();
        epgData.kvPairs.resourceId = "4805164912";
        epgData.qipuId = -1;
        epgData.kvPairs.functionType = BuildConstants.ItemFunctionType.MULTIPLE_LIST.getValue();
        JumpAction.jumpToEpg(epgData, v.getContext());
    }

    @Override
    public void onItemLongClick(View v) {
        JumpAction.openWebPage(v.getContext(), 1);
    }

    @Override
    public void onAttach() {
        // The subscriber is created once in the constructor, so onDetach unsubscribes the same
        // object under the same three event names.
        EventBus2.getInstance().subscribe("vip_success_event", vipStatusSubscriber);
        EventBus2.getInstance().subscribe("vip_failed_event", vipStatusSubscriber);
        EventBus2.getInstance().subscribe("login_failed_event", vipStatusSubscriber);
    }

    @Override
    public void onDetach() {
        EventBus2.getInstance().unsubscribe("vip_success_event", vipStatusSubscriber);
        EventBus2.getInstance().unsubscribe("vip_failed_event", vipStatusSubscriber);
        EventBus2.getInstance().unsubscribe("login_failed_event", vipStatusSubscriber);
    }

    /**
     * For each of the three subscribed events, updates only the VIP flag on the view and leaves
     * the EPGData as it is.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true, executeInOneThread = true)
    private class VipStatusSubscriber implements EventSource.Subscriber<String>
    {
        @Override
        public void onEvent(String t)
        {
            if (presenter != null)
            {
                presenter.updateUI(UserManager.getInstance().isVipUser());
            }
        }
    }
}
