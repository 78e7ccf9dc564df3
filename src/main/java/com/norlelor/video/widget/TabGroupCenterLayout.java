/*
 * A horizontal, focusable row of tabs for D-pad navigation that scrolls its own content with a
 * Scroller so the focused tab moves toward the row's center. Tabs are tracked in mTabViews and
 * optional divider views in mCutLineViews, which are interleaved among the children; the insert
 * and remove methods keep both lists and the child order in step. Each tab shares one focus
 * listener and one click listener. Gaining focus scrolls, selects the tab, hides its neighbouring
 * dividers and notifies OnTabListener; losing focus shows those dividers again. Held left/right
 * keys and focus searches past either end stay inside the row and trigger a shake through
 * IAnimationCallBack. When a scroll ends, shadowFirstAndLast marks the tabs cut off at the edges.
 */
package com.norlelor.video.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class TabGroupCenterLayout extends LinearLayout {
    private static String TAG;
    /**
     * Duration in milliseconds passed to Scroller.startScroll for every smooth scroll.
     */
    private static final int DEFAULT_SCROLL_DURATION = 60;
    private int mLayoutWidth;
    private Scroller mScroller;
    /**
     * Horizontal center of the content area inside the padding, recomputed in onLayout;
     * computeScrollDelta scrolls the focused tab's center toward this point.
     */
    private int mCenterX;
    private Context mContext;

    private int mCutLineWidth;
    private int mCutLineHeight;
    /**
     * Zero means no drawable resource, so generateCutLine returns null and no dividers are
     * created; initCutLine must run before tabs are added for dividers to appear.
     */
    private int mCutLineBg = 0;

    private OnScrollEndListener mOnScrollChangeListener;
    private IAnimationCallBack mAnimationCallBack;
    /**
     * Index into mTabViews, not a child index; it is changed only by setTabSelected, so inserting
     * or removing tabs before it does not shift it.
     */
    private int mSelectedIndex;
    /**
     * Set when a scroll starts and cleared by computeScroll once the Scroller finishes, so the
     * end-of-scroll work runs once per scroll.
     */
    private boolean mScrolling;
    private List<View> mTabViews;
    /**
     * Divider i sits between tab i and tab i+1, so the dividers beside tab k have indices k-1 and
     * k.
     */
    private List<View> mCutLineViews;

    private OnTabListener myOnTabListener;

    private View.OnFocusChangeListener mOnFocusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Views not in mTabViews give -1 and are ignored.
            int index = indexOfTab(v);
            if(index >= 0) {
                if(hasFocus) {
                    scroll(v);
                    setTabSelected(index);
                    // hideCutLine skips out-of-range indices, so the first tab's -1 and the last
                    // tab's index (equal to the divider count) do nothing.
                    hideCutLine(index -1);
                    hideCutLine(index);

                    if(mAnimationCallBack != null) {
                        // The blur branch passes the same arguments with the two float values
                        // swapped.
                        mAnimationCallBack.startAnimation(v, 1, 1f, 1.1f, 0);
                    }

                    if(myOnTabListener != null) {
                        // Fired after setTabSelected, so getSelectedIndex already returns index
                        // inside the callback.
                        myOnTabListener.onTabSelected(index);
                    }
                } else {
                    showCutLine(index -1);
                    showCutLine(index);

                    if(mAnimationCallBack != null) {
                        mAnimationCallBack.startAnimation(v, 1, 1.1f, 1f, 0);
                    }
                }
            }
        }
    };

    private OnClickListener mOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = indexOfTab(v);
            if(index >= 0 && myOnTabListener != null) {
                myOnTabListener.onTabClicked(index);
            }
        }
    };


    public TabGroupCenterLayout(Context context) {
        this(context, null);
    }

    public TabGroupCenterLayout(Context context,
                                @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabGroupCenterLayout(Context context,
                                @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The other constructors delegate here, so init runs exactly once per instance.
        init(context, attrs, defStyleAttr);
    }

    /**
     * 初始化
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // TAG is static, so each new instance overwrites it with its own hash.
        TAG = "TabGroupCenterLayout@" + hashCode();
        mContext = context;
        mTabViews = new ArrayList<View>();
        mCutLineViews = new ArrayList<View>();
        // A linear interpolator moves the content at a constant speed for the whole duration.
        mScroller = new Scroller(context, new LinearInterpolator());
        initView();
    }

    /**
     * 初始化分割线大小
     * @param cutLineWidth 分割线宽度
     * @param cutLineHeight 分割线高度
     * @param cutLineBg 分割线背景
     */
    public void initCutLine(int cutLineWidth, int cutLineHeight, int cutLineBg) {
        // Only dividers created after this call use the new size and background; existing ones
        // keep theirs.
        mCutLineWidth = cutLineWidth;
        mCutLineHeight = cutLineHeight;
        mCutLineBg = cutLineBg;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted to the UI thread's queue rather than run during attach; selecting tab 0 also
        // requests its focus, so every attach resets the selection to the first tab.
        post(new Runnable() {
            @Override
            public void run() {
                shadowFirstAndLast();
                setTabSelected(0);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Left/right key repeats are consumed before the children see them; all other events take
        // normal dispatch.
        return interceptLeftOrRightLongPress(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public View focusSearch(View focused, int direction) {
        // At the first tab going left or the last tab going right, focus stays on the current tab
        // and the shake plays instead of leaving the row.
        if ((direction == View.FOCUS_LEFT && indexOfTab(focused) == 0)
                || (direction == View.FOCUS_RIGHT && indexOfTab(focused) == mTabViews.size()-1)) {
            startShakeAnimation(focused, direction);
            return focused;
        } else {
            return super.focusSearch(focused, direction);
        }
    }

    @Override
    public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
        // While the row lacks focus, only the layout itself is offered as a target, so focus
        // entering from outside lands on the row and onFocusChanged hands it to the selected tab.
        if (this.hasFocus()) {
            super.addFocusables(views, direction, focusableMode);
        } else {
            views.add(this);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        // Re-entering the row returns focus to the last selected tab rather than to whichever
        // child is nearest.
        if(gainFocus &&
                mSelectedIndex >= 0 && mSelectedIndex < mTabViews.size() &&
                getSelectedView() != null) {
            getSelectedView().requestFocus();
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    /**
     * 添加tab
     * @param child
     * @param width
     * @param height
     */
    public void addTabView(View child, int width, int height) {
        if(mTabViews == null) {
            mTabViews = new ArrayList<View>();
        }

        // A divider goes before each tab except the first, keeping the order tab, divider, tab.
        if(!mTabViews.isEmpty()){
            addCutLineView();
        }

        setListener(child);
        mTabViews.add(child);
        // Appended as the last child; the child index arithmetic elsewhere assumes no other
        // children are added directly with addView.
        addView(child, new LinearLayout.LayoutParams(width, height));
    }

    /**
     * 添加tab到指定位置
     * @param child
     * @param width
     * @param height
     * @param pos
     */
    public void addTabView(View child, int pos, int width, int height) {
        if(mTabViews == null) {
            mTabViews = new ArrayList<View>();
        }

        // A position past the end is clamped to an append; a negative position is not clamped.
        if(pos > mTabViews.size()) {
            pos = mTabViews.size();
        }

        // With cut lines, tabs and cut lines alternate, tab k at child 2k; without, tab k is at
        // child k. A tab put before tab pos takes a new cut line on its right; one put at the end,
        // on its left.
        if(pos < mTabViews.size()) {
            addCutLineView(pos);
        } else if(!mTabViews.isEmpty()) {
            addCutLineView();
        }

        setListener(child);
        mTabViews.add(pos, child);
        // Example: children A,|0,B,|1,C and pos 1. addCutLineView(1) puts the new divider at child
        // 2, giving A,|0,|n,B,|1,C; X then goes to child 2, giving A,|0,X,|n,B,|1,C, with X as tab
        // 1 at child 2.
        addView(child, mCutLineViews.isEmpty() ? pos : pos * 2,
                new LinearLayout.LayoutParams(width, height));
    }

    /**
     * 添加一组tab
     * @param children
     * @param width
     * @param height
     */
    public void addTabViews(List<View> children, int width, int height) {
        if(mTabViews == null) {
            mTabViews = new ArrayList<View>();
        }

        // The list is created before this return, so an empty call still leaves mTabViews ready.
        if(children == null || children.isEmpty()) {
            return;
        }

        for(int i = 0; i < children.size(); i++) {
            if(!mTabViews.isEmpty()){
                addCutLineView();
            }
            setListener(children.get(i));
            mTabViews.add(children.get(i));
            addView(children.get(i), new LinearLayout.LayoutParams(width, height));
        }
    }

    /**
     * 添加一组tab
     * @param children
     * @param pos
     * @param width
     * @param height
     */
    public void addTabViews(List<View> children, int pos, int width, int height) {
        if(mTabViews == null) {
            mTabViews = new ArrayList<View>();
        }

        if(pos > mTabViews.size()) {
            pos = mTabViews.size();
        }

        // Each inserted tab takes a cut line as in addTabView(child, pos, width, height): on its
        // right before an existing tab, on its left at the end of a non-empty row.
        for(int i = 0; i < children.size(); i++) {
            // Each child goes in at pos + i, so the group keeps its own order and pushes later
            // tabs right; with 3 tabs and pos 1, two children become tabs 1 and 2 and the old tab
            // 1 becomes tab 3.
            if(pos + i < mTabViews.size()){
                addCutLineView(pos + i);
            }else if(!mTabViews.isEmpty()) {
                addCutLineView();
            }
            setListener(children.get(i));
            mTabViews.add(pos + i, children.get(i));
            addView(children.get(i), mCutLineViews.isEmpty() ? pos + i : (pos + i) * 2,
                    new LinearLayout.LayoutParams(width, height));
        }
    }

    /**
     * 移除tab及其分割线
     * @param child
     */
    public void removeChild(View child) {
        int index = indexOfTab(child);
        if (index != -1) {
            removeView(child);
            mTabViews.remove(index);

            // After removal the index equals the new size only if the removed tab was last; then
            // its left divider, the last one, goes. Otherwise the divider on its right, which has
            // the same index, goes. Example: A,B,C with B removed leaves size 2, and divider 1
            // (between B and C) is removed.
            if(index != mTabViews.size()){
                removeCutLineView(index);
            }else {
                removeCutLineView(mCutLineViews.size() - 1);
            }
        }
    }

    /**
     * 移除tab及其分割线
     * @param index
     */
    public void removeChild(int index) {
        // Indices outside the current tabs are ignored.
        if (index >= 0 && index < mTabViews.size()) {
            removeView(mTabViews.get(index));
            mTabViews.remove(index);

            if(index != mTabViews.size()){
                removeCutLineView(index);
            }else {
                removeCutLineView(mCutLineViews.size() - 1);
            }
        }
    }

    /**
     * 添加分割线
     */
    private void addCutLineView() {
        View view = generateCutLine();

        // Null when mCutLineBg is 0, so neither the list nor the children change.
        if(view != null) {
            mCutLineViews.add(view);
            addView(view, new LinearLayout.LayoutParams(mCutLineWidth, mCutLineHeight));
        }
    }

    /**
     * 添加分割线到指定位置
     */
    private void addCutLineView(int pos) {
        View view = generateCutLine();

        if(view != null) {
            mCutLineViews.add(pos, view);
            // Divider pos lands at child 2*pos, just before the tab now at pos, which is pushed
            // one child right.
            addView(view, pos * 2, new LinearLayout.LayoutParams(mCutLineWidth, mCutLineHeight));
        }
    }

    /**
     * 移除分割线
     */
    private void removeCutLineView(int index){
        // Index -1 comes from a row left with no cut line: none set, or its only tab removed.
        if(mCutLineViews != null && index >= 0 && index < mCutLineViews.size()){
            View view = null;
            view = mCutLineViews.remove(index);
            if(view != null) {
                removeView(view);
            }
        }
    }

    /**
     * 获取选中index
     */
    public int getSelectedIndex(){
        return mSelectedIndex;
    }

    /**
     * 获取选中view
     */
    public View getSelectedView()
    {
        // Returns null when the stored index is past the end, for example after tabs were removed.
        return mTabViews != null && mTabViews.size() > mSelectedIndex ?
                mTabViews.get(mSelectedIndex) : null;
    }

    /**
     * 设置选中tab
     * @param index
     */
    public void setTabSelected(int index) {
        if(mTabViews == null || mTabViews.size() == 0
                || index < 0 || index >= mTabViews.size()) {
            return;
        }
        // The index is stored before requestFocus because the focus listener that this request
        // triggers calls setTabSelected again and reads this state.
        mSelectedIndex = index;

        mTabViews.get(index).setSelected(true);
        // Makes sure the tab can accept the focus request on the next line.
        mTabViews.get(index).setFocusable(true);
        mTabViews.get(index).requestFocus();

        // All other tabs are cleared so only one tab is marked selected.
        for(int i = 0; i < mTabViews.size(); i++) {
            if(i != index) {
                mTabViews.get(i).setSelected(false);
            }
        }
    }

    private void initView(){
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        // Lets the layout take focus before its children so onFocusChanged can redirect it to the
        // selected tab.
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
    }

    private boolean interceptLeftOrRightLongPress(KeyEvent event) {
        // Only repeats (repeatCount above 0) on a selected tab are handled; the first press, or a
        // row with no tab at mSelectedIndex, goes through normal dispatch and focusSearch.
        if (event.getRepeatCount() > 0 && mSelectedIndex < mTabViews.size()) {
            // Example: 3 tabs, tab 2 selected, right key held: each repeat shakes tab 2. Left held
            // from tab 1 moves focus to tab 0, whose focus listener sets mSelectedIndex to 0.
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if(mSelectedIndex > 0) {
                        mTabViews.get(mSelectedIndex -1).requestFocus();
                    }
                    if(mSelectedIndex == 0) {
                        startShakeAnimation(mTabViews.get(mSelectedIndex), View.FOCUS_LEFT);
                    }
                    // Returning true consumes the repeat, so super.dispatchKeyEvent never sees it.
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if(mSelectedIndex < mTabViews.size() - 1) {
                        mTabViews.get(mSelectedIndex +1).requestFocus();
                    }
                    if(mSelectedIndex == mTabViews.size() - 1) {
                        startShakeAnimation(mTabViews.get(mSelectedIndex), View.FOCUS_RIGHT);
                    }
                    return true;
            }

        }
        return false;
    }

    private int indexOfTab(View child) {
        // Returns -1 for views that are not tabs, including dividers.
        return mTabViews.indexOf(child);
    }

    /**
     * 隐藏分割线
     * @param index
     */
    private void hideCutLine(int index){
        if(index >= 0 && index < mCutLineViews.size()) {
            mCutLineViews.get(index).setVisibility(INVISIBLE);
        }
    }

    /**
     * 显示分割线
     * @param index
     */
    private void showCutLine(int index){
        if(index >= 0 && index < mCutLineViews.size()) {
            mCutLineViews.get(index).setVisibility(VISIBLE);
        }
    }

    /**
     * 生成分割线
     * @return
     */
    private View generateCutLine(){
        View view = null;
        if(mCutLineBg != 0) {
            view = new View(mContext);
            // mCutLineBg is used as a drawable resource id; the helper below sets it as the
            // divider's background.
            setBackground(view, getContext().getResources().getDrawable(mCutLineBg));
        }
        return view;
    }

    /**
     * 设置背景
     */
    private void setBackground(View view , Drawable drawable) {
        if(drawable != null) {
            // View.setBackground was added in API 16; this check sends API 16 itself down the
            // older path, which also sets the background.
            if(Build.VERSION.SDK_INT > 16) {
                view.setBackground(drawable);
            } else {
                view.setBackgroundDrawable(drawable);
            }
        }
    }

    /**
     * 颤抖
     * @param view
     */
    private void startShakeAnimation(View view, int direction){
        if(mAnimationCallBack != null) {
            // Uses the callback's three-argument overload, passing 0 and the focus direction.
            mAnimationCallBack.startAnimation(view, 0, direction);
        }
    }

    /**
     * 计算滚动差值
     * @param focusView
     * @return
     */
    private int computeScrollDelta(View focusView){
        int delta = 0;
        if (this.getChildCount() == 0 || focusView == null) {
            return 0;
        }

        // A positive value means the tab's center is right of the row's center and the content
        // must scroll right.
        int variation = getCenterXOfView(focusView) - mCenterX;
        View lastView = this.getChildAt(getChildCount() - 1);
        // Caps the scroll at the content left past the right edge: last child's right minus
        // scrollX minus width.
        variation = Math.min(variation, lastView.getRight() - this.getScrollX() - this.getWidth());
        // Floors the scroll so scrollX never drops below 0. Example: width 1000, center 500,
        // scrollX 0, tab left 1200 and width 200 gives 1300 - 500 = 800; last right 2000 allows
        // 1000, so the delta is 800.
        delta = Math.max(variation, -this.getScrollX());
        return delta;
    }

    /**
     * 设置中心点坐标
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only recomputed when the bounds change; getCenterX reads mLayoutWidth, so the order of
        // these two lines matters.
        if (changed) {
            mLayoutWidth = this.getWidth();
            mCenterX = getCenterX();
        }
    }

    /**
     * 获取中心点X轴坐标
     */
    private int getCenterX() {
        // Example: width 1000, left padding 40, right padding 60 gives 900 / 2 + 40 = 490.
        return (mLayoutWidth - this.getPaddingLeft() - this.getPaddingRight()) / 2 + this.getPaddingLeft();
    }

    /**
     * 获取View的中心点X轴坐标
     * @param childView
     * @return
     */
    private int getCenterXOfView(View childView) {
        // getLeft is in content coordinates; subtracting scrollX gives the center's position in
        // this view.
        return childView.getLeft() + childView.getWidth() / 2 - this.getScrollX();
    }

    /**
     * 滚动
     * @param centerView 滚动参考View
     */
    private void scroll(View centerView) {
        int dx = computeScrollDelta(centerView);
        doScrollX(dx);
    }

    /**
     * 实际横向滚动
     * @param dx 滚动差值
     */
    private void doScrollX(int dx) {
        if(dx != 0) {
            smoothScrollBy(dx, 0);
        }
    }

    @Override
    public void postInvalidateOnAnimation() {
        // Replaced with a direct invalidate; each frame of the scroll comes from invalidate
        // leading to computeScroll, which calls this again.
        invalidate();
    }


    /**
     * smoothScrollBy 模拟滚动效果
     * @param dx x轴滚动距离
     * @param dy y轴滚动距离
     */
    private void smoothScrollBy(int dx, int dy) {
        // Starts from the current scrollX, so a new scroll replaces one still running and
        // continues from where it stopped.
        mScroller.startScroll(getScrollX(), mScroller.getFinalY(),
                dx, dy, DEFAULT_SCROLL_DURATION);
        mScrolling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // True while the animation is running; each frame scrolls to the Scroller's current
        // position and invalidates again to get the next frame.
        if (mScroller.computeScrollOffset()) {
            int oldX = getScrollX();
            int oldY = getScrollY();
            //获取当前Scroller改变的水平滚动的距离
            int x = mScroller.getCurrX();
            //获取当前Scroller改变的垂直滚动的距离
            int y = mScroller.getCurrY();
            // Skips scrollTo when this frame brings no change.
            if (oldX != x || oldY != y) {

                scrollTo(x, y);

            }
            postInvalidateOnAnimation();
        } else if (mScrolling) {
            // Runs once when a scroll has finished; gradients are refreshed only if that scroll
            // actually moved on X.
            mScrolling = false;
            // End actions run only while some view inside the row holds focus.
            View focusView = this.findFocus();
            if (focusView != null) {
                if (mOnScrollChangeListener != null) {
                    mOnScrollChangeListener.onScrollEnd();
                }

                // Gradients are refreshed only if the last scroll actually moved on X.
                if (Math.abs(mScroller.getStartX() - mScroller.getFinalX()) != 0) {
                    shadowFirstAndLast();
                }

            }

        }
    }

    /**
     * 设置tab监听
     * @param listener
     */
    public void setOnTabListener(OnTabListener listener) {
        myOnTabListener = listener;
    }


    /**
     * Walks the tabs that implement IGradientView (others are skipped), finding the tab cut off at
     * the left edge and the one cut off at the right edge; each side of a tab that is not clipped
     * calls reset, so a fully visible tab is reset twice.
     */
    public void shadowFirstAndLast(){
        int firstVisiblePos = -1;
        int lastVisiblePos  = -1;
        final int count = mTabViews.size();
        if (count == 0) {
            return;
        }

        for(int i = 0; i < count; i++) {
            View itemView = mTabViews.get(i);
            if(itemView instanceof IGradientView) {
                IGradientView childView = (IGradientView) itemView;
                Rect r = new Rect();
                // False when no part of the tab is visible.
                boolean isTouch = itemView.getLocalVisibleRect(r);

                if(!isTouch) {

                    int[] itemViewRect = new int[2];
                    itemView.getLocationOnScreen(itemViewRect);

                    int[] windowViewRect = new int[2];
                    this.getLocationOnScreen(windowViewRect);

                    // A tab entirely to the left makes the next tab the left-edge candidate; a
                    // later tab partly clipped on the left overrides it. Example: tabs 0 and 1
                    // hidden left, tab 2 clipped: first becomes 1, then 2.
                    if (itemViewRect[0] < windowViewRect[0]) {

                        if (i == count - 1) {
                            firstVisiblePos = -1;
                        } else {
                            firstVisiblePos = i + 1;
                        }
                    }else {
                        //防止一直从左到右滑动的时候，后面的一直显示阴影
                        if (lastVisiblePos == -1) {
                            //当滑到0的时候，这个设置不需要再显示阴影
                            if (i == 0) {
                                lastVisiblePos = -1;
                            } else {
                                // Only the first hidden tab on the right sets lastVisiblePos,
                                // unless a clipped tab already set it. Example: tab 2 fully
                                // visible, tabs 3 and 4 hidden right: tab 3 sets 2 and tab 4
                                // leaves it.
                                lastVisiblePos = i - 1;
                            }
                        }
                    }
                } else {
                    // A left edge above 0 means the tab's left part is cut off.
                    if (r.left > 0) {
                        firstVisiblePos = i;
                    }else {
                        childView.reset();
                    }

                    if (r.right  < itemView.getWidth()) {
                        lastVisiblePos = i;
                    }else {
                        childView.reset();
                    }


                }
            }

        }

        if(firstVisiblePos != -1){

            // The left gradient is applied only when the row is scrolled away from its start, and
            // never to the selected tab.
            if ( getScrollX() != 0 && firstVisiblePos != mSelectedIndex) {
                ((IGradientView)mTabViews.get(firstVisiblePos)).setFirstGradient();
            }

        }
        // The right gradient is never applied to tab 0 or to the selected tab.
        if(lastVisiblePos != -1 && lastVisiblePos != 0
                && lastVisiblePos != mSelectedIndex){
            ((IGradientView)mTabViews.get(lastVisiblePos)).setLastGradient();
        }
    }

    public void clear() {
        // Removes dividers and tabs alike, so both tracking lists are emptied to match.
        removeAllViews();
        if(mTabViews != null) {
            mTabViews.clear();
        }

        if(mCutLineViews != null) {
            mCutLineViews.clear();
        }

    }

    /**
     * 设置失去焦点
     */
    public void setFocusLose(boolean focusLose)
    {
        if(getSelectedView() != null)
        {
            // The argument goes straight to setSelected on the selected tab.
            getSelectedView().setSelected(focusLose);
        }
    }

    public void setmOnScrollChangeListener(OnScrollEndListener listener) {
        mOnScrollChangeListener = listener;
    }

    public void setAnimationCallBack(IAnimationCallBack callBack) {
        mAnimationCallBack = callBack;
    }


    public interface OnScrollEndListener {
        void onScrollEnd();
    }

    public interface OnTabListener {
        void onTabSelected(int index);
        void onTabClicked(int index);
    }

    /**
     * setFirstGradient, setLastGradient and reset are called from shadowFirstAndLast on tabs that
     * implement this.
     */
    public interface IGradientView {
        void setFirstGradient();
        void setLastGradient();
        void setTransparent();
        void reset();
    }

    private void setListener(View view) {
        // Replaces any focus-change or click listener the view already had.
        view.setOnFocusChangeListener(mOnFocusChangeListener);
        view.setOnClickListener(mOnClickListener);
    }
}
