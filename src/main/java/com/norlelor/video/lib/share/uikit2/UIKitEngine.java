/*
 * Wires one page of cards to a BlocksView. The constructor puts the Context and the registry's
 * four resolvers into a private service map and registers the built-in card and item types. It
 * creates the Page last, handing it that map. bindView joins page and view: it gives the page a
 * PageContract.View backed by the BlocksView, installs the page's adapter and forwards the view's
 * listener callbacks to the page's ActionPolicy. The data, removal and lifecycle methods pass
 * their arguments straight through to the Page.
 */
package com.norlelor.video.lib.share.uikit2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.uikit2.actionpolicy.ActionPolicy;
import com.norlelor.video.lib.share.uikit2.contract.PageContract;
import com.norlelor.video.lib.share.uikit2.card.GridCard;
import com.norlelor.video.lib.share.uikit2.card.LoadingCard;
import com.norlelor.video.lib.share.uikit2.item.HeaderItem;
import com.norlelor.video.lib.share.uikit2.item.LoadingItem;
import com.norlelor.video.lib.share.uikit2.item.StandardItem;
import com.norlelor.video.lib.share.uikit2.model.CardInfoModel;
import com.norlelor.video.lib.share.uikit2.model.PageInfoModel;
import com.norlelor.video.lib.share.uikit2.page.Page;
import com.norlelor.video.lib.share.uikit2.protocol.ServiceManager;
import com.norlelor.video.lib.share.uikit2.resolver.BaseCardBinderResolver;
import com.norlelor.video.lib.share.uikit2.resolver.BaseItemBinderResolver;
import com.norlelor.video.lib.share.uikit2.resolver.CardResolver;
import com.norlelor.video.lib.share.uikit2.resolver.ItemResolver;
import com.norlelor.video.lib.share.uikit2.view.CardHeaderView;
import com.norlelor.video.lib.share.uikit2.view.LoadingView;
import com.norlelor.video.lib.share.uikit2.view.StandardItemView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs one page of cards: screens register their card and item types through getUIKitBuilder(),
 * bind a BlocksView, and hand in page models; the Page builds the cards and items and the
 * BlocksView shows them, sending its events to the page's ActionPolicy.
 */
public class UIKitEngine {
    /**
     * Holds the default resolvers; the same resolver objects are also put into the service map
     * below, so the page and the screens reach one set of resolvers.
     */
    private final DefaultResolverRegistry mRegistry = new DefaultResolverRegistry();
    /**
     * The map is handed to the Page; cards and items built from it receive it through
     * setServiceManager and look up the Context and resolvers by class.
     */
    private final Services mServices = new Services();
    private final Page mPage;
    /**
     * Set by bindView and null until then; the page's view wrapper captures the BlocksView
     * directly rather than reading this field.
     */
    private BlocksView mBlocksView;

    private UIKitEngine(Context context) {
        // Card.getContext and HScrollItem.getAdapter read the Context back through
        // getService(Context.class), so it must be registered here.
        mServices.register(Context.class, context);
        mServices.register(CardResolver.class, mRegistry.mDefaultCardResolver);
        mServices.register(ItemResolver.class, mRegistry.mDefaultItemResolver);
        mServices.register(BaseCardBinderResolver.class, mRegistry.mDefaultCardBinderResolver);
        mServices.register(BaseItemBinderResolver.class, mRegistry.mDefaultItemBinderResolver);
        // Built-in types for the loading item, the card header and the loading card, registered
        // before any screen adds its own types.
        mRegistry.registerCommonItem(2004, LoadingItem.class, LoadingView.class);
        mRegistry.registerCommonItem(HeaderItem.TYPE, HeaderItem.class, CardHeaderView.class);
        mRegistry.registerCommonCard(999, LoadingCard.class);
        // the types that CardInfoBuildTool.buildCommonCardInfo and ItemInfoBuildTool give every common card and item
        mRegistry.registerCommonCard(101, GridCard.class);
        mRegistry.registerCommonItem(201, StandardItem.class, StandardItemView.class);
        // Created only after every service and built-in type is registered, and given the service
        // map itself.
        mPage = new Page(mServices);
    }

    public static UIKitEngine newInstance(Context context) {
        return new UIKitEngine(context);
    }

    /**
     * Returns the registry itself, so screens add their own card and item types to the registry
     * the engine was built with.
     */
    public DefaultResolverRegistry getUIKitBuilder() {
        return mRegistry;
    }

    public Page getPage() {
        return mPage;
    }

    /**
     * The same map the page uses, so a caller can read the resolvers or register further services.
     */
    public ServiceManager getServiceManager() {
        return mServices;
    }

