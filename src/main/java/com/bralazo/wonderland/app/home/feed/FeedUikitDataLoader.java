/*
 * Chooses which loader fetches each page of the feed. The first page, the cached page and any
 * follow-up page that is not yet in the list stage use FeedDataLoader with the ids of two tabs:
 * the first tab whose type is not 3 and the first tab of type 3. Once a page reports no more
 * items, ensureVideoLibraryPage sets page_index to 1 and has_next to true, so the next load-more
 * goes to SearchListLoader.
 */
package com.bralazo.wonderland.app.home.feed;

import com.norlelor.video.lib.share.uikit2.model.Base;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;
import com.bralazo.wonderland.lib.share.loader.DataLoader;
import com.bralazo.wonderland.lib.share.loader.UikitDataLoader;
import com.bralazo.wonderland.lib.share.loader.UikitEvent;

import java.util.List;

public class FeedUikitDataLoader extends UikitDataLoader<PageInfoModel> {
    private static final String TAG = "FSUikitDataLoader";

    List<TabInfoData.TabData.TCont> mTabConts;

    public FeedUikitDataLoader(List<TabInfoData.TabData.TCont> tabConts) {
        mTabConts = tabConts;
    }

    /**
     * A Base with page_index above 0 selects SearchListLoader. A null Base or page_index of 0 or
     * less selects FeedDataLoader.
     */
    private DataLoader<PageInfoModel> createLoader(Base base) {
        DataLoader<PageInfoModel> loader = null;

        boolean useOldLoader = false;
        if (base != null) {
            if (base.getPage_index() > 0) { //use video list loader
                LogUtil.debug(TAG, "pageNo = " + base.getPage_index() + ", use VideoListDataLoader");
                loader = new SearchListLoader();
            } else {
                LogUtil.debug(TAG, "pageNo = " + base.getPage_index() + ", pos = " + base.getRequest_pos() + ", use FSDataLoader");
                useOldLoader = true;
            }
        } else {
            LogUtil.debug(TAG, " use FSDataLoader");
            useOldLoader = true;
        }

        if (useOldLoader) {
            TabInfoData.TabData.TCont normalTab = findNormalTab(mTabConts);
            TabInfoData.TabData.TCont feedTab = findSpecialTab(mTabConts);
            // The non-type-3 tab's value fills the Chinese slot and the type-3 tab's value fills
            // the English slot, so in mode 1 requests use the type-3 tab's id. A missing tab
            // leaves that slot as an empty string.
            loader = new FeedDataLoader(normalTab != null ? normalTab.value : "", feedTab != null ? feedTab.value : "");
        }

        return loader;
    }

    //语言切换
    public void onModeChanged(int mode) {

    }

    /**
     * Returns the first tab with tabType 3, or null when there is none.
     */
    private TabInfoData.TabData.TCont findSpecialTab(List<TabInfoData.TabData.TCont> tabConts) {
        TabInfoData.TabData.TCont specialTab = null;
        for (TabInfoData.TabData.TCont cont : tabConts) {
            if (cont.tabType == 3) {
                specialTab = cont;
                break;
            }
        }

        return specialTab;
    }

    /**
     * Returns the first tab whose tabType is anything but 3, or null when every tab is type 3 or
     * the list is empty.
     */
    private TabInfoData.TabData.TCont findNormalTab(List<TabInfoData.TabData.TCont> tabConts) {
        TabInfoData.TabData.TCont normalTab = null;
        for (TabInfoData.TabData.TCont cont : tabConts) {
            if (cont.tabType != 3) {
                normalTab = cont;
                break;
            }
        }

        return normalTab;
    }

    /**
     * The page is adjusted before the base class handles the event, so the base class already sees
     * the changed has_next and page_index.
     */
    @Override
    protected void onEvent(UikitEvent event) {
        ensureVideoLibraryPage(event.pageInfo);
        super.onEvent(event);
    }

    /**
     * Applies only when the page says there is no next page and page_index is 0 or less. For
     * example hasnext false with page_index 0 becomes has_next true with page_index 1, and the
     * next createLoadMoreLoader call then returns SearchListLoader. Pages already past index 0 are
     * left as they are, so the switch happens once.
     */
    private void ensureVideoLibraryPage(PageInfoModel pageInfo) {
        if (pageInfo != null && pageInfo.getBase() != null
                && !pageInfo.getBase().getHasnext()
                && pageInfo.getBase().getPage_index() <= 0) {
            pageInfo.getBase().setHas_next(true);
            pageInfo.getBase().setPage_index(1); //load first page of video list data
            LogUtil.debug(TAG, "transformLoader！load video library list!");
        }
    }


    /**
     * The remote and cache loaders are always FeedDataLoader built from the same two tabs, so both
     * start at the feed's first page.
     */
    @Override
    protected DataLoader<PageInfoModel> createRemoteLoader() {

        TabInfoData.TabData.TCont normalTab = findNormalTab(mTabConts);
        TabInfoData.TabData.TCont feedTab = findSpecialTab(mTabConts);
        DataLoader<PageInfoModel> loader = new FeedDataLoader(normalTab != null ? normalTab.value : "", feedTab != null ? feedTab.value : "");

        return loader;
    }

    /**
     * Load-more is the only path that looks at the Base, and therefore the only one that can reach
     * SearchListLoader.
     */
    @Override
    protected DataLoader<PageInfoModel> createLoadMoreLoader(Base base) {
        return createLoader(base);
    }

    @Override
    protected DataLoader<PageInfoModel> createCacheLoader() {
        TabInfoData.TabData.TCont normalTab = findNormalTab(mTabConts);
        TabInfoData.TabData.TCont feedTab = findSpecialTab(mTabConts);
        DataLoader<PageInfoModel> preLoader = new FeedDataLoader(normalTab != null ? normalTab.value : "", feedTab != null ? feedTab.value : "");
        return preLoader;
    }

}
