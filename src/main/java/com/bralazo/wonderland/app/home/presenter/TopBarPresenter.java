/*
 * Drives a top bar through the PageModel it is handed, mapping its own lifecycle and user events
 * onto that model's calls. showDialog must run first: it stores the model and registers a
 * tab-event subscriber on EventBus2, which onDestroy removes. refreshView, scrollTo, refresh,
 * onScrollTop and the subscriber call the model without a null check. Login state from UserManager
 * and baby info from BabyInfoManager decide what showBaby sends to the model. onScrollTop toggles
 * ModeManager's mode and reports it to the PageController given to setModel.
 */
package com.bralazo.wonderland.app.home.presenter;

import android.content.Context;

import com.bralazo.wonderland.app.home.ModeManager;
import com.bralazo.wonderland.app.home.PageController;
import com.bralazo.wonderland.app.home.contract.PageContract2.PageModel;
import com.bralazo.wonderland.app.home.contract.PageContract2.PageView;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.datamanager.babyinfo.BabyInfoManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.holder.TabContentHolder;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;

import java.util.List;

public class TopBarPresenter implements PageView {
    /**
     * Target of every display call; it is set only by showDialog.
     */
    PageModel view;

    private Context context = null;

    private TabEventListener tabEventSubscriber;
    /**
     * Set by setModel; onScrollTop does nothing while this is null.
     */
    private PageController homeCallback;

    @Override
    public void showDialog(Context context, PageModel iTopbarView) {
        this.context = context;
        view = iTopbarView;
        tabEventSubscriber = new TabEventListener();
        // Only the latest subscriber is kept for onDestroy to unregister, so a second showDialog
        // leaves the first one registered.
        EventBus2.getInstance().register(tabEventSubscriber);
    }

    @Override
    public void refreshView() {
        LogUtil.debug("TopBarPresenter", "create.");
        view.onStart();
    }

    @Override
    public void onResume() {
        // Resuming re-applies baby info, so the bar reflects any gender or nickname change made on
        // another page.
        showBaby();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        EventBus2.getInstance().unregister(tabEventSubscriber);
    }

    @Override
    public void scrollTo(int y) {
        view.onScroll(y);
    }

    @Override
    public void refresh() {
        view.onResume();
    }

    @Override
    public void setModel(PageController homeCallback) {
        this.homeCallback = homeCallback;
    }

    @Override
    public void onScrollTop() {
        if (homeCallback != null) {
            // 在模式 0 与 1 之间切换
            int mode = ModeManager.getInstance().getMode() == 0 ? 1 : 0;
            ModeManager.getInstance().setMode(mode);
            // The new mode number doubles as the feed scroll position, so going from 0 to 1 passes
            // 1.
            homeCallback.setFeedScrollPosition(mode);
            view.onPause();
        }
    }

    @Override
    public void onLoad() {
        if (view != null) {
            // onLoad disables the bar and refreshes the baby info; showLogin enables it again.
            view.setEnabled(false);
            showBaby();
        }
    }

    @Override
    public void showLogin() {
        if (view != null) {
            view.setEnabled(true);
        }
    }

    @Override
    public void showBaby() {
        if (view != null) {
            LogUtil.debug("TopBarPresenter", "accountData = " + BabyInfoManager.getInstance().getNickName() + "," + BabyInfoManager.getInstance().getGender());
            // Gender is sent even when logged out. Visibility changes only for a logged-in user:
            // shown with an empty nickname, hidden otherwise, and left as is when logged out.
            view.onDelay(BabyInfoManager.getInstance().getGender());
            if (UserManager.getInstance().isLoggedIn()) {
                if (StringUtil.isEmpty(BabyInfoManager.getInstance().getNickName())) {
                    view.setVisible(true);
                } else {
                    view.setVisible(false);
                }
            }
        }
    }

    @Override
    public void showDynic() {
        if (view != null) {
            view.onStop();
        }
    }


    /**
     * The annotation asks EventBus2 to deliver events on the main thread, where the view calls
     * below run.
     */
    @SubscribeOnType(executeInOneThread = true, sticky = false, threadMode = ThreadMode.MAIN)
    private class TabEventListener implements EventSource.Subscriber<TabContentHolder> {
        @Override
        public void onEvent(final TabContentHolder entity) {
            LogUtil.debug("TopBarPresenter", "tab event {" + entity.toString() + "}");
            List<TabInfoData.TabData.TCont> list = entity.getContents();
            // An empty or null contents list takes the same path as a list with no type-3 tab:
            // onRefresh.
            if (CollectionUtils.isEmpty(list)) {
                LogUtil.error("TopBarPresenter", "tab info is null!");
                view.onRefresh();

            } else {
                boolean isVip = false;
                // The loop does not stop at the first match, so onClear runs once per tab of type
                // 3; two such tabs give two calls. onRefresh runs only when there is none.
                for (TabInfoData.TabData.TCont auxilInfo : list) {
                    if (auxilInfo.tabType == 3) {
                        isVip = true;
                        view.onClear();
                    }
                }
                if (!isVip) {
                    view.onRefresh();
                }
            }
        }
    }
}
