/*
 * Turns DataLoader results into UikitEvent objects and posts them to the main thread, where
 * onEvent and then every registered listener receive them. init first shows a placeholder page and
 * then calls refresh; refresh and reloadFromCache emit type 32 events, loadMore emits type 33, and
 * refreshCard emits type 34 with a single card's info. An atomic loading flag stops a second
 * loadMore from starting while one is pending; it is cleared after each dispatched event, on a
 * load-more error, and at the start of refresh and reloadFromCache. Subclasses choose which
 * loaders fetch remote, next-page and cached data.
 */
package com.bralazo.wonderland.lib.share.loader;

import android.os.Handler;
import android.os.Looper;

import com.norlelor.task.GalaTask;
import com.norlelor.video.lib.share.uikit2.UIKitEngine;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.model.Base;
import com.norlelor.video.lib.share.uikit2.model.CardBody;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.bralazo.wonderland.lib.framework.core.utils.CollectionUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.homepage.CardInfoProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * uikit框架的数据Loader的封装类<br/>
 * 通过使用此类，提供了方便的接口用来加载uikit数据，其中包含了数据层面的处理及数据更新通知等 <br/>
 */
public abstract class UikitDataLoader<T> implements UikitLoader {

    /**
     * Guards loadMore only; it is read and set on the caller's thread and cleared on the main
     * thread.
     */
    private volatile AtomicBoolean loading = new AtomicBoolean(false);
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private UIKitEngine engine = null;

    /**
     * Iterated on the main thread in dispatchEvent; the HashSet keeps each listener once.
     */
    private Set<Listener> listeners = new HashSet<>();

    @Override
    public void setEngine(UIKitEngine engine) {
        this.engine = engine;
    }

    @Override
    public void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * 刷新数据
     */
    @Override
    public void refresh() {
        // Resets the load-more guard so a refresh is never blocked by a pending page load.
        loading.set(false);
        DataLoader<T> loader = createRemoteLoader();
        loader.load(null, new LoadCallback<T>() {
            @Override
            public void onCacheHit(T t) {
                // Cached data is dispatched without pageInfo, so listeners reading pageInfo see
                // null for this event.
                UikitEvent<T> event = new UikitEvent<>();
                event.type = 32;
                event.payload = t;
                dispatchEvent(event);
            }

            @Override
            public void onLoaded(T t) {
                UikitEvent<T> event = new UikitEvent<>();
                event.type = 32;
                event.payload = t;
                // The cast requires the remote loader's T to be a PageInfoModel; otherwise it
                // throws inside the callback.
                event.pageInfo = (PageInfoModel) t;
                dispatchEvent(event);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void init() {
        // 先下发只含一个默认卡片的页面，再刷新数据
        if(engine != null && engine.getPage() != null) {
            CardInfoModel model = new CardInfoModel();
            model.setBody(new CardBody());
            ArrayList<CardInfoModel> cards = new ArrayList<>(1);
            cards.add(model);
            model.setType(999);
            model.getBody().setH(ResourceUtils.scaleToShort(748));
            PageInfoModel pageInfoModel = new PageInfoModel();
            pageInfoModel.setCards(Collections.singletonList(model));
            Base base = new Base();
            // request_pos 0 with has_next true describes a first page that still has more to load.
            base.setRequest_pos(0L);
            base.setHas_next(true);
            pageInfoModel.setBase(base);
            UikitEvent<T> event = new UikitEvent<>();
            event.type = 32;
            // Payload and pageInfo are the same placeholder object.
            event.payload = (T)pageInfoModel;
            event.pageInfo = pageInfoModel;
            dispatchEvent(event);
        }
        refresh();
    }

    @Override
    public void loadMore(Base base) {
        // Returns at once while a load is pending, so repeated calls start only one request; the
        // skipped base is not queued.
        if (loading.get()) {
            return;
        }
        LogUtil.debug("UikitDataLoader", "start load more data, has next = " + base.getHasnext() + ", request pos = " + base.getRequest_pos() + ", pageNo = " + base.getPage_index());
        loading.set(true);
        createLoadMoreLoader(base).load(base, new LoadCallback<T>() {
            @Override
            public void onCacheHit(T t) {

            }

            @Override
            public void onLoaded(T t) {
                UikitEvent<T> event = new UikitEvent<>();
                event.type = 33;
                event.payload = t;
                event.pageInfo = (PageInfoModel) t;
                dispatchEvent(event);
            }

            @Override
            public void onError() {
                // Only errors clear the flag here; on success dispatchEvent clears it after the
                // listeners have run.
                loading.set(false);
            }
        });
    }

    /**
     * Posts to the main looper so onEvent and the listeners always run on the UI thread in the
     * order events were posted, whichever thread the loader callback used.
     */
    protected void dispatchEvent(final UikitEvent event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onEvent(event);
                for (Iterator<Listener> iterator = listeners.iterator(); iterator.hasNext();) {
                    Listener listener = iterator.next();
                    listener.onEvent(event);
                }
                // Clearing after the listeners means a listener that calls loadMore during this
                // event is still blocked.
                loading.set(false);
            }
        });
    }

    protected void onEvent(UikitEvent event) {
    }

    @Override
    public void reloadFromCache() {
        loading.set(false);
        DataLoader<T> loader = createCacheLoader();
        loader.load(null, new LoadCallback<T>() {
            @Override
            public void onCacheHit(T t) {

            }

            @Override
            public void onLoaded(T t) {
                UikitEvent<T> event = new UikitEvent<>();
                event.type = 32;
                event.payload = t;
                event.pageInfo = (PageInfoModel) t;
                dispatchEvent(event);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void refreshCard(final int cardId, final CardInfoProvider cardInfoProvider) {
        // Lookup needs a non-empty page; the probe model carries only the id for getCard.
        if (engine != null && engine.getPage() != null && !CollectionUtils.isEmpty(engine.getPage().getCards())) {
            CardInfoModel model = new CardInfoModel();
            model.setId(cardId);
            final Card card = engine.getPage().getCard(model);
            if (card == null) {
                LogUtil.debug("UikitDataLoader", "there is no card whitch id is " + cardId);
                return;
            }
            GalaTask.submit(new Runnable() {
                @Override
                public void run() {
                    // The provider runs on a background task; a null result drops the refresh
                    // without any event.
                    CardInfoModel cardInfoModel = cardInfoProvider.getCardInfo(card);
                    if (cardInfoModel == null) {
                        LogUtil.debug("UikitDataLoader", "card info is null!");
                        return;
                    }
                    UikitEvent event = new UikitEvent();
                    event.cardInfo = cardInfoModel;
                    event.type = 34;
                    dispatchEvent(event);
                }
            });
        }
    }

    protected abstract DataLoader<T> createRemoteLoader();

    protected abstract DataLoader<T> createLoadMoreLoader(Base base);

    protected abstract DataLoader<T> createCacheLoader();
}
