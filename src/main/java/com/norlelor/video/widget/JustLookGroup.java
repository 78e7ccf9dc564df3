/*
 * A horizontal row of JustLookContentView items that behaves like a radio group, with an optional
 * divider layer drawn beneath the items. Setters only store configuration. setItemBackground must
 * run before setDimens, and setDimens before setDataSource. setDataSource and updateDataSource
 * rebuild all children through addChildViews, then repaint their colours and circle images through
 * refreshChildData. One focus listener shared by every child zooms the focused item, shows or
 * hides its hint popup, can send returning focus to the selected item, and repaints. DPAD centre
 * or Enter on a focused child goes to an item-click listener; the default one records the
 * selection and notifies the OnCheckedChangeListener.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.norlelor.video.widget.util.AnimationUtils;
import com.norlelor.video.widget.util.DebugOptions;
import com.norlelor.video.widget.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * <p>
 * A group widget which contains multiple {@link JustLookContentView} like radio
 * buttons, one of which can often be checked at a time.
 * </p>
 * <p>
 * The initialization is gathered into a single method, namely
 * {@link #setDataSource(List, int)}, so you can make multiple constant calls on
 * property setters only, they won't have any influence on layout.<br/>
 * The following methods are recommended to be invoked <b>BEFORE</b>
 * {@link #setDataSource(List, int)}:
 * <ul>
 * <li>{@link #setDimens(int[])}</li>
 * <li>{@link #setItemBackground(int)}</li>
 * <li>{@link #setTextSize(int)} or {@link #setTextSize(int, int, List)}</li>
 * </ul>
 * </p>
 * 
 */
public class JustLookGroup extends FrameLayout {
    private static final String TAG = "player/widget/JustLookGroup";
    private static final boolean DEBUGMODE = DebugOptions.isInDebugMode();
    /**
     * Static, so it is shared by every instance: each item created in the process takes the next
     * value, which keeps item ids distinct across groups.
     */
    private static final AtomicInteger ITEM_BASE_ID = new AtomicInteger(0x123456);
    private static final int ITEM_TXT_CHILD_INDEX = 0;
    private static final int ITEM_TXT_CORNER_INDEX = 1;

    /**
     * Bit flags meant to be OR-ed together, e.g. SHOW_DIVIDER_BEGINNING | SHOW_DIVIDER_END = 5
     * draws a divider before the first item and after the last one only.
     */
    public static final int SHOW_DIVIDER_BEGINNING = 1;
    public static final int SHOW_DIVIDER_MIDDLE = 2;
    public static final int SHOW_DIVIDER_END = 4;

    /**
     * GAIN while any child holds focus, LOST otherwise; recomputed by checkFocusState.
     */
    private enum FocusState {
        LOST, GAIN
    }

    /**
     * With the default click listener, onItemChecked fires on every click, and onCheckedChanged
     * fires only when the clicked index differs from the previous selection.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(int checkedId);

        void onItemChecked(int id);
    }

    /**
     * Replacing this listener with setOnItemClickListener also replaces the default one, so the
     * selection update and checked callbacks no longer run on click.
     */
    public interface OnItemClickListener {
        public void onItemClick(View itemView, int position);
    }

    /**
     * Added to the FrameLayout before mRlChildren, so dividers are drawn underneath the items.
     */
    private RelativeLayout mRlDivider;
    private RelativeLayout mRlChildren;
    /**
     * Same order as the list passed to setDataSource; indices into it are used for selection,
     * disabled items and hints.
     */
    private ArrayList<JustLookContentView> mChildList;

    /**
     * Keyed by child index; showItemHint looks up the focused child's position here.
     */
    private HashMap<Integer, ItemPopupWindow.ItemHint> mItemHints;
    private ItemPopupWindow mItemHintWindow;

    /**
     * Content size without background padding, stored by setDimens.
     */
    private int mRawItemWidth;
    private int mRawItemHeight;
    /**
     * The item width = mRawItemWidth + getBgDrawablePaddings().left * 2<br/>
     * The item height = mRawItemHeight + getBgDrawablePaddings().top * 2
     */
    private int mItemWidthPadded;
    private int mItemHeightPadded;
    private OnCheckedChangeListener mCheckListener;
    /**
     * Read by the focus listener to tell when focus enters the group from outside, and by
     * addChildViews to keep focus during an update.
     */
    private FocusState mFocusState;

    private ItemPopupWindow.HintWindowStyle mHintStyle;

    private Context mContext;
    private List<Integer> mDisabledItems;
    private int mTextSizePx;

    /**
     * Colours are ARGB ints; they are applied to children by refreshChildData.
     */
    private int mColorTxtDefault = 0xFFFFFFFF;
    private int mColorTxtSelected = 0xFF8AC911;
    private int mColorTxtFocused = 0xFFFFFFFF;
    /**
     * Starts equal to the focused colour; the four-argument setTextColors resets it to the focused
     * colour again.
     */
    private int mColorTxtFocusedSelected = mColorTxtFocused;
    private int mColorTxtDisabled = 0xFF5B5B5B;

    /**
     * -1 means nothing is selected. Any int may be stored here; isValidSelection checks the range
     * before the value is used as an index.
     */
    private int mSelection = -1;

    /** The item background */
    private int mItemBgResId = Integer.MIN_VALUE;
    /**
     * Cache for getBgDrawablePaddings; setItemBackground sets it to null so the next read takes
     * the paddings of the new drawable.
     */
    private Rect mBgDrawablePaddings;

