/*
 * Drives the home ViewPager from tab data delivered over EventBus2 while its listener is
 * registered. The first non-empty event groups the tabs into pages and builds a TabPagerAdapter of
 * FeedPageFragment pages. Later events replace those pages only when merging them with the old
 * groups gives a non-empty result. After each setup it selects the focus group's page and attaches
 * a page callback to the selected fragment, which forwards show, hide and scroll signals to the
 * optional PageCallback listener. The public focus and position methods compare the current page
 * with the focus group's page. bindFragmentManager must be called before the first tab event.
 */
package com.bralazo.wonderland.app.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.bralazo.wonderland.app.home.contract.HomeContract;
import com.bralazo.wonderland.app.home.datarequest.TaskFactory;
import com.bralazo.wonderland.app.home.datarequest.TaskManager;
import com.bralazo.wonderland.app.home.feed.FeedPageFragment;
import com.bralazo.wonderland.app.home.feed.FeedPresenter;
import com.bralazo.wonderland.app.home.tab.TabUtils;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.holder.TabContentHolder;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData.TabData.TCont;
import com.bralazo.wonderland.lib.share.homepage.NetworkFragment;
import com.bralazo.wonderland.lib.share.homepage.PageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * PageViewPagerController
 */
public class PageController {
    /**
     * Null until the first non-empty tab event; the listener uses that to choose between building
     * the pager and updating it.
     */
    private TabPagerAdapter<ArrayList<TCont>> pagerAdapter;

    private ViewPager viewPager;
    private FragmentManager fragmentManager;
    private HomeContract.HomeView presenter;
    private Context context;

    /**
     * Receives tab events only between registerBus and unregisterBus.
     */
    private TabEventListener tabEventListener;

    /**
     * Optional; every use is null-checked.
     */
    private PageCallback pageListener;

    public PageController(Context context, ViewPager viewPager){
        this.pagerAdapter = null;
        this.context = context;
        this.viewPager = viewPager;
        tabEventListener = new TabEventListener();
    }

    public void setPageListener(PageCallback listener){
        this.pageListener = listener;
    }

    public void bindFragmentManager(FragmentManager fm, HomeContract.HomeView presenter){
        fragmentManager = fm;
        this.presenter = presenter;
    }

    public void registerBus(){
        EventBus2.getInstance().register(tabEventListener);
    }

    public void unregisterBus(){
        EventBus2.getInstance().unregister(tabEventListener);
    }

    /**
     * 模式切换，通知焦点页面
     * @param mode 新模式
     */
    public void setFeedScrollPosition(int mode){
        // Before the first tab event there are no pages, so the mode change is dropped.
        if (pagerAdapter != null) {
            int focusGroupIndex = TabUtils.findFocusGroupIndex(pagerAdapter.getItems());
            // instantiateItem returns the fragment the adapter already holds for that position or,
            // if none, one from getItem, which TabPagerAdapter caches by position.
            Fragment feedFragment = (Fragment) pagerAdapter.instantiateItem(viewPager, focusGroupIndex);
            if (feedFragment instanceof FeedPageFragment) {
                ((FeedPresenter)((FeedPageFragment)feedFragment).getPresenter()).onModeChanged(mode);
            }
        }
    }

    public void releaseResources() {

    }

    /**
     * Declared non-sticky with ThreadMode.MAIN; the handler touches the ViewPager and its adapter.
     */
    @SubscribeOnType(executeInOneThread = true, sticky = false, threadMode = ThreadMode.MAIN)
    private class TabEventListener implements EventSource.Subscriber<TabContentHolder> {
        @Override
        public void onEvent(TabContentHolder holder) {
            LogUtil.debug("PageController", "tab event {" + holder.toString() + "}");
            List<TCont> contents = holder.getContents();

            // A null or empty content list leaves the current pager untouched.
            if (CollectionUtils.isEmpty(contents)) {
                LogUtil.error("PageController", "tab info is null!");
                return;
            }

            if (pagerAdapter != null) {
                handleTabInfoUpdate(contents);
            } else {
                initPager(contents);
            }
        }
    }

    private void handleTabInfoUpdate(List<TabInfoData.TabData.TCont> tabs) {
        // cache old tabs
        final List<ArrayList<TCont>> oldPages = pagerAdapter.getItems();

        // group focus tabs to be page
        List<ArrayList<TCont>> fpages = TabUtils.groupFocusTabs(tabs);
        if (CollectionUtils.isEmpty(fpages)) {
            LogUtil.debug("PageController", "new tab info is empty!");
            return;
        }

        // merge old tab ids
        fpages = TabUtils.mergeTabResIds(fpages, oldPages);

        // The merge result is the change signal: an empty result keeps the current pages, and a
        // non-empty one replaces them.
        if (!CollectionUtils.isEmpty(fpages)) {
            // tab info is different with cache. create new page items
            LogUtil.debug("PageController", "tab is changed, refresh page!");
            pagerAdapter.replaceItems(fpages);
            // The old fragments were dropped by replaceItems, so the focus page is selected again
            // and the callback is attached to the new fragment.
            setupPageSelection();
            if (pageListener != null) {
                // The listener is told the page is hidden once the pages have been replaced.
                pageListener.onPageHide();
            }
        } else {
            LogUtil.debug("PageController", "tab is not changed, not refresh page!");
        }
    }

