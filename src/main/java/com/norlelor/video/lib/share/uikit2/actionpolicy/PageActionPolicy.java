/*
 * Receives the block view's layout, scroll, focus and click callbacks for one page and passes them
 * on to the page's user policies and to the policy of the card that owns the item at the given
 * position. It also runs the focus scale animation, places the focus line in top or center mode,
 * and shows loading when a scroll stops. Scroll offsets are dispatched at once and also queued to
 * one background thread shared by every instance, and only the newest pending offset is delivered
 * there. mIsShowLater links a scroll stop to the end of a focus animation, and mFocusFrameVisible
 * links the start and finish of item animations.
 */
package com.norlelor.video.lib.share.uikit2.actionpolicy;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.norlelor.cloudui.imp.ICloudViewGala;
import com.norlelor.imageprovider.ImageProviderApi;
import com.norlelor.video.albumlist.layout.BlockLayout;
import com.norlelor.video.albumlist.widget.BlocksView.ViewHolder;
import com.norlelor.video.lib.share.common.widget.FocusViewController;
import com.norlelor.video.lib.share.uikit2.card.Card;
import com.norlelor.video.lib.share.uikit2.card.RectCard;
import com.norlelor.video.lib.share.uikit2.item.HeaderItem;
import com.norlelor.video.lib.share.uikit2.item.Item;
import com.norlelor.video.lib.share.uikit2.page.Page;
import com.norlelor.video.lib.share.utils.LogUtils2;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;
import com.bralazo.wonderland.lib.share.R;

import java.util.List;

/**
 * card响应事件的一些默认实现，
 * 维护了一个线程，可以统一的将UI的onScroll回调到业务。
 */
public class PageActionPolicy extends ActionPolicy {
    private static final String TAG = "PageActionPolicy";
    private Page mPage;
    /**
     * Static, so every page policy shares one background thread; initHandler creates it and the
     * handler that reads its looper.
     */
    private static HandlerThread sHandlerThread;
    private static ThreadHandler sThreadHandler;
    private static final int MSG_ON_SCROLL = 0;
    /**
     * Added to every focus place computed in dokeepFocusOnTop and doKeepFocusCenter, so offsets
     * count from below a top bar.
     */
    private int mTopBarHeight;

    /**
     * Top and center modes exclude each other; both false means the place set through
     * setFocusPlace is left alone.
     */
    private boolean mKeepFocusOnTop = false;
    private boolean mKeepFocusCenter = true;

    public PageActionPolicy(Page page){
        mPage = page;
        // Makes sure the shared scroll thread exists before onScroll can post to it.
        initHandler();
    }

    @Override
    public List<FocusViewController.FocusLine> getCurrentLineViews(View firstView, int position,
            boolean bScrollGlobal) {
        // Asks the owning card's policy; returns null when the position has no card policy.
        ActionPolicy actionPolicy = getCardActionPolicy(position);
        return actionPolicy != null ? actionPolicy.getCurrentLineViews(firstView, position,
                bScrollGlobal) : null;
    }

    private synchronized void initHandler(){
        // Creates the thread and handler once if either is missing; later instances reuse them.
        if(sHandlerThread==null || sThreadHandler==null){
            sHandlerThread = new HandlerThread("actionPolicy-thread");
            sHandlerThread.start();
            sThreadHandler = new ThreadHandler(sHandlerThread.getLooper());
        }
    }

    public void setTopBarHeight(int height){
        mTopBarHeight = height;
    }

    /**
     * 将Focus的聚焦点保持为Top
     * 
     * @param keepOnTop
     */
    public void keepFocusOnTop(boolean keepOnTop) {
        // Turning top mode on turns center mode off; turning it off leaves center mode unchanged.
        mKeepFocusOnTop = keepOnTop;
        if (mKeepFocusOnTop) {
            mKeepFocusCenter = false;
        }
    }
    
