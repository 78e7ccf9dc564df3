/*
 * Main screen of the personal area, with a header, a parent settings section and a usual functions
 * section. Views are initialised in onCreate. The header and usual function views are refreshed on
 * creation, on every resume, and when bus events arrive. Login failure, login success and VIP
 * success refresh both views, and a finished upgrade download refreshes only the usual functions.
 * Subscriptions made in onCreate are removed in onDestroy.
 */
package com.bralazo.wonderland.app.epg.mine;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bralazo.wonderland.app.epg.QBaseActivity;
import com.bralazo.wonderland.app.epg.R;
import com.bralazo.wonderland.app.epg.mine.view.MineHeaderView;
import com.bralazo.wonderland.app.epg.mine.view.MineParentSetView;
import com.bralazo.wonderland.app.epg.mine.view.MineUsualFuncView;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;

@Route(path = "/mine/main")
public class MineActivity extends QBaseActivity {
    private MineHeaderView headerView;
    private MineUsualFuncView usualFuncView;
    private MineParentSetView mParSetView;

    private int userState = UserManager.getInstance().getLoginStatus();
    private HeaderStateRefresher headerStateRefresher = new HeaderStateRefresher();
    private UsualFuncRefresher usualFuncRefresher = new UsualFuncRefresher();
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epg_activity_mine);
        registerFuncListener();
        registerEvents();
        // Runs each time the screen is created, after views and subscriptions are set up.
        UserManager.getInstance().setLoginType("silence_login");
    }

    /**
     * Refreshes on every return to the front, so state changed while another screen was shown
     * appears again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (headerView != null) {
            headerView.updateState();
        }
        if (usualFuncView != null) {
            usualFuncView.updateState();
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before the base teardown so no event reaches views of a screen being destroyed.
        unregisterEvents();
        super.onDestroy();
    }

    private void registerFuncListener() {
        headerView = (MineHeaderView) findViewById(R.id.epg_mine_header);
        headerView.init();

        // The parent settings view is only initialised here and is never refreshed afterwards.
        mParSetView = (MineParentSetView)findViewById(R.id.epg_mine_par_set);
        mParSetView.init();

        usualFuncView = (MineUsualFuncView) findViewById(R.id.epg_mine_usual_func);
        usualFuncView.init();

        // First refresh right after init, once both refreshable views have been found.
        unregisterFuncListener();
    }

    private void unregisterFuncListener() {
        if (headerView != null) {
            headerView.updateState();
        }
        if (usualFuncView != null) {
            usualFuncView.updateState();
        }
    }

    /**
     * One header refresher instance serves three event names. The same instances must be passed to
     * unregister, which is why they are kept in fields.
     */
    private void registerEvents() {
        com.bralazo.wonderland.lib.share.basic.bus.EventBus2.getInstance().register("login_failed_event", headerStateRefresher);
        com.bralazo.wonderland.lib.share.basic.bus.EventBus2.getInstance().register("login_success_event", headerStateRefresher);
        com.bralazo.wonderland.lib.share.basic.bus.EventBus2.getInstance().register("vip_success_event", headerStateRefresher);
        EventBus2.getInstance().register("download_complete_upgrade_event", usualFuncRefresher);
    }

    /**
     * Needed because the refreshers are inner classes that hold the activity, so leaving them
     * registered would keep the destroyed activity reachable from the bus.
     */
    private void unregisterEvents() {
        com.bralazo.wonderland.lib.share.basic.bus.EventBus2.getInstance().unregister("login_failed_event", headerStateRefresher);
        com.bralazo.wonderland.lib.share.basic.bus.EventBus2.getInstance().unregister("login_success_event", headerStateRefresher);
        com.bralazo.wonderland.lib.share.basic.bus.EventBus2.getInstance().unregister("vip_success_event", headerStateRefresher);
        EventBus2.getInstance().unregister("download_complete_upgrade_event", usualFuncRefresher);
    }

    /**
     * Refreshes both the header and the usual function views, not only the header, and ignores the
     * message content.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class HeaderStateRefresher implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String message) {
            unregisterFuncListener();
        }
    }

    /**
     * Refreshes only the usual function view; the message is ignored.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class UsualFuncRefresher implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String message) {
            if (usualFuncView != null) {
                usualFuncView.updateState();
            }
        }
    }
}
