package com.norlelor.video.albumlist.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import com.norlelor.video.albumlist.layout.BlockLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A focusable TV list: its adapter's items are laid out in blocks (see LayoutManager and
 * BlockLayout), the D-pad moves focus between them, and the list scrolls so that the focused item
 * stays at its focus place. Focus, click, scroll, attach and layout events go to the listeners.
 */
public class BlocksView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private final LayoutManager mLayoutManager;
    private Adapter mAdapter;
    /**
     * Recycled holders by view type. The outer key is the type; the inner key is a slot index
     * given by recycleHolder.
     */
    private final SparseArray<SparseArray<ViewHolder>> mScrap = new SparseArray<SparseArray<ViewHolder>>();
    /**
     * Starts dirty and with rebind set, so the first layout binds every item.
     */
    private boolean mLayoutDirty = true;
    private boolean mRebind = true;
    // a rebind binds the holders from this position on; those before it show unchanged items
    private int mRebindFrom;
    private boolean mFirstLayoutDone;
    /**
     * -1 means no item. setAdapter moves it to 0 once the adapter has items.
     */
    private int mFocusPosition = -1;
    private boolean mItemFocused;
    private int mScrollState = SCROLL_STATE_IDLE;
    private LayoutManager.FocusPlace mFocusPlace = LayoutManager.FocusPlace.FOCUS_EDGE;
    /**
     * -1 means no pixel range; scrollToFocus then uses mFocusPlace.
     */
    private int mFocusPlaceStart = -1;
    private int mFocusPlaceEnd = -1;
    private int mFocusMode;
    private int mFocusLoop;
    private int mFocusLeaveForbidden;
    private float mScrollRate = 1f;
    private int mScrollRateMin;
    private int mScrollRateMax;

    private OnItemClickListener mOnItemClickListener;
    private OnItemFocusChangedListener mOnItemFocusChangedListener;
    private OnFocusPositionChangedListener mOnFocusPositionChangedListener;
    private OnFocusLostListener mOnFocusLostListener;
    private OnFirstLayoutListener mOnFirstLayoutListener;
    private OnLayoutFinishedListener mOnLayoutFinishedListener;
    private OnScrollListener mOnScrollListener;
    private OnItemStateChangeListener mOnItemStateChangeListener;
    private OnFocusSearchListener mOnFocusSearchListener;
    private OnMoveToTheBorderListener mOnMoveToTheBorderListener;

    private final ViewTreeObserver.OnGlobalFocusChangeListener mGlobalFocusListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            // Reports leaving only when focus goes outside the list or is cleared. onItemFocusLeft
            // clears mItemFocused, so each focus is reported as left once.
            if (mItemFocused && (newFocus == null || !isDescendant(newFocus))) {
                onItemFocusLeft();
            }
        }
    };

    public BlocksView(Context context) {
        this(context, null);
    }

    public BlocksView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlocksView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLayoutManager = new LayoutManager(this);
        // Items get focus first; the list takes focus itself only if no item does.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        // Without this, getChildDrawingOrder is not called.
        setChildrenDrawingOrderEnabled(true);
    }

    // ---- adapter and layout ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            // Detaches the old adapter so its notify calls no longer reach this list.
            mAdapter.mView = null;
        }
        // The scrap cache is not cleared. The new adapter may be handed holders the old adapter
        // created for the same view type.
        release();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mView = this;
        }
        // Keeps the old focus position (at least 0) when the new adapter has items, otherwise -1.
        // The position may be past the new count; layoutItems clamps it.
        mFocusPosition = adapter != null && adapter.getCount() > 0 ? Math.max(mFocusPosition, 0) : -1;
        requestFullLayout(true);
    }

    /** With clip false, scaled items may draw outside their cell and outside the list. */
    public void setClipCanvas(boolean clip) {
        setClipChildren(clip);
        setClipToPadding(clip);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setOrientation(LayoutManager.Orientation orientation) {
        mLayoutManager.setOrientation(orientation);
        // Orientation changes keep the bound items; only their placement is redone.
        requestFullLayout(false);
    }

    public BlockLayout getBlockLayout(int position) {
        return mLayoutManager.getBlockLayout(position);
    }

    void onLayoutsChanged() {
        requestFullLayout(false);
    }

    private void requestFullLayout(boolean rebind) {
        mLayoutDirty = true;
        // |= means a pending rebind is never cancelled by a later layout-only request.
        mRebind |= rebind;
        requestLayout();
        invalidate();
    }

    void onDataChanged() {
        onDataChanged(0);
    }

    /** The items from position on were replaced; those before it stay bound as they are. */
    void onDataChanged(int position) {
        // Clamps focus to the new last item; an empty adapter gives -1.
        if (mAdapter != null && mFocusPosition >= mAdapter.getCount()) {
            mFocusPosition = mAdapter.getCount() - 1;
        }
        // While a rebind is pending, the lowest start is kept, so earlier changes are still
        // rebound. Pending from 5 and a change at 8 keep 5; a change at 2 gives 2.
        mRebindFrom = mRebind ? Math.min(mRebindFrom, position) : position;
        requestFullLayout(true);
    }

    void onItemsRemoved(int position, int count) {
        // Focus after the removed range moves back by count; focus inside it moves to the range's
        // first position. Removing 3 at 2 turns focus 7 into 4 and focus 3 into 2.
        if (mFocusPosition >= position + count) {
            mFocusPosition -= count;
        } else if (mFocusPosition >= position) {
            mFocusPosition = position;
        }
        onDataChanged();
    }

    void onItemsInserted(int position, int count) {
        // An insert at or before the focus pushes it along: inserting 2 at 4 with focus 4 gives 6.
        // A focus of -1 stays -1.
        if (mFocusPosition >= position && mFocusPosition >= 0) {
            mFocusPosition += count;
        }
        onDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the size the parent offers; items never change it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size forces a full layout at the next onLayout.
        mLayoutDirty = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A full layout runs only when the list is dirty or its bounds changed.
        if (!mLayoutDirty && !changed) {
            // an item that asked for a layout of its own (a nested list given new data) gets it in place
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.isLayoutRequested()) {
                    measureItem(child);
                    // Same bounds as before; the measure above lets the item lay out its content
                    // again.
                    child.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
                }
            }
            return;
        }
        layoutItems();
    }

    /** Lays out all items now (normally done in onLayout). */
    public void layoutItems() {
        // Flags are cleared before the layout runs, so a request made during the layout sets them
        // again and is not lost.
        mLayoutDirty = false;
        boolean rebind = mRebind;
        mRebind = false;
        if (mAdapter == null) {
            // Flags are already cleared; setAdapter requests a new layout itself.
            return;
        }
        // If the relayout removes the focused view, focus goes back to the item at the remembered
        // position.
        boolean hadFocus = hasFocus();
        mLayoutManager.layoutAll(rebind, mRebindFrom);
        // The content may have shrunk, so the scroll is brought back into the new range.
        clampScroll();
        int count = mAdapter.getCount();
        if (mFocusPosition >= count) {
            // An empty adapter gives -1.
            mFocusPosition = count - 1;
        }
        if (hadFocus && !hasFocus()) {
            View view = getViewByPosition(mFocusPosition);
            if (view != null) {
                view.requestFocus();
            }
        }
        // The first-layout callback waits for a layout with at least one item; release() arms it
        // again.
        if (!mFirstLayoutDone && count > 0) {
            mFirstLayoutDone = true;
            if (mOnFirstLayoutListener != null) {
                mOnFirstLayoutListener.onFirstLayout(this);
            }
        }
        if (mOnLayoutFinishedListener != null) {
            mOnLayoutFinishedListener.onLayoutFinished(this);
        }
    }

    ViewHolder obtainHolder(int position, SparseArray<ViewHolder> spare) {
        // Reuse order: a holder of the same type from spare, then the most recently scrapped
        // holder of that type, then a new one. Every path binds the holder.
        int type = mAdapter.getItemViewType(position);
        ViewHolder vh = null;
        for (int i = 0; i < spare.size(); i++) {
            if (spare.valueAt(i).getItemViewType() == type) {
                vh = spare.valueAt(i);
                spare.removeAt(i);
                break;
            }
        }
        if (vh == null) {
            SparseArray<ViewHolder> scrap = mScrap.get(type);
            if (scrap != null && scrap.size() > 0) {
                vh = scrap.valueAt(scrap.size() - 1);
                scrap.removeAt(scrap.size() - 1);
            }
        }
        // A holder taken from spare may still be a child of this list; the listener hears it
        // detached before it is bound again.
        boolean attached = vh != null && vh.itemView.getParent() == this;
        if (vh == null) {
            vh = mAdapter.onCreateViewHolder(this, type);
            vh.mItemViewType = type;
            // Read once, at creation, before any setFocusable below changes the view. Later binds
            // keep this value.
            vh.mSelfFocusable = vh.itemView.getFocusable() != View.NOT_FOCUSABLE;
            // A view without params gets wrap-content MarginLayoutParams.
            if (vh.itemView.getLayoutParams() == null) {
                vh.itemView.setLayoutParams(generateDefaultLayoutParams());
            }
        } else if (attached && mOnItemStateChangeListener != null) {
            mOnItemStateChangeListener.onItemDetached(this, vh);
        }
        vh.mPosition = position;
        mAdapter.onBindViewHolder(vh, position);
        // the adapter may withhold focus; an item view that refuses it itself (a header) keeps refusing
        vh.itemView.setFocusable(mAdapter.isFocusable(position) && vh.mSelfFocusable);
        // Makes attachItem report the holder attached even if its view never left the list.
        vh.mNewlyBound = true;
        return vh;
    }

    void recycleHolder(ViewHolder vh) {
        if (vh.itemView.getParent() == this) {
            // Focus is cleared before the view is removed, so it does not stay on a detached view.
            if (vh.itemView.hasFocus()) {
                vh.itemView.clearFocus();
            }
            // Unlike removeView, this does not request another layout while one is running.
            removeViewInLayout(vh.itemView);
            if (mOnItemStateChangeListener != null) {
                mOnItemStateChangeListener.onItemDetached(this, vh);
            }
        }
        SparseArray<ViewHolder> scrap = mScrap.get(vh.getItemViewType());
        if (scrap == null) {
            scrap = new SparseArray<ViewHolder>();
            mScrap.put(vh.getItemViewType(), scrap);
        }
        // obtainHolder removes only the last entry, so keys stay 0..size-1 and size() is always a
        // free key.
        scrap.put(scrap.size(), vh);
    }

    void measureItem(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // Floored at 0 when the paddings exceed the list's cross size.
        int crossAvail = Math.max(0, mLayoutManager.getCrossSize() - mLayoutManager.getPaddingStart() - mLayoutManager.getPaddingEnd());
        int cross = mLayoutManager.isVertical() ? lp.width : lp.height;
        int main = mLayoutManager.isVertical() ? lp.height : lp.width;
        // Cross axis: a fixed size is exact, MATCH_PARENT fills the inner cross size, and
        // WRAP_CONTENT may use up to it. In a vertical list 1920 wide with paddings 40 and 40,
        // MATCH_PARENT is measured at exactly 1840.
        int crossSpec = cross >= 0 ? MeasureSpec.makeMeasureSpec(cross, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(crossAvail, cross == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        // Main axis: a fixed size is exact; otherwise the item picks its own size.
        int mainSpec = main >= 0 ? MeasureSpec.makeMeasureSpec(main, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mLayoutManager.isVertical()) {
            child.measure(crossSpec, mainSpec);
        } else {
            child.measure(mainSpec, crossSpec);
        }
    }

    void attachItem(View child, int l, int t, int r, int b) {
        Object tag = child.getTag(ViewHolder.TAG_KEY);
        ViewHolder vh = tag instanceof ViewHolder ? (ViewHolder) tag : null;
        boolean added = child.getParent() != this;
        if (added) {
            // -1 appends. true keeps the add from requesting another layout.
            addViewInLayout(child, -1, child.getLayoutParams(), true);
        }
        child.layout(l, t, r, b);
        // Attached is reported once per add or bind, because mNewlyBound is cleared here.
        if (vh != null && (added || vh.mNewlyBound)) {
            vh.mNewlyBound = false;
            if (mOnItemStateChangeListener != null) {
                mOnItemStateChangeListener.onItemAttached(this, vh);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type are converted by generateLayoutParams when a view is added.
        return p instanceof MarginLayoutParams;
    }

    /** The focused child is drawn last, so a scaled focused item is not covered by its neighbours. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        View focused = getFocusedChild();
        // The focused index moves to the end and the indexes after it shift down. With 4 children
        // and child 1 focused, the order is 0, 2, 3, 1.
        int index = focused != null ? indexOfChild(focused) : -1;
        if (index < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return index;
        }
        return i >= index ? i + 1 : i;
    }

    /** Removes every item view; the holders go back to the cache. */
    public void release() {
        // Every attached holder goes to scrap and the attached map is emptied; the next layout
        // binds everything again.
        SparseArray<ViewHolder> attached = mLayoutManager.getAttached();
        for (int i = 0; i < attached.size(); i++) {
            recycleHolder(attached.valueAt(i));
        }
        attached.clear();
        mFirstLayoutDone = false;
        requestFullLayout(true);
    }

    public SparseArray<SparseArray<ViewHolder>> getPreloadCache() {
        return mScrap;
    }

    // ---- positions and holders ----

    public int getCount() {
        return mAdapter != null ? mAdapter.getCount() : 0;
    }

    public int getFirstAttachedPosition() {
        return mLayoutManager.getFirstAttachedPosition();
    }

    public int getLastAttachedPosition() {
        return mLayoutManager.getLastAttachedPosition();
    }

    public View getViewByPosition(int position) {
        return mLayoutManager.getViewByPosition(position);
    }

    public ViewHolder getViewHolderByPosition(int position) {
        // Null for a position that is not attached.
        return mLayoutManager.getAttached().get(position);
    }

    /** The holder of an item view, or of the item view that holds view. */
    public ViewHolder getViewHolder(View view) {
        // Walks up from view to the list's direct child. Gives null when view is outside the list
        // or that child has no holder.
        while (view != null) {
            ViewParent parent = view.getParent();
            if (parent == this) {
                Object tag = view.getTag(ViewHolder.TAG_KEY);
                return tag instanceof ViewHolder ? (ViewHolder) tag : null;
            }
            // Stops at a parent that is not a View, such as the window root.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public int getViewPosition(View view) {
        ViewHolder vh = getViewHolder(view);
        // -1 when the view is not inside an item.
        return vh != null ? vh.getLayoutPosition() : -1;
    }

    /** Whether any part of the item at position is on screen. */
    public boolean isChildVisible(int position) {
        return isChildVisibleToUser(getViewByPosition(position), false);
    }

    public boolean isChildVisibleToUser(View child, boolean fullyVisible) {
        if (child == null || child.getParent() != this) {
            return false;
        }
        // The visible range is offset to offset + main size. With offset 500 and size 1080, an
        // item at 1500..1700 is partly visible but not fully visible.
        int min = getScrollOffset();
        int max = min + mLayoutManager.getMainSize();
        int childMin = mLayoutManager.isVertical() ? child.getTop() : child.getLeft();
        int childMax = mLayoutManager.isVertical() ? child.getBottom() : child.getRight();
        return fullyVisible ? childMin >= min && childMax <= max : childMax > min && childMin < max;
    }

    // ---- focus ----

    public int getFocusPosition() {
        return mFocusPosition;
    }

    /** Moves focus to position (or remembers it for when the list gets focus). */
    public void setFocusPosition(int position) {
        setFocusPosition(position, false);
    }

    public void setFocusPosition(int position, boolean scroll) {
        View view = getViewByPosition(position);
        // a view that takes the focus hands its position on through requestChildFocus, which
        // tells the old item it lost the focus and scrolls to the new one
        if (view != null && hasFocus() && view.requestFocus()) {
            return;
        }
        // Otherwise the position is only remembered, and no listener is told.
        // onRequestFocusInDescendants focuses it when the list gains focus.
        mFocusPosition = position;
        // Scrolling needs the item's view; an unattached position is only remembered.
        if (scroll && view != null) {
            scrollToFocus(getViewHolderByPosition(position));
        }
    }

    public View getFocusView() {
        View focused = getFocusedChild();
        // Without a focused child, gives the view at the remembered position, which may be null.
        return focused != null ? focused : getViewByPosition(mFocusPosition);
    }

    public void setFocusPlace(LayoutManager.FocusPlace place) {
        mFocusPlace = place;
        // A named place clears any pixel range, since a range takes precedence in scrollToFocus.
        mFocusPlaceStart = -1;
        mFocusPlaceEnd = -1;
    }

    /** Keeps the centre of the focused item between start and end (pixels from the list's top or left). */
    public void setFocusPlace(int start, int end) {
        // Both values must be >= 0 to take effect; either at -1 falls back to the named place.
        mFocusPlaceStart = start;
        mFocusPlaceEnd = end;
    }

    public void setFocusMode(int mode) {
        mFocusMode = mode;
    }

    public int getFocusMode() {
        return mFocusMode;
    }

    /** Directions (View.FOCUS_* bits) in which focus wraps around at the list's border. */
    public void setFocusLoop(int directions) {
        mFocusLoop = directions;
    }

    /** Directions (View.FOCUS_* bits) in which focus may not leave the list. */
    public void setFocusLeaveForbidden(int directions) {
        mFocusLeaveForbidden = directions;
    }

    private static boolean hasDirection(int flags, int direction) {
        // Every bit of direction must be set. FOCUS_LEFT (17) and FOCUS_UP (33) share the bit of
        // value 1, so testing any single bit would mix them up.
        return (flags & direction) == direction;
    }

    boolean isDescendant(View view) {
        // Starts at view's parent, so the list is not its own descendant.
        ViewParent parent = view.getParent();
        while (parent != null) {
            if (parent == this) {
                return true;
            }
            parent = parent.getParent();
        }
        return false;
    }

    @Override
    protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        // Focus goes back to the remembered item first; the normal search runs only if that item
        // does not take focus.
        View view = getViewByPosition(mFocusPosition);
        if (view != null && view.getVisibility() == VISIBLE && view.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // super runs first, so getFocusedChild already returns child when the listeners and
        // scrollToFocus run.
        super.requestChildFocus(child, focused);
        ViewHolder vh = getViewHolder(child);
        // Focus inside a view without a holder is not tracked.
        if (vh == null) {
            return;
        }
        int position = vh.getLayoutPosition();
        // Focus moving inside the same item raises no events and no scroll.
        if (mItemFocused && position == mFocusPosition) {
            return;
        }
        if (mItemFocused) {
            // The old item hears that it lost focus before the new item hears that it gained it.
            ViewHolder old = getViewHolderByPosition(mFocusPosition);
            if (old != null && mOnItemFocusChangedListener != null) {
                mOnItemFocusChangedListener.onItemFocusChanged(this, old, false);
            }
        }
        mItemFocused = true;
        mFocusPosition = position;
        if (mOnItemFocusChangedListener != null) {
            mOnItemFocusChangedListener.onItemFocusChanged(this, vh, true);
        }
        if (mOnFocusPositionChangedListener != null) {
            mOnFocusPositionChangedListener.onFocusPositionChanged(this, position, true);
        }
        // Scrolls after the listeners, so a focus place they set applies.
        scrollToFocus(vh);
    }

    private void onItemFocusLeft() {
        // Cleared first, so a listener that moves focus back into the list triggers a fresh focus
        // in requestChildFocus.
        mItemFocused = false;
        ViewHolder vh = getViewHolderByPosition(mFocusPosition);
        // Nothing is reported if the focused item's holder is no longer attached.
        if (vh == null) {
            return;
        }
        if (mOnItemFocusChangedListener != null) {
            mOnItemFocusChangedListener.onItemFocusChanged(this, vh, false);
        }
        if (mOnFocusPositionChangedListener != null) {
            mOnFocusPositionChangedListener.onFocusPositionChanged(this, mFocusPosition, false);
        }
        if (mOnFocusLostListener != null) {
            mOnFocusLostListener.onFocusLost(this, vh);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so the window's observer keeps no reference to a
        // detached list.
        getViewTreeObserver().addOnGlobalFocusChangeListener(mGlobalFocusListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(mGlobalFocusListener);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Items and their children handle keys first; the list acts only on keys they leave.
        if (super.dispatchKeyEvent(event)) {
            return true;
        }
        View focused = findFocus();
        // Keys are ignored while focus is outside the items.
        if (focused == null || !isDescendant(focused)) {
            return false;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
            // A click fires on key up. The down is not consumed, and neither is the up when there
            // is no listener or holder.
            if (event.getAction() == KeyEvent.ACTION_UP && mOnItemClickListener != null) {
                ViewHolder vh = getViewHolder(focused);
                if (vh != null) {
                    mOnItemClickListener.onItemClick(this, vh);
                    return true;
                }
            }
            return false;
        }
        int direction = directionOf(keyCode);
        // Only ACTION_DOWN moves focus. Auto-repeat also arrives as downs, so holding a key keeps
        // moving.
        if (direction == 0 || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        return moveFocus(focused, direction);
    }

    private static int directionOf(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return View.FOCUS_RIGHT;
            case KeyEvent.KEYCODE_DPAD_UP:
                return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return View.FOCUS_DOWN;
            default:
                return 0;
        }
    }

    private boolean moveFocus(View focused, int direction) {
        // The focus search reads child positions, so a pending layout is done first.
        if (mLayoutDirty) {
            layoutItems();
        }
        // Searching with this list as root keeps the search inside the list.
        View next = FocusFinder.getInstance().findNextFocus(this, focused, direction);
        if (mOnFocusSearchListener != null) {
            View result = mOnFocusSearchListener.onFocusSearch(this, focused, next, direction);
            // When the listener returns null, the view FocusFinder found is kept.
            if (result != null) {
                next = result;
            }
        }
        // A found view is used only if it is inside the list and is not the current one.
        if (next != null && next != focused && isDescendant(next)) {
            return next.requestFocus(direction);
        }
        // Wrapping moves one position, from the first to the last or back: with 10 items and focus
        // 0, LEFT gives 9. It needs that position's view to be attached.
        if (hasDirection(mFocusLoop, direction) && getCount() > 1) {
            boolean back = direction == View.FOCUS_LEFT || direction == View.FOCUS_UP;
            int position = mFocusPosition + (back ? -1 : 1);
            position = position < 0 ? getCount() - 1 : (position >= getCount() ? 0 : position);
            View view = getViewByPosition(position);
            if (view != null && view.requestFocus(direction)) {
                return true;
            }
        }
        // Called on every border hit, even when focus then leaves the list.
        if (mOnMoveToTheBorderListener != null) {
            mOnMoveToTheBorderListener.onMoveToTheBorder(this, focused, direction);
        }
        // true consumes the key and keeps focus in the list; false lets the key go on, so focus
        // may leave.
        return hasDirection(mFocusLeaveForbidden, direction);
    }

    // ---- scrolling ----

    public int getScrollState() {
        return mScrollState;
    }

    public boolean isScrolling() {
        return mScrollState == SCROLL_STATE_SCROLLING;
    }

    public int getScrollOffset() {
        return mLayoutManager.isVertical() ? getScrollY() : getScrollX();
    }

    /**
     * Speed of the scroll animation: rate, and the item counts below and above which it applies.
     * Scrolling here is done at once, so the values are only kept.
     */
    public void setScrollRoteScale(float rate, int minCount, int maxCount) {
        mScrollRate = rate;
        mScrollRateMin = minCount;
        mScrollRateMax = maxCount;
    }

    /** Scrolling is done at once, so there is no fling to stop. */
    public void stopViewFlinger() {
    }

    private void scrollToFocus(ViewHolder vh) {
        if (mOnScrollListener != null) {
            // The listener runs first, so a focus place it sets applies to this scroll.
            mOnScrollListener.recomputeScrollPlace(this, vh);
        }
        View child = vh.itemView;
        boolean vertical = mLayoutManager.isVertical();
        int size = mLayoutManager.getMainSize();
        int childMin = vertical ? child.getTop() : child.getLeft();
        int childMax = vertical ? child.getBottom() : child.getRight();
        int center = (childMin + childMax) / 2;
        int target = getScrollOffset();
        // A pixel range takes precedence: the item's centre is kept between start and end. With
        // range 300..700, centre 1200 and offset 0, the target is 500, which puts the centre at
        // 700.
        if (mFocusPlaceStart >= 0 && mFocusPlaceEnd >= 0) {
            if (center - target < mFocusPlaceStart) {
                target = center - mFocusPlaceStart;
            } else if (center - target > mFocusPlaceEnd) {
                target = center - mFocusPlaceEnd;
            }
        } else if (mFocusPlace == LayoutManager.FocusPlace.FOCUS_CENTER) {
            // Centres the item, within the limits of clampOffset.
            target = center - size / 2;
        } else if (childMin - target < mLayoutManager.getPaddingMin()) {
            target = childMin - mLayoutManager.getPaddingMin();
        } else if (childMax - target > size - mLayoutManager.getPaddingMax()) {
            target = childMax - size + mLayoutManager.getPaddingMax();
        }
        scrollToOffset(target);
    }

    private int clampOffset(int offset) {
        // The largest offset puts the content's end at the list's end. Content 3000 long in a list
        // of 1080 allows 0..1920; content shorter than the list allows only 0.
        int max = Math.max(0, mLayoutManager.getContentSize() - mLayoutManager.getMainSize());
        return Math.max(0, Math.min(offset, max));
    }

    private void clampScroll() {
        int offset = clampOffset(getScrollOffset());
        if (offset != getScrollOffset()) {
            scrollToOffset(offset);
        }
    }

    /** Scrolls so that offset (pixels along the main axis) is at the list's top or left edge. */
    public void scrollToOffset(int offset) {
        // Scrolls at once. Listeners get start, one onScroll with the whole diff, then stop, all
        // before this returns. An offset that clamps to the current one sends nothing.
        int target = clampOffset(offset);
        int diff = target - getScrollOffset();
        if (diff == 0) {
            return;
        }
        mScrollState = SCROLL_STATE_SCROLLING;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStart(this);
        }
        if (mLayoutManager.isVertical()) {
            // Only the main axis scrolls; the other axis is set to 0.
            scrollTo(0, target);
        } else {
            scrollTo(target, 0);
        }
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(this, diff);
        }
        mScrollState = SCROLL_STATE_IDLE;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStop(this);
        }
    }

    public void scrollToTop() {
        scrollToOffset(0);
    }

    /** Gap between items along the vertical axis for the blocks that set none. */
    public void setVerticalMargin(int margin) {
        mLayoutManager.setVerticalMargin(margin);
        requestFullLayout(false);
    }

    /** Scrolls to the start and focuses (or remembers) position. */
    public void scrollToPosition(int position) {
        View view = getViewByPosition(position);
        // An unattached position is only remembered; no scroll happens.
        if (view == null) {
            mFocusPosition = position;
            return;
        }
        setFocusPosition(position, true);
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemFocusChangedListener(OnItemFocusChangedListener listener) {
        mOnItemFocusChangedListener = listener;
    }

    public void setOnFocusPositionChangedListener(OnFocusPositionChangedListener listener) {
        mOnFocusPositionChangedListener = listener;
    }

    public void setOnFocusLostListener(OnFocusLostListener listener) {
        mOnFocusLostListener = listener;
    }

    public void setOnFirstLayoutListener(OnFirstLayoutListener listener) {
        mOnFirstLayoutListener = listener;
    }

    public void setOnLayoutFinishedListener(OnLayoutFinishedListener listener) {
        mOnLayoutFinishedListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setOnItemStateChangeListener(OnItemStateChangeListener listener) {
        mOnItemStateChangeListener = listener;
    }

    public void setOnFocusSearchListener(OnFocusSearchListener listener) {
        mOnFocusSearchListener = listener;
    }

    public void setOnMoveToTheBorderListener(OnMoveToTheBorderListener listener) {
        mOnMoveToTheBorderListener = listener;
    }

    // ---- nested types ----

    public static class ViewHolder {
        /**
         * Must stay distinct from the other tag keys on item views. View.setTag(int, Object) also
         * requires the key to look like an application resource id.
         */
        static final int TAG_KEY = 0x7f7f0001;
        public final View itemView;
        /**
         * -1 until obtainHolder binds the holder.
         */
        int mPosition = -1;
        int mItemViewType;
        boolean mNewlyBound;
        /**
         * Whether the view was focusable when it was created; see obtainHolder.
         */
        boolean mSelfFocusable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
            // The tag lets getViewHolder and attachItem find the holder from its view.
            itemView.setTag(TAG_KEY, this);
        }

        public int getLayoutPosition() {
            return mPosition;
        }

        public int getItemViewType() {
            return mItemViewType;
        }
    }

    public static abstract class Adapter<VH extends ViewHolder> {
        /**
         * Set by BlocksView.setAdapter. While it is null, the notify calls do nothing.
         */
        BlocksView mView;

        public abstract int getCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        /**
         * Combined with the item view's own focusability on every bind.
         */
        public boolean isFocusable(int position) {
            return true;
        }

        public void notifyDataSetChanged() {
            if (mView != null) {
                mView.onDataChanged();
            }
        }

        public void notifyItemChanged(int position) {
            // A single change rebinds every item from position 0.
            notifyDataSetChanged();
        }

        public void notifyItemRangeChanged(int position, int count) {
            notifyDataSetChanged();
        }

        public void notifyItemRemoved(int position) {
            notifyItemRemoved(position, 1);
        }

        public void notifyItemRemoved(int position, int count) {
            if (mView != null) {
                mView.onItemsRemoved(position, count);
            }
        }

        public void notifyItemRemoved(int position, int count, boolean animate) {
            // Applied at once, the same as without animate.
            notifyItemRemoved(position, count);
        }

        public void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public void notifyItemRangeInserted(int position, int count) {
            if (mView != null) {
                mView.onItemsInserted(position, count);
            }
        }

        public void notifyItemInserted(int position, int count, boolean animate) {
            notifyItemRangeInserted(position, count);
        }

        /** Items were added at the end. */
        public void notifyDataSetAdd() {
            // Treated as a full change; every item is rebound.
            notifyDataSetChanged();
        }

        public void notifyDataSetAdd(int position, int count, boolean animate) {
            notifyItemRangeInserted(position, count);
        }

        /** Items from position to the end were removed. */
        public void notifyDataSetRemoved(int position) {
            // Treated as a full change; every item is rebound.
            notifyDataSetChanged();
        }

        /** The items first..last were replaced by count items. */
        public void notifyDataSetChanged(int first, int last, int count) {
            if (mView != null) {
                // Rebinds from first on; holders before it keep their binding.
                mView.onDataChanged(first);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, ViewHolder holder);
    }

    public interface OnItemFocusChangedListener {
        void onItemFocusChanged(ViewGroup parent, ViewHolder holder, boolean hasFocus);
    }

    public interface OnFocusPositionChangedListener {
        void onFocusPositionChanged(ViewGroup parent, int position, boolean hasFocus);
    }

    public interface OnFocusLostListener {
        void onFocusLost(ViewGroup parent, ViewHolder holder);
    }

    public interface OnFirstLayoutListener {
        void onFirstLayout(ViewGroup parent);
    }

    public interface OnLayoutFinishedListener {
        void onLayoutFinished(ViewGroup parent);
    }

    public interface OnFocusSearchListener {
        /**
         * result is FocusFinder's choice and may be null; returning null keeps it.
         */
        View onFocusSearch(ViewGroup parent, View focused, View result, int direction);
    }

    public interface OnMoveToTheBorderListener {
        void onMoveToTheBorder(ViewGroup parent, View focused, int direction);
    }

    public static abstract class OnScrollListener {
        public void onScrollStart(ViewGroup parent) {
        }

        public void onScroll(ViewGroup parent, int diff) {
        }

        public void onScrollStop(ViewGroup parent) {
        }

        /** Called before the list scrolls to a newly focused item; may change the focus place. */
        public void recomputeScrollPlace(ViewGroup parent, ViewHolder holder) {
        }
    }

    public static abstract class OnItemStateChangeListener {
        /**
         * Attached is reported when a view is added or an attached holder is rebound. Detached is
         * reported when the view is removed or its holder is taken for rebinding.
         */
        public void onItemAttached(ViewGroup parent, ViewHolder holder) {
        }

        public void onItemDetached(ViewGroup parent, ViewHolder holder) {
        }
    }
}