    /** Shows the page in blocksView and routes the view's events to the page's ActionPolicy. */
    public void bindView(final BlocksView blocksView) {
        mBlocksView = blocksView;
        mPage.setView(new PageContract.View() {
            @Override
            public boolean isOnTop() {
                // The page counts as on top only when nothing before position 0 is attached and
                // the view has not scrolled: first position 0 with offset 0 gives true, while
                // position 0 with offset 30 gives false.
                return blocksView.getFirstAttachedPosition() <= 0 && blocksView.getScrollOffset() == 0;
            }

            @Override
            public BlocksView get() {
                return blocksView;
            }

            @Override
            public void setLayouts(List<BlockLayout> layouts) {
                // The layouts go to the view's layout manager, which places the blocks of the
                // cards.
                blocksView.getLayoutManager().setLayouts(layouts);
            }

            @Override
            public void setFocusPosition(int index) {
                blocksView.setFocusPosition(index);
            }
        });
        // The page owns the adapter; the view only shows what that adapter holds.
        blocksView.setAdapter(mPage.getAdapter());
        // Read once here: every listener below calls this instance, so a policy the page returned
        // after bindView would not get the view's events.
        final ActionPolicy policy = mPage.getActionPolicy();
        // Each listener passes its arguments unchanged to the policy method of the same name.
        blocksView.setOnItemClickListener(new BlocksView.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, BlocksView.ViewHolder holder) {
                policy.onItemClick(parent, holder);
            }
        });
        blocksView.setOnItemFocusChangedListener(new BlocksView.OnItemFocusChangedListener() {
            @Override
            public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder holder, boolean hasFocus) {
                policy.onItemFocusChanged(parent, holder, hasFocus);
            }
        });
        blocksView.setOnFocusPositionChangedListener(new BlocksView.OnFocusPositionChangedListener() {
            @Override
            public void onFocusPositionChanged(ViewGroup parent, int position, boolean hasFocus) {
                policy.onFocusPositionChanged(parent, position, hasFocus);
            }
        });
        blocksView.setOnFocusLostListener(new BlocksView.OnFocusLostListener() {
            @Override
            public void onFocusLost(ViewGroup parent, BlocksView.ViewHolder holder) {
                policy.onFocusLost(parent, holder);
            }
        });
        blocksView.setOnFirstLayoutListener(new BlocksView.OnFirstLayoutListener() {
            @Override
            public void onFirstLayout(ViewGroup parent) {
                policy.onFirstLayout(parent);
            }
        });
        blocksView.setOnLayoutFinishedListener(new BlocksView.OnLayoutFinishedListener() {
            @Override
            public void onLayoutFinished(ViewGroup parent) {
                policy.onLayoutFinished(parent);
            }
        });
        blocksView.setOnFocusSearchListener(new BlocksView.OnFocusSearchListener() {
            @Override
            public View onFocusSearch(ViewGroup parent, View focused, View result, int direction) {
                // The policy's answer goes back to the view as the search result; ActionPolicy's
                // default answer is null.
                return policy.onFocusSearch(parent, focused, result, direction);
            }
        });
        blocksView.setOnMoveToTheBorderListener(new BlocksView.OnMoveToTheBorderListener() {
            @Override
            public void onMoveToTheBorder(ViewGroup parent, View focused, int direction) {
                policy.onMoveToTheBorder(parent, focused, direction);
            }
        });
        // Four scroll callbacks are forwarded one to one: start, each step, stop, and the request
        // to recompute the scroll place.
        blocksView.setOnScrollListener(new BlocksView.OnScrollListener() {
            @Override
            public void onScrollStart(ViewGroup parent) {
                policy.onScrollStart(parent);
            }

            @Override
            public void onScroll(ViewGroup parent, int diff) {
                policy.onScroll(parent, diff);
            }

            @Override
            public void onScrollStop(ViewGroup parent) {
                policy.onScrollStop(parent);
            }

            @Override
            public void recomputeScrollPlace(ViewGroup parent, BlocksView.ViewHolder holder) {
                policy.recomputeScrollPlace(parent, holder);
            }
        });
        blocksView.setOnItemStateChangeListener(new BlocksView.OnItemStateChangeListener() {
            @Override
            public void onItemAttached(ViewGroup parent, BlocksView.ViewHolder holder) {
                policy.onItemAttached(parent, holder);
            }

            @Override
            public void onItemDetached(ViewGroup parent, BlocksView.ViewHolder holder) {
                policy.onItemDetached(parent, holder);
            }
        });
        // The policy is itself the attach-state listener, so its onViewAttachedToWindow and
        // onViewDetachedFromWindow run when the BlocksView joins or leaves the window.
        blocksView.addOnAttachStateChangeListener(policy);
    }

    /**
     * Null until bindView has been called.
     */
    public BlocksView getBlocksView() {
        return mBlocksView;
    }

    public void setData(PageInfoModel model) {
        mPage.setData(model);
    }

    /** Shows model with focus on the item at focusIndex (-1 keeps the default). */
    public void setData(PageInfoModel model, int focusIndex) {
        mPage.setData(model, focusIndex);
    }

    public void appendData(PageInfoModel model) {
        mPage.appendData(model);
    }

    /**
     * The page method is called under the same name.
     */
    public void updateCaredModel(CardInfoModel model) {
        mPage.updateCaredModel(model);
    }

    public void removeCardModel(CardInfoModel model, boolean isAnimationRequired) {
        mPage.removeCardModel(model, isAnimationRequired);
    }

    public void setFromPage(String fromPage) {
        mPage.setFromString(fromPage);
    }

    /**
     * Start, stop and destroy are passed to the page.
     */
    public void start() {
        mPage.start();
    }

    public void stop() {
        mPage.stop();
    }

    public void destroy() {
        mPage.destroy();
    }

    /**
     * One service per class key; registering a key again replaces the earlier service.
     */
    private static class Services implements ServiceManager {
        private final Map<Class<?>, Object> mServices = new HashMap<Class<?>, Object>();

        @Override
        public <T> T getService(Class<T> key) {
            // Class.cast lets null through, so a key with no registered service gives null rather
            // than an exception.
            return key.cast(mServices.get(key));
        }

        @Override
        public <T> void register(Class<T> key, T service) {
            mServices.put(key, service);
        }
    }
}