    public void keepFocusCenter(boolean isCenter){
        mKeepFocusCenter = isCenter;
        if(mKeepFocusCenter){
            mKeepFocusOnTop = false;
        }
    }
    
    
    /**
     * 设置聚焦点，设置后，将不在自动计算聚焦点
     * @param top
     * @param bottom
     */
    public void setFocusPlace(int top, int bottom) {
        // Both modes are cleared so recomputeScrollPlace no longer overwrites this fixed place.
        mKeepFocusOnTop = false;
        mKeepFocusCenter = false;
        mPage.getRoot().setFocusPlace(top, bottom);
    }

    @Override
    public void onFocusPositionChanged(ViewGroup parent, int currentPosition,
            boolean hasFocus) {
        ActionPolicy actionPolicy = getCardActionPolicy(currentPosition);
        // When the page supports focus expand, the focused holder's views are tagged with their
        // layout position and this policy becomes the line provider, so getCurrentLineViews can
        // answer for this page.
        if(mPage.isSurportFocusExpand()){
            setFocusViewLayoutPosition(cast(parent).getViewHolderByPosition(currentPosition));
            FocusViewController.setLineProvider(parent.getContext(), this);
        }
        if (actionPolicy != null) {
            actionPolicy.onFocusPositionChanged(parent, currentPosition, hasFocus);
        }

        // The card policy is told before the page's user policies.
        mPage.dispatchUserOnFocusPositionChanged(parent, currentPosition,
                hasFocus);
    }

    @Override
    public void recomputeScrollPlace(ViewGroup parent,
            ViewHolder currentViewHolder) {
        // User policies see the event first; then the active mode, if any, computes and sets the
        // focus place.
        mPage.dispatchUserRecomputeScrollPlace(parent, currentViewHolder);
        if (mKeepFocusOnTop) {
            dokeepFocusOnTop(parent, currentViewHolder);
        } else if(mKeepFocusCenter){
            doKeepFocusCenter(parent, currentViewHolder);
        }
    }

    @Override
    public void onScrollStart(ViewGroup parent) {
        // A new scroll drops any stop work still waiting for a focus animation to end.
        mIsShowLater = false;
        // 停止所有图片请求任务
        ImageProviderApi.getImageProvider().stopAllTasks();
        // 隐藏所有card内部loading
        mPage.sendOnScrollStartToAttachedCards(parent);
        mPage.dispatchUserOnScrollStart(parent);
    }

    @Override
    public void onScrollStop(ViewGroup parent) {
        View focusView = cast(parent).getFocusView();
        // While the focused view is still scaling and the view holds focus, the stop work is
        // deferred; mAnimationCallback runs it when the animation ends.
        if(ViewAnimationUtils.isScaleAnimating(focusView) && parent.hasFocus()){
            mIsShowLater = true;
        }else{
            doOnScrollStop(parent);
        }
    }

    /**
     * Order: show the page, tell the attached cards, tell the user policies, then trigger loading
     * more.
     */
    private void doOnScrollStop(ViewGroup parent) {
        // 显示page级loading
        mPage.show();
        // 显示所有card内部loading
        mPage.sendOnScrollStopToAttachedCards(parent);
        mPage.dispatchUserOnScrollStop(parent);
        // 加载更多
        mPage.triggerUpdate();
    }

    @Override
    public void onItemClick(ViewGroup parent, ViewHolder currentViewHolder) {
        // Unlike the focus-position callback, user policies come before the card policy here.
        mPage.dispatchUserOnItemClick(parent, currentViewHolder);

        ActionPolicy actionPolicy = getCardActionPolicy(currentViewHolder.getLayoutPosition());
        if (actionPolicy != null) {
            actionPolicy.onItemClick(parent, currentViewHolder);
        }
    }

    @Override
    public void onLayoutFinished(ViewGroup parent) {
        mPage.dispatchUserOnLayoutFinished(parent);
    }

