/*
 * Drives one UIKit page by tying a lazily created UikitLoader to a UIKitEngine and a
 * PageStatusView. refresh shows the loading state and asks the loader to reload; the loader's
 * results come back through onEvent, and handleDataEvent pushes full pages, appended pages and
 * card updates into the engine or falls back to showLoadFailure. attachView must run for events to
 * arrive, and onEngineCreated must run before loadMore or any data event, because those paths use
 * the engine without a null check.
 */
package com.bralazo.wonderland.lib.share.homepage;

import com.norlelor.video.lib.framework.core.network.check.INetWorkManager;
import com.norlelor.video.lib.framework.core.network.check.NetWorkManager;
import com.norlelor.video.lib.share.uikit2.UIKitEngine;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.ItemInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.model.Row;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.framework.core.utils.NetworkUtils;
import com.bralazo.wonderland.lib.share.loader.UikitEvent;
import com.bralazo.wonderland.lib.share.loader.UikitLoader;

import java.util.List;

public abstract class BasePagePresenter<D extends UikitLoader> implements UikitLoader.Listener, PageContract3.PageView {
    private static final String TAG = "BasePagePresenter";
    private D presenter;

    protected PageContract3.PageStatusView view;
    private UIKitEngine engine;

    public BasePagePresenter(PageContract3.PageStatusView view) {
        this.view = view;
    }

    protected D getPresenter() {
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    protected abstract D createPresenter();

    @Override
    public void onEngineCreated(UIKitEngine engine) {
        this.engine = engine;
        getPresenter().setEngine(engine);
    }

    @Override
    public void refresh() {
        // The loading state is set before the loader is asked, so a result event handled
        // afterwards can replace it.
        view.showLoading2();
        onRefreshStart();
        getPresenter().refresh();
    }

    @Override
    public void onNetworkChanged(boolean isChanged) {
        LogUtil.debug(TAG, "Network connected,isChanged=" + isChanged);
        // Reloads only when the network changed and nothing is shown yet.
        if (isChanged) {
            if(hasNoContent()){
                refresh();
            }
        }
    }

    @Override
    public void loadMore() {
        // Continues from the base of the last loaded page model so the loader asks for what
        // follows the newest page; with no models nothing is requested.
        List<PageInfoModel> model = engine.getPage().getModel();
        if (model != null && model.size() > 0) {
            getPresenter().loadMore(model.get(model.size() - 1).getBase());
        }
    }

    public void reloadData() {
        getPresenter().reloadFromCache();
    }

    public void releaseData() {
        getPresenter().init();
    }

    public void refreshCard(int cardIndex, CardInfoProvider provider) {
        getPresenter().refreshCard(cardIndex, provider);
    }

    // true while there is no engine, no page or the page has no cards yet
    protected boolean hasNoContent() {
        return engine == null || engine.getPage() == null || CollectionUtils.isEmpty(engine.getPage().getCards());
    }

    @Override
    public void attachView() {
        getPresenter().addListener(this);
    }

    @Override
    public void detachView() {
        getPresenter().removeListener(this);
    }

    @Override
    public void onEvent(UikitEvent event) {
        handleDataEvent(event);
    }

    private void handleDataEvent(UikitEvent<PageInfoModel> event) {
        LogUtil.debug(TAG, "handleDataEvent-->event.eventType = " + event.type);
        switch (event.type) {
            // Type 32 replaces the whole page, taken from pageInfo or else from payload; a missing
            // page or one without cards goes to the failure path.
            case 32:
                PageInfoModel pageInfo = event.pageInfo;
                if(pageInfo == null){
                    pageInfo = event.payload;
                }
                if (pageInfo == null || CollectionUtils.isEmpty(pageInfo.getCards())) {
                    showLoadFailure();
                } else {
                    // The focus index may be -1 when findDefaultFocusIndex finds no suitable item.
                    engine.setData(pageInfo,findDefaultFocusIndex(pageInfo));
                    view.onDataShown();
                }
                break;
            case 33:
                if (event.pageInfo != null && event.pageInfo.getBase() != null) {
                    LogUtil.debug(TAG, "add cards , has next = " + event.pageInfo.getBase().getHasnext()
                            + ",next pos = " + event.pageInfo.getBase().getRequest_pos()
                            + ", pageNo = " + event.pageInfo.getBase().getPage_index()
                            + ", card size = " + (CollectionUtils.isEmpty(event.pageInfo.getCards()) ? "null" : event.pageInfo.getCards().size()));
                    // An empty batch with no next page ends paging by hiding the loading
                    // indicator; an empty batch that still has a next page is appended like any
                    // other.
                    if (CollectionUtils.isEmpty(event.pageInfo.getCards()) && !event.pageInfo.getBase().getHasnext()) {
                        engine.getPage().hideLoading();
                    } else {
                        engine.appendData(event.pageInfo);
                    }
                } else {
                    // Without page or base info the loading indicator is hidden as well.
                    engine.getPage().hideLoading();
                }
                break;
            // Types 34 and 37 both update the card model; only 37 continues into the removal done
            // for type 101.
            case 34:
                engine.updateCaredModel(event.cardInfo);
                break;
            case 37:
                engine.updateCaredModel(event.cardInfo);
                // falls through to the removal below
            case 101:
                engine.removeCardModel(event.cardInfo, false);
                break;

            default:
                break;
        }
    }

    private void onRefreshStart() {

    }

    /**
     * Looks only at the first row of the first card: the first item of type 5002 wins, else the
     * first item whose type is not 2006, else -1. For types [2006, 1000, 5002] the first loop
     * returns 2; for [2006, 1000] the second returns 1; for [2006, 2006] it returns -1.
     */
    protected int findDefaultFocusIndex(PageInfoModel model) {
        if (model == null) {
            return -1;
        }
        List<CardInfoModel> cards = model.getCards();
        if (CollectionUtils.isEmpty(cards)) {
            return -1;
        }
        if (CollectionUtils.isEmpty(cards.get(0).getRows())) {
            return -1;
        }
        List<ItemInfoModel> items = ((Row) cards.get(0).getRows().get(0)).getItems();
        if (CollectionUtils.isEmpty(items)) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 5002) {
                return i;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() != 2006) {
                return i;
            }
        }
        return -1;
    }

    private void showLoadFailure() {
        LogUtil.debug(TAG, "showFailed");
        // The callback ignores its state argument; the choice between no-network and retry rests
        // on NetworkUtils.isNetworkAvailable when the callback runs.
        NetWorkManager.getInstance().checkNetWork(new INetWorkManager.b() {
            @Override
            public void a(int state) {
                boolean connected = NetworkUtils.isNetworkAvailable();
                LogUtil.debug(TAG, "checkNetWork = " + connected);
                if (!connected) {
                    view.showNoNetwork();
                } else {
                    view.showRetry();
                }
            }
        });

    }
}