    /**
     * When false, refreshChildData disables every child and paints it with the disabled colour,
     * whatever the selection or focus.
     */
    private boolean mIsEnabled = true;
    private int mCornerIconResId = 0;
    private List<Integer> mCornerIconList = new ArrayList<Integer>();
    private Bitmap mCornerIconBitmap;
    /**
     * Zero means no divider drawable; addDividerViewAt throws if a divider is requested in that
     * state.
     */
    private int mDividerDrawableResId;
    /**
     * Child whose focus is being moved to the selected child; the focus listener skips zoom and
     * hint handling for it.
     */
    private View mSkipFocusView;
    /**
     * When true, focus that enters the group on a non-selected child is moved to the selected
     * child.
     */
    private boolean mAutoFocusOnSelection;
    /**
     * Affects both the layout margins built in addChildViews and the zoom animations in the focus
     * listener.
     */
    private boolean mZoomEnabled = true;
    private boolean mAutoAlignLeft = true;
    private boolean mAutoAlignTop = true;
    private int topRightWidth = 0;
    private int topRightHeight = 0;
    private int mDefaultDrawableID;
    private int mDefalutCircleImageID;
    private int mFocusCircleImageID;
    private int mSelectCircleImageID;
    private int mTextImageDivier;
    private int mSubTitleColor;
    private int mMarqueStarNum;
    private int mContentTextSize;
    private int mContentImageBottom;
    private int mContentNameSize;
    private int mContentNameBottom;
    private int mContentDetailSize;
    private int mContentDetailBottom;
    private int mImageDivider;
    /**
     * Distance between adjacent contents.
     */
    private int mContentSpacing;

    private FrameLayout.LayoutParams mCornerImageParams = null;
    private int mImageWidth;
    private int mImageHeight;
    private int mImagePadding;

    /**
     * Show {@link #SHOW_DIVIDER_BEGINNING}, {@link #SHOW_DIVIDER_MIDDLE}, and /
     * or {@link #SHOW_DIVIDER_END}.
     */
    private int mShowDividerFlags;
    private float mLineSpacingExtraPx = 0f;
    private float mLineSpacingMultiplier = 1.0f;
    private boolean mIncludeFontPadding = true;
    /**
     * Scale applied to a focused item, also used to derive the default spacing. Example: raw width
     * 200 with ratio 1.05 gives round(100 * 0.05) = 5 px of spacing.
     */
    private float ratio = 1.05f;
    private boolean iconOnRight = false;

    public JustLookGroup(Context context) {
        this(context, null);
    }

