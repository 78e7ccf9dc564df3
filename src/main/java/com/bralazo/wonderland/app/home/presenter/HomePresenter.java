/*
 * Drives the home screen. init wires the activity, page view, login view and page controller,
 * registers three queued dialog nodes, starts the home data load in the background, and creates
 * the privacy and upgrade helpers. refreshView starts the upgrade presenter and subscribes five
 * bus observers; each observer unsubscribes itself on its first event and then updates the page
 * view or the dialogs. onResume and onStop start and cancel the home tasks, and onDestroy undoes
 * the bus registrations and releases the helpers. Every other method uses fields that init sets,
 * so init must come first.
 */
package com.bralazo.wonderland.app.home.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.norlelor.task.GalaTask;
import com.bralazo.wonderland.app.home.PageController;
import com.bralazo.wonderland.app.home.contract.HomeContract;
import com.bralazo.wonderland.app.home.contract.LoginContract;
import com.bralazo.wonderland.app.home.contract.PageContract2;
import com.bralazo.wonderland.app.home.datarequest.TaskManager;
import com.bralazo.wonderland.app.home.datarequest.task.HomePageInitTask;
import com.bralazo.wonderland.app.home.login.GalaLoginHelper;
import com.bralazo.wonderland.app.home.quit.ExitAppDialog;
import com.bralazo.wonderland.app.home.quit.ExitPluginDialog;
import com.bralazo.wonderland.app.home.upgrade.UpgradePresenter;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.StringUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.datamanager.dynamic.DynamicDataManager;
import com.bralazo.wonderland.lib.share.basic.datamanager.privacy.PrivacyCache;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.DialogNode;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.DialogQueueSynchronizer;

/**
 * 首页P层
 */
public class HomePresenter implements HomeContract.HomeView{
    private Activity activity;
    private PageController pageController;
    private UpgradePresenter upgradePresenter;
    private PrivacyDialogController privacyDialogController;
    private PageContract2.PageView pageView;
    private LoginContract.LoginView loginView;
    private HomeContract.HomeModel model;
    /**
     * Bound to the main looper, so work posted through it from the page callbacks runs on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void init(Activity activity, PageContract2.PageView pageView, LoginContract.LoginView loginView,  PageController pageController) {
        LogUtil.debug("HomePresenter", "init.");
        this.activity = activity;
        this.pageView = pageView;
        this.loginView = loginView;
        this.pageController = pageController;
        // Undone by unregisterBus in onDestroy.
        this.pageController.registerBus();
        // Registers the tags used later: privacy_dialog by DynicFuncObserver, upgrade by
        // UpgradePresenter, and gala_login by GalaLoginHelper.
        registerDialogNodes();
        this.pageView.setModel(pageController);
        // Returns at once; the init task runs on a background task, so init does not wait for home
        // data.
        loadHomeData();
        // Creates the privacy dialog now, so getDialog has an object to hand to the queue when
        // DynicFuncObserver fires.
        initPrivacyDialogController();
        // Only stores the activity; the upgrade dialogs and subscriptions are created later in
        // start, which refreshView calls.
        initUpgradePresenter();
        this.pageView.setModel(this.pageController);
        // The hide and scroll callbacks post their view updates to the main-thread handler instead
        // of touching pageView directly.
        this.pageController.setPageListener(new PageController.PageCallback() {
            @Override
            public void onPageShow() {
                LogUtil.debug("HomePresenter", "onScrollToBottom");
            }

            @Override
            public void onPageHide() {
                LogUtil.debug("HomePresenter", "onScrollToTop");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        pageView.refresh();

                    }
                });
            }

            @Override
            public void onPageScroll(ViewGroup group, final int scrollY, int distance) {
                LogUtil.debug("HomePresenter", "scroll distance = "+distance+",scrollY = "+scrollY);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // scrollY is final so the posted runnable can capture it; distance is only
                        // logged.
                        pageView.scrollTo(scrollY);
                    }
                });
            }
        });
    }

    /**
     * Each node pairs a tag with one of the numbers 1 to 3 and a long value. The same tags are
     * passed to show and cancel in this presenter, UpgradePresenter and GalaLoginHelper.
     */
    private void registerDialogNodes() {
        DialogQueueSynchronizer.getInstance().init(null);
        DialogQueueSynchronizer.getInstance().register(new DialogNode("privacy_dialog", null, 1, 6000L));
        DialogQueueSynchronizer.getInstance().register(new DialogNode("upgrade", null, 2, 6000L));
        DialogQueueSynchronizer.getInstance().register(new DialogNode("gala_login", null, 3, 10000L));
    }