    private void initPager(List<TabInfoData.TabData.TCont> tabs) {
        // This grouped list becomes the adapter's backing list itself.
        final List<ArrayList<TCont>> fpages = TabUtils.groupFocusTabs(tabs);
        pagerAdapter = new TabPagerAdapter<ArrayList<TCont>>(
                fragmentManager,
                new TabPagerAdapter.FragmentFactory<ArrayList<TCont>>() {
                    @Override
                    public Fragment createFragment(int position, ArrayList<TCont> data) {
                        // Every page is a FeedPageFragment built from its group of tabs.
                        return FeedPageFragment.newInstance(data);
                    }
                },
                fpages);

        viewPager.setAdapter(pagerAdapter);
        // pre create next page fragment
        viewPager.setOffscreenPageLimit(1);

        setupPageSelection();

        // The focus-page refresh task is queued only on this first build, not on later updates.
        TaskManager.getInstance().addTask(TaskFactory.createFocusPageRefreshTask());
    }

    private void setupPageSelection() {
        int currPage = TabUtils.findFocusGroupIndex(pagerAdapter.getItems());
        viewPager.setCurrentItem(TabUtils.findFocusGroupIndex(pagerAdapter.getItems()));

        // Attached directly for the starting page; the listener added below covers each later
        // selection.
        attachPageCallback(currPage);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                attachPageCallback(position);
            }
        });
    }

    private void attachPageCallback(int position){
        // As in setFeedScrollPosition, this may create the fragment through the adapter if it does
        // not exist yet.
        Fragment page = (Fragment) pagerAdapter.instantiateItem(viewPager, position);
        if (page instanceof FeedPageFragment) {
            ((FeedPageFragment) page).setPageCallback(pageCallback);
        }
    }

    /**
     * Maps fragment events to the listener: attached becomes onPageShow, reset becomes onPageHide,
     * and items added becomes onPageScroll with the same arguments.
     */
    private PageFragment.PageCallback pageCallback = new PageFragment.PageCallback() {
        @Override
        public void onPageAttached() {
            if (pageListener != null) {
                pageListener.onPageShow();
            }
        }

        @Override
        public void onPageReset() {
            if (pageListener != null) {
                pageListener.onPageHide();
            }
        }

        @Override
        public void onItemsAdded(ViewGroup newLayout, final int posInGroup, final int groupIndex) {
            if (pageListener != null) {
                pageListener.onPageScroll(newLayout, posInGroup, groupIndex);
            }
        }
    };

    public void refreshCurrentTab() {
        // With no adapter or no pages there is nothing to refresh.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
            return;
        }

        // getCurrentFragment is the fragment last passed to setPrimaryItem and stays null until
        // the pager sets one.
        NetworkFragment fragment = (NetworkFragment) pagerAdapter.getCurrentFragment();
        if (fragment != null) {
            // Example: the focus group is at index 1 and the pager shows page 2. If page 2 is
            // already at top, the pager jumps to page 1; otherwise page 2 first scrolls to top, so
            // a second call then jumps.
            if (TabUtils.findFocusGroupIndex(pagerAdapter.getItems()) != viewPager.getCurrentItem()) {
                if (fragment.isFocusOnTop()) {
                    viewPager.setCurrentItem(TabUtils.findFocusGroupIndex(pagerAdapter.getItems()));
                } else {
                    fragment.requestFocusToTop();
                }
            } else {
                fragment.requestFocusToTop();
            }
        }
    }

    public boolean isCurrentPageAtTop() {
        // With no pages, or no primary fragment yet, the page counts as at top.
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() <= 0) {
            return true;
        }

        NetworkFragment fragment = (NetworkFragment) pagerAdapter.getCurrentFragment();

        if (fragment == null) {
            return true;
        }

        // True only when the pager shows the focus group's page and that page's focus is at top.
        return TabUtils.findFocusGroupIndex(pagerAdapter.getItems()) == viewPager.getCurrentItem()
                && fragment.isFocusOnTop();
    }

    public interface PageCallback {
        void onPageShow();
        void onPageScroll(ViewGroup newLayout, final int posInGroup, final int groupIndex);
        void onPageHide();
    }
}
