/*
 * Runs the home screen as an activity proxy. onCreate inflates home_main and builds the top bar
 * view, the tab controller, three presenters and a page controller over the home ViewPager. It
 * wires them to one shared home presenter, asks that presenter to refresh, reports the launch, and
 * sets up a card focus helper. Resume, stop, destroy and back-press are forwarded to the home
 * presenter. Each key event is recorded and passed to the top bar view before normal dispatch. The
 * fields are filled only in onCreate, so the later callbacks assume it has run.
 */
package com.bralazo.wonderland.app.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.bralazo.wonderland.app.home.contract.HomeContract;
import com.bralazo.wonderland.app.home.contract.LoginContract;
import com.bralazo.wonderland.app.home.contract.PageContract2;
import com.bralazo.wonderland.app.home.feed.pingback.StartupReporter;
import com.bralazo.wonderland.app.home.presenter.HomePresenter;
import com.bralazo.wonderland.app.home.presenter.TabsPresenter;
import com.bralazo.wonderland.app.home.presenter.TopBarPresenter;
import com.bralazo.wonderland.app.home.ui.topbar.TopBarController;
import com.bralazo.wonderland.app.home.ui.topbar.TopBarView;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.host.AbstractActivityProxy;
import com.bralazo.wonderland.lib.share.logrecord.LogRecorder;

/**
 * 首页acitivity
 */
public class HomeActivityProxy extends AbstractActivityProxy implements HomeContract.HomeModel {

    private static final String TAG = "HomeActivityProxy";

    /**
     * Assigned a HomePresenter in initViewsAndPresenters; the top bar view, the tab controller and
     * the page controller all receive this same instance.
     */
    HomeContract.HomeView mHomePresenter;
    TopBarController mTabsView;
    PageController mPagerController;
    TopBarView mTopBarView;
    LoginContract.LoginView mTabsPresenter;
    PageContract2.PageView mTopBarPresenter;

    /**
     * Created only after the first refresh and the launch report, and released in onDestroy.
     */
    private FocusViewController mCardFocusHelper;

    @Override
    public void onCreate(Bundle outState) {
        super.onCreate(outState);
        LogUtil.debug(TAG, "HomeActivityProxy on create.");
        setContentView(R.layout.home_main);
        // Everything here must exist before refreshView(), which runs on the home presenter built in
        // this call.
        initViewsAndPresenters(mContext);

        mHomePresenter.refreshView();

        StartupReporter.reportLauncher(mContext);

        initFocusView();
    }

    private void initFocusView() {
        mCardFocusHelper = new FocusViewController(findViewById(R.id.epg_card_focus));
        mCardFocusHelper.setFocusResStyle(2);
    }

    private void initViewsAndPresenters(Context context){
        // All views, presenters and the page controller are created before any attach or init
        // call, so each call below receives objects that already exist.
        mTopBarView = new TopBarView();
        mTabsView = new TopBarController();

        mHomePresenter = new HomePresenter();
        mTabsPresenter = new TabsPresenter();
        mTopBarPresenter = new TopBarPresenter();

        mPagerController = new PageController(context, (ViewPager) findViewById(R.id.home_viewpager));

        // Both views get the same context, home presenter and root view, each paired with its own
        // presenter.
        mTopBarView.attach(context, mTopBarPresenter, mHomePresenter, mRootView);
        mTabsView.attach(context, mTabsPresenter, mHomePresenter, mRootView);

        // The page controller later passes this fragment manager to its pager adapter when tab
        // data first arrives, so it is bound here before the home presenter receives the
        // controller.
        mPagerController.bindFragmentManager(mContext.getSupportFragmentManager(), mHomePresenter);
        mHomePresenter.init(mContext, mTopBarPresenter, mTabsPresenter, mPagerController);
    }

    @Override
    public void attach(@NonNull FragmentActivity activity, @NonNull FrameLayout contentView) {
        super.attach(activity, contentView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop() in onStop, so the presenter follows the visible lifetime.
        mHomePresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mHomePresenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The focus helper is released before the home presenter is destroyed.
        mCardFocusHelper.release();
        mHomePresenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base back handling runs first, and then the presenter is told to exit.
        mHomePresenter.exit();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Whatever the top bar view does with the event, the value returned comes only from the
        // base dispatch.
        LogRecorder.getInstance().recordKeyEvent(mContext,event);
        mTopBarView.onKey(event);
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
