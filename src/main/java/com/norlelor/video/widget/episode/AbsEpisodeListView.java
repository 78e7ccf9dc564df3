/*
 * Shows a remote-control episode picker as two rows of items. The upper row has ten episode items
 * for one page. Unless the page type hides it, a lower row sits beneath, and each lower slot
 * chooses one upper page. Lists are split into page maps on a loader thread. Results come back
 * through the main looper and are dropped if a newer load has started; they are then stored in the
 * maps and written into the item views by the refresh methods. Key dispatch, the per-item focus
 * delegators and onFocusChange share mCurChildPage, mCurParentPage, mSelectedChild and
 * mFocusedChild to choose which item takes focus and how it is colored, zoomed and given a tip.
 * The item background and setDimens must be set before the first setDataSource, which builds the
 * item views lazily.
 */
package com.norlelor.video.widget.episode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.norlelor.tvapi.type.PayMarkType;
import com.norlelor.video.widget.ItemPopupWindow;
import com.norlelor.video.widget.util.AnimationUtils;
import com.norlelor.video.widget.util.DebugOptions;
import com.norlelor.video.widget.util.LogUtils;
import com.norlelor.video.widget.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses only supply the item views through getEpisodeChildItem and getEpisodeParentItem;
 * everything else, including the paging arithmetic where each lower page covers five upper pages,
 * lives here. onTouchEvent returns false and clicks arrive through key handling, which is why the
 * clickable-accessibility lint is suppressed.
 */
