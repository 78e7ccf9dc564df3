/*
 * Registers item and card classes by view type with the default resolvers, and pairs each item
 * type with a view binder. Common items get a binder with no view array. Special items get a
 * binder that shares one lazily created SparseArray, which registerSpecialView fills with prebuilt
 * views keyed by view type. Cards go only to the card resolver, with no binder.
 */
package com.norlelor.video.lib.share.uikit2;

import android.util.SparseArray;
import android.view.View;

import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.core.BaseViewBinder;
import com.norlelor.video.lib.share.uikit2.core.ViewHolderCreator;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.resolver.BaseCardBinderResolver;
import com.norlelor.video.lib.share.uikit2.resolver.BaseItemBinderResolver;
import com.norlelor.video.lib.share.uikit2.resolver.CardResolver;
import com.norlelor.video.lib.share.uikit2.resolver.ItemResolver;
import com.norlelor.video.lib.share.uikit2.view.IViewLifecycle;

public class DefaultResolverRegistry {
    final CardResolver mDefaultCardResolver = new CardResolver();
    final ItemResolver mDefaultItemResolver = new ItemResolver();
    final BaseCardBinderResolver mDefaultCardBinderResolver = new BaseCardBinderResolver();
    final BaseItemBinderResolver mDefaultItemBinderResolver = new BaseItemBinderResolver();

    public <V extends View> void registerCommonItem(int viewType, Class<? extends Item> item, Class<V> clz) {
        mDefaultItemResolver.registerCommon(viewType, item);
        // A null array is passed here, so common binders share no prebuilt views.
        mDefaultItemBinderResolver.registerCommon(viewType, new BaseViewBinder(viewType, clz, null));
    }

    public <V extends View> void registerCommonCard(int viewType, Class<? extends Card> card) {
        mDefaultCardResolver.registerCommon(viewType, card);
    }

    public <V extends View> void registerSpecialItem(int viewType,Class<? extends Item> item, Class<V> clz) {
        mDefaultItemResolver.registerSpecial(viewType, item);
        // The array is created before the binder so the binder gets a non-null reference, and
        // views registered later land in this same array.
        createViewArrayIfNeed();
        mDefaultItemBinderResolver.registerSpecial(viewType, new BaseViewBinder<Item, ViewHolderCreator.ViewHolder, V>(viewType, clz, mViewArray));
    }

    public <V extends View> void registerSpecialView(int viewType, V view) {
        // Only views implementing IViewLifecycle are accepted; any other view throws
        // RuntimeException and nothing is stored.
        if (view instanceof IViewLifecycle) {
            createViewArrayIfNeed();
            // A second view for the same type replaces the first, as SparseArray.put does.
            mViewArray.put(viewType, view);
        }else {
            throw new RuntimeException("registerSpecialView view is not instanceof IViewLifecycle");
        }
    }

    public <V extends View> void registerSpecialCard(int viewType, Class<? extends Card> card) {
        mDefaultCardResolver.registerSpecial(viewType, card);
    }

    private void createViewArrayIfNeed() {
        if(mViewArray == null){
            // Initial capacity 4; SparseArray grows as more types are added.
            mViewArray = new SparseArray<>(4);
        }
    }

    SparseArray<View> mViewArray;
}
