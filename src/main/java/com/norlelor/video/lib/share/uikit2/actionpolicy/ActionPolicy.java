/*
 * Base of the policies that pages, cards and items attach to BlocksView events;
 * UIKitEngine.bindView forwards each view callback to the page's policy. Methods that return a
 * value give null, so a subclass that does not override onFocusSearch or getCurrentLineViews
 * supplies nothing. Two static cast helpers turn the view's generic parent and holder into the
 * BlocksView and BinderViewHolder types that the toolkit's views and adapters create.
 */
package com.norlelor.video.lib.share.uikit2.actionpolicy;

import android.view.View;
import android.view.ViewGroup;

import com.norlelor.video.albumlist.widget.BlocksView;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.core.BinderViewHolder;

import java.util.List;

/**
 * What a page, card or item does on the events of its BlocksView. Every callback does nothing by
 * default; subclasses override the ones they need.
 */
public abstract class ActionPolicy implements FocusViewController.LineViewProvider, View.OnAttachStateChangeListener {

    /**
     * Unchecked cast: a parent that is not a BlocksView throws ClassCastException.
     */
    public static BlocksView cast(ViewGroup parent) {
        return (BlocksView) parent;
    }

    /**
     * Holders created by GroupBaseAdapter.onCreateViewHolder are BinderViewHolders, so this cast
     * holds for views fed by that adapter.
     */
    public static BinderViewHolder cast(BlocksView.ViewHolder holder) {
        return (BinderViewHolder) holder;
    }

    @Override
    public List<FocusViewController.FocusLine> getCurrentLineViews(View focusWidget, int layoutPosition, boolean isFocused) {
        // Null means no focus lines are supplied for the focused view.
        return null;
    }

    public void onItemClick(ViewGroup parent, BlocksView.ViewHolder holder) {
    }

    public void onItemFocusChanged(ViewGroup parent, BlocksView.ViewHolder holder, boolean hasFocus) {
    }

    public void onFocusPositionChanged(ViewGroup parent, int position, boolean hasFocus) {
    }

    public void onFocusLost(ViewGroup parent, BlocksView.ViewHolder holder) {
    }

    /**
     * UIKitEngine hands this return value back to the BlocksView as the search result.
     */
    public View onFocusSearch(ViewGroup parent, View focused, View result, int direction) {
        return null;
    }

    public void onMoveToTheBorder(ViewGroup parent, View focused, int direction) {
    }

    public void recomputeScrollPlace(ViewGroup parent, BlocksView.ViewHolder holder) {
    }

    public void onScrollStart(ViewGroup parent) {
    }

    /** Called on the UI thread for each scroll step; diff is the distance scrolled. */
    public void onScrollSync(ViewGroup parent, int diff) {
    }

    public void onScroll(ViewGroup parent, int diff) {
    }

    public void onScrollStop(ViewGroup parent) {
    }

    public void onFirstLayout(ViewGroup parent) {
    }

    public void onLayoutFinished(ViewGroup parent) {
    }

    public void onItemAttached(ViewGroup parent, BlocksView.ViewHolder holder) {
    }

    public void onItemDetached(ViewGroup parent, BlocksView.ViewHolder holder) {
    }

    public void onItemAnimatorStart(ViewGroup parent) {
    }

    public void onItemAnimatorFinished(ViewGroup parent) {
    }

    /**
     * Reached because UIKitEngine registers the page's policy as the BlocksView's attach-state
     * listener.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}
