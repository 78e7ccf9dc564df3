/*
 * Hosts a scrolling BlocksView page driven by a UIKitEngine and wires it to a presenter, a
 * lifecycle dispatcher and an optional PageCallback. onCreate builds the presenter from the
 * fragment arguments. onCreateView inflates the subclass layout, finds the BlocksView, builds the
 * engine with scroll and item-attach policies, and then has the presenter refresh. Scroll events
 * update a running offset that is passed to the callback, and lifecycle events are relayed both to
 * the engine and to attached item views that implement ActivityLifecycle.
 */
package com.bralazo.wonderland.lib.share.homepage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.albumlist.widget.LayoutManager;
import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.uikit2.UIKitEngine;
import com.norlelor.video.lib.share.uikit2.actionpolicy.PageActionPolicy;
import com.norlelor.video.lib.share.uikit2.item.HeaderItem;
import com.norlelor.video.lib.share.uikit2.page.Page;

public abstract class PageFragment<P extends PageContract3.PageView> extends NetworkFragment
        implements ScrollPolicy.ScrollListener, PageContract3.PageStatusView {
    private View rootView;
    protected BlocksView blocksView;

    private UIKitEngine uiKitEngine;
    private ScrollPolicy scrollPolicy;
    private ItemAttachPolicy itemAttachPolicy;
    private PageCallback callback;
    /**
     * Sum of scroll deltas since the page last reported a top state change.
     */
    private int scrollOffset = 0;
    private P presenter;
    /**
     * Created in the constructor so it exists before any item view attaches and registers with it.
     */
    private ActivityLifecycleDispatcher lifecycleDispatcher;

    public PageFragment() {
        lifecycleDispatcher = new ActivityLifecycleDispatcher();
    }

    @Override
    public PagePresenter getPresenter() {
        return getPresenterInstance();
    }

    public void setPageCallback(PageCallback callback) {
        this.callback = callback;
    }

    public P getPresenterInstance() {
        return presenter;
    }

    /**
     * Passes the flag computed in NetworkFragment.onStateChanged on to the presenter as a network
     * change.
     */
    @Override
    protected void onVisibilityChanged(boolean visibility) {
            if (presenter != null) {
                presenter.onNetworkChanged(visibility);
            }
    }

    /**
     * With no adapter, no items, or item 0 of type 2004, focus counts as on top. Otherwise the top
     * slot is position 1 when item 1 is type 5002 or item 0 is a header, and position 0 in other
     * cases. Focus is on top only when the BlocksView has focus at that slot. Example: with a
     * header at 0 and no 5002 at 1, focus at 1 gives true and focus at 3 gives false.
     */
    public boolean isFocusOnTop() {
        BlocksView.Adapter adapter = blocksView.getAdapter();
        if (adapter == null || adapter.getCount() <= 0) {
            return true;
        }
        if (adapter.getItemViewType(0) == 2004) {
            return true;
        }
        boolean hasFocusOnTop = true;
        if (!blocksView.hasFocus()) {
            // blocksView has no focus, not on top
            hasFocusOnTop = false;
        } else {
            if (blocksView.getAdapter().getItemViewType(1) == 5002 && blocksView.getFocusPosition() == 1) {
                // 焦点在 小播放器 上
                LogUtils.d("PageFragment", "small player item has focus!");
                hasFocusOnTop = true;
            } else if (blocksView.getAdapter().getItemViewType(1) != 5002 &&
                    (blocksView.getAdapter().getItemViewType(0) == HeaderItem.TYPE && blocksView.getFocusPosition() == 1)) {
                LogUtils.d("PageFragment", "no small player, first item has focus!");
                hasFocusOnTop = true;
            } else if (blocksView.getAdapter().getItemViewType(1) != 5002 &&
                    (blocksView.getAdapter().getItemViewType(0) != HeaderItem.TYPE && blocksView.getFocusPosition() == 0)) {
                hasFocusOnTop = true;
            } else {
                LogUtils.d("PageFragment", "focus = " + blocksView.getFocusPosition());
                hasFocusOnTop = false;
            }
        }
        return hasFocusOnTop;
    }

    /**
     * Acts only when the adapter holds at least three items. It picks the same top slot as
     * isFocusOnTop and returns early if focus already sits there. When item 1 is not type 5002 and
     * item 0 is not a header, the target stays 0.
     */
    public void requestFocusToTop() {
        if (blocksView.getCount() > 0 && blocksView.getAdapter() != null && blocksView.getAdapter().getCount() >= 3){
            int focusPos = 0;
            if (blocksView.hasFocus()) {
                // blocksView has focus, leave
                LogUtils.d("PageFragment", "mBlocksView has focus, request focus to top!");
                if (blocksView.getAdapter().getItemViewType(1) == 5002) {
                    if (blocksView.getFocusPosition() == 1) {
                        return;
                    } else {
                        focusPos = 1;
                    }
                } else if (blocksView.getAdapter().getItemViewType(0) == HeaderItem.TYPE) {
                    if (blocksView.getFocusPosition() == 1) {
                        return;
                    } else {
                        focusPos = 1;
                    }
                } else if (blocksView.getFocusPosition() == 0) {
                    return;
                }
            } else {
                LogUtils.d("PageFragment", "mBlocksView has no focus, request focus to top!");
                if (blocksView.getAdapter().getItemViewType(1) == 5002) {
                    focusPos = 1;
                } else if (blocksView.getAdapter().getItemViewType(0) == HeaderItem.TYPE) {
                    focusPos = 1;
                }
            }
            // A page already at the top only moves focus. Otherwise the page scrolls back with
            // backToTop and the scroll policy is told that the view is at the top.
            if (uiKitEngine.getPage().isOnTop()) {
                blocksView.setFocusPosition(focusPos);
                blocksView.requestFocus();
            } else {
                uiKitEngine.getPage().backToTop(focusPos);
                scrollPolicy.dispatchTopState(blocksView, true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView, so that initEngine can hand the engine to it and
        // initPresenter can refresh it.
        presenter = createPresenter(getArguments());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        rootView = inflater.inflate(layoutId, container, false);
        // The order matters: the BlocksView must be found before the engine binds to it, and the
        // presenter refreshes only after the engine exists.
        bindBlocksView();
        initEngine();
        initPresenter();
        return rootView;
    }

    private void bindBlocksView() {
        blocksView = findBlocksView(rootView);
    }

    private void initEngine() {
        if (getActivity() == null) {
            return;

        }
        // A recreated view releases the previous engine and its policies before a new engine is
        // built.
        if (uiKitEngine != null) {
            releaseEngine();
        }
        uiKitEngine = UIKitEngine.newInstance(getActivity());

        uiKitEngine.bindView(blocksView);

        onEngineCreated(uiKitEngine);

        // Registering the scroll policy on the page is what delivers the ScrollListener callbacks
        // below to this fragment.
        scrollPolicy = new ScrollPolicy(uiKitEngine);
        scrollPolicy.setScrollListener(this);

        uiKitEngine.getPage().registerActionPolicy(scrollPolicy);

        // lifecycle events bridges between Engine and BlocksView's Items.
        itemAttachPolicy = new ItemAttachPolicy(new ItemAttachPolicy.ItemAttachListener() {
            @Override
            public void onViewAttached(View view) {
                if (view instanceof ActivityLifecycle) {
                    lifecycleDispatcher.addListener((ActivityLifecycle) view);
                }
            }

            @Override
            public void onViewDetached(View view) {
                if (view instanceof ActivityLifecycle) {
                    lifecycleDispatcher.removeListener((ActivityLifecycle) view);
                }
            }
        });
        uiKitEngine.getPage().registerActionPolicy(itemAttachPolicy);

        // Called as a landscape page without focus expansion, so the BlocksView centres focus and
        // the policy does not keep focus on top.
        configureFocus(uiKitEngine, blocksView, true, false);

        if(presenter!=null) {
            presenter.onEngineCreated(uiKitEngine);
        }

    }

    /**
     * The page's action policy must be a PageActionPolicy, or the cast throws. Non-landscape pages
     * place focus at the edge and keep it on top.
     */
    private void configureFocus(UIKitEngine engine, BlocksView blocksView, boolean isLandscapePage, boolean isSupportFocus) {
        PageActionPolicy policy = (PageActionPolicy) engine.getPage().getActionPolicy();
        engine.getPage().setSurportFocusExpand(isSupportFocus);

        if (!isLandscapePage) {
            blocksView.setFocusPlace(LayoutManager.FocusPlace.FOCUS_EDGE);
            policy.keepFocusOnTop(true);
        } else {
            blocksView.setFocusPlace(LayoutManager.FocusPlace.FOCUS_CENTER);
            policy.keepFocusOnTop(false);
        }
    }

    private void initPresenter() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Items hear start before the engine starts, and onStop reverses this by stopping the
        // engine before items hear stop.
        lifecycleDispatcher.dispatchActivityStart();

        uiKitEngine.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleDispatcher.dispatchActivityResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleDispatcher.dispatchActivityPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        uiKitEngine.stop();
        lifecycleDispatcher.dispatchActivityStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseEngine();

        lifecycleDispatcher.dispatchActivityDestroy();
    }

    /**
     * Destroys the engine first, then unregisters the two policies only if the engine still
     * returns a page.
     */
    private void releaseEngine() {
        uiKitEngine.destroy();

        if (uiKitEngine.getPage() != null) {
            if (scrollPolicy != null)
                uiKitEngine.getPage().unregisterActionPolicy(scrollPolicy);

            if (itemAttachPolicy != null)
                uiKitEngine.getPage().unregisterActionPolicy(itemAttachPolicy);
        }
    }

    @Override
    public void showLoading2() {
        // These view callbacks return early once the fragment has no activity, because the engine
        // page and the toasts depend on it.
        if (getActivity() == null) {
            return;
        }
        uiKitEngine.getPage().showLoading();
    }

    @Override
    public void onDataShown() {
        if (getActivity() == null) {
            return;
        }
    }

    @Override
    public void showNoNetwork() {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), "网络错误，请检查网络！",0).show();
}

    @Override
    public void showRetry() {
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), "未知错误",0).show();
    }

    /**
     * Reaching the end of the loaded content makes the presenter load more, and then the callback
     * is told through onPageAttached.
     */
    @Override
    public void onNeedLoadMore(Page page) {
        if (presenter != null) {
            presenter.loadMore();
        }

        // 通知外部 page 底部就绪
        if (callback != null)
            callback.onPageAttached();
    }

    @Override
    public void onTopStateChanged(Page page) {
        // Resetting here makes later offsets count from the top again.
        scrollOffset = 0;
        if (callback != null)
            callback.onPageReset();
    }

    @Override
    public void onScrolled(Page page, ViewGroup parent, int dy) {
        // Example: scrolls of 30 and then 20 pass an offset of 50 with a dy of 20 to the callback.
        scrollOffset += dy;
        if (callback != null)
            callback.onItemsAdded(parent, scrollOffset, dy);
    }

    protected abstract int getLayoutId();

    protected abstract BlocksView findBlocksView(View rootView);

    protected abstract void onEngineCreated(UIKitEngine uiKitEngine);

    protected abstract P createPresenter(Bundle arguments);

    /**
     * Lets an outer component follow this page's load-more point, its scroll position and its
     * return to the top.
     */
    public interface PageCallback {
        void onPageAttached();

        void onItemsAdded(ViewGroup parent, int offset, int dy);

        void onPageReset();
    }
}