    /**
     * HomePageInitTask is built with -1 and run synchronously inside the background runnable, so
     * only that worker waits for it.
     */
    private void loadHomeData() {
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run() {
                LogUtil.debug("HomePresenter", "start load home data.");
                new HomePageInitTask(-1).run();
            }
        });
    }

    private void initPrivacyDialogController() {
        privacyDialogController = new PrivacyDialogController();
        privacyDialogController.attach(activity);
    }

    private void initUpgradePresenter() {
        upgradePresenter = new UpgradePresenter();
        upgradePresenter.attach(activity);
    }

    /**
     * Goes to the exit dialogs only when the current page is at its top; anywhere else it
     * refreshes the current tab instead.
     */
    @Override
    public void exit() {
        if (pageController.isCurrentPageAtTop()) {
            onAppExit2();
        } else {
            pageController.refreshCurrentTab();
        }
    }

    /**
     * Second setup step after init. The upgrade presenter builds its dialogs and subscribes to its
     * events before this presenter subscribes its own observers.
     */
    @Override
    public void refreshView() {
        pageView.refreshView();
        upgradePresenter.start();
        registerObservers();
    }

    @Override
    public void onResume() {
        // The home tasks run while the page is shown and are held back in onStop.
        TaskManager.getInstance().startAll();
        // Runs on every resume, so the page switches between its loaded view and the login view as
        // the account state changes.
        checkUserState();
        pageController.releaseResources();
        pageView.onResume();
        // The upgrade check is skipped only while privacy_dialog is the popped tag, so no upgrade
        // prompt opens over it. For example, a tag of privacy_dialog skips resume, while upgrade
        // or null lets checkUpgrade run.
        String currentTag = DialogQueueSynchronizer.getInstance().getPoppedTag();
        if (!"privacy_dialog".equals(currentTag)) {
            upgradePresenter.resume();
        }
    }

    @Override
    public void onStop() {
        TaskManager.getInstance().cancelAll();
        pageView.onStop();
    }

    /**
     * Undoes init and refreshView: unregisters the controller's bus and this presenter's
     * observers, stops the upgrade presenter, and drops the privacy dialog reference.
     */
    @Override
    public void onDestroy() {
        pageController.unregisterBus();
        pageView.onDestroy();
        upgradePresenter.stop();
        privacyDialogController.release();
        unregisterObservers();
    }

    /**
     * Prefers the upgrade-and-exit prompt. showExitDialog returns false when no package is
     * downloaded or no context is set, and the plain ExitAppDialog is shown instead.
     */
    public void onAppExit2() {
        LogUtil.debug("HomePresenter", "onAppExit()");
        if (!upgradePresenter.showExitDialog()) {
            new ExitAppDialog(activity).show();
        }
    }

    private void checkUserState() {
        if (UserManager.getInstance().isLoggedIn()) {
            pageView.onLoad();
        }else {
            pageView.showLogin();
        }
    }

    /**
     * All five observers are annotated as main-thread and sticky. Each unregisters itself at the
     * start of onEvent, so it handles at most one event per registration.
     */
    private void registerObservers() {
        LogUtil.debug("HomePresenter", "TopBarPresenter registerObserver..");
        EventBus2.getInstance().register("topbar_mine_tips_baby", babyInfoObserver);
        EventBus2.getInstance().register("login_failed_event", loginFailedObserver);
        EventBus2.getInstance().register("login_success_event", loginSuccessObserver);
        EventBus2.getInstance().register("dynic_img_success_event", dynicImgObserver);
        EventBus2.getInstance().register("dynic_func_success_event", dynicFuncObserver);
    }

    private void unregisterObservers() {
        LogUtil.debug("HomePresenter", "TopBarPresenter unRegisterObserver..");
        EventBus2.getInstance().unregister("topbar_mine_tips_baby", babyInfoObserver);
        EventBus2.getInstance().unregister("login_failed_event", loginFailedObserver);
        EventBus2.getInstance().unregister("login_success_event", loginSuccessObserver);
        EventBus2.getInstance().unregister("dynic_img_success_event", dynicImgObserver);
        EventBus2.getInstance().unregister("dynic_func_success_event", dynicFuncObserver);
    }

    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class BabyInfoObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            LogUtil.debug("HomePresenter", "receive baby info success.");
            EventBus2.getInstance().unregister("topbar_mine_tips_baby", babyInfoObserver);
            if (pageView != null) {
                pageView.showBaby();
            }
        }
    }

    private BabyInfoObserver babyInfoObserver = new BabyInfoObserver();

    /**
     * Shows the login view, then may open the account login dialog. This happens only once per
     * presenter, and only when the stored account is non-empty and is not the string logout.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class LoginFailedObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            LogUtil.debug("HomePresenter", "receive login failed.");
            EventBus2.getInstance().unregister("login_failed_event", loginFailedObserver);
            if (pageView != null) {
                pageView.showLogin();
            }
            // The flag is set only after a dialog is handed to the queue, so an empty or logout
            // account leaves it false.
            if (!galaLoginShown) {
                String galaAuthCookie = UserManager.getInstance().getAccount();
                if (!StringUtil.isEmpty((CharSequence) galaAuthCookie) && !"logout".equals(galaAuthCookie)) {
                    GalaLoginHelper helper = new GalaLoginHelper();
                    helper.show(activity, galaAuthCookie);
                    galaLoginShown = true;
                }
                // Logs only the length, or 0 for null, and never the account value itself.
                LogUtil.debug("HomePresenter", "galaAuthCookie length = " + (galaAuthCookie == null ? 0 : galaAuthCookie.length()));
            }
        }
    }

    private LoginFailedObserver loginFailedObserver = new LoginFailedObserver();

    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class LoginSuccessObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            LogUtil.debug("HomePresenter", "receive login success.");
            EventBus2.getInstance().unregister("login_success_event", loginSuccessObserver);
            if (pageView != null) {
                pageView.onLoad();
            }
        }
    }

    private LoginSuccessObserver loginSuccessObserver = new LoginSuccessObserver();

    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class DynicImgObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            EventBus2.getInstance().unregister("dynic_img_success_event", dynicImgObserver);
            if (pageView != null) {
                pageView.showDynic();
            }
        }
    }

    private DynicImgObserver dynicImgObserver = new DynicImgObserver();

    /**
     * Queues the privacy dialog only when the user policy switch is on and privacy is not yet
     * agreed. Otherwise it cancels the privacy_dialog node with STATUS_CANCEL; for example, policy
     * on and already agreed leads to cancel, and policy off also leads to cancel.
     */
    @SubscribeOnType(threadMode = ThreadMode.MAIN, sticky = true)
    private class DynicFuncObserver implements EventSource.Subscriber<String> {
        @Override
        public void onEvent(String event) {
            EventBus2.getInstance().unregister("dynic_func_success_event", dynicFuncObserver);
            if (DynamicDataManager.getInstance().isUserPolicyOpen() && !PrivacyCache.isPrivacyAgreed()) {
                // The queue gets the dialog object and a runnable; the runnable calls the
                // controller's show, which marks the dialog shown before displaying it.
                DialogQueueSynchronizer.getInstance().show("privacy_dialog", privacyDialogController.getDialog(), new Runnable() {
                    @Override
                    public void run() {
                        privacyDialogController.show();
                    }
                });
            } else {
                DialogQueueSynchronizer.getInstance().cancel("privacy_dialog", DialogNode.Status.STATUS_CANCEL);
            }
        }
    }

    private DynicFuncObserver dynicFuncObserver = new DynicFuncObserver();
    private ExitPluginDialog exitPluginDialog = null;

    /**
     * Set only by LoginFailedObserver, and it stops this presenter from opening a second gala
     * login dialog.
     */
    private Boolean galaLoginShown = false;

}