@SuppressLint("ClickableViewAccessibility")
public abstract class AbsEpisodeListView extends RelativeLayout
        implements EpisodeListViewManager,
        OnFocusChangeListener, android.view.View.OnClickListener
{

    /**
     * Values for setPageType. Only HIDE_PARENT_GROUP is compared in this class, and it removes the
     * lower row from layout, focus links, key handling and refreshes.
     */
    public static final int SHOW_PARENT_GROUP = 100;
    public static final int HIDE_PARENT_GROUP = 101;


    /**
     * The only message mHandler handles; it is sent once loaded data has been stored, so the rows
     * are redrawn on the main looper. It shares its value with SHOW_PARENT_GROUP, but the two are
     * never compared with each other.
     */
    private static final int MSG_DATA_READY = 100;

    /**
     * Created in init. It remembers the last loaded selection and pages, so setDataSource can
     * restore them without reloading when the same list and episode are passed again.
     */
    private EpisodeCache mCache;

    /**
     * Must be set before the first setDataSource, because init decides then whether the lower row
     * is built at all.
     */
    private int mPageType;

    // 数据加载序号，仅最后一次加载的结果生效
    private int mLoadGeneration;


    /**
     * Posted rather than run inline, so the dismissal is ordered on the main looper with any
     * pending show runnable. dismissTipsPopWindow reuses one instance.
     */
    class DissmissTipWindowRunnable implements Runnable
    {
        @Override
        public void run()
        {
            if (mTipsWindow != null) {
                LogUtils.d(TAG, "real dismiss");
                mTipsWindow.dismiss();
            }
        }
    }

    /**
     * Holds its anchor item through a weak reference, so a queued show does not keep a discarded
     * item alive. If the item is gone or its episode has no focus text, nothing is shown.
     */
    class ShowTipWindowRunnable implements Runnable
    {
        private WeakReference<View> mView;

        public ShowTipWindowRunnable(WeakReference<View> view)
        {
            this.mView = view;
        }

        @Override
        public void run()
        {
            if (mView != null && mView.get() != null) {
                // The anchor is always an upper-row item here, because only upper-row focus gains
                // call showTipsPopWindow.
                EpisodeData episodeData = ((BaseEpisodeItemView) mView.get()).getVideo();
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, " mHandler ShowTipWindowRunnable + mTipsWindow =" + String.valueOf(mTipsWindow)
                            + " episodeData=" + episodeData);
                }
                if (mTipsWindow != null && episodeData != null && !StringUtils.isEmpty(episodeData.getFocus())) {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(TAG, " mHandler mTipsWindow show");
                    }
                    // The vertical offset lifts the popup by five quarters of the background's top
                    // padding; for example, a top padding of 16 px gives an offset of -20.
                    mTipsWindow.show(mView, episodeData.getFocus(), -(getBgDrawablePaddings().top * 5 / 4));
                }
            }
        }
    }



    /**
     * showTipsPopWindow replaces mShowTipLocRunnable on every upper-row focus gain.
     * onDetachedFromWindow removes whatever these fields hold from the handler.
     */
    private ShowTipWindowRunnable mShowTipRunnable, mShowTipLocRunnable;
    private DissmissTipWindowRunnable mDissmissTipRunnable;

    /**
     * 为父View的Layout生成Id
     */
    private static final AtomicInteger ITEM_BASE_ID_CHILD = new AtomicInteger(0x2BA3147);
    /**
     * The counters are static and shared by every instance, so each item and row layout built by
     * init gets an id distinct from those of other lists. The RIGHT_OF rules need consecutive ids
     * within one row, which holds because a row takes its ids in a single loop.
     */
    private static final AtomicInteger ITEM_BASE_ID_PARENT = new AtomicInteger(0x574628E);
    private static final AtomicInteger BASE_CHILD_LAYOUT_ID = new AtomicInteger(0X654321);
    private static final AtomicInteger BASE_PARENT_LAYOUT_ID = new AtomicInteger(0X111111);
    
    /**
     * Includes the identity hash so that logs from several lists on one screen can be told apart.
     */
    protected final String TAG;
    protected Context mContext;

    // 提示窗口pop与view之间的间距偏移
    private int mTipOffsetXOfAnchorView = -1;
    private int mTipOffsetYOfAnchorView = -1;

    /**
     * Filled only by the loader callbacks. The first maps an upper page index to its episodes, the
     * second maps a lower page index to its labels. Both stay null until the first non-empty load.
     */
    private HashMap<Integer, List<EpisodeData>> mDataMap;
    private HashMap<Integer, List<String>> mParentMap;
    
    private static final boolean DEBUGMODE = DebugOptions.isInDebugMode();
    /**
     * mCurChildPage is the upper page on show, mSelectedChildPage is the page holding the selected
     * episode, and mCurParentPage is the lower page on show. A value of -1 means nothing has
     * loaded yet, and getDesiredFocusParent and leftRightKey check for it.
     */
    private int mCurChildPage = -1;
    private int mSelectedChildPage;
    private int mCurParentPage = -1;

    // 已选中的item索引
    private int mSelectedChild;
    // 已回车Click或遥控上下键聚焦的item索引
    private int mFocusedChild = -1;

    /**
     * Scratch rectangle that dispatchKeyEvent reuses for focus hand-off coordinates, so held keys
     * do not allocate on each repeat.
     */
    private Rect mTempRect = new Rect();
    private boolean mInited;
    private EpisodeData mCurrentVideo;
    //缓存选集数据
    private List<EpisodeData> mLastList;
    private OnEpisodeClickListener onEpisodeClickListener = null;
    private OnEpisodeFocusChangeListener onEpisodeFocusChangeListener = null;

    /**
     * Derived in setDimens so that a wide lower item grows by the same number of pixels as an
     * upper item zoomed by mAnimRatio.
     */
    private float mParentZoomRatio;

    /**
     * The last upper item that gained focus. enableShowTip re-shows the tip on it, and it is
     * cleared when an ancestor hides this view.
     */
    private View mLastView;
    private RelativeLayout parentLayout, childLayout;
    /**
     * The number of lower items init creates; setDimens sets it to 10 or 5 according to the layout
     * mode.
     */
    private int mParentItemCountPerPage = 5;
    private int mChildWidth, mChildHeight;
    private int mParentWidth, mParentHeight;
    /**
     * Cached nine-patch padding of the item background. It is always read through
     * getBgDrawablePaddings, which fills it on first use.
     */
    private Rect mBgDrawablePaddings;
    /**
     * Gap between the two rows, computed in setDimens and applied by init as the top margin of the
     * lower row.
     */
    private int mParentMarginTop;

    /**
     * Horizontal margin between neighboring items in both rows. It can be negative, because
     * zoomInSpace subtracts the nine-patch padding so that transparent borders overlap.
     */
    private int mMarginleft;
    private boolean mZoomEnabled = true;
    private ItemPopupWindow mTipsWindow = null;
    private ItemPopupWindow.VerticalPosition mTipShowLoc = ItemPopupWindow.VerticalPosition.DROPUP;
    private int mChildTextSize;
    private int mParentTextSize;
    /**
     * Stored so that init can re-apply outside focus targets to freshly built items when the
     * setters ran before the items existed; -1 means unset.
     */
    private int mNextFocusUpId = -1;
    private int mNextFocusDownId = -1;
    private View mRootView = null;
    //之前选中的一组选集
    private int mPrevChildPage = -1;
    private List<BaseEpisodeItemView> mChildList = new ArrayList<BaseEpisodeItemView>();
    private List<BaseEpisodeItemView> mParentList = new ArrayList<BaseEpisodeItemView>();
    /**
     * mEnable is set through setEnableRequestFocusByParent. It turns on the manual focus search
     * for held left and right keys in dispatchKeyEvent.
     */
    private boolean mEnable, mAutoFocusSelection;
    private boolean mEnableShowTip = true;
    private EpisodelistReadyListener mEpisodelistReadyListener;
    /**
     * Integer.MIN_VALUE marks the background as unset, and setDimens refuses to run until it has
     * been replaced.
     */
    private int mItemBgResId = Integer.MIN_VALUE;
    private ItemStyleParam itemStyleParam = new ItemStyleParam();
    private PopWindowParams mPopWindowParams;

    private GestureDetector mGestureDetector;
    /**
     * Zoom factor and duration for focused upper items. The ratio also feeds mParentZoomRatio, so
     * it must be set before setDimens for the lower row to follow it.
     */
    private float mAnimRatio = 1.05f;
    private int mAnimDuration = 300;

    // 确认键首次按下时触发子View的点击
    private View.OnKeyListener mChildOnKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only the first down event clicks. Key repeats and up events fall through to normal
            // dispatch, so holding the key fires a single click.
            if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                    && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                onClick(v);
                return true;
            }
            return false;
        }
    };

    public void setAnimRatio(float f){
        mAnimRatio = f;
    }

    public void setAnimDuration(int time){
        mAnimDuration = time;
    }

    public AbsEpisodeListView(Context context) {
        this(context, null);
    }

    public AbsEpisodeListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsEpisodeListView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;

        TAG = "player/widget/AbsEpisodeListView@" + Integer.toHexString(hashCode());

        // In debug mode a solid background makes the bounds of the list visible.
        if (DEBUGMODE) {
            this.setBackgroundColor(DebugOptions.DEBUG_BG_COLOR);
        }
        Log.d(TAG, "AbsEpisodeListView()");
    }

    public void setPageType(int type){
        this.mPageType = type;
    }

    public ItemStyleParam getItemStyleParam(){
        return this.itemStyleParam;
    }
    /**
     * 设置每个item的背景样式（包含九宫格各种状态：normal,hover,press,selected...等状态）
     * @param resId 需要为nine-patch图片
     */
    @Override
    public void setItemBackgroundResource(int resId) {
        // Clearing the cached padding makes the next getBgDrawablePaddings call read the new
        // drawable.
        mBgDrawablePaddings = null;
        mItemBgResId = resId;
    }

    /**
     * 请所有涉及到长度单位，都使用像素值，而非dp。
     * 使用dp值，会导致实际长度不可控！！
     * @param builder
     */
    public void setDimens(DimensParamBuilder builder) {
        // The background must be set first because its nine-patch padding feeds every padded size
        // computed below.
        if (mItemBgResId == Integer.MIN_VALUE) {
            throw new IllegalStateException(
                    "Item background resource must be set before calling this method!");
        }
        if (builder == null || !builder.isValid()) {
            throw new IllegalArgumentException(
                    "Please provide at least 4 valid parameters for setDimen()!");
        }

        // Text sizes arrive as resource ids and are resolved to pixels, while the builder's
        // widths, heights and spacing are already pixel values.
        mChildTextSize = getDimensionPixelSize(builder.mChildTextSizeResId);
        mChildWidth = builder.mChildWidth;
        mChildHeight = builder.mChildHeight;
        int itemSpacing = builder.mItemSpacing;

        mParentHeight = builder.mParentHeight > 0 ? builder.mParentHeight : builder.mChildHeight; // 允许父View的高度不设置，默认使用子View的高度
        mParentTextSize = builder.mParentTextSizeResId != 0 ? getDimensionPixelSize(builder.mParentTextSizeResId) : mChildTextSize; // 允许父View的文本大小不设置，默认使用子View的文本大小

        // 不用父View的内边距用于间距计算
        int ninePatchPaddingLeft = getBgDrawablePaddings().left;
        int ninePatchPaddingTop = getBgDrawablePaddings().top;

        // Padded sizes add the nine-patch padding on both sides; for example, a 100 px wide item
        // with 10 px left padding is laid out 120 px wide.
        int topWPadded = mChildWidth + 2 * ninePatchPaddingLeft;
        int topHPadded = mChildHeight + 2 * ninePatchPaddingTop;
        // computer margin between child & parent views
        int zoomInSpace = getZoomInSpace(topWPadded, topHPadded);

        ParentLayoutMode layoutMode = builder.mParentLayoutMode;
        // SINGLE_CHILD_WIDTH gives ten lower items, each as wide as an upper one.
        // DOUBLE_CHILD_WIDTH gives five lower items, each spanning two upper items (see
        // getDefaultParentWidth). Any other mode throws.
        switch (layoutMode) {
            case SINGLE_CHILD_WIDTH:
                mParentWidth = mChildWidth;
                mParentItemCountPerPage = 10;
                break;
            case DOUBLE_CHILD_WIDTH:
                mParentWidth = getDefaultParentWidth(mChildWidth, mChildHeight, itemSpacing); // 使用外框宽度
                mParentItemCountPerPage = 5;
                break;
            default:
                throw new IllegalArgumentException("current layout mode <" + layoutMode + "> is not supported");
        }

        // set the spacing between parent view and child view
        mParentMarginTop = zoomInSpace + itemSpacing;
        // calculate parent zoom ratio needs to apply
        mParentZoomRatio = (this.mAnimRatio - 1.0f)  /
                ( (float)getParentWidthPadded() / getChildWidthPadded() ) + 1.0f;
        // 允许缩放动画内聚时使用外框宽度+left/top间距
        mMarginleft = zoomInSpace + itemSpacing;
    }
    
    /**
     * Must be set before the first setDataSource, because initPopWindow runs inside init and
     * creates the popup only from these params.
     */
    public void setPopWindowParams(PopWindowParams params){
        this.mPopWindowParams = params;
    }

    /**
     * Returns the unpadded width that makes a padded lower item exactly as wide as two neighboring
     * padded upper items plus the margin between them. For example, with child width 100, padding
     * 10, zoomInSpace -14 and spacing 8, this returns 240 - 14 - 20 + 8 = 214. Padded, that is
     * 234, and two children give 120 + (-6) + 120 = 234.
     */
    private int getDefaultParentWidth(int childWidth, int childHeight, int itemSpacing)
    {
        int ninePatchPaddingLeft = getBgDrawablePaddings().left;
        int ninePatchPaddingTop = getBgDrawablePaddings().top;

        int topWPadded = childWidth + 2 * ninePatchPaddingLeft;
        int topHPadded = childHeight + 2 * ninePatchPaddingTop;
        // computer margin between child & parent views
        int zoomInSpace = getZoomInSpace(topWPadded, topHPadded);

        // 2个Item宽度 + 子View放大间距 + 上下间距 + 不需要布局内间距
        return topWPadded * 2 + zoomInSpace
                - 2 * ninePatchPaddingLeft + itemSpacing;
    }

    /**
     * Colors and badge bitmaps are read from this object on each refresh. Items built by init take
     * their initial text color from it at that moment.
     */
    public void setItemTextStyle(ItemStyleParam param){
        this.itemStyleParam = param;
    }

    /**
     * The first call builds the views through init, so the background, setDimens, page type and
     * popup params must already be set.
     */
    public void setDataSource(List<EpisodeData> list, EpisodeData videoData) {
        Log.d(TAG, "setDataSource list:" + (list==null ? -1 : (list.size() + "," + list.hashCode())));
        if (!mInited) {
            init(mContext);
            mInited = true;
        }


        // When the same list object and the same episode id come back, nothing reloads: page state
        // is restored from mCache and the rows are redrawn. The comparison is by identity, so an
        // equal but new list always reloads.
        if (mLastList != null && mLastList == list && videoData != null &&
                mCurrentVideo != null && mCurrentVideo.getTvId().equals(videoData.getTvId())) {
            mCurrentVideo = videoData;
            if (mDataMap != null && mParentMap != null) {
                if (mCache != null) {
                    mFocusedChild = mCache.getSelectedChild();
                    mSelectedChild = mCache.getSelectedChild();
                    mCurChildPage = mCache.getLastCurrentPage();
                    mCurParentPage = mCache.getLastCurrentParentPage();
                    mSelectedChildPage = mCache.getLastCurrentPage();
                }
                setSelectedChild(mSelectedChild, mCurChildPage);
            }
        } else {
            // Otherwise a new loader thread starts. newLoadCallback bumps the generation, so a
            // load still running is ignored when it returns.
            mLastList = list;
            EpisodeDataThreadClass episodeDataThread = new EpisodeDataThreadClass(
                    this.mContext);
            mCurrentVideo = videoData;
            episodeDataThread.setListener(newLoadCallback(), false);
            episodeDataThread.setDataSource(list, videoData);
            episodeDataThread.start();
        }
    }

    /**
     * Always reloads, even for the same list, passing true as the listener flag where
     * setDataSource passes false. mSelectedChild stays as it is until the callback replaces it.
     */
    public void updateDataSource(List<EpisodeData> list, EpisodeData videoData) {
        Log.d(TAG, "updateDataSource list:" + (list==null ? -1 : (list.size() + "," + list.hashCode()))
                + ", mSelectedChild=" + mSelectedChild);
        mCurrentVideo = videoData;
        mLastList = list;
        EpisodeDataThreadClass episodeDataThread = new EpisodeDataThreadClass(
                this.mContext);
        episodeDataThread.setListener(newLoadCallback(), true);
        episodeDataThread.setDataSource(list, mCurrentVideo);
        episodeDataThread.start();
    }

    public void setAutoFocusSelection(boolean autoFocus) {
        this.mAutoFocusSelection = autoFocus;
    }

    /**
     * Builds the view tree: the upper row, the lower row below it unless the page type hides it,
     * the focus links between them, and the tip popup. Item sizes, margins and the row gap are
     * read here, so setDimens must already have run.
     */
    private void init(Context context) {
        mCache = new EpisodeCache();
        if (mItemBgResId == 0) {
            throw new IllegalStateException(
                    "please invoke setChildBackgroundResource(), setDimens first!");
        }

        // Clearing the views and both item lists first keeps the lists in step with what is
        // actually attached.
        removeAllViews();
        mParentList.clear();
        mChildList.clear();

        // FOCUS_AFTER_DESCENDANTS lets the items take focus first, with this view focusable only
        // as a fallback.
        this.setFocusable(true);
        this.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);

        // 创建并添加子View的Layout视图
        int childLayoutId = BASE_CHILD_LAYOUT_ID.getAndIncrement();
        childLayout = new RelativeLayout(context);
        childLayout.setId(childLayoutId);
        LayoutParams childLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        initChildLayout(context, childLayout);
        // Shifting the row left and up by the padding aligns the visible part of each nine-patch
        // with this view's edge. The transparent border is left outside, where the zoom can grow
        // into it.
        if (mZoomEnabled) { //动画开启时，使用8方向放大外扩边距
            int itemBgpaddingLeft = getBgDrawablePaddings().left;
            int itemBgpaddingTop = getBgDrawablePaddings().top;
            // 根据父View的内边距向左上移动一定尺寸以作偏移
            childLayoutParams.leftMargin -= itemBgpaddingLeft;
            childLayoutParams.topMargin -= itemBgpaddingTop;
        }
        this.addView(childLayout, childLayoutParams);

        if (this.mPageType != HIDE_PARENT_GROUP) {
            // 创建并添加父View的Layout视图
            parentLayout = new RelativeLayout(context);
            parentLayout.setId(BASE_PARENT_LAYOUT_ID.getAndIncrement());
            LayoutParams parentLayoutParams = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            parentLayoutParams.setMargins(0, mParentMarginTop, 0, 0);
            parentLayoutParams.addRule(RelativeLayout.BELOW, childLayoutId); // 父View中第二个子View需要将位置设置在第一个子View下方
            initParentLayout(context, parentLayout);
            if (mZoomEnabled) { //动画开启时，使用8方向放大外扩边距
                int itemBgpaddingLeft = getBgDrawablePaddings().left;
                // 根据父View的内边距向左移动一定尺寸以作偏移
                parentLayoutParams.leftMargin -= itemBgpaddingLeft;
            }
            this.addView(parentLayout, parentLayoutParams);
        }

        // Left and right on a row layout point back to the row, so focus does not leave the list
        // sideways at the row level; paging at the row ends is handled in dispatchKeyEvent.
        childLayout.setNextFocusLeftId(childLayout.getId());
        childLayout.setNextFocusRightId(childLayout.getId());

        if (this.mPageType != HIDE_PARENT_GROUP) {
            childLayout.setNextFocusDownId(parentLayout.getId());
            parentLayout.setNextFocusUpId(childLayout.getId());

            parentLayout.setNextFocusLeftId(parentLayout.getId());
            parentLayout.setNextFocusRightId(parentLayout.getId());
        }

        // Re-applies outside focus targets that were recorded before the items existed.
        if (mNextFocusDownId != -1) {
            setNextFocusDownId(mNextFocusDownId);
        }

        if (mNextFocusUpId != -1) {
            setNextFocusUpId(mNextFocusUpId);
        }


        // Turns off clipping on every ancestor up to the topmost ViewGroup, so zoomed items can
        // draw past their parents' bounds.
        if (mZoomEnabled) {
            ViewParent parent = this;
            while (parent instanceof ViewGroup) {
                ((ViewGroup) parent).setClipChildren(false);
                ((ViewGroup) parent).setClipToPadding(false);
                parent = parent.getParent();
            }
        }

        this.initPopWindow();

    }

    /**
     * Always creates ten upper items, the most a page shows. Each takes the next id, so item i can
     * be placed RIGHT_OF item i-1.
     */
    private void initChildLayout(Context context, RelativeLayout childLayout) {
        for (int i = 0; i < 10; i++) {
            int childId = ITEM_BASE_ID_CHILD.getAndIncrement();
            BaseEpisodeItemView childView = getEpisodeChildItem();
            childView.setId(childId);
            childView.setFocusable(true);
            childView.setOnFocusChangeListener(this);
            childView.setOnKeyListener(mChildOnKeyListener);
            childView.setBackgroundDrawable(mContext.getResources().getDrawable(mItemBgResId));
            childView.setRequestFocusDelegator(new BaseEpisodeItemView.RequestFocusDelegator() {
                @Override
                public boolean requestFocus(BaseEpisodeItemView view, int direction,
                            Rect previouslyFocusedRect)
                {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(TAG, "childView.requestFocus, direction=" + direction + ", view=" + view);
                    }
                    View globalLastFocusView = findRootView().findFocus();
                    boolean handled;
                    // Vertical entry into the upper row is steered to getDesiredFocusChild instead
                    // of the geometrically nearest item. That covers moving down from outside the
                    // list and moving up from the lower row.
                    if ( (View.FOCUS_DOWN == direction && !isInViewGroup(AbsEpisodeListView.this, globalLastFocusView))
                            || (View.FOCUS_UP == direction && isInViewGroup(AbsEpisodeListView.this, globalLastFocusView)) ) {
                        // 至本ViewGroup的向上向下切换焦点时，根据itemView类型转发焦点
                        if (view == getDesiredFocusChild()) { // 进入视图为目标子视图，
                            handled = view.superRequestFocus(direction, previouslyFocusedRect);
                        } else {
                            handled = getDesiredFocusChild().requestFocus(direction);
                        }
                    } else if (View.FOCUS_LEFT == direction || View.FOCUS_RIGHT == direction
                            || View.FOCUS_FORWARD == direction || View.FOCUS_BACKWARD == direction
                            ) {
                        // Sideways and sequential moves keep the default focus behavior.
                        handled = view.superRequestFocus(direction, previouslyFocusedRect);
                    } else {
                        // Remaining cases, such as moving down from inside the list or up from
                        // outside it, send focus to the lower slot of the current page.
                        final BaseEpisodeItemView focusview = getFocusView(mCurChildPage % 5, mParentList);
                        handled = requestSettedFocus(false, focusview, direction);

                    }
                    return handled;
                }
            });
            childView.setTextColor(itemStyleParam.getTextNormalColor());
            childView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mChildTextSize);
            childView.setGravity(Gravity.CENTER);

            int w = getChildWidthPadded();
            int h = getChildHeightPadded();
            LayoutParams childParams = new LayoutParams(
                    w,
                    h);
            childParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (i > 0) {
                childParams.setMargins(mMarginleft, 0, 0, 0);
                childParams.addRule(RelativeLayout.RIGHT_OF, childId - 1);
            }
            childView.setCornerImagePadding(getBgDrawablePaddings());
            childView.setCornerImageMargin(itemStyleParam.getVipImgMargins()[0], 0, 0, 0);
            childLayout.addView(childView, childParams);
            mChildList.add(childView);
        }
        if (mZoomEnabled) {
            childLayout.setClipChildren(false);
        }
    }

    /**
     * Creates mParentItemCountPerPage lower items. Unlike upper items, they click through the
     * standard click listener and have no key listener.
     */
    private void initParentLayout(Context context, RelativeLayout parentLayout) {
        for (int i = 0; i < mParentItemCountPerPage; i++) {
            int parentId = ITEM_BASE_ID_PARENT.getAndIncrement();
            BaseEpisodeItemView parent = getEpisodeParentItem();
            parent.setTextColor(itemStyleParam.getTextNormalColor());
            parent.setId(parentId);
            parent.setFocusable(true);
            parent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mParentTextSize);
            parent.setGravity(Gravity.CENTER);
            parent.setBackgroundDrawable(mContext.getResources().getDrawable(mItemBgResId));

            parent.setOnFocusChangeListener(this);
            parent.setOnClickListener(this);
            parent.setRequestFocusDelegator(new BaseEpisodeItemView.RequestFocusDelegator() {
                @Override
                public boolean requestFocus(BaseEpisodeItemView view, int direction,
                        Rect previouslyFocusedRect)
                {
                    if (LogUtils.mIsDebug) {
                        LogUtils.d(TAG, "parentView.requestFocus, direction=" + direction + ", view=" + view);
                    }

                    View globalLastFocusView = findRootView().findFocus();
                    boolean handled;
                    // Mirrors the upper-row rule: moving down from inside the list or up from
                    // outside goes to the slot of the current page. It is refused when no page has
                    // loaded.
                    if ( (View.FOCUS_DOWN == direction && isInViewGroup(AbsEpisodeListView.this, globalLastFocusView))
                            || (View.FOCUS_UP == direction && !isInViewGroup(AbsEpisodeListView.this, globalLastFocusView)) ) {
                        // 至上向下切换焦点时，根据itemView类型，向上或者向下转发焦点
                        BaseEpisodeItemView v = (BaseEpisodeItemView) getDesiredFocusParent();
                        if (v == null) {
                            // 找不到目标子View时，直接滤掉
                            handled = false;
                        } else {
                            if (view == v) { // 进入视图为目标子视图，
                                handled = view.superRequestFocus(direction, previouslyFocusedRect);
                            } else {
                                handled = getDesiredFocusParent().requestFocus(direction);
                            }
                        }
                    } else if (View.FOCUS_LEFT == direction || View.FOCUS_RIGHT == direction
                            || View.FOCUS_FORWARD == direction
                            || View.FOCUS_BACKWARD == direction
                            ) {
                        // 当需要向左向右切换时，不处理，直接调用View自身的方法即刻
                        handled = view.superRequestFocus(direction, previouslyFocusedRect);
                    } else {
                        // Any other case, such as moving up from inside the list or down from
                        // outside it, puts focus into the upper row through resetNextFocus.
                        handled = resetNextFocus();
                    }
                    return handled;
                }
            });

            int w = getParentWidthPadded();
            int h = getParentHeightPadded();
            LayoutParams parentParams = new LayoutParams(
                    w,
                    h);
            parentParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

            if (i > 0) {
                parentParams.setMargins( mMarginleft, 0, 0, 0);
                parentParams.addRule(RelativeLayout.RIGHT_OF, parentId - 1);
            }

            parentLayout.addView(parent, parentParams);
            mParentList.add(parent);
        }
        if (mZoomEnabled) {
            parentLayout.setClipChildren(false);
        }
    }

    /**
     * Membership is decided by identity in the two item lists, so any other descendant, or null,
     * counts as outside.
     */
    private boolean isInViewGroup(ViewGroup group, View v)
    {
        for (int i=0,size=mChildList.size(); i<size; ++i) {
            if (v == mChildList.get(i)) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "isInViewGroup = true, inner child layout.");
                }
                return true;
            }
        }
        for (int i=0,size=mParentList.size(); i<size; ++i) {
            if (v == mParentList.get(i)) {
                if (LogUtils.mIsDebug) {
                    LogUtils.d(TAG, "isInViewGroup = true, inner parent layout.");
                }
                return true;
            }
        }

        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "isInViewGroup = false");
        }
        return false;
    }

    /**
     * Returns the topmost ViewGroup ancestor. It is computed on first use and cached for the focus
     * lookups in the delegators.
     */
    private View findRootView()
    {
        if (mRootView == null) {
            View result = null;
            ViewParent parent = this;
            while (parent instanceof ViewGroup) {
                result = (View) parent;
                parent = parent.getParent();
            }
            mRootView = result;
        }
        return mRootView;
    }

    private int getDimensionPixelSize(int resId) {
        return mContext.getResources().getDimensionPixelSize(resId);
    }

    /**
     * Applies the target to every upper item, since up from the upper row leaves the list. A
     * target equal to this view's id makes each item point to itself instead.
     */
    @Override
    public void setNextFocusUpId(int nextFocusUpId) {
        this.mNextFocusUpId = nextFocusUpId;
        LogUtils.i(TAG, "setNextFocusUpId: applying id:" + nextFocusUpId);
        if (nextFocusUpId == getId()) { // 指向自身，则设置内部子View的焦点至子View自身
            for (View child : mChildList) {
                child.setNextFocusUpId(child.getId());
            }
        } else {
            for (View child : mChildList) {
                child.setNextFocusUpId(nextFocusUpId);
            }
        }
    }

    /**
     * Same rule for down, applied to the lower items, which is where a downward move leaves the
     * list.
     */
    @Override
    public void setNextFocusDownId(int nextFocusDownId) {
        this.mNextFocusDownId = nextFocusDownId;
        LogUtils.i(TAG, "setNextFocusDownId: applying id:" + nextFocusDownId);
        if (nextFocusDownId == getId()) { // 指向自身，则设置内部子View的焦点至子View自身
            for (View parent : mParentList) {
                parent.setNextFocusDownId(parent.getId());
            }
        } else {
            for (View parent : mParentList) {
                parent.setNextFocusDownId(nextFocusDownId);
            }
        }
    }

    /**
     * Each lower page holds five slots, one per upper page, so the slot is mCurChildPage % 5; for
     * example, page 7 maps to slot 2. Returns null before any data has loaded.
     */
    private View getDesiredFocusParent()
    {
        return mCurChildPage < 0 ? null : mParentList.get(mCurChildPage % 5);
    }

    /**
     * Order of choice: with the lower row hidden, the selected item; otherwise the last focused
     * item; with no selection, the first item. Otherwise mSelectedChild is split into page and
     * item, so 23 gives page 2, item 3, used only while page 2 is on show.
     */
    private View getDesiredFocusChild()
    {
        LogUtils.d(TAG, "getDesiredFocusChild : " + mFocusedChild + "  mSelectedChild =" + mSelectedChild + " mPageType=" + mPageType);
        View view;
        if(this.mPageType == HIDE_PARENT_GROUP && mSelectedChild >= 0){
            view = mChildList.get(mSelectedChild);
        }else if (mFocusedChild >= 0) {
            view = mChildList.get(mFocusedChild);
        } else if (mSelectedChild < 0) {
            view = mChildList.get(0);
        } else {
            int selectPage = mSelectedChild / 10;
            int selectItem = mSelectedChild % 10;
            view = (mCurChildPage == selectPage) ? mChildList.get(selectItem) : mChildList
                    .get(0);
        }
        return view;
    }

    /**
     * Reloads the same list with no current episode.
     */
    public void cleanSelectedState(){
        this.updateDataSource(mLastList, null);
    }

    /**
     * Picks the upper item to focus when coming from the lower row: the last focused one, else the
     * selected one if its page is on show, else the first. Each page change resets the focused
     * index to 0, so after paging this usually lands on the first item.
     */
    public boolean resetNextFocus() {
        boolean handled;

        LogUtils.d(TAG, "resetNextFocus focusedChild:" + mFocusedChild);
        if (mFocusedChild >= 0) {
            final BaseEpisodeItemView view = getFocusView(mFocusedChild, mChildList);
            handled = requestSettedFocus(true, view, View.FOCUS_FORWARD);
        } else {
            // 如果当前集数在当前的区间内，那就定位到上次选中（播放）中的集数 即mSelectedChild
            if (mCurChildPage == mSelectedChildPage) {
                final BaseEpisodeItemView view = getFocusView(mSelectedChild, mChildList);
                handled = requestSettedFocus(true, view, View.FOCUS_FORWARD);
            } else {
                final BaseEpisodeItemView view = getFocusView(0, mChildList);
                handled = requestSettedFocus(true, view, View.FOCUS_FORWARD);
            }
        }
        return handled;
    }

    /**
     * Negative indexes clamp to 0. Only the upper row is redrawn, and the new selection shows only
     * if mSelectedChildPage is the page on show.
     */
    public void resetSelectedChild(int child) {
        LogUtils.d(TAG, ">>resetSelectedChild: child = " + child + " mCurChildPage = " + mCurChildPage);
        mSelectedChild = child < 0 ? 0 : child;
        refreshChildData(mCurChildPage);

    }

    /**
     * Checks only items that hold data on the current page. With no data the size is -1, the loop
     * does not run and the answer is false.
     */
    private boolean isChildFocus() {
        boolean ret = false;
        for (int i = 0, size = getChildSize(mCurChildPage); i < size; ++i) {
            if (mChildList.get(i).hasFocus()) {
                LogUtils.e(TAG, "isChildFocus: focused child=" + mChildList.get(i).getId());
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Always false while the lower row is hidden; otherwise it checks only slots holding labels on
     * the current lower page.
     */
    private boolean isParentFocus() {
        boolean ret = false;
        if (this.mPageType != HIDE_PARENT_GROUP) {
            for (int i = 0, size = getParentSize(mCurParentPage); i < size; ++i) {
                if (mParentList.get(i).hasFocus()) {
                    LogUtils.e(TAG, "isParentFocus: focused parent=" + mParentList.get(i).getId());
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    public int getSelectedChild()
    {
        return this.mSelectedChild;
    }

    /**
     * Redraws both rows from the current page fields. Recording mCurChildPage as the previous page
     * first stops refreshChildData from treating this as a page change, so mFocusedChild is kept.
     */
    public void setSelectedChild(int selectedChild, int currentPage) {
        LogUtils.e(TAG, ">>setSelectedChild" + selectedChild + " mCurChildPage = " + currentPage + " mCurParentPage =" + mCurParentPage);
        mPrevChildPage = mCurChildPage;
        refreshChildData(mCurChildPage);
        if (this.mPageType != HIDE_PARENT_GROUP) {
            refreshParentData(mCurParentPage);
        }
    }

    /**
     * -1 means there is no data for that page, and callers treat it as empty.
     */
    private int getChildSize(int page) {
        if (mDataMap != null && mDataMap.size() > 0) {
            List<EpisodeData> list = mDataMap.get(page);
            if (list != null) {
                return list.size();
            }
        }
        return -1;
    }

    private int getParentSize(int page) {
        if (mParentMap != null && mParentMap.size() > 0) {
            List<String> list = mParentMap.get(page);
            if (list != null) {
                return list.size();
            }
        }
        return -1;
    }

    /**
     * Returns null when the slot lies outside the labels of the current lower page, so
     * childDownKey does nothing on a short last page.
     */
    private BaseEpisodeItemView getParentView(int position) {
        LogUtils.d(TAG, "getParentView:" + position + ", mCurParentPage=" + mCurParentPage);
        BaseEpisodeItemView child = null;
        int size = getParentSize(mCurParentPage);
        if (position >= 0 && position < size) {
            return mParentList.get(position);
        }

        return child;
    }

    protected void refreshChildData() {
        refreshChildData(mCurChildPage);
    }

    /**
     * Items past the page's episode count are made INVISIBLE and cleared. They keep their layout
     * space, so the row does not shift.
     */
    private void refreshChildData(int page) {
        LogUtils.d(TAG, "refreshChildData" + page);
        // A missing or empty page leaves the item views unchanged.
        if (mDataMap != null && mDataMap.size() > 0) {
            List<EpisodeData> list = mDataMap.get(page);
            if (list != null && list.size() > 0) {
                int size = list.size();
                for (int i = 0; i < mChildList.size(); i++) {
                    if (i < size) {
                        BaseEpisodeItemView view = mChildList.get(i);
                        EpisodeData video = list.get(i);
                        setOrder(video.getPlayOrder(), view, video);
                        setColor(view, i);
                        setCornerIcon(video, view);
                        setVipCornerIcon(video, view);

                        view.setVisibility(View.VISIBLE);
                        
                        view.invalidate();
                    } else {
                        View view = mChildList.get(i);
                        view.setVisibility(View.INVISIBLE);
                        ((BaseEpisodeItemView)view).clear();
                    }
                }
            }
        }
        LogUtils.d(TAG,
                "refreshChildData: old/new page=" + mPrevChildPage + "/" + mCurChildPage);
        if (mCurChildPage != mPrevChildPage) { // 切页时，重置聚焦的子View索引，为首位
            mFocusedChild = 0;
        }
        mPrevChildPage = mCurChildPage;
    }

    /**
     * Upper items also get their episode attached so clicks and tips can read it. Lower items pass
     * null and keep only the label text.
     */
    private void setOrder(String order, BaseEpisodeItemView view, EpisodeData video) {
        view.setText(order);
        if(video != null)
            {
            view.setVideo(video);
            }
    }

    // 当选中时变色
    private void setColor(BaseEpisodeItemView view, int i) {
        // Style codes passed to changeItemStyle are 0 normal, 1 selected, 2 focused, 3 selected
        // and focused. An item counts as selected only when the selected page is on show and its
        // index matches mSelectedChild.
        LogUtils.d(TAG, "setColor mCurChildPage=" + mCurChildPage + ", mSelectedChildPage="
                + mSelectedChildPage + ", i=" + i + ", mSelectedChild=" + mSelectedChild);
        boolean hasFocus = view.hasFocus();
        if ( (mCurChildPage == mSelectedChildPage) && (i == mSelectedChild) ) {
            if(hasFocus){
                view.setTextColor(itemStyleParam.getTextFocusedColor());
                view.changeItemStyle(3);
            } else {
                view.setTextColor(itemStyleParam.getTextSelectedColor());
                view.changeItemStyle(1);
            }
        } else {
            if(hasFocus){
                view.setTextColor(itemStyleParam.getTextFocusedColor());
                view.changeItemStyle(2);
            } else {
                view.setTextColor(itemStyleParam.getTextNormalColor());
                view.changeItemStyle(0);
            }
        }
    }

    // 当选中时变色
    private void traverseParent(View view) {
        // Highlights only the slot that is both the given view and the slot of the current page;
        // every other slot gets the focused or normal color.
        for (int i = 0; i < mParentList.size(); i++) {
            BaseEpisodeItemView v = mParentList.get(i);
            LogUtils.d(TAG, "traverseParent i=" + i);
            if (view.getId() == v.getId() && i == (mCurChildPage % 5)) {
                setParentColor(v, true);
            } else {
                setParentColor(v, false);
            }
        }
    }

    /**
     * A selected slot uses the focused color while it holds focus and the selected color
     * otherwise. Unselected slots use the focused or normal color.
     */
    private void setParentColor(BaseEpisodeItemView view, boolean selected) {
        LogUtils.d(TAG, "setParentColor selected=" + selected);
        if (selected) {
            int color;
            if (view.hasFocus()) {
                color = itemStyleParam.getTextFocusedColor();
            } else {
                color = itemStyleParam.getTextSelectedColor();
            }
            view.setTextColor(color);
        } else {
            view.setTextColor(view.hasFocus() ? itemStyleParam.getTextFocusedColor() : itemStyleParam.getTextNormalColor());
        }

    }

    private int getChildPosition(View view) {
        int position = -1;
        for (int i = 0, size = getChildSize(mCurChildPage); i < size; i++) {
            if (mChildList.get(i).getId() == view.getId()) {
                position = i;
                LogUtils.d(TAG, "getChildPosition: " + view.getId() + ", focusedChild: " + position);
                break;
            }
        }
        return position;
    }

    private int getParentPosition(BaseEpisodeItemView view1) {
        int position = -1;
        for (int i = 0, size = getParentSize(mCurParentPage); i < size; i++) {
            BaseEpisodeItemView view2 = mParentList.get(i);
            if (view2.getId() == view1.getId()) {
                position = i;
                LogUtils.d(TAG, "getParentPosition: " + view1.getId() + ", focusedChild: " + position);
                break;
            }
        }
        return position;
    }

    /**
     * isPrevue episodes get the top-right badge. Other episodes have it cleared, so reused items
     * do not keep a badge from an earlier page.
     */
    private void setCornerIcon(EpisodeData video, BaseEpisodeItemView view) {
        if (video != null && video.isPrevue()) {
            Bitmap bitmap = itemStyleParam.getTopRightBitmap();
            view.setTopRightCornerImage(bitmap);
        } else {
            view.setTopRightCornerImage(null);
        }

    }

    private void setVipCornerIcon(EpisodeData video, BaseEpisodeItemView view){
        if (video != null && video.isVip()) {
            Bitmap vipBitmap = itemStyleParam.getVipBitmap();
            view.setTopLeftCornerImage(vipBitmap);
        } else {
            view.setTopLeftCornerImage(null);
        }
    }

    // 当选中时变色
    private void refreshParentData(int page) {
        // Labels fill the first slots and the remaining slots are hidden. The slot equal to
        // mCurChildPage % 5 is drawn selected.
        LogUtils.d(TAG, "refreshParentData page:" + page);
        if (mParentMap != null && mParentMap.size() > 0) {
            List<String> list = mParentMap.get(page);
            if (list != null && list.size() > 0) {
                int size = list.size();
                for (int i = 0; i < mParentList.size(); i++) {
                    LogUtils.d(TAG, "refreshParentData i:" + i);
                    if (i < size) {
                        BaseEpisodeItemView view = mParentList.get(i);
                        view.setVisibility(View.VISIBLE);
                        setOrder(list.get(i), view, null);
                        if (i == mCurChildPage % 5) {
                            setParentColor(view, true);
                        } else {
                            setParentColor(view, false);
                        }
                    } else {
                        mParentList.get(i).setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

    }
    
    /**
     * Keys other than the five D-pad codes show as null in the log text.
     */
    private String debugKeyEvent(KeyEvent event)
    {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        String actionStr = (action == KeyEvent.ACTION_DOWN ? "DOWN" :"UP");
        String codeStr = null;
        
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                codeStr = "DPAD_UP";
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                codeStr = "DPAD_DOWN";
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                codeStr = "DPAD_LEFT";
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                codeStr = "DPAD_RIGHT";
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
                codeStr = "DPAD_CENTER";
                break;

            default:
                break;
        }
        
        View focusedView = this.findFocus();
        StringBuilder builder = new StringBuilder();
        builder.append("KeyEvent{");
        builder.append(codeStr);
        builder.append(", ");
        builder.append(actionStr);
        builder.append("}");
        
        if (focusedView != null) {
            builder.append(", focus={" + focusedView.getClass().getName() + ", " + focusedView.getId() + "}");
        }
        
        return builder.toString();
    }

    /**
     * Only down events are handled here; up events go straight to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        LogUtils.d(TAG, debugKeyEvent(event));
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        int totalChildPage = getChildSize(mCurChildPage);
        int totalParentPage = getParentSize(mCurParentPage);
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, ">> mCurChildPage:" + mCurChildPage + ", mCurParentPage:" + mCurParentPage);
        }
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, ">> childSize:" + totalChildPage + ", parentSize:" + totalParentPage);
        }
        // When the current upper or lower page has no data, this returns false without passing the
        // event to the items, leaving it unhandled for the ancestors.
        if (totalChildPage <= 0 || totalParentPage <= 0) {
            return false;
        }

        switch (event.getKeyCode()) {
            // Up from the lower row goes to the last focused upper item rather than the nearest
            // one.
            case KeyEvent.KEYCODE_DPAD_UP:
                if (isParentFocus()) {
                    parentUpKey();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (isChildFocus() && this.mPageType != HIDE_PARENT_GROUP) {
                    childDownKey();
                    return true;
                }
                break;
            // Left on the first item of either row pages backwards, and the row to refocus is
            // chosen by which first item holds focus.
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (mChildList.size() > 0 ){
                    if (mChildList.get(0).hasFocus()) {
                        leftRightKey(true, true);
                        return true;
                    }
                }else{
                    LogUtils.e(TAG, "KEYCODE_DPAD_LEFT mChildList.size ="+mChildList.size());
                }
                if (mParentList.size() > 0) {
                    if (mParentList.get(0).hasFocus()) {
                        leftRightKey(true, false);
                        return true;
                    }
                }else{
                    LogUtils.e(TAG, "KEYCODE_DPAD_LEFT mParentList.size ="+mParentList.size());
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Right on the last item holding data pages forward; on a page of 7 episodes that
                // is item 6.
                if(mChildList.size() > (totalChildPage - 1)){
                    if (mChildList.get(totalChildPage - 1).hasFocus()) {
                        leftRightKey(false, true);
                        return true;
                    }
                }else{
                    LogUtils.e(TAG, "KEYCODE_DPAD_RIGHT mChildList.size ="+mChildList.size()+" childSize="+totalChildPage);
                }
                if(mParentList.size() > (totalParentPage - 1)){
                    if (mParentList.get(totalParentPage - 1).hasFocus()) {
                        leftRightKey(false, false);
                        return true;
                    }
                }else{
                    LogUtils.e(TAG, "KEYCODE_DPAD_RIGHT mParentList.size ="+mParentList.size() + " parentSize="+totalParentPage);
                }
                break;

            default:
                break;
        }

        // With mEnable set, held left and right keys move focus by a manual search within the
        // parent view. The focused rectangle is carried into the target's coordinates so the
        // target can choose a matching position.
        if (mEnable && (event.getRepeatCount() > 0) ) {
            ViewGroup parent = (ViewGroup) this.getParent();
            final int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {
                int direction = 0;
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (event.hasNoModifiers()) {
                            direction = View.FOCUS_LEFT;
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (event.hasNoModifiers()) {
                            direction = View.FOCUS_RIGHT;
                        }
                        break;
                    default:
                        break;
                }

                if (direction != 0) {
                    View focused = parent.findFocus();
                    if (focused != null) {
                        View v = focused.focusSearch(direction);
                        if (v != null && v != focused) {
                            focused.getFocusedRect(mTempRect);
                            if (parent instanceof ViewGroup) {
                                LogUtils.d(TAG, "offsetRectIntoDescendantCoords focused.id = " + focused.getId() + " focusSearch.id=" + v.getId()
                                        + " parent.id=" + parent.getId() + "  currentThread= " + Thread.currentThread());
                                ((ViewGroup) parent).offsetDescendantRectToMyCoords(focused, mTempRect);
                                ((ViewGroup) parent).offsetRectIntoDescendantCoords(v, mTempRect);
                            }
                            if (v.requestFocus(direction, mTempRect)) {
                                return true;
                            }
                        }
                    } else {
                        View v = focusSearch(null, direction);
                        if (v != null && v.requestFocus(direction)) {
                            return true;
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Touch events are never consumed by the list itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    // down 切换焦点到下一个的函数
    private void childDownKey() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, ">> childDownKey");
        }
        // Moves focus to the slot of the current page; nothing happens if that slot is past the
        // end of the current lower page.
        int position = mCurChildPage % 5;
        BaseEpisodeItemView view = getParentView(position);
        requestSettedFocus(true, view, View.FOCUS_DOWN);
    }

    /**
     * Steps the upper page by one, wrapping at both ends, and keeps the lower page in step
     * whenever a multiple of five is crossed. Right from page 4 to 5 moves the lower page from 0
     * to 1, left from 5 to 4 moves it back, and left from page 0 jumps to the last page of both
     * maps.
     */
    private void leftRightKey(boolean isLeft, boolean isDoubleRow) {
        // 如果已经在最后一小组使用向右翻页则跳回第一页
        if (mCurChildPage < 0 || mDataMap == null || mDataMap.size() == 0) {
            return;
        }
        LogUtils.e(TAG, "childRightKey mCurChildPage=" + mCurChildPage + ", mCurParentPage=" + mCurParentPage);
        if (isLeft) {
            mCurChildPage--;
        } else {
            mCurChildPage++;
        }
        // Wrap-around resets both pages together, so the lower page always contains the upper one.
        if (mCurChildPage == -1) {
            mCurChildPage = mDataMap.size() - 1;
            mCurParentPage = mParentMap.size() - 1;
        } else if (mCurChildPage == mDataMap.size()) {
            mCurChildPage = 0;
            mCurParentPage = 0;
        } else if (isLeft) {
            if ( (mCurChildPage + 1) % 5 == 0) {
                mCurParentPage--;
            }
        } else {
            if (mCurChildPage != 0) {
                if ((mCurChildPage % 5) == 0) {
                    mCurParentPage++;
                }
            }
        }
        LogUtils.e(TAG, "childRightKey mCurChildPage=" + mCurChildPage + ", mCurParentPage=" + mCurParentPage);
        refreshChildData(mCurChildPage);
        if (this.mPageType != HIDE_PARENT_GROUP) {
            refreshParentData(mCurParentPage);
        }
        // Focus moves only after the refresh, so it lands on an item already showing the new page.
        setFocus(isLeft, isDoubleRow);
    }

    /**
     * 翻页后将焦点移到新页的末个（向左）或首个（向右）item
     * 
     * @param isLeft
     *            向左翻页时
     * @param isDoubleRow
     *            是否为子View行
     */
    private void setFocus(boolean isLeft, boolean isDoubleRow) {
        final int position;
        BaseEpisodeItemView focusChild = null;
        if (isDoubleRow) {
            int childSize = getChildSize(mCurChildPage);
            if (isLeft) {
                position = childSize - 1;
            } else {
                position = 0;
            }
            focusChild = getFocusView(position, mChildList);
        } else {
            int parentSize = getParentSize(mCurParentPage);
            if (isLeft) {
                position = parentSize - 1;
            } else {
                position = 0;
            }
            focusChild = getFocusView(position, mParentList);
        }

        if ( (focusChild != null) && (position != -1) ) {
            // An item that already holds focus gets no focus event from requestFocus. The listener
            // is therefore replayed to recolor, re-zoom and re-tip it for the new page's content.
            if (focusChild.hasFocus()) {
                onFocusChange(focusChild, false);
                onFocusChange(focusChild, true);
            } else {
                requestSettedFocus(isDoubleRow, focusChild, View.FOCUS_RIGHT);
            }
        }
    }

    /**
     * For the upper row, this returns true only when focus moved onto an item that did not already
     * hold it; if the request fails, it reports whether the item already had focus. For the lower
     * row it returns the raw request result.
     */
    private boolean requestSettedFocus(boolean isChild, View view, int focusDirecion) {
        boolean isFocused = false;
        if (view != null) {
            boolean hasFocus = view.hasFocus();
            LogUtils.d(TAG, "requestSettedFocus isChild:" + isChild
                    + ", focusDirection:" + focusDirecion);
            if (isChild) {
                // 依据不同方向，使用对应不同方向，以使单元格聚焦高亮到对应单元格
                if(view.requestFocus(focusDirecion)) {
                    LogUtils.d(TAG, "requestFocus() success");
                    // 该View可以获焦，聚焦成功
                    if (!hasFocus) {
                        isFocused = true;
                    }
                } else {
                    LogUtils.d(TAG, "requestFocus() failed");
                    isFocused = hasFocus;
                }
            } else {
                isFocused = view.requestFocus(focusDirecion);
            }
        }
        return isFocused;
    }

    /**
     * Negative positions clamp to 0, so a focused index of -1 means the first item. Positions past
     * the end of the list yield null.
     */
    private BaseEpisodeItemView getFocusView(int position, List<BaseEpisodeItemView> list) {
        BaseEpisodeItemView child = null;
        if (position < 0) {
            position = 0;
        }
        if(list != null && list.size() > position && position >= 0){
            child = list.get(position);
        }
        return child;
    }

    /**
     * Returns to the last focused upper item; with none recorded, the index -1 clamps to the first
     * item.
     */
    private void parentUpKey() {
        LogUtils.e(TAG, "parentUpKey: focusedChild=" + mFocusedChild);
        final BaseEpisodeItemView view = getFocusView(mFocusedChild, mChildList);
        requestSettedFocus(true, view, View.FOCUS_UP);
    }

    private void logParentFocuses() {
        for (int i = 0; i < mParentList.size(); i++) {
            View parent = (View) mParentList.get(i);
            int nextId = parent.getNextFocusDownId();
            int id = parent.getId();
            LogUtils.i(TAG, "  parent["+ i +"] id/nextId=" + id + "/" + nextId);
        }
    }

    /**
     * Shared listener for both rows, and also replayed by setFocus. The branch depends on where
     * focus now sits: a gain in the lower row switches the upper page and recolors the slots,
     * while a gain in the upper row records the index, recolors and queues the tip.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        LogUtils.i(TAG, ">> onFocusChange: {" + v.getId() + "}, " + hasFocus);
        if (hasFocus) {
            if (isParentFocus()) { // 处理父View聚焦
                LogUtils.d(TAG, "onFocusChange: {" + v.getId() + "} parent focus");
                if(DEBUGMODE) {
                    logParentFocuses();
                }
                // The upper page must switch before traverseParent, because the slot highlight
                // compares against mCurChildPage % 5.
                updateChild(v);
                traverseParent(v);
                dismissTipsPopWindow();
                if (mZoomEnabled) {
                    AnimationUtils.zoomAnimation(v, hasFocus, mParentZoomRatio, this.mAnimDuration, true, null);
                }
            } else if (isChildFocus()) { // 处理子View聚焦
                LogUtils.d(TAG, "onFocusChange: {" + v.getId() + "} child focus");
                // getChildPosition gives -1 for an item past the page's data, in which case the
                // previous index is kept.
                int i = getChildPosition(v);
                if (i >= 0) {
                    mFocusedChild = i;
                }
                if (v instanceof BaseEpisodeItemView) {
                    setColor((BaseEpisodeItemView) v, mFocusedChild);
                }
                if (mZoomEnabled) {
                    AnimationUtils.zoomAnimation(v, hasFocus, mAnimRatio, this.mAnimDuration, true, null);
                }

                mLastView = v;
                if (mEnableShowTip) {
                    showTipsPopWindow(v);
                }

            }
        } else {
            // An upper item losing focus is recolored by its own position, its tip is dismissed
            // and it zooms back.
            if (mChildList != null && mChildList.contains(v)) {
                int position =  getChildPosition(v);
                LogUtils.i(TAG, "<< onFocusChange position:" + position
                        + ", mFocusedChild=" + mFocusedChild);
                if (v instanceof BaseEpisodeItemView) {
                    setColor((BaseEpisodeItemView) v, position);
                }

                dismissTipsPopWindow();
                if (mZoomEnabled) {
                    AnimationUtils.zoomAnimation(v, hasFocus, mAnimRatio, this.mAnimDuration, true, null);
                }
            } else if (mParentList != null && mParentList.contains(v)) {
                // When focus passes from a slot up to the upper row, the slots are recolored so
                // the current slot keeps its selected look instead of the focused one.
                if (isChildFocus()) {
                    traverseParent(v);
                }
                if (mZoomEnabled) {
                    AnimationUtils.zoomAnimation(v, hasFocus, mParentZoomRatio, this.mAnimDuration, true, null);
                }
            }
        }
        LogUtils.i(TAG, "<< onFocusChange: mCurChildPage" + mCurChildPage + ", mCurParentPage" + mCurParentPage);
        // The item, its row layout and this view are all invalidated, so zoomed content drawn
        // outside the item's own bounds is repainted.
        v.invalidate();
        ((RelativeLayout) v.getParent()).invalidate(); 
        this.invalidate();
    }

    /**
     * Maps the focused slot to an upper page as mCurParentPage × 5 + slot; lower page 1, slot 3
     * gives upper page 8.
     */
    private void updateChild(View v) {
        for (int i = 0, size = getParentSize(mCurParentPage); i < size; i++) {
            View view = mParentList.get(i);
            if (view.getId() == v.getId()) {
                mCurChildPage = mCurParentPage * 5 + i;
                refreshChildData(mCurChildPage);
            }
        }
        LogUtils.i(TAG, "updateChild:" + mCurChildPage);
        refreshChildData(mCurChildPage);
    }

    /**
     * Upper items reach this through the key listener and lower items through the click listener.
     * A view with no attached episode does not notify the listener. The tip is dismissed directly
     * here, not posted.
     */
    @Override
    public void onClick(View v) {
        LogUtils.d(TAG, "onClick");
        if (v != null) {
            EpisodeData video = ((BaseEpisodeItemView)v).getVideo();
            if (onEpisodeClickListener != null && video != null) {
                LogUtils.d(TAG, "onClick order:" + video.getPlayOrder());
                onEpisodeClickListener.onEpisodeClick(v, video);
            }
        }


        if (mTipsWindow != null) {
            LogUtils.d(TAG, "real dismiss");
            mTipsWindow.dismiss();
        }
    }

    /**
     * Takes effect only for items built afterwards, because margins are read when init builds the
     * rows; setDimens also overwrites it.
     */
    public void setMarginleft(int marginleft) {
        this.mMarginleft = marginleft;
    }


    public void setOnEpisodeClickListener(
            OnEpisodeClickListener onEpisodeClickListener) {
        this.onEpisodeClickListener = onEpisodeClickListener;
    }

    public void setOnEpisodeFocusChangeListener(
            OnEpisodeFocusChangeListener onEpisodeFocusChangeListener) {
        this.onEpisodeFocusChangeListener = onEpisodeFocusChangeListener;
    }

    /**
     * 剧集中心动画,子View背景改变尺寸和父View的宽度
     */
    private int getZoomInSpace(int w, int h) {
        // Half the width growth of a zoomed item minus both side paddings. With w 120, a ratio of
        // 1.1 and padding 10, this gives 6 - 20 = -14; a negative result lets transparent borders
        // overlap.
        int deltaW = Math.round(w / 2.0f * (AnimationUtils.getDefaultZoomRatio() - 1.0f));
        int negativeW = getBgDrawablePaddings().left * (-2);
        LogUtils.d(TAG, "getZoomInSpace: deltaW=" + deltaW);
        int result = negativeW + deltaW;
        LogUtils.d(TAG, "getZoomInSpace: result=" + result);
        return result;
    }

    //注意：内部调用的时候，必须调用该函数以获取边距
    private Rect getBgDrawablePaddings() {
        // Cached until setItemBackgroundResource clears it; if the drawable is missing, every side
        // of the padding reads as zero.
        if (mBgDrawablePaddings != null) {
            return mBgDrawablePaddings;
        }

        Drawable drawable = mContext.getResources().getDrawable(mItemBgResId);
        mBgDrawablePaddings = new Rect();
        if (drawable!=null){
            drawable.getPadding(mBgDrawablePaddings);
        }

        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, ">> getBgDrawablePaddings, mBgDrawablePaddings(" + mBgDrawablePaddings.left
                    +", " + mBgDrawablePaddings.top + ", " + mBgDrawablePaddings.right + ", " + mBgDrawablePaddings.bottom);
        }
        return mBgDrawablePaddings;
    }

    /**
     * The padded sizes use the left or top padding for both sides of the item.
     */
    private int getChildWidthPadded() {
        return mChildWidth + 2 * getBgDrawablePaddings().left;
    }

    private int getChildHeightPadded() {
        return mChildHeight + 2 * getBgDrawablePaddings().top;
    }

    private int getParentWidthPadded() {
        return mParentWidth + 2 * getBgDrawablePaddings().left;
    }

    private int getParentHeightPadded() {
        return mParentHeight + 2 * getBgDrawablePaddings().top;
    }

    /**
     * Read by init for layout offsets and clipping, and on every focus change for the animation,
     * so a change after init affects only the animation.
     */
    public void setZoomEnabled(boolean enabled) {
        this.mZoomEnabled = enabled;
    }

    @Deprecated
    public void setCornerIconPositionList(ArrayList<Integer> cornerIconPositionList) {
        // empty
    }


    public Rect getContentPadding() {
        return getBgDrawablePaddings();
    }

    /**
     * Removes queued tip runnables so that none runs after the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        LogUtils.e(TAG, "onDetachedFromWindow()");
        if(mTipsWindow != null){
            mTipsWindow.dismiss();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mDissmissTipRunnable);
            mHandler.removeCallbacks(mShowTipLocRunnable);
            mHandler.removeCallbacks(mShowTipRunnable);
            LogUtils.e(TAG,"onDetachedFromWindow removeCallbacksAndMessages");
        }
    }
    
    @Override
    protected void onAttachedToWindow()
    {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, ">> onAttachedToWindow()");
        }

        super.onAttachedToWindow();
    }

    /**
     * The call is ignored when this view itself is GONE. Otherwise a GONE report comes from an
     * ancestor: the tip is dismissed and the last focused item forgotten, and with the lower row
     * hidden the paging is also reset to the first page.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.e(TAG, "onVisibilityChanged visibility="+visibility);
        if (this.getVisibility() == View.GONE) {
            LogUtils.e(TAG, "already gone");
            return;
        }
        if (View.GONE == visibility) {
            onFocusLeave();
            // 被隐藏时，清除聚焦索引视图
            mLastView = null;

            if (this.mPageType == HIDE_PARENT_GROUP) {
                mFocusedChild = -1;
                mPrevChildPage = 0;
                mCurChildPage = 0;
            }
        }
    }

    /**
     * @param verticalPos tip窗口的位置
     */
    public void setTipsShowLocation(ItemPopupWindow.VerticalPosition verticalPos) {
        mTipShowLoc = verticalPos;
    }


    public void setShowTipsAtSpecifiedPos(int offsetX, int offsetY) {
        mTipOffsetXOfAnchorView = offsetX;
        mTipOffsetYOfAnchorView = offsetY;
    }

    /**
     * The popup exists only if setPopWindowParams ran before init; without it, tip show and
     * dismiss do nothing.
     */
    private void initPopWindow() {
        if (mTipsWindow == null && mPopWindowParams != null) {
            mTipsWindow = new ItemPopupWindow(mContext, mPopWindowParams);
        }
    }

    /**
     * Skipped while the view is not shown, unless the lower row is hidden. The show is posted, so
     * it runs after any dismiss already queued by the item that lost focus.
     */
    private void showTipsPopWindow(View view) {
        if (this.mPageType != HIDE_PARENT_GROUP && !isShown()) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "showTipsPopWindow not shown");
            }
            return;
        }

        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "showTipsPopWindow");
        }

        if (view != null) {
            mShowTipLocRunnable = new ShowTipWindowRunnable(
                    new WeakReference<View>(view));
            mHandler.post(mShowTipLocRunnable);
        }

    }

    /**
     * Reuses one runnable; posting the same instance again queues it again.
     */
    private void dismissTipsPopWindow() {
        LogUtils.e(TAG, ">>dismissTipsPopWindow");
        if (mDissmissTipRunnable == null) {
            mDissmissTipRunnable = new DissmissTipWindowRunnable();
        }
        mHandler.post(mDissmissTipRunnable);
    }

    private void onFocusLeave() {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "onFocusLeave");
        }
        // 丢失焦点后，立即清除Tips Popup窗口
        dismissTipsPopWindow();
    }

    /**
     * Only records the selection, and negative values are ignored. Nothing is redrawn until a
     * later refresh.
     */
    public void resetDefaultFocus(int selection) {
        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "resetDefaultFocus");
        }
        if (selection >= 0) {
            mSelectedChild = selection;
        }

        if (LogUtils.mIsDebug) {
            LogUtils.d(TAG, "resetDefaultFocus mSelectedChild=" + mSelectedChild
                    + ", mCurChildPage=" + mCurChildPage
                    + ", mPrevChildPage=" + mPrevChildPage
                    );
        }
    }

    public void setEnableRequestFocusByParent(boolean enable) {
        mEnable = enable;
    }

    public void setEpisodelistReadyListener(
            EpisodelistReadyListener listener) {
        this.mEpisodelistReadyListener = listener;
    }

    @Deprecated
    public void setDataSource(int childSum) {
        // empty
    }
    @Override
    @Deprecated
    public void setDataSource(int childSum, int selectedChild) {
        // empty
    }

    @Deprecated
    public void updateDataSource(int childSum) {
        // empty
    }

    @Deprecated
    public void setDisableOrderList(List<Integer> orders) {
        // empty
    }

    @Deprecated
    public void setTipsContent(HashMap<Integer, String> sparse) {
        // empty
    }

    /**
     * Turning tips on while the list holds focus re-shows the tip for the last focused upper item.
     */
    public void enableShowTip(boolean enable) {
        this.mEnableShowTip = enable;
        if (mEnableShowTip) {
            if (hasFocus()) {
                showTipsPopWindow(mLastView);
            }
        } else {
            dismissTipsPopWindow();
        }
    }

    @Deprecated
    public void setItemDisableTextStyle(int textColor, int textFocusColor) {
        // empty
    }
    @Deprecated
    public void video(int childSum, int selectedChild) {
        // empty
    }
    @Deprecated
    public void setVipCornerList(HashMap<Integer, PayMarkType> vipOrderList) {
        // empty
    }

    @Deprecated
    public void setVipCornerMap(HashMap<Integer, String> vipCornerMap) {
        // empty
    }

    @Deprecated
    public void setTipsMaxTextNum(int tipsMaxTextNum) {
        // empty
    }
    @Deprecated
    public void setTipsTextSizePixel(int tipsTextSizePixel) {
        // empty
    }
    @Deprecated
    public void setTipsTextSizeResId(int resId) {
        // empty
    }
    @Deprecated
    public void setTipsTextColor(int tipsTextColor) {
        // empty
    }
    @Deprecated
    public void setTipsBgResId(int tipsBgResId) {
        // empty
    }

    /**
     * Bound to the main looper, so the refreshes and tip runnables it runs happen on the UI
     * thread, whichever thread posts them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // After data is stored, both rows are redrawn, the focused index is synced to the
                // selection, and then the ready listener is told.
                case MSG_DATA_READY:
                    setSelectedChild(mSelectedChild, mCurChildPage);
                    mFocusedChild = mSelectedChild;
                    if (mEpisodelistReadyListener != null) {
                        mEpisodelistReadyListener.onReady();
                    }
                    break;
            }
        }
    };

    /**
     * Reached only through newLoadCallback, which posts onto the main looper and drops stale
     * generations. A null or empty result is ignored and the previous pages are kept.
     */
    private EpisodelistThreadCallback mEpisodelistThreadCallback = new EpisodelistThreadCallback() {
        @Override
        void onReady(HashMap<Integer, List<EpisodeData>> map,
                HashMap<Integer, List<String>> parentmap, int selected,
                int currentpage, int currentParentPage) {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG,
                        "onReady map=" + map.size() + "/" + parentmap.size() + "/" + selected + "/" + currentpage + "/" + currentParentPage);
            }
            if (map == null || map.size()==0) {
                return;
            }
            mDataMap = map;
            mParentMap = parentmap;
            mSelectedChild = selected;
            mCurChildPage = currentpage;
            mSelectedChildPage = currentpage;
            mCurParentPage = currentParentPage;
            if (mCache != null) {
                mCache.setSelectedChild(selected);
                mCache.setCurrentPage(currentpage);
                mCache.setCurrentParentPage(currentParentPage);
            }
            // The fields are set on the UI thread, and the view refresh is posted to the main
            // looper as a message.
            mHandler.sendEmptyMessage(MSG_DATA_READY);
        }
        
        // Unlike onReady, this keeps mCurChildPage and mCurParentPage, so the page being browsed
        // stays put while the selection and its page are replaced.
        @Override
        void updateReady(HashMap<Integer, List<EpisodeData>> map, HashMap<Integer, List<String>> parentmap, int selected, int currentPage, int currentParentPage)
        {
            if (LogUtils.mIsDebug) {
                LogUtils.d(TAG, "onReady map=" + map.size() + "/" + parentmap.size());
            }
            if(map == null || map.size()==0){
                return;
            }
            mDataMap = map;
            mParentMap = parentmap;
            mSelectedChild = selected;
            mSelectedChildPage = currentPage;
            if (mCache != null) {
                mCache.setSelectedChild(selected);
                mCache.setCurrentPage(currentPage);
                mCache.setCurrentParentPage(currentParentPage);
            }
            mHandler.sendEmptyMessage(MSG_DATA_READY);
        }
        
    };

    /**
     * Each load gets a generation number. Results are posted to the main looper and applied only
     * if no newer load has started since; if loads 1 and 2 start back to back and 1 finishes last,
     * its result is dropped.
     */
    private EpisodelistThreadCallback newLoadCallback() {
        final int generation = ++mLoadGeneration;
        return new EpisodelistThreadCallback() {
            @Override
            void onReady(final HashMap<Integer, List<EpisodeData>> map,
                    final HashMap<Integer, List<String>> parentmap, final int selected,
                    final int currentpage, final int currentParentPage) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == mLoadGeneration) {
                            mEpisodelistThreadCallback.onReady(map, parentmap, selected, currentpage, currentParentPage);
                        }
                    }
                });
            }

            @Override
            void updateReady(final HashMap<Integer, List<EpisodeData>> map,
                    final HashMap<Integer, List<String>> parentmap, final int selected,
                    final int currentPage, final int currentParentPage) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == mLoadGeneration) {
                            mEpisodelistThreadCallback.updateReady(map, parentmap, selected, currentPage, currentParentPage);
                        }
                    }
                });
            }
        };
    }

    /**
     * init calls these once per item, so each call must return a new view.
     */
    abstract BaseEpisodeItemView getEpisodeChildItem();
    abstract BaseEpisodeItemView getEpisodeParentItem();
    
    // 剧集被选中
    public interface OnEpisodeClickListener {
        /**
         * This class's onClick calls only the EpisodeData overload.
         */
        public void onEpisodeClick(View v, int order);
        public void onEpisodeClick(View v, EpisodeData episodeData);
    }
    
    public interface OnEpisodeSlideListener{
        public void onEpisodeSlide(int capability);
    }
    
    public interface OnEpisodeFocusChangeListener{
        public void onEpisodeFocus(int position);
    }
}