    public JustLookGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Focus state starts as LOST; init then reads any next-focus ids set from XML and builds the
     * two layers.
     */
    public JustLookGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mChildList = new ArrayList<JustLookContentView>();
        mItemHints = new HashMap<Integer, ItemPopupWindow.ItemHint>();
        mFocusState = FocusState.LOST;
        mDisabledItems = new ArrayList<Integer>();
        init(context);
    }

    /**
     * Only the zoom and later spacing calculations see the new value; call it before setDimens for
     * the derived content spacing to reflect it.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    private void init(final Context context) {
        this.mContext = context;

        // Assign default next ID (from XML layout).
        mNextFocusLeftId = getNextFocusLeftId();
        // These ids are stored so addChildViews can copy them onto each child it creates.
        mNextFocusUpId = getNextFocusUpId();
        mNextFocusRightId = getNextFocusRightId();
        mNextFocusDownId = getNextFocusDownId();

        if (DEBUGMODE) {
            setBackgroundColor(DebugOptions.DEBUG_BG_COLOR);
        }

        // The group itself stays unfocusable so DPAD focus lands on its items; addChildViews makes
        // it focusable only for a moment during an update.
        setFocusable(false);

        // The divider layer goes in first and the item layer second, both full width and wrapping
        // their height.
        mRlDivider = new RelativeLayout(mContext);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        addView(mRlDivider, lp);

        mRlChildren = new RelativeLayout(mContext);
        lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        addView(mRlChildren, lp);
    }

    /**
     * Returns the child to receive focus when selection changed.<br/>
     * You can invoke {@link JustLookGroup#requestFocusOnChild(int)} to move
     * focus to target child (by index) on screen.
     * 
     * @return The selected child if {@link JustLookGroup} is checked; otherwise
     *         return the first focusable child.
     */
    public View getFirstFocusableChild() {
        // With no children, the group itself is returned, so callers always get a non-null view.
        return isValidSelection() ? mChildList.get(mSelection) : (mChildList.isEmpty() ? this
                : (ViewGroup) mChildList.get(0));
    }

    /**
     * Must be invoked before {@link #setDataSource(List, int)}!
     * 
     * @param d
     *            An array with length of 2, which represent the raw width and
     *            height; NOT including any paddings.
     * @exception IllegalStateException
     *                If {@link #setItemBackground(int)} is not called
     *                before this method.
     */
    public void setDimens(int[] d) {
        // setDimens reads background paddings, which come from the drawable chosen by
        // setItemBackground, hence this order check.
        if (mItemBgResId == Integer.MIN_VALUE) {
            throw new IllegalStateException("Please invoke setItemBackground() before setDimens()!");
        }

        if (d == null || d.length != 2) {
            throw new IllegalArgumentException("Please provide exactly 2 parameters for setDimens()!");
        }

        mRawItemWidth = d[0];
        mRawItemHeight = d[1];

        // Spacing is derived from the raw width and ratio; a later setContentSpacing call can
        // override it.
        mContentSpacing = getContentSpacingForZoom(mRawItemWidth);
        // Example: raw 200 x 100 with background padding left 10 and top 8 gives 220 x 116; the
        // left and top paddings are each doubled, and the right and bottom ones are not read.
        mItemWidthPadded = d[0] + getBgDrawablePaddings().left * 2;
        mItemHeightPadded = d[1] + getBgDrawablePaddings().top * 2;
        LogUtils.d(TAG, "setDimens: [0]=" + d[0] + ", [1]=" + d[1] + ", paddings=" + getBgDrawablePaddings()
                + ", calculated contentSpacing=" + mContentSpacing);
    }

    /**
     * Returns the width of one item. The raw width plus padding (left and
     * right).
     * 
     * @return The width of one item.
     */
    public int getItemPaddedWidth() {
        return mItemWidthPadded;
    }

    /**
     * Returns the height of one item. The raw height plus padding (top and
     * bottom).
     * 
     * @return The height of one item.
     */
    public int getItemPaddedHeight() {
        return mItemHeightPadded;
    }

    /**
     * Invoke {@link #setDimens(int[])} before calling this method.
     */
    public void setDataSource(List<JustLookModel> itemList, int initialSelection) {
        // The padded sizes are positive only after setDimens has run with positive values, so this
        // also enforces the call order.
        if (mItemBgResId == Integer.MIN_VALUE || mItemWidthPadded <= 0 || mItemHeightPadded <= 0) {
            throw new IllegalStateException("Please invoke setItemBackground() and setDimens() before setDataSource!");
        }

        if (itemList == null || itemList.isEmpty()) {
            throw new IllegalArgumentException("MyRadioGroup.setDataSource() does not accept null/empty item list");
        }

        // setItemHints stores the caller's map itself, so this clears that same map; hints set
        // before setDataSource are lost, and setItemHints has to be called afterwards.
        mItemHints.clear();
        // Stored without a range check; out-of-range values simply leave no item drawn as
        // selected.
        mSelection = initialSelection;

        LogUtils.d(TAG, "setDataSource: initial selection=" + mSelection);

        if (mItemBgResId == Integer.MIN_VALUE) {
            throw new IllegalStateException("You must call setItemBackground before setDataSource!");
        }

        // isUpdate is false, so no attempt is made to keep focus through the rebuild.
        addChildViews(itemList, mSelection, false);

        // Walks from the item layer up through this group and every ancestor ViewGroup, turning
        // off clipping so a zoomed item can draw beyond its own and its parents' bounds.
        if (mZoomEnabled) {
            ViewParent parent = mRlChildren;
            while (parent instanceof ViewGroup) {
                ((ViewGroup) parent).setClipChildren(false);
                ((ViewGroup) parent).setClipToPadding(false);
                parent = parent.getParent();
            }
            mRlDivider.setClipChildren(false);
            mRlDivider.setClipToPadding(false);
        }

        // The children were just created, so this applies their initial colours, circle images and
        // enabled state.
        refreshChildData();
    }

    /**
     * Unlike setDataSource, this checks no call order, keeps the hints, and silently ignores a
     * null or empty list; isUpdate is true so focus held by a child survives the rebuild.
     */
    public void updateDataSource(List<JustLookModel> list, int selectIndex) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "updateDataSource, list=" + list);
        }
        if (list == null || list.size() == 0) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "updateDataSource, invalid list.");
            }
            return;
        }
        mSelection = selectIndex;
        addChildViews(list, selectIndex, true);

        refreshChildData();
    }

    /**
     * Sets GAIN if any child, or a view inside a child, has focus, and LOST otherwise.
     */
    private void checkFocusState() {
        mFocusState = FocusState.LOST;
        for (View child : mChildList) {
            if (child.hasFocus()) {
                mFocusState = FocusState.GAIN;
                break;
            }
        }
        if (DebugOptions.LOG)
            LogUtils.i(TAG, "checkFocusPos: " + mFocusState);
    }

    /**
     * Needs the popup window that setItemHints creates; without a window or a hint for the index,
     * nothing is shown.
     */
    private void showItemHint(final int index) {
        if (index < 0 || index > mChildList.size()) {
            if (DebugOptions.LOG)
                LogUtils.w(TAG, "showItemHint(" + index + "): index out of range!");
            return;
        }

        if (mItemHintWindow == null) {
            if (DebugOptions.LOG)
                LogUtils.w(TAG, "hint window not created yet!");
            return;
        }

        final View childView = mChildList.get(index);
        ItemPopupWindow.ItemHint hint = mItemHints.get(index);
        if (hint == null) {
            if (DebugOptions.LOG)
                LogUtils.w(TAG, "no hint for current item (#" + index + ")");
            return;
        }

        final String content = hint.getHintContent();
        // Posted to the child's queue so the popup is shown after the current focus change and any
        // pending layout have been handled.
        childView.post(new Runnable() {
            @Override
            public void run() {
                mItemHintWindow.show(childView, content, ItemPopupWindow.VerticalPosition.DROPDOWN);
            }
        });
    }

    private void hideItemHint() {
        if (mItemHintWindow != null) {
            mItemHintWindow.dismiss();
        }
    }

    /**
     * True only for an index of an existing child; -1 and stale values after a shorter list are
     * both rejected.
     */
    private boolean isValidSelection() {
        return mSelection >= 0 && mSelection < mChildList.size();
    }

    /**
     * Sets the background resource of every item. Must be invoked before
     * {@link #setDimens(int[])}.
     * 
     * @param resId
     *            The background drawable resource of an item.
     */
    public void setItemBackground(int resId) {
        // Force of calculation.
        mBgDrawablePaddings = null;
        // Setting this also marks the background as chosen for the order checks in setDimens and
        // setDataSource.
        mItemBgResId = resId;
    }

    /**
     * 角标图片
     * 
     * @param params
     */
    public void setCornerImageParams(LayoutParams params) {
        mCornerImageParams = params;
    }

    /**
     * Rebuilds every item and divider from scratch. Items are chained left to right with RIGHT_OF
     * rules, and dividers are placed by absolute left margin in the layer beneath. Each item gets
     * the current content settings, background, shared focus listener, a fresh global id and the
     * group's next-focus ids.
     */
    private void addChildViews(List<JustLookModel> itemList, int initialSelection, boolean isUpdate) {
        boolean focused = false;
        checkFocusState();
        // If a child had focus during an update, focus is first moved onto the group so it stays
        // inside this widget while the focused child is removed.
        if (isUpdate && mFocusState == FocusState.GAIN) {
            setFocusable(true);
            this.requestFocus();
            focused = true;
        }

        mRlChildren.removeAllViews();
        mRlDivider.removeAllViews();

        mChildList.clear();

        int count = itemList.size();

        View prev = null;
        // Running x offset for dividers: after item i it equals (i + 1) * (raw width + spacing),
        // e.g. 205, 410, ... for width 200 and spacing 5.
        int widthCompensation = 0;

        // Add beginning divider.
        if ((mShowDividerFlags & SHOW_DIVIDER_BEGINNING) != 0) {
            // The beginning divider sits at x = 0.
            addDividerViewAt(0);
        }

        for (int i = 0; i < count; i++) {
            JustLookModel item = itemList.get(i);
            JustLookContentView txt = new JustLookContentView(mContext);

            txt.setContentImageBottom(mContentImageBottom);
            txt.setContentNameSize(mContentNameSize);
            txt.setContentNameBottom(mContentNameBottom);
            txt.setContentDetailSize(mContentDetailSize);
            txt.setContentDetailBottom(mContentDetailBottom);
            txt.setContentTextSize(mContentTextSize);
            txt.setMarqueStartNum(mMarqueStarNum);
            // Items whose model has no images are built in the text-only form.
            if (item.imageCount == 0) {
                txt.initViews(false, item);
            } else {
                txt.initViews(true, item);
            }

            // Required ids of all views must be different, or else lack of
            // auto focus used by DPAD.
            // So we use a global item ID base here.
            txt.setId(ITEM_BASE_ID.getAndIncrement());
            txt.setBackgroundResource(mItemBgResId);
            txt.setOnFocusChangeListener(mChildFocusListener);
            txt.setFocusable(true);
            txt.setImageWidth(mImageWidth);
            txt.setImageHeight(mImageHeight);
            txt.setImageDivide(mImageDivider);
            txt.setDefaultDrawableID(mDefaultDrawableID);
            txt.setCircleResID(mDefalutCircleImageID);
            txt.setTextSize(mTextSizePx);
            txt.setTextImageDivider(mTextImageDivier);
            txt.setImagePadding(mImagePadding);
            txt.setJustLookData();

            /** 设置上下左右默认的自动寻焦ID. */
            if (mNextFocusDownId != View.NO_ID) {
                // A next-focus id pointing at the group is changed to the child's own id, so DPAD
                // presses in that direction keep focus on the same item. Up and down go on every
                // child; left goes only on the first child and right only on the last.
                txt.setNextFocusDownId(mNextFocusDownId == getId() ? txt.getId() : mNextFocusDownId);
            }

            if (mNextFocusUpId != View.NO_ID) {
                txt.setNextFocusUpId(mNextFocusUpId == getId() ? txt.getId() : mNextFocusUpId);
            }

            if (mNextFocusLeftId != View.NO_ID && i == 0) {
                txt.setNextFocusLeftId(mNextFocusLeftId == getId() ? txt.getId() : mNextFocusLeftId);
            }

            if (mNextFocusRightId != View.NO_ID && i == count - 1) {
                txt.setNextFocusRightId(mNextFocusRightId == getId() ? txt.getId() : mNextFocusRightId);
            }

            int width = mItemWidthPadded;
            int height = mItemHeightPadded;

            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "addChildViews, realWidth=" + width + ", realHeight=" + height);
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);

            // Each later item sits right of the previous one with a left margin of spacing minus
            // twice the left padding. Example: padding 10 and spacing 5 give -15, so the padded
            // backgrounds overlap and the raw contents end up exactly 5 px apart.
            if (i > 0) {
                int marginTop = 0;
                // Shifting up by the top padding lines the item's content up with the top of the
                // group rather than its background edge.
                if (mZoomEnabled && mAutoAlignTop) {
                    marginTop = -getBgDrawablePaddings().top;
                }
                lp.setMargins(getZoomInSpace(mRawItemWidth), marginTop, 0, 0);
                lp.addRule(RelativeLayout.RIGHT_OF, prev.getId());
            } else {
                int marginLeft = 0;
                if (mZoomEnabled && mAutoAlignLeft) {
                    marginLeft = getBgDrawablePaddings().left;
                }
                marginLeft -= Math.round(mContentSpacing / 2f);
                // The first item gets the same left margin as later items, so its content is
                // offset the same way; -1 in the rule below is RelativeLayout.TRUE.
                lp.leftMargin = getZoomInSpace(mRawItemWidth);
                lp.topMargin -= mZoomEnabled && mAutoAlignTop ? getBgDrawablePaddings().top : 0;
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
            }

            if (DebugOptions.LOG)
                LogUtils.d(TAG, "addChild: child[" + i + "]: id=" + txt.getId());

            mRlChildren.addView(txt, lp);
            mChildList.add(txt);

            prev = txt;
            // Advances the divider position by one raw item width plus one spacing, which matches
            // the content pitch of the items.
            widthCompensation += mRawItemWidth + mContentSpacing;

            // Add middle dividers.
            if (i == count - 1) {
                if ((mShowDividerFlags & SHOW_DIVIDER_END) != 0) {
                    addDividerViewAt(widthCompensation);
                }
            } else { // This is not the last item.
                // So we add the middle divider.
                if ((mShowDividerFlags & SHOW_DIVIDER_MIDDLE) != 0) {
                    addDividerViewAt(widthCompensation);
                }
            }
        }

        // Focus moves back from the group onto a child, and the group becomes unfocusable again so
        // DPAD navigation only ever stops on items.
        if (isUpdate && focused) {
            // When focus was held during an update, focus moves to the selected child, or to the
            // first child when selectIndex is not a valid index into the new list.
            View child = getFirstFocusableChild();
            if (!child.isFocused()) {
                child.requestFocus();
            }
            setFocusable(false);
        }
        // Children were replaced, so a new measure and layout pass is requested.
        requestLayout();
    }

    /**
     * Adds a divider at the given left margin.
     * 
     * @param leftMargin
     *            The left margin of the divider.
     */
    private void addDividerViewAt(int leftMargin) {
        if (mDividerDrawableResId == 0) {
            throw new IllegalStateException("A valid divider drawable should be set before adding dividers to layout!");
        }

        View divider = new View(mContext);
        Drawable icon = mContext.getResources().getDrawable(mDividerDrawableResId);
        RelativeLayout.LayoutParams lpIcon = new RelativeLayout.LayoutParams(icon.getIntrinsicWidth(), mRawItemHeight);
        divider.setBackgroundDrawable(icon);

        lpIcon.leftMargin = leftMargin;
        lpIcon.topMargin = getBgDrawablePaddings().top;
        lpIcon.bottomMargin = getBgDrawablePaddings().bottom;
        lpIcon.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
        mRlDivider.addView(divider, lpIcon);
    }

    /**
     * Chooses each child's look by priority: focused first, then selected and not disabled, then
     * plain or disabled. Example: with selection 2 and focus on item 0, item 0 gets the focused
     * colour and circle, item 2 the selected ones, and the rest the default ones.
     */
    private void refreshChildData() {
        int count = mChildList.size();
        for (int i = 0; i < count; i++) {
            JustLookContentView txt = mChildList.get(i);

            txt.setEnabled(mIsEnabled);
            txt.setFocusable(mIsEnabled);

            // A disabled group ignores focus, selection and the disabled-item list.
            if (!mIsEnabled) {
                txt.setTextColor(mColorTxtDisabled);
                txt.onItemSelected(false);
            } else {
                // Disabled items are matched by index, so the list must hold positions in the
                // current data list.
                boolean isDisabledItem = mDisabledItems.contains(i);
                boolean isFocused = txt.hasFocus();
                boolean isSelected = mSelection == i;

                int color = -1;
                int circleimageID = mDefalutCircleImageID;
                int subtitleColor = mSubTitleColor;
                if (isFocused) {
                    // The focused-and-selected colour is used only when the focused item is also
                    // the selected one and is not disabled.
                    color = (isSelected && !isDisabledItem) ? mColorTxtFocusedSelected : mColorTxtFocused;
                    circleimageID = mFocusCircleImageID;
                    subtitleColor = color;
                    txt.onItemSelected(true);
                } else if ((isSelected && !isDisabledItem)) {
                    color = mColorTxtSelected;
                    circleimageID = mSelectCircleImageID;
                    subtitleColor = color;
                    txt.setSelected(true);
                    txt.onItemSelected(false);
                } else {
                    txt.setSelected(false);
                    color = isDisabledItem ? mColorTxtDisabled : mColorTxtDefault;
                    txt.onItemSelected(false);
                }

                txt.setTextColor(color);
                txt.updateCircleImage(circleimageID);
                txt.setSubTitleColor(subtitleColor);
            }
        }
    }

    public void setOnCheckedChangedListener(OnCheckedChangeListener listener) {
        mCheckListener = listener;
    }

    /**
     * Children are repainted before the group's own enabled flag is updated by the superclass.
     */
    @Override
    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
        refreshChildData();
        super.setEnabled(enabled);
    }

    /**
     * Throws unless setItemHintStyle was called first. Builds a new popup window from that style's
     * text size and background, then keeps the given map by reference.
     */
    public void setItemHints(HashMap<Integer, ItemPopupWindow.ItemHint> hints) {
        if (mHintStyle == null) {
            throw new IllegalStateException("Please invoke setItemHintStyle() first!");
        }

        int hintTextSizePx = mContext.getResources().getDimensionPixelSize(mHintStyle.getTextSizeResId());
        mItemHintWindow = new ItemPopupWindow(mContext, hintTextSizePx, mHintStyle.getTextBgResId());
        mItemHints = hints;
        refreshChildData();
    }

    public void setItemHintStyle(ItemPopupWindow.HintWindowStyle style) {
        mHintStyle = style;
    }

    /**
     * The list is kept by reference, so later changes to it take effect on the next repaint.
     */
    public void setDisabledItemIndices(List<Integer> indices) {
        mDisabledItems = indices;
        refreshChildData();
    }

    /**
     * Sets the selected index of this group.
     * 
     * @param id
     *            The index of the item to select.
     */
    public void setSelection(int id) {
        mSelection = id;
        refreshChildData();
    }

    /**
     * Handles only the first press of DPAD centre or Enter while the group is shown and a child
     * holds focus; repeats, key-ups and other keys go to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() || KeyEvent.KEYCODE_ENTER == event.getKeyCode())
                && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && isShown() && hasFocus()) {
            View view = findFocus();
            if (view != null) {
                int idx = mChildList.indexOf(view);
                // Returning false reports the key as unhandled without passing it on to the
                // superclass.
                if (mDisabledItems.contains(idx)) {
                    if (DebugOptions.LOG)
                        LogUtils.w(TAG, "onClick: item is disabled");
                    return false;
                }

                // The focused view must be one of the items; focus on some deeper view gives index
                // -1 and falls through to the superclass.
                if (idx >= 0 && idx < mChildList.size()) {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(TAG, "dispatchKeyEvent, perform click event=" + event);
                    }

                    mItemClickListener.onItemClick(view, idx);

                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Returns the paddings of the item background drawable, computed once and
     * then cached.
     */
    public Rect getBgDrawablePaddings() {
        if (mBgDrawablePaddings != null) {
            if (DebugOptions.LOG)
                LogUtils.d(TAG, "getBgDrawablePaddings: " + mBgDrawablePaddings);
            return mBgDrawablePaddings;
        }

        Drawable d = mContext.getResources().getDrawable(mItemBgResId);
        mBgDrawablePaddings = new Rect();
        if (d != null) {
            d.getPadding(mBgDrawablePaddings);
        }

        if (DebugOptions.LOG)
            LogUtils.d(TAG, "getBgDrawablePaddings: " + mBgDrawablePaddings);
        return mBgDrawablePaddings;
    }

    /**
     * Half the width times (ratio - 1), which is the growth on one side of an item of width w
     * scaled by ratio about its centre. Example: w = 200, ratio = 1.1 gives 10.
     */
    private int getContentSpacingForZoom(int w) {
        return Math.round(((w / 2f) * (ratio - 1)));
    }

    /**
     * Integer.MIN_VALUE restores the derived value; the new spacing affects layout only on the
     * next data-source call.
     */
    public void setContentSpacing(int cSpacing) {
        mContentSpacing = cSpacing == Integer.MIN_VALUE ? getContentSpacingForZoom(mRawItemWidth) : cSpacing;
    }

    /**
     * Result is the content spacing minus twice the background's left padding, e.g. 5 - 2 * 10 =
     * -15; the width argument does not change the result.
     */
    private int getZoomInSpace(int w) {
        // mContentSpacing - (getBgDrawablePaddings().left * 2)
        int deltaW = mContentSpacing;
        int result = getBgDrawablePaddings().left * -2;

        if (DebugOptions.LOG)
            LogUtils.d(TAG, "getZoomInSpace: deltaW=" + deltaW);

        result += deltaW;

        if (DebugOptions.LOG)
            LogUtils.d(TAG, "getZoomInSpace: result=" + result);
        return result;
    }

    /**
     * Sets the text size of all sub views, to this call each time all the sub
     * view size was the same.
     * 
     * @param px
     */
    public void setTextSize(int px) {
        if (px <= 0) {
            throw new IllegalArgumentException("Please specify a valid text size (" + px + " specified)");
        }
        mTextSizePx = px;
    }

    /**
     * Sets the text size of all sub items; the small size is only validated.
     */
    public void setTextSize(int px, int smallPx, List<Integer> smallIndices) {
        if (px <= 0) {
            throw new IllegalArgumentException("Please specify a valid text size (" + px + " specified)");
        }

        if (smallPx <= 0) {
            throw new IllegalArgumentException("Please specify a valid small text size (" + smallPx + " specified)");
        }

        mTextSizePx = px;
    }

    /**
     * This overload also resets the focused-and-selected colour to the focused colour; use the
     * five-argument form to set it separately.
     */
    public void setTextColors(int colorDefault, int colorSelected, int colorFocused, int colorDisabled) {
        mColorTxtDefault = colorDefault;
        mColorTxtSelected = colorSelected;
        mColorTxtFocused = colorFocused;
        mColorTxtDisabled = colorDisabled;
        mColorTxtFocusedSelected = mColorTxtFocused;
    }

    public void setTextColors(int colorDefault, int colorSelected, int colorFocused, int colorDisabled,
            int colorFocusedSelected) {
        setTextColors(colorDefault, colorSelected, colorFocused, colorDisabled);
        mColorTxtFocusedSelected = colorFocusedSelected;
    }

    /**
     * @return The selected index of this group.
     */
    public int getCheckedIndex() {
        return mSelection;
    }

    /**
     * Calls onItemChecked on every click, and onCheckedChanged only when the index differs from
     * the selection held before this click; the selection is then updated and the children
     * repainted.
     */
    private final OnItemClickListener mDefItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int index) {
            if (mCheckListener != null) {
                mCheckListener.onItemChecked(index);
                if (mSelection != index) {
                    mCheckListener.onCheckedChanged(index);
                }
            }
            mSelection = index;
            refreshChildData();
        }
    };

    /**
     * Starts as the default listener, which keeps the selection in step with clicks.
     */
    private OnItemClickListener mItemClickListener = mDefItemClickListener;

    public void setOnItemClickListener(OnItemClickListener l) {
        mItemClickListener = l;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mItemClickListener;
    }

    // ---------------------------------

    private int mNextFocusUpId = View.NO_ID;
    /**
     * These hold the requested ids so that children rebuilt later by addChildViews receive them
     * again.
     */
    private int mNextFocusDownId = View.NO_ID;
    private int mNextFocusLeftId = View.NO_ID;
    private int mNextFocusRightId = View.NO_ID;

    /**
     * Does not call super, so the group's own next-focus id is left as is; the id goes to every
     * current child, with the group's own id mapped to each child's id.
     */
    @Override
    public void setNextFocusDownId(int nextFocusDownId) {
        mNextFocusDownId = nextFocusDownId;
        for (View child : mChildList) {
            child.setNextFocusDownId(nextFocusDownId == getId() ? child.getId() : nextFocusDownId);
        }
    }

    @Override
    public void setNextFocusUpId(int nextFocusUpId) {
        mNextFocusUpId = nextFocusUpId;
        for (View child : mChildList) {
            child.setNextFocusUpId(nextFocusUpId == getId() ? child.getId() : nextFocusUpId);
        }
    }

    /**
     * Left navigation applies only to the first child; inner items keep the default leftward
     * search.
     */
    @Override
    public void setNextFocusLeftId(int nextFocusLeftId) {
        mNextFocusLeftId = nextFocusLeftId;
        if (!mChildList.isEmpty()) {
            View child = mChildList.get(0);
            child.setNextFocusLeftId(nextFocusLeftId == getId() ? child.getId() : nextFocusLeftId);
        }
    }

    /**
     * Right navigation applies only to the last child.
     */
    @Override
    public void setNextFocusRightId(int nextFocusRightId) {
        mNextFocusRightId = nextFocusRightId;
        if (!mChildList.isEmpty()) {
            View child = mChildList.get(mChildList.size() - 1);
            child.setNextFocusRightId(nextFocusRightId == getId() ? child.getId() : nextFocusRightId);
        }
    }

    // ---------------------------------

    public void setAutoFocusOnSelection(boolean auto) {
        mAutoFocusOnSelection = auto;
    }

    /**
     * Auto-focus is switched off during the request so the focus listener does not send focus back
     * to the selected child; indices outside the list are ignored.
     */
    public void requestFocusOnChild(int index) {
        if (mChildList.size() > 0 && index >= 0 && index < mChildList.size()) {
            boolean auto = mAutoFocusOnSelection;
            mAutoFocusOnSelection = false;

            if (!mChildList.get(index).isFocused()) {
                mChildList.get(index).requestFocus();
            }

            mAutoFocusOnSelection = auto;
        }
    }

    /**
     * Shared by every child. It recomputes the group focus state, may move returning focus to the
     * selected item, zooms and shows the hint on focus gain, zooms out and hides the hint on focus
     * loss, and then repaints all children.
     */
    private OnFocusChangeListener mChildFocusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (DebugOptions.LOG) {
                LogUtils.d(TAG, "onFocusChange: " + v.getId() + ", " + hasFocus);
            }

            // Move focus back to selected child.
            FocusState oldFocusState = mFocusState;
            checkFocusState();

            if (mAutoFocusOnSelection) {
                // Focus counts as returning when a child gains it while no child held it before
                // this change.
                boolean focusReturned = hasFocus && oldFocusState == FocusState.LOST;
                checkFocusState();

                if (focusReturned && isValidSelection()) {
                    int focusingIdx = mChildList.indexOf(v);
                    if (focusingIdx != mSelection) {
                        // Marking v first makes the focus-loss call that the request below
                        // triggers for v, and the rest of this call, skip zooming v.
                        mSkipFocusView = v;
                        mChildList.get(mSelection).requestFocus();
                    }
                }
            }

            // A marked view is neither zoomed in nor zoomed out.
            if (mSkipFocusView == v) {
                // Focus is being moved on to the selected child; skip this view.
            } else if (hasFocus) {
                if (mZoomEnabled) {
                    AnimationUtils.zoomIn(v, ratio);
                }
                showItemHint(mChildList.indexOf(v));
            } else if (!hasFocus && mSkipFocusView != v) {
                mSkipFocusView = null;
                if (mZoomEnabled) {
                    AnimationUtils.zoomOut(v, ratio);
                }
                hideItemHint();
            }

            refreshChildData();
        }
    };

    /**
     * The focus listener reads this on every change, but margins and clipping change only on the
     * next data-source call.
     */
    public void setZoomEnabled(boolean zoom) {
        mZoomEnabled = zoom;
    }

    public void setChildAutoAlignLeft(boolean autoAlign) {
        mAutoAlignLeft = autoAlign;
    }

    public void setChildAutoAlignTop(boolean autoAlign) {
        mAutoAlignTop = autoAlign;
    }

    /** Returns the current padding within the item view. */
    public Rect getContentPadding() {
        return getBgDrawablePaddings();
    }

    /**
     * The bitmap is decoded at once from the given resource.
     */
    public void setCornerIconResId(int resId) {
        mCornerIconResId = resId;
        mCornerIconBitmap = BitmapFactory.decodeResource(mContext.getResources(), mCornerIconResId);
    }

    /**
     * A null list keeps the current one; a non-empty list requires setCornerIconResId to have been
     * called first, else it throws.
     */
    public void setCornerIconList(List<Integer> list) {
        mCornerIconList = list == null ? mCornerIconList : list;
        if (!mCornerIconList.isEmpty()) {
            if (mCornerIconResId == 0) {
                throw new IllegalStateException(
                        "setCornerIconList: setCornerIconResId() should be invoked before this method");
            }
            refreshChildData();
        }
    }

    /**
     * Pads only the divider layer vertically; the item layer is unaffected.
     */
    public void setDividerPadding(int padding) {
        mRlDivider.setPadding(0, padding, 0, padding);
    }

    public void setDividerDrawable(int resId) {
        mDividerDrawableResId = resId;
    }

    public void setShowDivider(int flags) {
        mShowDividerFlags = flags;
    }

    public void setLineSpacing(float extraPx, float multiplier) {
        mLineSpacingExtraPx = extraPx;
        mLineSpacingMultiplier = multiplier;
    }

    public void setIncludeFontPadding(boolean includeFontPadding) {
        mIncludeFontPadding = includeFontPadding;
    }

    public int getTopRightWidth() {
        return topRightWidth;
    }

    public void setTopRightWidth(int topRightWidth) {
        this.topRightWidth = topRightWidth;
    }

    public int getTopRightHeight() {
        return topRightHeight;
    }

    public void setTopRightHeight(int topRightHeight) {
        this.topRightHeight = topRightHeight;
    }

    public boolean isIconOnRight() {
        return iconOnRight;
    }

    public void setIconOnRight(boolean iconOnRight) {
        this.iconOnRight = iconOnRight;
    }

    public void setDefaultDrawableID(int defaultimageID) {
        this.mDefaultDrawableID = defaultimageID;
    }

    public void setDefaultCircleImageID(int defaultimageID) {
        this.mDefalutCircleImageID = defaultimageID;
    }

    public void setSelectCircleImageID(int defaultimageID) {
        this.mSelectCircleImageID = defaultimageID;
    }

    public void setFocusCircleImageID(int defaultimageID) {
        this.mFocusCircleImageID = defaultimageID;
    }

    /**
     * 设置图片宽度
     * 
     * @param imageWidth
     */
    public void setImageWidth(int imageWidth) {
        this.mImageWidth = imageWidth;
    }

    /**
     * 设置图片高度
     * 
     * @param imageHeight
     */
    public void setImageHeight(int imageHeight) {
        this.mImageHeight = imageHeight;
    }

    /**
     * 设置图片左右间距
     * 
     * @param imageDivider
     */
    public void setImageDivider(int imageDivider) {
        mImageDivider = imageDivider;
    }

    /**
     * 设置文字和图片间距
     * 
     * @param imageDivider
     */
    public void setTextImageDivier(int imageDivider) {
        mTextImageDivier = imageDivider;
    }

    public void setContentImageBottom(int contentImageBottom) {
        this.mContentImageBottom = contentImageBottom;
    }

    public void setContentNameSize(int contentNamesize) {
        this.mContentNameSize = contentNamesize;
    }

    public void setContentNameBottom(int contentNameBottom) {
        this.mContentNameBottom = contentNameBottom;
    }

    public void setContentDetailSize(int contentDetailSize) {
        this.mContentDetailSize = contentDetailSize;
    }

    public void setContentDetailBottom(int contentDetailBottom) {
        this.mContentDetailBottom = contentDetailBottom;
    }

    public void setContentTextSize(int contentTextSize) {
        this.mContentTextSize = contentTextSize;
    }

    /**
     * Positions beyond the last child are ignored; otherwise the bitmap goes to the image slot
     * imagePosition of that item.
     */
    public void updateImage(Bitmap bitmap, int pos, int imagePosition,
            MyImageView.OnDrawableClearListener clearListener) {
        if (mChildList != null && mChildList.size() > pos) {
            JustLookContentView contentView = mChildList.get(pos);
            contentView.updateImage(bitmap, imagePosition, clearListener);
        }
    }

    public void updateImage(Drawable drawable, int pos, int imagePosition,
            MyImageView.OnDrawableClearListener clearListener) {
        if (mChildList != null && mChildList.size() > pos) {
            JustLookContentView contentView = mChildList.get(pos);
            contentView.updateImage(drawable, imagePosition, clearListener);
        }
    }

    /**
     * The resource is applied to the whole item at pos through its updateCircleImage method.
     */
    public void updateCircleImage(int resID, int pos, int contentPos) {
        if (mChildList != null && mChildList.size() > pos) {
            JustLookContentView contentView = mChildList.get(pos);
            contentView.updateCircleImage(resID);
        }
    }

    public void setImagePadding(int imagePadding) {
        mImagePadding = imagePadding;
    }

    public void setSubTitleColor(int subTitleColor) {
        mSubTitleColor = subTitleColor;
    }

    public void setMarqueStarNum(int marqueStarNum) {
        mMarqueStarNum = marqueStarNum;
    }
}