    @Override
    public void onItemFocusChanged(ViewGroup parent,
            ViewHolder currentViewHolder, boolean hasFocus) {
        mPage.dispatchUserOnItemFocusChanged(parent, currentViewHolder,
                hasFocus);

        ActionPolicy actionPolicy = getCardActionPolicy(currentViewHolder.getLayoutPosition());
        if (actionPolicy != null) {
            actionPolicy.onItemFocusChanged(parent, currentViewHolder, hasFocus);
        }

        doOnItemFocusChanged(currentViewHolder, hasFocus);

    }

    /**
     * item获得/失去焦点时的缩放动画
     * 
     * @param hasFocus
     * @param currentViewHolder
     */
    private boolean mIsShowLater = false;
    /**
     * The animated view is the focused child when the item view is a group with one, otherwise the
     * item view itself. The target scale comes from the owning card; with no card it comes from
     * the view's end-scale tag, and with no tag nothing animates. Example with a card scale of
     * 1.1: gaining focus tags start 1.0 and end 1.1 and runs for 300 ms; losing focus tags start
     * 1.1 and end 1.0 and runs for 200 ms.
     */
    private void doOnItemFocusChanged(ViewHolder currentViewHolder,
            boolean hasFocus) {
        View view = currentViewHolder.itemView;
        if ((currentViewHolder.itemView instanceof ViewGroup)
                && ((ViewGroup) currentViewHolder.itemView).getFocusedChild() != null) {
            view = ((ViewGroup) currentViewHolder.itemView).getFocusedChild();
        }

        final Item item = mPage.getItem(currentViewHolder.getLayoutPosition());
        float endScale;
        if (item != null && item.getParent() != null) {
            endScale = item.getParent().getItemScale(item);
        } else {
            if (view.getTag(R.id.focus_end_scale) == null) {
                return;
            }
            endScale = (Float) view.getTag(R.id.focus_end_scale);
        }

        if (hasFocus) {
            float currentEndScale = 1.0f;
            if (view.getTag(R.id.focus_end_scale) != null) {
                currentEndScale = (Float) view.getTag(R.id.focus_end_scale);
            }
            // 如果当前的焦点放大比例等于目标比例，且不为1.0，说明不需要再次动画
            if ((endScale == view.getScaleX() && endScale != 1.0f && currentEndScale != 1.0f)
                    || (currentEndScale == endScale && ViewAnimationUtils.isScaleAnimating(view))) {
                return;
            }
            view.setTag(R.id.focus_start_scale, Float.valueOf(1.0f));
            view.setTag(R.id.focus_end_scale, Float.valueOf(endScale));
        } else {
            view.setTag(R.id.focus_start_scale, Float.valueOf(endScale));
            view.setTag(R.id.focus_end_scale, Float.valueOf(1.0f));
        }
        ViewAnimationUtils.startScaleAnimationWithCallback(view, hasFocus, endScale, hasFocus ? ANIMATIONG_TIME : (ANIMATIONG_TIME-100), false, mAnimationCallback);

        // Marks the focus frame as animated; onItemAnimatorFinished sets the same tag to true to
        // show it without animation.
        view.setTag(FocusViewController.NOT_ANIM_KEY, Boolean.valueOf(false));
        FocusViewController.notifyFocusChanged(view, hasFocus);
    }

    /**
     * Focus gain lasts this long; focus loss lasts 100 ms less.
     */
    private static final int ANIMATIONG_TIME = 300;
    /**
     * A cancelled animation drops the deferred stop. An ended one runs the deferred stop only if
     * the page is started and the root's scroll state is 1, the same state onItemAttached checks.
     */
    private ViewAnimationUtils.ScaleAnimationListener mAnimationCallback = new ViewAnimationUtils.ScaleAnimationListener(){
        @Override
        public void onAnimationCancel() {
            mIsShowLater = false;
        }
        @Override
        public void onAnimationEnd() {
            if(!mPage.isStart()) return;
            if(mIsShowLater && cast(mPage.getRoot()).getScrollState() == 1){
                mIsShowLater = false;
                doOnScrollStop(mPage.getRoot());
            }
        }
    };

