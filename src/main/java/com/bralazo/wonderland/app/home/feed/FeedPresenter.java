/*
 * Presents the feed page: it keeps the tab list for the page, creates the FeedUikitDataLoader that
 * fetches cards, refreshes the history card in place and handles mode changes. Both
 * refreshHistoryCard and onModeChanged work through the base presenter's view, card refresh and
 * data release.
 */
package com.bralazo.wonderland.app.home.feed;

import com.norlelor.video.lib.share.uikit2.buildtools.CardInfoBuildTool;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.bralazo.wonderland.lib.share.basic.model.http.TabInfoData;
import com.bralazo.wonderland.lib.share.homepage.BasePagePresenter;
import com.bralazo.wonderland.lib.share.homepage.CardInfoProvider;
import com.bralazo.wonderland.lib.share.homepage.PageContract3;
import com.bralazo.wonderland.lib.share.loader.UikitLoader;

import java.util.List;

public class FeedPresenter extends BasePagePresenter {

    private List<TabInfoData.TabData.TCont> mTabConts;

    /**
     * The base presenter calls this to get its loader; the loader built here is the one
     * onModeChanged casts back from getPresenter().
     */
    @Override
    protected UikitLoader createPresenter() {
        return createFeedLoader();
    }

    public FeedPresenter(PageContract3.PageStatusView pageView, List<TabInfoData.TabData.TCont> tabConts) {
        super(pageView);
        mTabConts = tabConts;
    }

    protected FeedUikitDataLoader createFeedLoader() {
        FeedUikitDataLoader loader = new FeedUikitDataLoader(mTabConts);
        return loader;
    }

    // 刷新历史记录卡片
    public void refreshHistoryCard() {
        // The history card (id 7777) is refreshed only when the page has cards.
        if (!hasNoContent()) {
            refreshCard(7777, new CardInfoProvider() {
                @Override
                public CardInfoModel getCardInfo(Card card) {
                    return CardInfoBuildTool.updateHistoryCardInfo(card);
                }
            });
        }
    }

    /**
     * Requires the view to implement FeedPageView. The tip is shown first, then the loader is told
     * the new mode, and releaseData runs last.
     */
    public void onModeChanged(int mode) {
        ((FeedPageView) view).showModeTip(mode);
        ((FeedUikitDataLoader) getPresenter()).onModeChanged(mode);
        releaseData();
    }

}
