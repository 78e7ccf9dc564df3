/*
 * Shows a scrolling page of cards in a BlocksView, built from one first PageInfoModel and any
 * pages appended after it. Public calls post messages to a worker handler registered in a static
 * HandlerThreadPool that all pages share. The worker parses card models into Card objects and
 * flattens the shown cards into the parallel mItems and mLayouts lists through transformItems. It
 * then posts a message with the same code to the main-looper handler and blocks on mCondition
 * until that handler has pushed the lists to the adapter and view and called signal. Both handlers
 * and onDestroy run under mLock. The page also forwards start, stop and destroy to its cards,
 * walks attached cards for layout, scroll and key events, and passes view callbacks to the
 * registered user action policies.
 */
package com.norlelor.video.lib.share.uikit2.page;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.layout.ListLayout;
import com.norlelor.video.albumlist.utils.LOG;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.Component;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.actionpolicy.PageActionPolicy;
import com.norlelor.video.lib.share.uikit2.adapter.GroupBaseAdapter;
import com.norlelor.video.lib.share.uikit2.adapter.PageAdapter;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.contract.PageContract;
import com.norlelor.video.lib.share.uikit2.core.BinderViewHolder;
import com.norlelor.video.lib.share.uikit2.dataparser.GroupParser;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.item.LoadingItem;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.protocol.ServiceManager;
import com.norlelor.video.lib.share.uikit2.resolver.BaseItemBinderResolver;
import com.norlelor.video.lib.share.uikit2.utils.HandlerThreadPool;
import com.norlelor.video.lib.share.uikit2.utils.UIKITDebugUtils;
import com.norlelor.video.lib.share.uikit2.view.LoadingView;
import com.norlelor.video.lib.share.utils.CollectionUtils;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class Page extends Component implements PageContract.Presenter {
    /**
     * Height of the loading item appended at the end of the list, converted by
     * ResourceUtils.scaleToPx in initLoading.
     */
    private static final int LOADING_HEIGHT = 300;
    /**
     * Message codes shared by both handlers. MyHandler's switch uses the literal numbers that
     * equal these constants, so changing a value here means changing those case labels as well.
     */
    private static final int MSG_ADD_DATA = 2;
    private static final int MSG_APPEND_DATA = 3;
    private static final int MSG_BACK_TO_TOP = 7;
    private static final int MSG_CHANGE_DATA = 9;
    private static final int MSG_CHANGE_FOCUS = 13;
    private static final int MSG_DATASET_CHANGED = 6;
    private static final int MSG_HIDE_ALL = 8;
    private static final int MSG_HIDE_LOADING = 5;
    private static final int MSG_INSERT_DATA = 11;
    private static final int MSG_REMOVE_CARD = 14;
    private static final int MSG_REMOVE_DATA = 10;
    private static final int MSG_SET_DATA = 1;
    private static final int MSG_SHOW_LOADING = 4;
    private static final int MSG_UPDATE_DATA = 12;
    private static final String TAG = "UIKit-Page";
    /**
     * One pool for every Page instance. Each page registers its worker handler here in initHandler
     * and unregisters it in onDestroy.
     */
    private static final HandlerThreadPool sHandlerThreadPool = new HandlerThreadPool("page-thread", 3);
    /**
     * Created on first use by getAdapter, then released and set to null in onDestroy. After that,
     * getItem returns null and getItemCount returns 0.
     */
    private PageAdapter mBaseAdapter;
    /**
     * Taken from mLock. The worker awaits it in waitForFinished, and the main handler signals it
     * once it has applied a change.
     */
    private final Condition mCondition;
    @Data
    private SparseArray<Card> mCards;
    /**
     * Ordered list of every card on the page. It is the single source that transformItems
     * flattens.
     */
    @Data
    private List<Card> mCardList;
    /**
     * Only cards that added at least one entry during the last flatten, in display order. Focus
     * messages use an index into this list as the card index.
     */
    @Data
    private List<Card> mCardShown;
    /**
     * Pages in arrival order: the first one from setData, then each appended page. The remove
     * paths synchronize on this list.
     */
    @Data
    private List<PageInfoModel> mDataList;
    private GroupParser mDataParser;
    /**
     * First page. backToTop rebuilds from it, and getTheme and getSkinEndsWith read from it.
     */
    private PageInfoModel mFirstPageInfoModel;
    private boolean mIsDefaultPage;
    private boolean mIsSurportFocusExpand;
    private Lock mLock;
    /**
     * Created once by initLoading and reused, so the contains and equals checks in addLoadingView
     * and removeLoadingView find the same instances.
     */
    private LoadingItem mLoadingItem;
    private ListLayout mLoadingLayout;
    private MyHandler mMainHandler;
    private ServiceManager mServiceManager;
    private MyThreadHandler mThreadHandler;
    /**
     * Written only by the worker's show-loading and hide-loading cases. While it is true, every
     * flatten appends the loading entry at the end.
     */
    private boolean mShowLoading;
    /**
     * Flattened adapter data. For each card it holds the header item when shown, then the card's
     * items. mLayouts runs alongside it with the header layout and the block layout.
     */
    @Data
    private List<Item> mItems;
    /**
     * Copy-on-write, so the dispatch loops can iterate while policies are registered or removed on
     * other threads.
     */
    private final List<ActionPolicy> mUserActionPolicies;
    private PageActionPolicy mPageActionPolicy;
    private PageContract.View mView;
    @Data
    private List<BlockLayout> mLayouts;
    /**
     * Set when a data-set change is asked for while the page is not started. start() replays it,
     * and the main handler clears it on MSG_SET_DATA.
     */
    private boolean mDataSetChanged;
    @Data
    private List<CardInfoModelWrapper> mUpdateList;
    private String mFromPage;
    /**
     * Starts true. It is recomputed from hasNext after a set-data or back-to-top rebuild, and
     * cleared once an appended page reports no next page.
     */
    private boolean mNeedLoadMore;

    /**
     * The service manager must supply a Context, whose main looper drives the main handler, and
     * later a BaseItemBinderResolver, which newAdapter needs.
     */
    public Page(ServiceManager mServiceManager) {
        mDataList = new ArrayList<>();
        mLock = new ReentrantLock();
        mCondition = mLock.newCondition();
        mDataSetChanged = false;
        mUpdateList = new ArrayList<>();
        mNeedLoadMore = true;
        mIsDefaultPage = false;
        mIsSurportFocusExpand = false;
        mFromPage = "";
        mUserActionPolicies = new CopyOnWriteArrayList<>();
        mCardList = new ArrayList<>();
        mCardShown = new ArrayList<>();
        mCards = new SparseArray<>();
        mLayouts = new ArrayList<>();
        mItems = new ArrayList<>();
        mPageActionPolicy = new PageActionPolicy(this);
        mShowLoading = false;
        this.mServiceManager = mServiceManager;
        mDataParser = new GroupParser(this.mServiceManager);
        this.mPageActionPolicy.keepFocusOnTop(false);
        // Handlers are built last, so the parser and action policy already exist when the first
        // message can arrive.
        initHandler(this.mServiceManager.getService(Context.class));
    }

    /**
     * The main handler runs on the context's main looper. The worker runs on a pool thread. Both
     * keep a reference to this page until onDestroy sets it to null.
     */
    private void initHandler(final Context context) {
        mMainHandler = new MyHandler(context.getMainLooper());
        mMainHandler.setPage(this);
        mThreadHandler = new MyThreadHandler();
        mThreadHandler.setPage(this);
        sHandlerThreadPool.registerHandler(mThreadHandler);
    }

    /**
     * Position -1 means no explicit focus index, so the worker restores focus from the current
     * view.
     */
    public void setData(final PageInfoModel model) {
        setData(model, -1);
    }

    public void setData(final PageInfoModel pageInfoModel, final int position) {
        Log.d("UIKit-Page", "setData this " + hashCode() + " isAlive = " + mThreadHandler.getThread().isAlive() + " getState = " + mThreadHandler.getThread().getState() + " position = " + position + " pageInfoModel = " + pageInfoModel);
        // Clears every pending worker message, such as queued appends, removals or loading
        // toggles, because the new model replaces all data. A message that is already running is
        // not affected.
        mThreadHandler.get().removeCallbacksAndMessages(null);
        final Message obtainMessage = mThreadHandler.get().obtainMessage(MSG_SET_DATA);
        obtainMessage.obj = pageInfoModel;
        obtainMessage.arg1 = position;
        // With arg1 also negative, the worker derives both the item index and the card index from
        // the current focus. A non-negative position is used as an absolute adapter position.
        obtainMessage.arg2 = -1;
        mThreadHandler.get().sendMessage(obtainMessage);
    }

    /**
     * Parses and pushes data on the calling thread, without the worker, mLock or focus handling.
     * An empty card list is replaced by a fresh empty list, so later code reads a non-null list. A
     * null model does nothing.
     */
    public void setDataSync(final PageInfoModel pageInfoModel) {
        if (pageInfoModel != null) {
            if (CollectionUtils.isListEmpty(pageInfoModel.getCards())) {
                pageInfoModel.setCards(new ArrayList<>(4));
            }
            doSetData(pageInfoModel);
            setData(this, mItems, mLayouts);
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Earlier messages are not cleared, so appends are applied in call order. A null page or one
     * without cards appends nothing, but hasNext(null) is false, so load-more still stops.
     */
    public void appendData(final PageInfoModel pageInfoModel) {
        Log.d("UIKit-Page", "appendData this " + hashCode() + " pageInfoModel = " + pageInfoModel + " isAlive = " + mThreadHandler.getThread().isAlive() + " getState = " + mThreadHandler.getThread().getState());
        final Message obtainMessage = mThreadHandler.get().obtainMessage(MSG_APPEND_DATA);
        obtainMessage.obj = pageInfoModel;
        mThreadHandler.get().sendMessage(obtainMessage);
    }

    /**
     * Shortcut for an update that keeps the focus position and animates.
     */
    public void updateCaredModel(final CardInfoModel cardInfoModel) {
        updateCardModel(cardInfoModel, false, true);
    }

    /**
     * Does not go through the worker. The update waits in mUpdateList until the main handler's
     * MSG_UPDATE_DATA finds canUpdateData true. A null model is ignored.
     */
    public void updateCardModel(final CardInfoModel cardInfoModel, final boolean updateFocusPosition, final boolean isAnimationRequired) {
        if (cardInfoModel != null) {
            Log.d("UIKit-Page", "updateCardModel this " + hashCode() + " cardModel = " + cardInfoModel + " updateFocusPosition = " + updateFocusPosition + " isAnimationRequired = " + isAnimationRequired);
            final CardInfoModelWrapper cardInfoModelWrapper = new CardInfoModelWrapper(cardInfoModel, updateFocusPosition, isAnimationRequired);
            mUpdateList.add(cardInfoModelWrapper);
            this.triggerUpdate();
        }
    }

    public void insertCardModel(final int index, final CardInfoModel cardInfoModel) {
        Log.d("UIKit-Page", "insertCardModel this " + hashCode() + " cardModel = " + cardInfoModel);
    }

    /**
     * The worker ignores index 0 and indexes at or past the page count, so the first page can
     * never be removed this way. The animation flag travels boxed in obj.
     */
    public void removePageInfoModel(final int index, final int count, final boolean isAnimationRequired) {
        Log.d("UIKit-Page", "removePageInfoModel this " + hashCode() + " index = " + index + " count = " + count);
        final Message obtainMessage = mThreadHandler.get().obtainMessage(MSG_REMOVE_DATA);
        obtainMessage.arg1 = index;
        obtainMessage.arg2 = count;
        obtainMessage.obj = isAnimationRequired;
        mThreadHandler.get().sendMessage(obtainMessage);
    }

    /**
     * The card is looked up by model id. If no card has that id, removeCard receives null and only
     * logs.
     */
    public void removeCardModel(final CardInfoModel cardInfoModel, final boolean isAnimationRequired) {
        if (cardInfoModel == null) {
            LogUtils2.warnLog("UIKit-Page", "removeCardModel: cardInfoModel is null");
            return;
        }
        final Card card = this.getCard(cardInfoModel);
        this.removeCard(card, isAnimationRequired);
    }

    public void removeCard(final Card card, final boolean isAnimationRequired) {
        // Logs -1 as the id when the card is null.
        Log.d("UIKit-Page", String.format("removeCard card.cardId=%d,isAnimationRequired=%b", new Object[]{(card != null) ? Integer.valueOf(card.getId()) : -1, isAnimationRequired}));
        if (card != null) {
            final Message obtainMessage = mThreadHandler.get().obtainMessage(MSG_REMOVE_CARD);
            int arg1;
            // A Message int carries the animation flag as 1 or 0. doRemoveCard turns 1 back into
            // true.
            if (isAnimationRequired) {
                arg1 = 1;
            } else {
                arg1 = 0;
            }
            obtainMessage.arg1 = arg1;
            obtainMessage.obj = card;
            mThreadHandler.get().sendMessage(obtainMessage);
        }
    }

    /**
     * This setter and the three after it only forward focus placement settings to the page action
     * policy.
     */
    public void setTopBarHeight(final int height) {
        mPageActionPolicy.setTopBarHeight(height);
    }

    public void keepFocusOnTop(final boolean keep) {
        mPageActionPolicy.keepFocusOnTop(keep);
    }

    public void keepFocusCenter(final boolean keep) {
        mPageActionPolicy.keepFocusCenter(keep);
    }

    public void setFocusPlace(final int start, final int end) {
        mPageActionPolicy.setFocusPlace(start, end);
    }

    @Override
    public void start() {
        super.start();
        // Replays a data-set change that notifyDataSetChanged deferred while the page was stopped.
        if (mDataSetChanged) {
            doDataSetChanged();
        }
    }

    /**
     * The flag is cleared before posting. arg1 = -1 makes the worker restore focus by card and
     * item ids instead of an explicit position.
     */
    private void doDataSetChanged() {
        mDataSetChanged = false;
        final Message obtainMessage = mThreadHandler.get().obtainMessage(MSG_DATASET_CHANGED);
        obtainMessage.arg1 = -1;
        mThreadHandler.get().sendMessage(obtainMessage);
    }

    @Override
    public void onStart() {
        Log.d("UIKit-Page", "onStart");
        // Drops a pending MSG_HIDE_ALL first, so a queued hide cannot run after this show.
        mMainHandler.removeMessages(MSG_HIDE_ALL);
        sendStartEventToCards();
        this.show();
    }

    @Override
    public void onStop() {
        Log.d("UIKit-Page", "onStop");
        sendStopEventToCards();
        this.hide();
    }

    public void backToTop() {
        backToTop(0);
    }

    /**
     * Stops any fling first, so the scroll does not keep moving while the worker rebuilds or
     * refocuses. position becomes the absolute focus position.
     */
    public void backToTop(final int position) {
        Log.d("UIKit-Page", "backToTop");
        mView.get().stopViewFlinger();
        final Message obtainMessage = mThreadHandler.get().obtainMessage(MSG_BACK_TO_TOP);
        obtainMessage.arg1 = position;
        mThreadHandler.get().sendMessage(obtainMessage);
    }

    @Override
    protected void onDestroy() {
        Log.d("UIKit-Page", "onDestroy");
        // Holds mLock for the whole teardown, so no handler message runs halfway through it. Each
        // handler checks isDestroy once it gets the lock.
        mLock.lock();
        // Wakes a worker blocked in waitForFinished. Its pending main message is removed on the
        // next line and would otherwise never signal. The woken worker continues only after unlock
        // at the end.
        this.signal();
        mMainHandler.removeCallbacksAndMessages(null);
        // With the page references cleared, handler messages that arrive later log and return
        // without touching this page.
        mMainHandler.setPage(null);
        mThreadHandler.setPage(null);
        sHandlerThreadPool.unregisterHandler(mThreadHandler);
        if (mView != null && mView.get() != null) {
            mView.get().release();
        }
        sendDestroyEventToCards();
        unregisterAllActionPolicy();
        if (mBaseAdapter != null) {
            mBaseAdapter.release();
            mBaseAdapter = null;
        }
        this.clearList();
        mLock.unlock();
    }

    public void recycle() {
        if (mView != null && mView.get() != null) {
            mView.get().release();
            this.getAdapter().clear();
        }
        clearData();
    }

    public void clearData() {
        // Cards are destroyed before the lists are cleared, while mCards still holds them.
        sendDestroyEventToCards();
        clearList(true);
    }

    private void clearList() {
        this.clearList(false);
    }

    // Clears every List and SparseArray field of this class; with onlyData set, only those marked @Data.
    private void clearList(final boolean onlyData) {
        // Same monitor as transformItems and setCards, so reflective clearing does not interleave
        // with a flatten.
        synchronized (this) {
            // Only fields declared directly on the runtime class are visited; inherited fields are
            // not.
            final Field[] declaredFields = this.getClass().getDeclaredFields();
            for (int arrayLength = CollectionUtils.getArrayLength(declaredFields), i = 0; i < arrayLength; ++i) {
                try {
                    final Field field = declaredFields[i];
                    // Types are compared exactly, so only fields declared as List or SparseArray
                    // qualify. With onlyData false this also empties the unannotated
                    // mUserActionPolicies.
                    if ((field.getType() == List.class || field.getType() == SparseArray.class)
                            && (field.getAnnotation(Data.class) != null || !onlyData)) {
                        // Needed to read the private fields reflectively.
                        field.setAccessible(true);
                        if (field.getType() == List.class) {
                            ((List) field.get(this)).clear();
                        } else {
                            ((SparseArray) field.get(this)).clear();
                        }
                    }
                } catch (IllegalAccessException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public List<Card> getCards() {
        // Returns the live list of shown cards. Cards that add no entry are not in it.
        return mCardShown;
    }

    public void sendStartEventToCards() {
        // Cards are started only while the page itself is started.
        if (this.isStart()) {
            triggerCardsStart();
        }
    }

    public void sendStopEventToCards() {
        triggerCardsStop();
    }

    private void sendDestroyEventToCards() {
        triggerCardsDestroy();
    }

    public BlocksView getRoot() {
        return mView.get();
    }

    public boolean shouldLoadMore() {
        // True only when loading is on and the adapter's last item is really the loading item.
        return this.isShowLoading();
    }

    /**
     * Builds the loading item and its one-item layout once. Later calls reuse them.
     */
    private void initLoading() {
        if (mLoadingItem == null) {
            (mLoadingItem = new LoadingItem()).setHeight(ResourceUtils.scaleToPx(LOADING_HEIGHT));
            mLoadingItem.setWidth(-1);
        }
        if (mLoadingLayout == null) {
            mLoadingLayout = new ListLayout();
            mLoadingLayout.setItemCount(1);
        }
    }

    private void addLoadingView() {
        // No loading entry is added when any shown card has type 999.
        for (int listSize = CollectionUtils.getListSize(this.getCards()), i = 0; i < listSize; ++i) {
            final Card card = this.getCards().get(i);
            if (card != null && card.getType() == 999) {
                return;
            }
        }
        // The contains checks stop duplicates, since both the show-loading case and every flatten
        // call this.
        if (!mLayouts.contains(mLoadingLayout)) {
            mLayouts.add(mLoadingLayout);
        }
        if (!mItems.contains(mLoadingItem)) {
            mItems.add(mLoadingItem);
        }
    }

    public void setNeedLoadMore(final boolean mNeedLoadMore) {
        this.mNeedLoadMore = mNeedLoadMore;
    }

    public boolean needLoadMore() {
        return mNeedLoadMore;
    }

    public void showLoading() {
        // Goes through the worker, so it stays in order with data messages. hideLoading does the
        // same.
        mThreadHandler.get().sendEmptyMessage(MSG_SHOW_LOADING);
    }

    public void hideLoading() {
        mThreadHandler.get().sendEmptyMessage(MSG_HIDE_LOADING);
    }

    /**
     * Acts only when a card with this model's id exists and the model has needModify set. A card
     * with no items takes the add path, because its items are all new; any other card takes the
     * change path.
     */
    private void doUpdateCaredModel(final CardInfoModel cardInfoModel, final boolean updateFocusPosition, final boolean isAnimationRequired) {
        if (cardInfoModel != null) {
            Log.d("UIKit-Page", "doUpdateCaredModel cardModel = " + cardInfoModel + " updateFocusPosition = " + updateFocusPosition + " isAnimationRequired = " + isAnimationRequired);
            final Card card = this.getCard(cardInfoModel);
            if (card != null && cardInfoModel.needModify) {
                if (card.getItemCount() == 0) {
                    doCardModelAdd(card, cardInfoModel, updateFocusPosition, isAnimationRequired);
                } else {
                    doCardModelChange(card, cardInfoModel);
                }
            }
        }
    }

    private void doCardModelAdd(final Card card, final CardInfoModel model, final boolean updateFocusPosition, final boolean isAnimationRequired) {
        // Read before setModel because the new items go right after the old end. For example, if
        // the last position is 9 and the card now has 4 items and a header, MSG_ADD_DATA carries
        // arg1 = 10 and arg2 = 5.
        final int lastPosition = card.getBlockLayout().getLastPosition();
        card.setModel(model);
        if (card.getItemCount() > 0) {
            final Message obtainMessage = mMainHandler.obtainMessage(MSG_ADD_DATA);
            obtainMessage.arg1 = lastPosition + 1;
            int arg2;
            if (card.isHeaderShow()) {
                arg2 = card.getItemCount() + 1;
            } else {
                arg2 = card.getItemCount();
            }
            obtainMessage.arg2 = arg2;
            if (obtainMessage.arg2 > 0) {
                transformItems();
                // The index is taken after the flatten, because only now does the card have items
                // and appear in mCardShown.
                final int index = mCardShown.indexOf(card);
                final LocalBundle obj = new LocalBundle();
                obj.pair = new Pair<>(updateFocusPosition, isAnimationRequired);
                // Item 0 of this card, at card index arg2. The main handler moves focus there only
                // when updateFocusPosition is true.
                obj.arg1 = 0;
                obj.arg2 = index;
                obtainMessage.obj = obj;
                // Time 0 sorts ahead of every queued main message, so this change is applied
                // before them.
                mMainHandler.sendMessageAtTime(obtainMessage, 0L);
            }
        }
    }

    private void doCardModelChange(final Card card, final CardInfoModel cardInfoModel) {
        boolean headerShow = false;
        boolean focusInCard = false;
        int focusedItemIndex = -1;
        int focusedCardIndex = -1;
        // The old range and focus state are read before setModel, because the flatten below moves
        // positions.
        final int firstPosition = card.getBlockLayout().getFirstPosition();
        final int lastPosition = card.getBlockLayout().getLastPosition();
        final int focusPosition = mView.get().getFocusPosition();
        // Focus is inside this card when the focused adapter position lies within the card's block
        // range.
        if (focusPosition >= firstPosition && focusPosition <= lastPosition) {
            focusInCard = true;
        }
        if (focusInCard) {
            focusedItemIndex = this.getFocusedItemIndex();
        }
        if (focusInCard) {
            focusedCardIndex = this.getFocusedCardIndex();
        }
        headerShow = card.isHeaderShow();
        final int itemCount = card.getItemCount();
        final int focusCardId = this.getFocusCardId();
        final Integer focusItemId = this.getFocusItemId();
        if (cardInfoModel != null) {
            card.setModel(cardInfoModel);
        }
        transformItems();
        final boolean itemCountChanged = card.getItemCount() != itemCount;
        // Focus is outside this card, but a size change can shift later cards, so the focused card
        // is found again by id. If its item id is gone, item 0 of that card is used. Without ids,
        // both indexes stay -1 and getFocusPosition keeps the view's current position.
        if (!focusInCard) {
            if (focusCardId > 0 && focusItemId != null) {
                final int cardPositionByCardId = getCardPositionByCardId(focusCardId);
                if (cardPositionByCardId >= 0) {
                    final int itemPositionByItemId = getItemPositionByItemId(focusCardId, focusItemId);
                    if (itemPositionByItemId >= 0) {
                        focusedItemIndex = itemPositionByItemId;
                    } else {
                        focusedItemIndex = 0;
                    }
                    focusedCardIndex = cardPositionByCardId;
                }
            }
        } else if (itemCountChanged) {
            if (focusCardId <= 0 || focusItemId == null) {
                focusedItemIndex = 0;
            } else {
                final int cardPositionByCardId2 = this.getCardPositionByCardId(focusCardId);
                if (cardPositionByCardId2 >= 0) {
                    final int itemPositionByItemId2 = this.getItemPositionByItemId(focusCardId, focusItemId);
                    if (itemPositionByItemId2 >= 0) {
                        focusedItemIndex = itemPositionByItemId2;
                    }
                    focusedCardIndex = cardPositionByCardId2;
                } else {
                    focusedItemIndex = 0;
                }
            }
        }
        final LocalBundle obj = new LocalBundle();
        int arg1;
        // The old range starts one earlier when a header was shown. For example, a header at 9 and
        // a block of 10..14 give arg1 = 9 and arg2 = 14.
        if (headerShow) {
            arg1 = firstPosition - 1;
        } else {
            arg1 = firstPosition;
        }
        obj.arg1 = arg1;
        obj.arg2 = lastPosition;
        // New entry count including the header, except that an emptied card counts no header.
        // Three new items under a header give arg3 = 4.
        if (card.isHeaderShow() && card.getItemCount() != 0) {
            obj.arg3 = card.getItemCount() + 1;
        } else {
            obj.arg3 = card.getItemCount();
        }
        final Message obtainMessage = mMainHandler.obtainMessage(MSG_CHANGE_DATA);
        obtainMessage.obj = obj;
        obtainMessage.arg1 = focusedItemIndex;
        // When focus was in the card and the count did not change, these are simply the focus
        // indexes recorded before the change.
        obtainMessage.arg2 = focusedCardIndex;
        mMainHandler.sendMessageAtTime(obtainMessage, 0L);
    }

    private void doRemovePageInfoModel(final int index, final int count, final boolean isAnimationRequired) {
        synchronized (mDataList) {
            final int listSize = mDataList.size();
            // Index 0 is kept. Indexes past the end and non-positive counts do nothing.
            if (count <= 0 || index <= 0 || index >= listSize) {
                return;
            }
            Card firstCard = null;
            Card lastCard = null;
            int removeCount;
            // The count is clamped to the end of the list. For example, with 5 pages, index 3 and
            // count 10, removeCount is 2 and pages 3 and 4 go.
            if (index + count >= mDataList.size()) {
                removeCount = mDataList.size() - index;
            } else {
                removeCount = count;
            }
            // First card with items inside the removed range
            for (int pageIndex = index; pageIndex < index + removeCount; ++pageIndex) {
                final PageInfoModel pageInfoModel = mDataList.get(pageIndex);
                if (pageInfoModel != null && pageInfoModel.getCards() != null) {
                    for (int j = 0; pageInfoModel != null && j < pageInfoModel.getCards().size(); ++j) {
                        final Card candidate = this.getCard(pageInfoModel.getCards().get(j));
                        if (candidate != null && candidate.getItemCount() > 0) {
                            firstCard = candidate;
                            break;
                        }
                    }
                    if (firstCard != null) {
                        break;
                    }
                }
            }
            // Last card with items inside the removed range
            for (int pageIndex = index + removeCount - 1; pageIndex >= index; --pageIndex) {
                final PageInfoModel pageInfoModel = mDataList.get(pageIndex);
                if (pageInfoModel != null && pageInfoModel.getCards() != null) {
                    for (int j = pageInfoModel.getCards().size() - 1; pageInfoModel != null && j >= 0; --j) {
                        final Card candidate = this.getCard(pageInfoModel.getCards().get(j));
                        if (candidate != null && candidate.getItemCount() > 0) {
                            lastCard = candidate;
                            break;
                        }
                    }
                    if (lastCard != null) {
                        break;
                    }
                }
            }
            // Pages are removed only when the range holds at least one card with items. Cards from
            // the first found to the last found index in mCardList are all dropped, so the range's
            // cards must sit contiguously there.
            if (firstCard != null && lastCard != null) {
                final int indexOf = mCardList.indexOf(firstCard);
                for (int indexOf2 = mCardList.indexOf(lastCard), cardIndex = indexOf2; cardIndex >= indexOf; --cardIndex) {
                    mCardList.remove(mCardList.get(cardIndex));
                }
                int lastPageIndex;
                if (index + removeCount > listSize) {
                    lastPageIndex = listSize - 1;
                } else {
                    lastPageIndex = index + removeCount - 1;
                }
                // Removed from the highest index down, so the lower indexes stay valid.
                for (int pageIndex = lastPageIndex; pageIndex >= index; --pageIndex) {
                    mDataList.remove(pageIndex);
                }
                // Block positions are read before transformItems, so they still describe the old
                // layout. For example, a header before a first block starting at 20 and a last
                // card ending at 39 give arg1 = 19 and arg2 = 21.
                int firstPosition = firstCard.getBlockLayout().getFirstPosition();
                if (firstCard.isHeaderShow()) {
                    firstPosition = firstCard.getBlockLayout().getFirstPosition() - 1;
                }
                final int lastPosition = lastCard.getBlockLayout().getLastPosition();
                transformItems();
                final Message obtainMessage = mMainHandler.obtainMessage(MSG_REMOVE_DATA);
                obtainMessage.arg1 = firstPosition;
                obtainMessage.arg2 = lastPosition - firstPosition + 1;
                obtainMessage.obj = isAnimationRequired;
                mMainHandler.sendMessageAtTime(obtainMessage, 0L);
            }
        }
    }

    private void doRemoveCard(final Card card, final int animationFlag) {
        synchronized (mDataList) {
            final int listSize = mDataList.size();
            boolean removed = false;
            // The card's model is removed from the first page that holds the same instance; models
            // are compared by reference. If no page holds it, the card is still removed below.
            for (int i = 0; i < listSize; ++i) {
                final PageInfoModel pageInfoModel = mDataList.get(i);
                if (pageInfoModel != null) {
                    final List<CardInfoModel> cards = pageInfoModel.getCards();
                    if (cards != null) {
                        for (int listSize2 = cards.size(), j = 0; j < listSize2; ++j) {
                            if (cards.get(j) == card.getModel()) {
                                cards.remove(j);
                                removed = true;
                                break;
                            }
                        }
                    }
                }
                if (removed) {
                    break;
                }
            }
            int firstPosition;
            // The removed range includes the header position when a header is shown.
            if (card.isHeaderShow()) {
                firstPosition = card.getBlockLayout().getFirstPosition() - 1;
            } else {
                firstPosition = card.getBlockLayout().getFirstPosition();
            }
            final int lastPosition = card.getBlockLayout().getLastPosition();
            mCardList.remove(card);
            try {
                // Destroy errors are printed, so the flatten and the main notification still
                // happen.
                card.destroy();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.transformItems();
            final Message obtainMessage = mMainHandler.obtainMessage(MSG_REMOVE_CARD);
            obtainMessage.arg1 = firstPosition;
            obtainMessage.arg2 = lastPosition - firstPosition + 1;
            boolean isAnimationRequired = false;
            if (animationFlag == 1) {
                isAnimationRequired = true;
            }
            obtainMessage.obj = isAnimationRequired;
            mMainHandler.sendMessageAtTime(obtainMessage, 0L);
        }
    }

    /**
     * Linear search that returns the first page whose card list contains the model, or null.
     */
    public PageInfoModel getPageInfoModel(final CardInfoModel cardInfoModel) {
        final int listSize = CollectionUtils.getListSize(mDataList);
        for (int i = 0; i < listSize; ++i) {
            final PageInfoModel pageInfoModel = mDataList.get(i);
            if (pageInfoModel != null && pageInfoModel.getCards() != null && pageInfoModel.getCards().contains(cardInfoModel)) {
                return pageInfoModel;
            }
        }
        return null;
    }

    private void transformItems() {
        synchronized (this) {
            this.mLayouts.clear();
            this.mItems.clear();
            this.mCards.clear();
            this.mCardShown.clear();
            final int listSize = CollectionUtils.getListSize(this.mCardList);
            int line = 0;
            for (int i = 0; i < listSize; ++i) {
                final Card card = this.mCardList.get(i);
                if (card != null) {
                    this.mCards.append(card.getId(), card);
                    final int size = this.mItems.size();
                    if (card.isHeaderShow()) {
                        this.mItems.add(card.getHeaderItem());
                        this.mLayouts.add(card.getHeaderLayout());
                    }
                    this.mItems.addAll(card.getItems());
                    final BlockLayout blockLayout = card.getBlockLayout();
                    if (blockLayout != null) {
                        this.mLayouts.add(blockLayout);
                    }
                    // A card whose header and items added nothing is left out of mCardShown and
                    // does not use up a line number.
                    if (size != this.mItems.size()) {
                        card.setLine(line);
                        this.mCardShown.add(card);
                        ++line;
                    }
                }
            }
            // The clears above removed the loading entry, so it is put back at the end.
            if (this.mShowLoading) {
                Log.d("UIKit-Page", "add loading");
                this.addLoadingView();
            }
        }
    }

    /**
     * Incremental version of transformItems for appended cards. It drops the trailing loading
     * entry, adds the new cards' entries after the existing ones, and continues line numbers from
     * the last shown card. A card counts as shown here only when getItemCount() > 0.
     */
    private LocalPair transformAndAppendDatas(final List<Card> list) {
        synchronized (this) {
            this.removeLoadingView();
            final int size = this.mCardShown.size();
            int line = 0;
            if (size > 0) {
                final Card card = this.mCardShown.get(size - 1);
                if (card != null) {
                    line = card.getLine();
                }
            }
            int nextLine = line + 1;
            for (int listSize = CollectionUtils.getListSize(list), i = 0; i < listSize; ++i) {
                final Card card2 = list.get(i);
                if (card2 != null) {
                    this.mCards.append(card2.getId(), card2);
                    if (card2.isHeaderShow()) {
                        this.mItems.add(card2.getHeaderItem());
                        this.mLayouts.add(card2.getHeaderLayout());
                    }
                    this.mItems.addAll(card2.getItems());
                    final BlockLayout blockLayout = card2.getBlockLayout();
                    if (blockLayout != null) {
                        this.mLayouts.add(blockLayout);
                    }
                    if (card2.getItemCount() > 0) {
                        card2.setLine(nextLine);
                        this.mCardShown.add(card2);
                        ++nextLine;
                    }
                }
            }
            // The loading entry goes back after the new entries, so it stays last.
            if (this.mShowLoading) {
                Log.d("UIKit-Page", "add loading");
                this.addLoadingView();
            }
            final LocalPair localPair = new LocalPair();
            localPair.arg1 = this.mItems.size();
            localPair.arg2 = this.mItems.size() - localPair.arg1;
            return localPair;
        }
    }

    private void removeLoadingView() {
        if (mLoadingLayout != null) {
            // Searches from the end because the loading entries sit last. At most one of each is
            // removed.
            for (int i = this.mLayouts.size() - 1; i >= 0; --i) {
                if (this.mLoadingLayout.equals(this.mLayouts.get(i))) {
                    this.mLayouts.remove(i);
                    break;
                }
            }
        }
        if (mLoadingItem != null) {
            for (int j = this.mItems.size() - 1; j >= 0; --j) {
                if (this.mLoadingItem.equals(this.mItems.get(j))) {
                    this.mItems.remove(j);
                    break;
                }
            }
        }
    }

    public void setIsDefaultPage(final boolean mIsDefaultPage) {
        this.mIsDefaultPage = mIsDefaultPage;
    }

    public boolean isDefaultPage() {
        return this.mIsDefaultPage;
    }

    public void setFromString(final String mFromPage) {
        this.mFromPage = mFromPage;
    }

    public String getFromString() {
        return this.mFromPage;
    }

    /**
     * The old cards get destroy, not stop, before being replaced. Reused cards were already
     * removed from mCardList by popCard but are still in mCards; the destroy loop skips them, as
     * they are in the new list.
     */
    private void setCards(final List<Card> cards) {
        Log.d("UIKit-Page", "setCards");
        synchronized (this) {
            for (int i = 0; i < mCards.size(); ++i) {
                final Card card = mCards.valueAt(i);
                if (card != null && !cards.contains(card)) {
                    try {
                        card.destroy();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // Reused cards, already taken out of mCardList by popCard, come back in their new order
        // here.
        mCardList.clear();
        mCardList.addAll(cards);
        this.transformItems();
        // Starts every card in the rebuilt mCards when the page is started, reused cards included.
        sendStartEventToCards();
    }

    private LocalPair appendCards(final List<Card> list) {
        Log.d("UIKit-Page", "appendCards cards, cards.size = " + ((list == null) ? 0 : list.size()));
        // Appended cards are started here because this path does not call triggerCardsStart.
        if (this.isStart()) {
            for (int listSize = CollectionUtils.getListSize(list), i = 0; i < listSize; ++i) {
                final Card card = list.get(i);
                if (card != null) {
                    card.start();
                }
            }
        }
        mCardList.addAll(list);
        return transformAndAppendDatas(list);
    }

    public Card getCard(final CardInfoModel cardInfoModel) {
        // Looks up by model id. The model must not be null, because its id is read directly.
        return mCards.get(cardInfoModel.getId());
    }

    private Card popCard(final CardInfoModel cardInfoModel) {
        // Returns null when no card has this id, and the caller then parses a new card.
        final Card card = mCards.get(cardInfoModel.getId());
        if (card != null) {
            mCardList.remove(card);
        }
        return card;
    }

    public Card getCard(final int position) {
        synchronized (this) {
            Card card;
            // position is an index into mCardShown and must not be negative. Indexes past the end
            // give null.
            if (mCardShown.size() > position) {
                card = mCardShown.get(position);
            }
            else {
                card = null;
            }
            return card;
        }
    }

    private int getCardIdByPosition(final int position) {
        final Card card = this.getCard(position);
        // 0 stands for no card at that index.
        if (card != null) {
            return card.getId();
        }
        return 0;
    }

    private int getCardPositionByCardId(final int cardId) {
        // Ids of 0 or less mean no card. -1 is returned when the id is unknown or its card is not
        // shown.
        if (cardId > 0) {
            synchronized (this) {
                final Card card = mCards.get(cardId);
                if (card != null) {
                    return mCardShown.indexOf(card);
                }
            }
        }
        return -1;
    }

    /**
     * Index among the card's items, not counting a header, of the first item whose model id
     * matches; otherwise -1.
     */
    private int getItemPositionByItemId(final int cardId, final int itemId) {
        if (cardId > 0) {
            synchronized (this) {
                final Card card = mCards.get(cardId);
                if (card != null) {
                    final List<Item> items = card.getItems();
                    if (items != null) {
                        for (int listSize = items.size(), i = 0; i < listSize; ++i) {
                            final Item item = items.get(i);
                            if (item != null && item.getModel() != null && item.getModel().getId() == itemId) {
                                return i;
                            }
                        }
                    }
                }
            }
            return -1;
        }
        return -1;
    }

    public Item getItem(final int position) {
        // Positions are adapter positions, so they match indexes into mItems once setData has
        // pushed the lists.
        if (mBaseAdapter != null) {
            return mBaseAdapter.getComponent(position);
        }
        return null;
    }

    public int getItemCount() {
        if (mBaseAdapter != null) {
            return mBaseAdapter.getCount();
        }
        return 0;
    }

    private PageAdapter newAdapter() {
        // Both the resolver and the Context come from the service manager.
        final BaseItemBinderResolver baseItemBinderResolver = mServiceManager.getService(BaseItemBinderResolver.class);
        return new PageAdapter(mServiceManager.getService(Context.class), baseItemBinderResolver);
    }

    @Override
    public ActionPolicy getActionPolicy() {
        return mPageActionPolicy;
    }

    @Override
    public GroupBaseAdapter<Item> getAdapter() {
        // Created on first use, so the adapter exists before any main message pushes data.
        if (mBaseAdapter == null) {
            mBaseAdapter = newAdapter();
        }
        return mBaseAdapter;
    }

    public void show() {
        Log.d("UIKit-Page", "onShow");
        if (UIKITDebugUtils.D) {
            LogUtils2.infoValues("UIKit-Page", "onShow isStart() = ", isStart());
        }
        // Holders are shown only while the page is started. hide() has no such check.
        if (this.isStart()) {
            this.showAllItems();
        }
    }

    private void showAllItems() {
        // Shows every attached holder from first to last attached position. Negative bounds mean
        // nothing is attached.
        final BlocksView blocksView = mView.get();
        int firstAttachedPosition = blocksView.getFirstAttachedPosition();
        int lastAttachedPosition = blocksView.getLastAttachedPosition();
        if (firstAttachedPosition >= 0 && lastAttachedPosition >= 0) {
            while (firstAttachedPosition <= lastAttachedPosition) {
                final BlocksView.ViewHolder viewHolderByPosition = blocksView.getViewHolderByPosition(firstAttachedPosition);
                if (viewHolderByPosition != null) {
                    ((BinderViewHolder) viewHolderByPosition).show();
                }
                ++firstAttachedPosition;
            }
        }
        // Also shows holders in the view's preload cache. Entries that are not BinderViewHolder
        // are skipped with a warning.
        final SparseArray<SparseArray<BlocksView.ViewHolder>> preloadCache = mView.get().getPreloadCache();
        for (int i = 0; i < preloadCache.size(); ++i) {
            final SparseArray<BlocksView.ViewHolder> sparseArray = preloadCache.valueAt(i);
            if (sparseArray != null && sparseArray.size() > 0) {
                for (int j = -1 + sparseArray.size(); j >= 0; --j) {
                    try {
                        final BlocksView.ViewHolder viewHolder = sparseArray.valueAt(j);
                        if (viewHolder != null) {
                            ((BinderViewHolder) viewHolder).show();
                        }
                    }
                    catch (ClassCastException ex) {
                        if (LogUtils2.enabled) {
                            LogUtils2.warnLogThrowable("UIKit-Page", "showAllItems warn: ClassCastException", ex);
                        }
                    }
                }
            }
        }
    }

    public void hide() {
        Log.d("UIKit-Page", "onHide");
        this.hideAllItems();
    }

    /**
     * Hides the attached holders first, then the holders in the preload cache.
     */
    private void hideAllItems() {
        final BlocksView blocksView = mView.get();
        int firstAttachedPosition = blocksView.getFirstAttachedPosition();
        int lastAttachedPosition = blocksView.getLastAttachedPosition();
        if (firstAttachedPosition >= 0 && lastAttachedPosition >= 0) {
            while (firstAttachedPosition <= lastAttachedPosition) {
                final BlocksView.ViewHolder viewHolderByPosition = blocksView.getViewHolderByPosition(firstAttachedPosition);
                if (viewHolderByPosition != null) {
                    ((BinderViewHolder) viewHolderByPosition).hide();
                }
                ++firstAttachedPosition;
            }
        }
        final SparseArray<SparseArray<BlocksView.ViewHolder>> preloadCache = mView.get().getPreloadCache();
        for (int i = 0; i < preloadCache.size(); ++i) {
            final SparseArray<BlocksView.ViewHolder> sparseArray = preloadCache.valueAt(i);
            if (sparseArray != null && sparseArray.size() > 0) {
                for (int j = -1 + sparseArray.size(); j >= 0; --j) {
                    final BlocksView.ViewHolder viewHolder = sparseArray.valueAt(j);
                    if (viewHolder != null) {
                        ((BinderViewHolder) viewHolder).hide();
                    }
                }
            }
        }
    }

    public void notifyDataSetChanged() {
        // Records the request even while stopped, and start() replays it later.
        mDataSetChanged = true;
        if (this.isStart()) {
            doDataSetChanged();
        }
    }

    /**
     * Runs on the caller's thread with a null model, so the card's model is unchanged. The card's
     * range is flattened and redrawn, and focus is kept by id.
     */
    public void notifyDataSetChanged(final Card card) {
        if (card != null && card.getModel() != null) {
            doCardModelChange(card, null);
        }
    }

    @Override
    public void setView(final PageContract.View mView) {
        this.mView = mView;
    }

    public void setSurportFocusExpand(final boolean mIsSurportFocusExpand) {
        this.mIsSurportFocusExpand = mIsSurportFocusExpand;
    }

    public boolean isSurportFocusExpand() {
        return this.mIsSurportFocusExpand;
    }

    @Override
    public List<PageInfoModel> getModel() {
        return mDataList;
    }

    public boolean isOnTop() {
        return mView.isOnTop();
    }

    public boolean isChildVisible(final Item item, final boolean fullyVisible) {
        // The item's index in mItems is used as its view position, which holds only while mItems
        // matches the adapter data.
        final BlocksView blocksView = mView.get();
        return blocksView.isChildVisibleToUser(blocksView.getViewByPosition(mItems.indexOf(item)), fullyVisible);
    }

    /**
     * Starts each card in id order. One card's exception is printed and does not stop the rest.
     */
    private void triggerCardsStart() {
        synchronized (this) {
            for (int sparseArraySize = CollectionUtils.getSparseArraySize(mCards), i = 0; i < sparseArraySize; ++i) {
                final Card card = mCards.get(mCards.keyAt(i));
                if (card != null) {
                    try {
                        card.start();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Stops every card. A card that throws is printed and skipped.
     */
    private void triggerCardsStop() {
        synchronized (this) {
            for (int sparseArraySize = CollectionUtils.getSparseArraySize(mCards), i = 0; i < sparseArraySize; ++i) {
                final Card card = mCards.get(mCards.keyAt(i));
                if (card != null) {
                    try {
                        card.stop();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Destroys every card but does not remove them from mCards. Clearing is left to the callers.
     */
    private void triggerCardsDestroy() {
        synchronized (this) {
            for (int sparseArraySize = CollectionUtils.getSparseArraySize(mCards), i = 0; i < sparseArraySize; ++i) {
                final Card card = mCards.get(mCards.keyAt(i));
                if (card != null) {
                    try {
                        card.destroy();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Walks the attached positions and notifies each card's policy once. After a card is notified,
     * positions are skipped while its block layout's isOutRang returns false. For example, if card
     * A covers 0..3 and card B starts at 4, A is notified at 0 and B at 4.
     */
    public void sendOnFirstLayoutToAttachedCards(final ViewGroup viewGroup) {
        final BlocksView blocksView = mView.get();
        int firstAttachedPosition = blocksView.getFirstAttachedPosition();
        int lastAttachedPosition = blocksView.getLastAttachedPosition();
        if (firstAttachedPosition >= 0 && lastAttachedPosition >= 0) {
            BlockLayout childBlockLayout = null;
            while (firstAttachedPosition <= lastAttachedPosition) {
                if ((childBlockLayout == null || childBlockLayout.isOutRang(firstAttachedPosition)) && this.getItem(firstAttachedPosition) != null) {
                    final Card parent = this.getItem(firstAttachedPosition).getParent();
                    if (parent != null && parent.getActionPolicy() != null) {
                        parent.getActionPolicy().onFirstLayout(viewGroup);
                        childBlockLayout = parent.getBlockLayout();
                    }
                }
                ++firstAttachedPosition;
            }
        }
    }

    /**
     * Same once-per-card walk as the first-layout pass, sending onScrollStop.
     */
    public void sendOnScrollStopToAttachedCards(final ViewGroup viewGroup) {
        final BlocksView blocksView = mView.get();
        int firstAttachedPosition = blocksView.getFirstAttachedPosition();
        int lastAttachedPosition = blocksView.getLastAttachedPosition();
        if (firstAttachedPosition >= 0 && lastAttachedPosition >= 0) {
            BlockLayout childBlockLayout = null;
            while (firstAttachedPosition <= lastAttachedPosition) {
                if ((childBlockLayout == null || childBlockLayout.isOutRang(firstAttachedPosition)) && this.getItem(firstAttachedPosition) != null) {
                    final Card parent = this.getItem(firstAttachedPosition).getParent();
                    if (parent != null && parent.getActionPolicy() != null) {
                        parent.getActionPolicy().onScrollStop(viewGroup);
                        childBlockLayout = parent.getBlockLayout();
                    }
                }
                ++firstAttachedPosition;
            }
        }
    }

    /**
     * Same once-per-card walk, sending onScrollStart.
     */
    public void sendOnScrollStartToAttachedCards(final ViewGroup viewGroup) {
        final BlocksView blocksView = mView.get();
        int firstAttachedPosition = blocksView.getFirstAttachedPosition();
        int lastAttachedPosition = blocksView.getLastAttachedPosition();
        if (firstAttachedPosition >= 0 && lastAttachedPosition >= 0) {
            BlockLayout childBlockLayout = null;
            while (firstAttachedPosition <= lastAttachedPosition) {
                if ((childBlockLayout == null || childBlockLayout.isOutRang(firstAttachedPosition)) && this.getItem(firstAttachedPosition) != null) {
                    final Card parent = this.getItem(firstAttachedPosition).getParent();
                    if (parent != null && parent.getActionPolicy() != null) {
                        parent.getActionPolicy().onScrollStart(viewGroup);
                        childBlockLayout = parent.getBlockLayout();
                    }
                }
                ++firstAttachedPosition;
            }
        }
    }

    public List<ActionPolicy> getUserActionPolicies() {
        // Returns the live list, not a copy.
        return mUserActionPolicies;
    }

    public void registerActionPolicy(final ActionPolicy policy) {
        // A policy is registered only once. Duplicates are ignored.
        if (!mUserActionPolicies.contains(policy)) {
            mUserActionPolicies.add(policy);
        }
    }

    public void unregisterActionPolicy(final ActionPolicy policy) {
        mUserActionPolicies.remove(policy);
    }

    public void unregisterAllActionPolicy() {
        mUserActionPolicies.clear();
    }

    /**
     * Like each dispatch method below, this calls every non-null registered policy in registration
     * order while holding this page's monitor. It therefore cannot run during a flatten.
     */
    public void dispatchUserOnFocusPositionChanged(final ViewGroup viewGroup, final int position, final boolean hasFocus) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onFocusPositionChanged(viewGroup, position, hasFocus);
                }
            }
        }
    }

    /**
     * Item animation start, passed to every user policy.
     */
    public void dispatchUserOnItemAnimatorStart(final ViewGroup viewGroup) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onItemAnimatorStart(viewGroup);
                }
            }
        }
    }

    public void dispatchUseronItemAnimatorFinished(final ViewGroup viewGroup) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onItemAnimatorFinished(viewGroup);
                }
            }
        }
    }

    /**
     * Lets each user policy adjust the scroll place for the given holder.
     */
    public void dispatchUserRecomputeScrollPlace(final ViewGroup viewGroup, final BlocksView.ViewHolder viewHolder) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.recomputeScrollPlace(viewGroup, viewHolder);
                }
            }
        }
    }

    public void dispatchUserOnScrollStart(final ViewGroup viewGroup) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onScrollStart(viewGroup);
                }
            }
        }
    }

    public void dispatchUserOnScrollStop(final ViewGroup viewGroup) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onScrollStop(viewGroup);
                }
            }
        }
    }

    /**
     * Clicks reach every policy, and none can stop the others from seeing it.
     */
    public void dispatchUserOnItemClick(final ViewGroup viewGroup, final BlocksView.ViewHolder viewHolder) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onItemClick(viewGroup, viewHolder);
                }
            }
        }
    }

    public void dispatchUserOnLayoutFinished(final ViewGroup viewGroup) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onLayoutFinished(viewGroup);
                }
            }
        }
    }

    public void dispatchUserOnItemFocusChanged(final ViewGroup viewGroup, final BlocksView.ViewHolder viewHolder, final boolean hasFocus) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onItemFocusChanged(viewGroup, viewHolder, hasFocus);
                }
            }
        }
    }

    public void dispatchUserOnFirstLayout(final ViewGroup viewGroup) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onFirstLayout(viewGroup);
                }
            }
        }
    }

    public void dispatchUserOnFocusLost(final ViewGroup viewGroup, final BlocksView.ViewHolder viewHolder) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onFocusLost(viewGroup, viewHolder);
                }
            }
        }
    }

    /**
     * onScrollSync and onScroll below both pass the same offset through unchanged.
     */
    public void dispatchUserOnScrollSync(final ViewGroup viewGroup, final int offset) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onScrollSync(viewGroup, offset);
                }
            }
        }
    }

    public void dispatchUserOnScroll(final ViewGroup viewGroup, final int offset) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onScroll(viewGroup, offset);
                }
            }
        }
    }

    /**
     * Attach and detach notices go to every policy in order.
     */
    public void dispatchUserOnItemAttached(final ViewGroup viewGroup, final BlocksView.ViewHolder viewHolder) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onItemAttached(viewGroup, viewHolder);
                }
            }
        }
    }

    public void dispatchUserOnItemDetached(final ViewGroup viewGroup, final BlocksView.ViewHolder viewHolder) {
        synchronized (this) {
            for (final ActionPolicy actionPolicy : mUserActionPolicies) {
                if (actionPolicy != null) {
                    actionPolicy.onItemDetached(viewGroup, viewHolder);
                }
            }
        }
    }

    private void initDataList(final PageInfoModel mFirstPageInfoModel) {
        // Drops all earlier pages, including appended ones, before recording the new first page.
        synchronized (mDataList) {
            mDataList.clear();
            mDataList.add(mFirstPageInfoModel);
            this.mFirstPageInfoModel = mFirstPageInfoModel;
        }
    }

    private void doSetData(final PageInfoModel pageInfoModel) {
        // The page list is replaced before the cards, so card parsing sees the new first page.
        this.initDataList(pageInfoModel);
        this.setCards(this.parserCard(pageInfoModel));
    }

    private List<Card> parserCard(final PageInfoModel pageInfoModel) {
        // Each card model becomes one card, in order. A null result from the parser is kept in the
        // list and skipped when flattening.
        final List<Card> cards = new ArrayList<Card>();
        if (pageInfoModel != null && !CollectionUtils.isListEmpty(pageInfoModel.getCards())) {
            for (final CardInfoModel cardInfoModel : pageInfoModel.getCards()) {
                Card popCard = null;
                // Unmodified cards are reused instead of being parsed again
                if (!cardInfoModel.needModify) {
                    popCard = this.popCard(cardInfoModel);
                    if (popCard != null) {
                        // Sets the flag on the reused card's own model, which can be a different
                        // instance from the incoming model.
                        popCard.getModel().needModify = false;
                    }
                    LOG.d("UIKit-Page", "not Modify card = " + popCard);
                }
                if (popCard == null) {
                    popCard = this.mDataParser.parserCard(this, cardInfoModel);
                }
                cards.add(popCard);
            }
        }
        return cards;
    }

    private boolean hasNext(final PageInfoModel pageInfoModel) {
        // False for a null page or a page without a base.
        return pageInfoModel != null && pageInfoModel.getBase() != null && pageInfoModel.getBase().getHasnext();
    }

    /**
     * Turns an item index within a card and a card index in mCardShown into an adapter position.
     * With no card index, a non-negative item index is used as an absolute position; otherwise the
     * view's current focus is kept. A card index past the end gives the last shown card's last
     * position. Otherwise the result is first + item, clamped to the block's end: a block of
     * 12..17 with item 8 gives 20, clamped to 17.
     */
    private int getFocusPosition(final int itemIndex, final int cardIndex) {
        int focusPosition = mView.get().getFocusPosition();
        if (cardIndex < 0 || mCardShown.size() <= 0) {
            if (itemIndex >= 0) {
                return itemIndex;
            }
        }
        else {
            if (cardIndex >= mCardShown.size()) {
                return mCardShown.get(-1 + mCardShown.size()).getBlockLayout().getLastPosition();
            }
            final Card card = mCardShown.get(cardIndex);
            int position = focusPosition;
            if (card.getBlockLayout() != null) {
                position = card.getBlockLayout().getFirstPosition() + itemIndex;
                if (position > card.getBlockLayout().getLastPosition()) {
                    focusPosition = card.getBlockLayout().getLastPosition();
                    return focusPosition;
                }
            }
            return position;
        }
        return focusPosition;
    }

    /**
     * -1 when nothing is focused or the focused card is not shown.
     */
    private int getFocusedCardIndex() {
        final Card focusCard = this.getFocusCard();
        int indexOf;
        if (focusCard != null) {
            indexOf = mCardShown.indexOf(focusCard);
        }
        else {
            indexOf = -1;
        }
        return indexOf;
    }

    public int getCardIndex(final Card card) {
        return mCardShown.indexOf(card);
    }

    /**
     * Offset of the focus from the start of its card's block, or -1 when the focused card is not
     * shown.
     */
    private int getFocusedItemIndex() {
        final Card focusCard = this.getFocusCard();
        int itemIndex;
        if (focusCard != null && mCardShown.indexOf(focusCard) >= 0) {
            itemIndex = mView.get().getFocusPosition() - focusCard.getBlockLayout().getFirstPosition();
        }
        else {
            itemIndex = -1;
        }
        return itemIndex;
    }

    /**
     * The focused card is the parent of the adapter item at the view's focus position.
     */
    private Card getFocusCard() {
        final Item focusItem = this.getFocusItem();
        Card parent;
        if (focusItem != null) {
            parent = focusItem.getParent();
        }
        else {
            parent = null;
        }
        return parent;
    }

    private int getFocusCardId() {
        final Card focusCard = this.getFocusCard();
        int id;
        if (focusCard != null) {
            id = focusCard.getId();
        }
        else {
            // 0 means no focused card. The id lookups treat ids of 0 or less as absent.
            id = 0;
        }
        return id;
    }

    private Item getFocusItem() {
        return this.getItem(mView.get().getFocusPosition());
    }

    /**
     * Boxed, so null can mean no item id as distinct from an id of 0.
     */
    private Integer getFocusItemId() {
        final Item focusItem = this.getFocusItem();
        if (focusItem != null && focusItem.getModel() != null) {
            return focusItem.getModel().getId();
        }
        return null;
    }

    // Blocks the worker thread until the main handler has processed the given message.
    private void waitForFinished(final int what) {
        // Waits only while the message is still queued. If the main handler has already run it,
        // the signal has passed and waiting would block. await releases mLock, which lets the main
        // handler take it.
        if (mMainHandler.hasMessages(what)) {
            Log.d("UIKit-Page", "before await " + hashCode());
            try {
                mCondition.await();
            }
            catch (InterruptedException ex) {
                Log.d("UIKit-Page", ex.toString());
            }
            Log.d("UIKit-Page", "after await " + hashCode());
        }
    }

    /**
     * Callers must hold mLock. The main handler cases and onDestroy both do. Only one waiting
     * thread is woken.
     */
    private void signal() {
        Log.d("UIKit-Page", "before notify " + hashCode());
        mCondition.signal();
        Log.d("UIKit-Page", "after notify " + hashCode());
    }

    public void triggerUpdate() {
        // MSG_UPDATE_DATA processes one queued update and reposts itself. If canUpdateData is
        // false it does not repost, so the remaining updates wait for the next trigger.
        mMainHandler.sendEmptyMessage(MSG_UPDATE_DATA);
    }

    private void setData(final Page page, final List<Item> dataList, final List<BlockLayout> layouts) {
        // Holds the page monitor, so the worker cannot re-flatten mItems while they are handed
        // over. The layout manager is cleared before the new data and layouts are set.
        synchronized (page) {
            mView.get().getLayoutManager().clear();
            page.getAdapter().setData(dataList);
            page.mView.setLayouts(layouts);
        }
    }

    private boolean isLoadingShown() {
        final BlocksView blocksView = mView.get();
        // Checks whether the view at the last attached position is a LoadingView.
        final View viewByPosition = blocksView.getViewByPosition(blocksView.getLastAttachedPosition());
        return viewByPosition != null && viewByPosition instanceof LoadingView;
    }

    private boolean isShowLoading() {
        boolean showing = false;
        // Requires both the flag and an adapter whose last item has type 2004.
        if (mShowLoading && mBaseAdapter != null) {
            final Item item = getItem(getAdapter().getLastPosition());
            if (item != null && item.getType() == 2004) {
                showing = true;
            }
            else {
                showing = false;
            }
        }
        return showing;
    }

    public String getSkinEndsWith() {
        // null before any data arrives. getTheme returns an empty string in that case.
        if (mFirstPageInfoModel == null) {
            return null;
        }
        return mFirstPageInfoModel.getSkinEndsWith();
    }

    public String getTheme() {
        if (mFirstPageInfoModel == null) {
            return "";
        }
        return mFirstPageInfoModel.getTheme();
    }

    @Override
    public boolean handleKeyEvent(final KeyEvent keyEvent) {
        boolean onKeyEvent = false;
        if (mView != null) {
            final BlocksView blocksView = mView.get();
            int firstAttachedPosition = blocksView.getFirstAttachedPosition();
            int lastAttachedPosition = blocksView.getLastAttachedPosition();
            if (firstAttachedPosition >= 0 && lastAttachedPosition >= 0) {
                BlockLayout childBlockLayout = null;
                while (firstAttachedPosition <= lastAttachedPosition) {
                    if ((childBlockLayout == null || childBlockLayout.isOutRang(firstAttachedPosition)) && this.getItem(firstAttachedPosition) != null) {
                        final Card parent = this.getItem(firstAttachedPosition).getParent();
                        if (parent != null) {
                            onKeyEvent |= parent.handleKeyEvent(keyEvent);
                            childBlockLayout = parent.getBlockLayout();
                        }
                    }
                    ++firstAttachedPosition;
                }
            }
        }
        return onKeyEvent;
    }

    public List<Card> getCardList() {
        return mCardList;
    }

    /**
     * Holds the arguments of one queued card update in mUpdateList.
     */
    private static class CardInfoModelWrapper
    {
        public CardInfoModel cardInfoModel;
        public boolean isAnimationRequired;
        public boolean updateFocusPosition;

        public CardInfoModelWrapper(final CardInfoModel cardInfoModel, final boolean updateFocusPosition, final boolean isAnimationRequired) {
            this.cardInfoModel = cardInfoModel;
            this.updateFocusPosition = updateFocusPosition;
            this.isAnimationRequired = isAnimationRequired;
        }
    }

    /**
     * Carries the focus flag in pair.first and the animation flag in pair.second, next to the item
     * and card indexes.
     */
    private static class LocalBundle extends LocalPair
    {
        public Pair<Boolean,Boolean> pair;
        private LocalBundle() {
        }
    }

    /**
     * Plain int carrier placed in Message.obj.
     */
    private static class LocalPair
    {
        public int arg1;
        public int arg2;
        public int arg3;
    }

    /**
     * Runs on the main looper. mPage is set to null on destroy, so later messages are dropped.
     */
    private static class MyHandler extends Handler
    {
        public Page mPage;

        public MyHandler(final Looper looper) {
            super(looper);
        }

        private boolean canUpdateData(final Page page) {
            // Applies an update only when one is queued, the view is not scrolling, and neither
            // handler has MSG_APPEND_DATA or MSG_SET_DATA pending, since those would replace the
            // positions the update relies on.
            return page.mUpdateList.size() > 0 && !page.mView.get().isScrolling() && !page.mThreadHandler.get().hasMessages(3) && !page.mThreadHandler.get().hasMessages(1) && !page.mMainHandler.hasMessages(3) && !page.mMainHandler.hasMessages(1);
        }

        @Override
        public void handleMessage(final Message message) {
            // Local copy, so a setPage(null) from another thread cannot null it halfway through.
            final Page mPage = this.mPage;
            if (mPage == null) {
                Log.d("UIKit-Page", "MainHandler handleMessage return!");
            }
            else {
                Log.d("UIKit-Page", "MainHandler start msg = " + message.what + " page = " + mPage.hashCode());
                // The same lock as the worker. A worker blocked in await has released it.
                mPage.mLock.lock();
                if (mPage.isDestroy()) {
                    mPage.mLock.unlock();
                }
                else {
                    switch (message.what) {
                        // MSG_UPDATE_DATA: applies the head of the queue, removes it even if it
                        // was null, and reposts. Handling one update per message lets other main
                        // messages run in between.
                        case 12:
                            if (this.canUpdateData(mPage)) {
                                final CardInfoModelWrapper cardInfoModelWrapper = mPage.mUpdateList.get(0);
                                if (cardInfoModelWrapper != null) {
                                    mPage.doUpdateCaredModel(cardInfoModelWrapper.cardInfoModel, cardInfoModelWrapper.updateFocusPosition, cardInfoModelWrapper.isAnimationRequired);
                                }
                                mPage.mUpdateList.remove(0);
                                mPage.triggerUpdate();
                            }
                            break;
                        // MSG_CHANGE_FOCUS: arg1 is the item index and arg2 the card index. obj,
                        // when it is a true Boolean, also requests focus. The back-to-top path
                        // sends no obj, so focus only moves there.
                        case 13: {
                            final boolean requestFocus = message.obj != null && (Boolean) message.obj;
                            int focusPosition = mPage.getFocusPosition(message.arg1, message.arg2);
                            mPage.mView.get().setFocusPosition(focusPosition);
                            if (requestFocus) {
                                mPage.mView.get().requestFocus();
                            }
                            break;
                        }
                        // MSG_REMOVE_CARD: pushes the flattened lists, then tells the adapter
                        // which range went: arg1 is the start, arg2 the count and obj the
                        // animation flag.
                        case 14:
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            mPage.getAdapter().notifyItemRemoved(message.arg1, message.arg2, (Boolean) message.obj);
                            mPage.signal();
                            break;
                        // MSG_REMOVE_DATA: same handling as a card removal, for a range of pages.
                        case 10:
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            mPage.getAdapter().notifyItemRemoved(message.arg1, message.arg2, (Boolean) message.obj);
                            mPage.signal();
                            break;
                        // MSG_CHANGE_DATA: focus is set after the push because the indexes refer
                        // to the new layout. The adapter learns that the old range arg1..arg2 now
                        // holds arg3 entries.
                        case 9: {
                            final LocalBundle localBundle = (LocalBundle) message.obj;
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            mPage.mView.get().setFocusPosition(mPage.getFocusPosition(message.arg1, message.arg2));
                            mPage.getAdapter().notifyDataSetChanged(localBundle.arg1, localBundle.arg2, localBundle.arg3);
                            mPage.signal();
                            break;
                        }
                        // MSG_HIDE_ALL hides the holders without checking isStart.
                        case 8:
                            mPage.hide();
                            break;
                        // MSG_HIDE_LOADING: the last position and the on-screen check are read
                        // before the push, which drops the loading entry. A visible loading view
                        // is removed one item at a time; otherwise it is removed and the rest
                        // re-added.
                        case 5: {
                            final int lastPosition = mPage.getAdapter().getLastPosition();
                            final boolean loadingShown = mPage.isLoadingShown();
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            if (loadingShown) {
                                if (mPage.mView.get().isChildVisible(lastPosition)) {
                                    mPage.getAdapter().notifyItemRemoved(lastPosition);
                                }
                                else {
                                    mPage.getAdapter().notifyDataSetRemoved(lastPosition);
                                    mPage.getAdapter().notifyDataSetAdd();
                                }
                            }
                            mPage.signal();
                            break;
                        }
                        // MSG_SHOW_LOADING: the pushed lists now end with the loading entry, which
                        // the adapter is told was added.
                        case 4:
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            mPage.getAdapter().notifyDataSetAdd();
                            mPage.signal();
                            break;
                        // MSG_APPEND_DATA: a loading view on screen is removed at the last
                        // attached position before the appended lists are pushed. LocalPair in obj
                        // is not read here.
                        case 3: {
                            if (mPage.isLoadingShown()) {
                                final int lastAttachedPosition = mPage.mView.get().getLastAttachedPosition();
                                mPage.getAdapter().notifyDataSetRemoved(lastAttachedPosition);
                                FocusViewController.updateFocusDraw(mPage.getRoot().getContext(), 250);
                                Log.d("UIKit-Page", "remove loading position = " + lastAttachedPosition);
                            }
                            else {
                                Log.d("UIKit-Page", "loading is not showing.");
                            }
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            mPage.getAdapter().notifyDataSetAdd();
                            mPage.signal();
                            break;
                        }
                        // MSG_ADD_DATA: moves focus only when the first flag is set, then reports
                        // arg2 new entries at arg1, animated per the second flag.
                        case 2: {
                            final LocalBundle localBundle2 = (LocalBundle) message.obj;
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            final boolean booleanValue = localBundle2.pair.first;
                            final boolean booleanValue2 = localBundle2.pair.second;
                            if (booleanValue) {
                                mPage.mView.get().setFocusPosition(mPage.getFocusPosition(localBundle2.arg1, localBundle2.arg2), false);
                            }
                            mPage.getAdapter().notifyDataSetAdd(message.arg1, message.arg2, booleanValue2);
                            mPage.signal();
                            break;
                        }
                        // MSG_SET_DATA: cancels focus-view animations when the view lacks focus.
                        // It clears the deferred change flag, since a full refresh covers it, and
                        // sets focus before notifying.
                        case 1: {
                            if (!mPage.mView.get().hasFocus()) {
                                ViewAnimationUtils.cancelAnimations(mPage.mView.get().getFocusView());
                            }
                            mPage.mDataSetChanged = false;
                            mPage.setData(mPage, mPage.mItems, mPage.mLayouts);
                            mPage.mView.get().setFocusPosition(mPage.getFocusPosition(message.arg1, message.arg2));
                            mPage.getAdapter().notifyDataSetChanged();
                            mPage.signal();
                            break;
                        }
                    }
                    // Unknown codes fall through to here, so the lock is always released.
                    mPage.mLock.unlock();
                    Log.d("UIKit-Page", "MainHandler end");
                }
            }
        }

        public void setPage(final Page mPage) {
            this.mPage = mPage;
        }
    }

    /**
     * Runs on a pool thread. Each message runs under mLock, and the cases that post to the main
     * handler then block in waitForFinished, so one main-side update finishes before the worker
     * continues.
     */
    private static class MyThreadHandler extends HandlerThreadPool.ThreadHandler
    {
        public Page mPage;

        @Override
        public void handleMessage(final Handler handler, final Message message) {
            final Page mPage = this.mPage;
            if (mPage == null) {
                Log.d("UIKit-Page", "ThreadHandler handleMessage return!");
            }
            else {
                Log.d("UIKit-Page", "ThreadHandler start msg = " + message.what + " page = " + mPage.hashCode());
                mPage.mLock.lock();
                if (mPage.isDestroy()) {
                    mPage.mLock.unlock();
                }
                else {
                    switch (message.what) {
                        // MSG_DATASET_CHANGED: focus is captured before flattening, because the
                        // rebuild moves positions. A non-negative arg1 is used as an absolute
                        // position. Otherwise focus is found again by ids, falling back to the old
                        // indexes.
                        case 6: {
                            final int focusedItemIndex = mPage.getFocusedItemIndex();
                            final int focusedCardIndex = mPage.getFocusedCardIndex();
                            final Integer focusItemId = mPage.getFocusItemId();
                            final int focusCardId = mPage.getFocusCardId();
                            mPage.transformItems();
                            int itemIndex;
                            int cardIndex = -1;
                            if (message.arg1 >= 0) {
                                itemIndex = message.arg1;
                            }
                            else if (focusCardId > 0 && focusItemId != null) {
                                cardIndex = mPage.getCardPositionByCardId(focusCardId);
                                itemIndex = mPage.getItemPositionByItemId(focusCardId, focusItemId);
                                if (cardIndex < 0 || itemIndex < 0) {
                                    cardIndex = focusedCardIndex;
                                    itemIndex = focusedItemIndex;
                                }
                            }
                            else {
                                cardIndex = focusedCardIndex;
                                itemIndex = focusedItemIndex;
                            }
                            final Message obtainMessage = mPage.mMainHandler.obtainMessage(MSG_SET_DATA);
                            obtainMessage.arg1 = itemIndex;
                            obtainMessage.arg2 = cardIndex;
                            mPage.mMainHandler.sendMessageAtTime(obtainMessage, 0L);
                            mPage.waitForFinished(MSG_SET_DATA);
                            break;
                        }
                        // MSG_BACK_TO_TOP: when the layout can scroll, the page is rebuilt from
                        // the first page only, dropping appended pages, with focus at absolute
                        // position arg1. Otherwise only the focus moves, and the worker does not
                        // wait.
                        case 7:
                            Log.d("UIKit-Page", "MSG_BACK_TO_TOP, page = " + mPage.hashCode());
                            if (mPage.mView != null && mPage.mView.get().getLayoutManager().isCanScroll(false)) {
                                mPage.doSetData(mPage.mFirstPageInfoModel);
                                mPage.mNeedLoadMore = mPage.hasNext(mPage.mFirstPageInfoModel);
                                final Message obtainMessage2 = mPage.mMainHandler.obtainMessage(MSG_SET_DATA);
                                obtainMessage2.arg1 = message.arg1;
                                obtainMessage2.arg2 = -1;
                                mPage.mMainHandler.sendMessageAtTime(obtainMessage2, 0L);
                                mPage.waitForFinished(MSG_SET_DATA);
                                break;
                            }
                            final Message obtainMessage3 = mPage.mMainHandler.obtainMessage(MSG_CHANGE_FOCUS);
                            obtainMessage3.arg1 = message.arg1;
                            obtainMessage3.arg2 = -1;
                            mPage.mMainHandler.sendMessageAtTime(obtainMessage3, 0L);
                            break;
                        // Applies a card model from obj without moving focus, and waits only while
                        // a main change message is still queued.
                        case MSG_CHANGE_DATA:
                            mPage.doUpdateCaredModel((CardInfoModel) message.obj, false, true);
                            mPage.waitForFinished(MSG_CHANGE_DATA);
                            break;
                        // Removes pages, then waits while the main removal message is still
                        // queued.
                        case MSG_REMOVE_DATA:
                            mPage.doRemovePageInfoModel(message.arg1, message.arg2, (Boolean) message.obj);
                            mPage.waitForFinished(MSG_REMOVE_DATA);
                            break;
                        // arg1 carries the 1/0 animation flag set by removeCard.
                        case MSG_REMOVE_CARD:
                            mPage.doRemoveCard((Card) message.obj, message.arg1);
                            mPage.waitForFinished(MSG_REMOVE_CARD);
                            break;
                        // Acts only when the loading item really is the adapter's last item. The
                        // flag is cleared first, so later flattens do not add it back.
                        case 5:
                            if (mPage.isShowLoading()) {
                                Log.d("UIKit-Page", "hide loading");
                                mPage.mShowLoading = false;
                                mPage.removeLoadingView();
                                mPage.mMainHandler.sendEmptyMessageAtTime(MSG_HIDE_LOADING, 0L);
                                mPage.waitForFinished(MSG_HIDE_LOADING);
                                break;
                            }
                            break;
                        // The flag is set before adding, so later flattens keep the loading entry.
                        case 4:
                            mPage.mShowLoading = true;
                            mPage.initLoading();
                            mPage.addLoadingView();
                            mPage.mMainHandler.sendEmptyMessageAtTime(MSG_SHOW_LOADING, 0L);
                            mPage.waitForFinished(MSG_SHOW_LOADING);
                            break;
                        // The page is recorded, its cards are parsed with parserGroup and
                        // appended, and the worker waits for the main push. hasNext is checked
                        // even for a null page, which ends load-more.
                        case 3: {
                            final PageInfoModel pageInfoModel = (PageInfoModel) message.obj;
                            if (pageInfoModel != null && pageInfoModel.getCards() != null) {
                                mPage.mDataList.add(pageInfoModel);
                                final LocalPair localPair = mPage.appendCards(mPage.mDataParser.parserGroup(mPage, pageInfoModel));
                                final Message obtainMessage4 = mPage.mMainHandler.obtainMessage(MSG_APPEND_DATA);
                                obtainMessage4.obj = localPair;
                                mPage.mMainHandler.sendMessageAtTime(obtainMessage4, 0L);
                                mPage.waitForFinished(MSG_APPEND_DATA);
                            }
                            if (!mPage.hasNext(pageInfoModel)) {
                                if (mPage.isShowLoading()) {
                                    // hideLoading posts a new worker message, which runs after
                                    // this one finishes.
                                    mPage.hideLoading();
                                    FocusViewController.updateFocusDraw(mPage.getRoot().getContext(), 250);
                                }
                                mPage.mNeedLoadMore = false;
                            }
                            break;
                        }
                        // Same path as a card change; the wait lasts only while MSG_ADD_DATA is
                        // queued.
                        case MSG_ADD_DATA:
                            Log.d("UIKit-Page", "threadHandler MSG_ADD_DATA");
                            mPage.doUpdateCaredModel((CardInfoModel) message.obj, false, true);
                            mPage.waitForFinished(MSG_ADD_DATA);
                            Log.d("UIKit-Page", "after await");
                            break;
                        case MSG_SET_DATA: {
                            int itemIndex;
                            int cardIndex;
                            Integer focusItemId;
                            int focusCardId;
                            // Both negative means focus comes from the view. With nothing focused,
                            // the raw focus position is used with no card. When both indexes are
                            // found, ids are also kept to locate the item after the rebuild. With
                            // only one found, the indexes are used without ids.
                            if (message.arg1 < 0 && message.arg2 < 0) {
                                itemIndex = mPage.getFocusedItemIndex();
                                cardIndex = mPage.getFocusedCardIndex();
                                if (itemIndex < 0 && cardIndex < 0) {
                                    itemIndex = mPage.mView.get().getFocusPosition();
                                    cardIndex = -1;
                                    focusItemId = null;
                                    focusCardId = -1;
                                }
                                else if (itemIndex >= 0 && cardIndex >= 0) {
                                    focusItemId = mPage.getFocusItemId();
                                    focusCardId = mPage.getFocusCardId();
                                }
                                else {
                                    focusItemId = null;
                                    focusCardId = -1;
                                }
                            }
                            else {
                                // Explicit indexes from the caller. setData(model, position) sends
                                // position with card index -1, so it is an absolute position.
                                itemIndex = message.arg1;
                                cardIndex = message.arg2;
                                focusItemId = null;
                                focusCardId = -1;
                            }
                            final PageInfoModel model = (PageInfoModel) message.obj;
                            // A null model still rebuilds. The page list holds one null entry, no
                            // cards are parsed, the old cards are destroyed, and hasNext is false.
                            mPage.doSetData(model);
                            mPage.mNeedLoadMore = mPage.hasNext(model);
                            // Keep the focus on the same item if it still exists after the data was replaced
                            if (focusCardId > 0 && focusItemId != null) {
                                final int cardPositionByCardId = mPage.getCardPositionByCardId(focusCardId);
                                final int itemPositionByItemId = mPage.getItemPositionByItemId(focusCardId, focusItemId);
                                if (cardPositionByCardId >= 0 && itemPositionByItemId >= 0) {
                                    cardIndex = cardPositionByCardId;
                                    itemIndex = itemPositionByItemId;
                                }
                            }
                            LogUtils2.infoLog("UIKit-Page", "calculate position in MSG_SET_DATA: msg.arg1=" + message.arg1 + ",msg.arg2=" + message.arg2 + ",cardIndex=" + cardIndex + ",itemIndex=" + itemIndex + ",focusedCardId=" + focusCardId + ",focusedItemId=" + focusItemId);
                            final Message obtainMessage5 = mPage.mMainHandler.obtainMessage(MSG_SET_DATA);
                            obtainMessage5.arg1 = itemIndex;
                            obtainMessage5.arg2 = cardIndex;
                            mPage.mMainHandler.sendMessageAtTime(obtainMessage5, 0L);
                            mPage.waitForFinished(MSG_SET_DATA);
                            // After the main push, a page without a next page hides any loading
                            // entry and turns off load-more.
                            if (!mPage.hasNext(model)) {
                                if (mPage.isShowLoading()) {
                                    mPage.hideLoading();
                                    FocusViewController.updateFocusDraw(mPage.getRoot().getContext(), 250);
                                }
                                mPage.mNeedLoadMore = false;
                                break;
                            }
                            break;
                        }
                    }
                    mPage.mLock.unlock();
                    Log.d("UIKit-Page", "ThreadHandler end page = " + mPage);
                }
            }
        }

        public void setPage(final Page mPage) {
            this.mPage = mPage;
        }
    }
}