    /**
     * Tags each direct child of the holder's view, or the view itself when it is not a group, with
     * the holder's layout position.
     */
    private void setFocusViewLayoutPosition(ViewHolder context) {
        View view = context.itemView;
        if (view !=null) {
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                final int size = group.getChildCount();
                for (int i = 0; i < size; ++i) {
                    group.getChildAt(i).setTag(FocusViewController.LAYOUT_POSITION_KEY,
                            Integer.valueOf(context.getLayoutPosition()));
                }
            } else {
                context.itemView.setTag(FocusViewController.LAYOUT_POSITION_KEY,
                        Integer.valueOf(context.getLayoutPosition()));
            }
        }
    }

    @Override
    public void onItemDetached(ViewGroup parent, ViewHolder currentViewHolder) {
        // item被回收，这时，可以将一些动画等的停掉,比如一些轮播图
        cast(currentViewHolder).unbind();
        mPage.dispatchUserOnItemDetached(parent, currentViewHolder);
    }
    
    @Override
    public void onItemAttached(ViewGroup parent, ViewHolder currentViewHolder){
        mPage.dispatchUserOnItemAttached(parent, currentViewHolder);
        // 如果UI停止，则这个Item长在的时候，就要显示loading，等待数据的
        if(mPage.isStart() && cast(parent).getScrollState() == 1){
            cast(currentViewHolder).show();
        }
    }

    @Override
    public void onFirstLayout(ViewGroup parent) {
        // Page loading shows on first layout only when the layout can scroll and the page needs
        // more data.
        if(cast(parent).getLayoutManager().isCanScroll(true) && mPage.needLoadMore()){
            mPage.showLoading();
        }
        mPage.sendOnFirstLayoutToAttachedCards(parent);
        mPage.dispatchUserOnFirstLayout(parent);
    }

    @Override
    public View onFocusSearch(ViewGroup parent, View focusView, View result,
            int direction) {
        View ret = null;
        // The first user policy to return a non-null view wins; card policies are not asked, and
        // null is returned when none answers.
        for (ActionPolicy policy : mPage.getUserActionPolicies()) {
            ret = policy.onFocusSearch(parent, focusView, result, direction);
            if (ret != null) {
                break;
            }
        }
        return ret;
    }

    @Override
    public void onFocusLost(ViewGroup parent, ViewHolder viewHolder){
        ActionPolicy actionPolicy = getCardActionPolicy(viewHolder.getLayoutPosition());
        if(actionPolicy != null){
            actionPolicy.onFocusLost(parent, viewHolder);
        }
        
        mPage.dispatchUserOnFocusLost(parent, viewHolder);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        LogUtils2.debugLog(TAG, "onViewAttachedToWindow");
        // The page is shown each time the view is attached to a window.
        mPage.show();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        LogUtils2.debugLog(TAG, "onViewDetachedFromWindow");
    }
    
    

    private boolean isGalaView(View view){
        if(!(view instanceof ICloudViewGala)){}
        return true;
    }
    
    @Override
    public void onScroll(ViewGroup parent, int diff){
        mPage.dispatchUserOnScrollSync(parent, diff);
        // Every pending scroll message on the shared handler is removed, including ones posted by
        // other instances, so the thread sees only the latest offset.
        sThreadHandler.removeMessages(MSG_ON_SCROLL);
        Message msg = sThreadHandler.obtainMessage(MSG_ON_SCROLL);
        // The message carries this instance so the static handler knows which page to dispatch to.
        msg.obj = this;
        msg.arg1 = diff;
        sThreadHandler.sendMessage(msg);
    }

    @Override
    public void onMoveToTheBorder(ViewGroup parent, View focusView, int direction) {
        if(!isGalaView(focusView) || mPage==null) return;
        
        // The loading case applies when the page should load more and the move is down or right:
        // 350 ms with factors 1 and 12. Any other border move shakes for 500 ms with factors 3 and
        // 4.
        boolean isLoading = mPage.shouldLoadMore() && (direction == View.FOCUS_DOWN || direction == View.FOCUS_RIGHT);
        
        long duration = isLoading ? 350l : 500l;
        float absFactor = isLoading ? 1.0f : 3;
        float relFactor = isLoading ? 12 : 4;
        // 目标view与聚焦框使用相同参数做边界抖动动画
        ViewAnimationUtils.startCycleTranslateAnimation(parent.getContext(), focusView, direction, duration, absFactor, relFactor);
        FocusViewController.startFocusAnimationDelayed(parent.getContext(), direction, duration, absFactor, relFactor);
        
    }
    
    /**
     * Static, so it holds no policy itself; each message names its target in obj.
     */
    static private class ThreadHandler extends Handler {
        public ThreadHandler(Looper loop){
            super(loop);
        }
        public void handleMessage(Message msg) {
            // Only MSG_ON_SCROLL is handled; other codes and messages without a target are
            // ignored.
            PageActionPolicy target = (PageActionPolicy)msg.obj;
            if (target != null) {
                switch(msg.what){
                    case MSG_ON_SCROLL:
                        target.doOnScroll(msg);
                        break;
                }
            }
        }
    }
    
    /**
     * Runs on the background thread and reads the page root at delivery time, not at post time.
     */
    private void doOnScroll(Message msg){
        ViewGroup parent = mPage.getRoot();
        mPage.dispatchUserOnScroll(parent, msg.arg1);
    }
    
    /**
     * 获取一个Item的Action策略，在某些情况下，Item会捕获动作之后，还抛给Card。
     * @param position
     * @return
     */
    private ActionPolicy getCardActionPolicy(int position){
        ActionPolicy actionPolicy = null;
        // Returns null when the page is empty, the position is at or past the item count, or the
        // item has no owning card.
        if(mPage.getItemCount() != 0 && position < mPage.getItemCount()) {
            final Item item = mPage.getItem(position);
            if(item != null && item.getParent() != null){
                actionPolicy = item.getParent().getActionPolicy();
            }
        }
        return actionPolicy;
    }

    /**
     * Remembers whether the focus frame was visible when an item animation started, so only a
     * frame that was hidden then is restored.
     */
    private boolean mFocusFrameVisible;

    @Override
    public void onItemAnimatorFinished(ViewGroup parent) {
        //动画停止后恢复聚焦框显示
        View view = parent.findFocus();
        // The flag is cleared first so a second finish does not notify again.
        if(view!=null && mFocusFrameVisible) {
            mFocusFrameVisible = false;
            view.setTag(FocusViewController.NOT_ANIM_KEY, Boolean.valueOf(true));
            FocusViewController.notifyFocusChanged(view, true);
        }
        mPage.dispatchUseronItemAnimatorFinished(parent);
    }

    @Override
    public void onItemAnimatorStart(ViewGroup parent) {
        //动画启动之前隐藏聚焦框
        mFocusFrameVisible = FocusViewController.isFocusVisible(parent.getContext());
        if(mFocusFrameVisible) {
            FocusViewController.hideFocusView(parent.getContext());
        }
        mPage.dispatchUserOnItemAnimatorStart(parent);
    }
    
    /**
     * Sets the focus line where the focused item should sit. The default is half the parent
     * height. For a header whose card's first position is not attached, nothing is set. Otherwise
     * top = h/2 - childHeight/2 - diff/2; example: parent 1000, first child height 200 at top 300,
     * header top 240, so diff 60 and top = 500 - 100 - 30 = 370.
     */
    private void doKeepFocusCenter(ViewGroup parent, ViewHolder currentViewHolder){
        if(currentViewHolder == null) return;
        
        int top = parent.getHeight()/2;
        Item item = mPage.getItem(currentViewHolder.getLayoutPosition());
        if(item != null){
            if(item instanceof HeaderItem){
                int position = item.getParent().getBlockLayout().getFirstPosition();
                if(position < cast(parent).getFirstAttachedPosition() || position > cast(parent).getLastAttachedPosition()){
                    return;
                }
                View childView = mPage.getRoot().getViewByPosition(position);
                if(childView != null){
                    int height = childView.getHeight();
                    int diff = childView.getTop() - currentViewHolder.itemView.getTop();
                    top = parent.getHeight()/2 - height/2 - diff/2;
                }
            }else{
                Card card = item.getParent();
                if(card instanceof RectCard){
                    // For a RectCard: item center minus the card's layout start, plus a delta that
                    // centers the whole card. Example: item top 400, height 200 gives 500; layout
                    // 300 to 700 spans 400; parent 1000 gives delta 300; with no top bar, top =
                    // 500 - 300 + 300 = 500.
                    int childHeight = currentViewHolder.itemView.getHeight() / 2 + currentViewHolder.itemView.getTop();
                    int delta = cast(parent).getHeight() / 2 - (card.getBlockLayout().getLayoutMax() - card.getBlockLayout().getLayoutMin()) / 2;
                    top = childHeight - card.getBlockLayout().getLayoutMin() + delta + mTopBarHeight;
                }
            }
        }
        
        cast(parent).setFocusPlace(top, top);
    }

    /**
     * Keeps the focused item near the top. A header item sits at half its height plus the top bar.
     * For other items, a header offset is added only when the card shows its header and an earlier
     * attached position belongs to a different block layout.
     */
    private void dokeepFocusOnTop(ViewGroup parent,
            ViewHolder currentViewHolder) {
        if (currentViewHolder == null) {
            return;
        }
        int pos = 0;

        boolean forwardCard = false;
        int headerHeight = 0;
        Item currentItem = mPage.getItem(currentViewHolder.getLayoutPosition());
        if (!(currentItem instanceof HeaderItem)) {
            BlockLayout parentLayout = cast(parent).getBlockLayout(
                    currentViewHolder.getLayoutPosition());
            Card card = currentItem.getParent();

            // Walks back from the previous position down to one before the first attached
            // position, never below 0.
            for (int i = currentViewHolder.getLayoutPosition() - 1; i >= cast(
                    parent).getFirstAttachedPosition() - 1 && i >= 0; i--) {
                if (cast(parent).getBlockLayout(i) != parentLayout) {
                    forwardCard = true;
                    break;
                }
            }

            if (card != null && card.isHeaderShow() && forwardCard) {
                // RectCard offset is header height plus margin; other cards add padding too, but
                // only when the item's top matches the card's first view, otherwise 0.
                if (card instanceof RectCard) {
                    headerHeight = card.getHeaderItem().getHeight()
                            + parentLayout.getMarginMin();
                } else if (cast(parent).getViewByPosition(
                        parentLayout.getFirstPosition()).getTop() == currentViewHolder.itemView
                        .getTop()) {// 选中item在第一个位置
                    headerHeight = card.getHeaderItem().getHeight()
                            + parentLayout.getPaddingMin()
                            + parentLayout.getMarginMin();
                } else {// 无header偏移
                    headerHeight = 0;
                }
            }
            // Example: header offset 80, item height 200, top bar 80 gives 80 + 100 + 80 = 260;
            // for a RectCard with item top 500 and layout start 450 it becomes 310.
            pos = headerHeight + currentViewHolder.itemView.getHeight() / 2 + mTopBarHeight;

            if (card instanceof RectCard) {
                pos = pos + currentViewHolder.itemView.getTop()
                        - card.getBlockLayout().getLayoutMin();
            }
        } else {
            pos = currentViewHolder.itemView.getHeight() / 2 + mTopBarHeight;
        }
        cast(parent).setFocusPlace(pos, pos);
    }

}
