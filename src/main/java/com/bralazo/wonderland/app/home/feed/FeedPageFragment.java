/*
 * Hosts the feed page and builds its FeedPresenter from the tab list placed in the fragment
 * arguments by newInstance. Lifecycle callbacks drive the presenter: every resume refreshes the
 * history card, and a "refresh_page" event only sets a flag, so the full reload waits for the next
 * onResume. Mode-switch tips are shown through a main-thread Handler that shows the dialog at once
 * and dismisses it 1.5 seconds later. Leaving the page clears pending tip messages and the dialog.
 * Load results are reported to StartupReporter.
 */
package com.bralazo.wonderland.app.home.feed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;

import com.bralazo.wonderland.app.home.feed.pingback.StartupReporter;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;
import com.bralazo.wonderland.lib.share.homepage.HomeUikitFragment;
import com.bralazo.wonderland.lib.share.homepage.PageContract3;

import java.util.ArrayList;

public class FeedPageFragment extends HomeUikitFragment implements FeedPageView {
    private static final String TAG = "FSPageFragment";

    private ModeTransformTipDailog mModeTipDialog;

    // 0: 显示模式切换提示, 1: 关闭提示
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showModeTipDialog(msg.arg1);
                    break;
                case 1:
                    dismissModeTipDialog();
                    break;
            }
        }
    };

    /**
     * The history listener is registered only while the page is resumed, and the refresh listener
     * for the whole time between onCreate and onDestroy.
     */
    private EventSource.Subscriber<String> mHistoryListener = new HistoryUpdatedListener();
    private EventSource.Subscriber<String> mRefreshListener = new RefreshPageListener();

    /**
     * Set by RefreshPageListener and cleared by the next onResume, which reloads the data when the
     * flag is set.
     */
    private boolean mNeedRefresh = false;

    /**
     * Stores the tab list under "tConts_list", the key createFeedPresenter reads back.
     */
    public static FeedPageFragment newInstance(ArrayList<TabInfoData.TabData.TCont> tConts) {
        FeedPageFragment listFragment = new FeedPageFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("tConts_list", tConts);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    /**
     * Returns null, so no presenter is created, when the arguments are missing or the tab list is
     * null or empty.
     */
    protected FeedPresenter createFeedPresenter(Bundle arguments) {
        LogUtil.debug(TAG, "create presenter");
        if (arguments != null) {
            ArrayList<TabInfoData.TabData.TCont> tabConts = arguments.getParcelableArrayList("tConts_list");

            if (!CollectionUtils.isEmpty(tabConts)) {
                return new FeedPresenter(this, tabConts);
            }
        }

        LogUtil.error(TAG, "arguments is null, not create presenter");
        return null;
    }

    @Override
    protected PageContract3.PageView createPresenter(Bundle arguments) {
        return createFeedPresenter(arguments);
    }

    /**
     * Any dialog still showing is dismissed first, so at most one tip dialog is referenced at a
     * time.
     */
    private void showModeTipDialog(int mode) {
        if (mModeTipDialog != null) {
            mModeTipDialog.dismiss();
        }

        mModeTipDialog = ModeTransformTipDailog.newInstance(mode);
        // Clears the field when the dialog closes by any means, so dismissModeTipDialog does not
        // dismiss it a second time.
        mModeTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mModeTipDialog = null;
            }
        });
        mModeTipDialog.show(getActivity().getFragmentManager(), ModeTransformTipDailog.class.getName());
    }

    private void dismissModeTipDialog() {
        if (mModeTipDialog != null) {
            mModeTipDialog.dismiss();
            mModeTipDialog = null;
        }

    }

    /**
     * Registered here rather than in onResume so a refresh request sent while the page is paused
     * still sets mNeedRefresh.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus2.getInstance().register("refresh_page", mRefreshListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus2.getInstance().unregister("refresh_page", mRefreshListener);
    }

    /**
     * The history card is refreshed on every resume. The reload runs only when a refresh event
     * arrived earlier and a presenter exists; the flag is cleared before reloadData.
     */
    @Override
    public void onResume() {
        super.onResume();

        FeedPresenter presenter = (FeedPresenter) getPresenterInstance();
        if (presenter != null) {
            presenter.refreshHistoryCard();
        }

        if (mNeedRefresh && presenter != null) {
            mNeedRefresh = false;
            LogUtil.debug(TAG, "start refresh focus page data!");
            presenter.reloadData();
        }

        EventBus2.getInstance().register("history_updated", mHistoryListener);
    }

    /**
     * Removing all Handler messages drops a pending show or the 1.5 second auto-dismiss, so no tip
     * appears after the page is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissModeTipDialog();

        mHandler.removeCallbacksAndMessages(null);
        EventBus2.getInstance().unregister("history_updated", mHistoryListener);
    }

    @SubscribeOnType(executeInOneThread = true, threadMode = ThreadMode.MAIN)
    private class HistoryUpdatedListener implements EventSource.Subscriber<String> {

        @Override
        public void onEvent(String eventType) {
            FeedPresenter presenter = (FeedPresenter) getPresenterInstance();
            if (presenter != null) {
                presenter.refreshHistoryCard();
            }
        }
    }

    /**
     * Only marks the page for reload; the reload itself happens in onResume.
     */
    @SubscribeOnType(executeInOneThread = true, threadMode = ThreadMode.MAIN)
    private class RefreshPageListener implements EventSource.Subscriber<String> {

        @Override
        public void onEvent(String eventType) {
            LogUtil.debug(TAG, "receive refresh page event! event = " + eventType);
            mNeedRefresh = true;
        }
    }

    /**
     * Skipped when the fragment has no activity. Earlier tip messages are removed first, so a
     * quick second call restarts the 1.5 second timer instead of letting the first dismiss close
     * the new dialog.
     */
    @Override
    public void showModeTip(int mode) {
        if (getActivity() != null) {
            mHandler.removeCallbacksAndMessages(null);
            Message msg = Message.obtain();
            msg.what = 0;
            msg.arg1 = mode;
            mHandler.sendMessage(msg);
            mHandler.sendEmptyMessageDelayed(1, 1500);
        }
    }

    /**
     * Each successful display moves focus to the top and reports a successful load.
     */
    @Override
    public void onDataShown() {
        super.onDataShown();
        requestFocusToTop();
        StartupReporter.reportLoadSuccess();
    }

    @Override
    public void showRetry() {
        super.showRetry();
        StartupReporter.reportLoadFailure();
    }

    @Override
    public void showNoNetwork() {
        super.showNoNetwork();
        // Having no network is reported as a failure.
        StartupReporter.reportLoadFailure();
    }
}
