/*
 * Shows a vertical stack of titled content sections in which only the item at selectPos is
 * expanded, and D-pad up/down moves that selection with animations. Each WaterFallItemMode becomes
 * a vertical container holding a title row (an optional icon View and a TextView) and a
 * FrameLayout wrapping the mode's contentView. The container's tag holds its mode. refreshData
 * rebuilds every container, styles each by its index relative to selectPos, appends a trailing
 * spacer and reports the selection. dispatchKeyEvent then runs scrollToUp or scrollToDown through
 * AnimUtils objects that share one AnimHelper, and changes selectPos only after those calls.
 * removeContent and addContent edit the list and the children in place, keeping removed containers
 * in mContentMap until clearData; the select-change listener must be set before refreshData or any
 * D-pad move, since it is called without a null check there.
 */
package com.norlelor.video.widget.waterfall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlelor.video.widget.util.AnimationUtils;
import com.norlelor.video.widget.util.ListUtils;
import com.norlelor.video.widget.util.LogUtils;
import com.norlelor.video.widget.util.StringUtils;
import com.norlelor.video.widget.waterfall.mode.WaterFallItemMode;
import com.norlelor.video.widget.waterfall.utils.AnimHelper;
import com.norlelor.video.widget.waterfall.utils.AnimUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Children are the item containers in list order followed by one spacer from addBottomHeight, so
 * the last item sits at getChildCount()-2 and the child two past the selection may be the untagged
 * spacer.
 */
public class WaterFallLayout extends LinearLayout{
    private static final String TAG = "Player/widget/WaterFallLayout";
    /**
     * Item count at which addBottomHeight gives the spacer real height, but only when selectPos is
     * above 0, meaning the second of two items is selected.
     */
    private  static  final  int HIDE_CONTENTVIEW_COUNT = 2;
    /**
     * These four values are used as view tags by the public addContentView and as view ids by the
     * private one; refreshView and refreshData look parts up by id with findViewById.
     */
    public static final int CONTENT_VIEW_TAG = 1;
    public static final int IV_TITLE_VIEW_TAG = 2;
    public static final int TITLE_VIEW_TAG = 3;
    public static final int TITLE_LAYOUT_VIEW_TAG = 4;
    /**
     * When setAttachTag stores this value, scrollToUp expands the new bottom item to height 0
     * instead of a bottom height.
     */
    public static final int ATTACH_TAG_AI_RECOGNIZE = 1001;
    private Drawable mDividerDrawable;
    /**
     * Heights and title sizes are raw pixels: heights go straight into LayoutParams and text sizes
     * are applied with TypedValue.COMPLEX_UNIT_PX.
     */
    private  int mDefaultBottomHeight = 84;
    private  int mItemBottomHeight = 47;
    private int mTitlePaddingHeight = 26;
    private  int mMarginBottom = 72;
    private  int mDefaultTitleSize = 21;
    private  int mSelectTitleSize = 44;
    private  int mDefaultTitleColor = Color.parseColor("#FFFFFF");
    private  int mSelectTitleColor  = Color.parseColor("#B3F8F8F8");
    private Context context;
    private View mBottomView;
    /**
     * Index of the expanded item among the children; every position rule compares a child index
     * against it, and dispatchKeyEvent moves it by one per accepted D-pad press.
     */
    private volatile  int selectPos=0;
    /**
     * Distance handed to topView2None and none2TopView when the top-most title hides or reappears
     * during a scroll.
     */
    private  float scrollLength = 30;
    /**
     * Number of title-only rows kept visible above the selected item; rows further up get alpha 0
     * and INVISIBLE.
     */
    private int mSelectTopShowNum = 2;
    /**
     * Shared by every AnimUtils made per scroll; isFinish gates new moves while earlier animations
     * run, and refreshData resets it before rebuilding.
     */
    private AnimHelper mAnimHelper;
    /**
     * The list object passed to refreshData; removeContent and addContent change it directly and
     * use its indices as child indices.
     */
    private List<WaterFallItemMode> mWaterFallItemModes;
    private IKeyEventListener IKeyEventListener;
    private ISelectChangeListener mSelectChangeListener;
    /**
     * -1 until setAttachTag is called; only ATTACH_TAG_AI_RECOGNIZE changes behaviour.
     */
    private int mAttachTag = -1;
    public WaterFallLayout(Context context) {
        this(context, null);
    }

    public WaterFallLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterFallLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Creates the AnimHelper, so setAnimListener depends on construction having run; every
     * constructor reaches this through the three-argument one.
     */
    public void initView(Context context){
        this.context = context;
        mAnimHelper = new AnimHelper();

    }

    public void setAnimListener(IWaterFallAnimListener animaListener) {
        mAnimHelper.setAnimListener(animaListener);
    }

    public void setDefaultBottomHeight(int defaultBottomHeight) {
        this.mDefaultBottomHeight = defaultBottomHeight;
    }

    public void setItemBottomHeight(int itemBottomHeight) {
        this.mItemBottomHeight = itemBottomHeight;
    }

    public void setTitlePaddingHeight(int titlePaddingHeight) {
        this.mTitlePaddingHeight = titlePaddingHeight;
    }

    public void setMarginBottom(int marginBottom) {
        this.mMarginBottom = marginBottom;
    }

    public void setDefaultTitleSize(int defaultTitleSize) {
        this.mDefaultTitleSize = defaultTitleSize;
    }

    public void setSelectTitleSize(int selectTitleSize) {
        this.mSelectTitleSize = selectTitleSize;
    }

    public void setDefaultTitleColor(int defaultTitleColor) {
        this.mDefaultTitleColor = defaultTitleColor;
    }

    public void setSelectTitleColor(int selectTitleColor) {
        this.mSelectTitleColor = selectTitleColor;
    }

    @Override
    public void setDividerDrawable(Drawable d){
        // Only stored; it is applied between icon and text when a title row is built or refreshed,
        // so set it before refreshData.
        mDividerDrawable = d;
    }

    /**
     * Appends one item and styles it by getChildCount(), which is the index the new container will
     * take, compared against selectPos. Parts are marked with setTag, not setId.
     */
    public synchronized  void addContentView(WaterFallItemMode waterFallItemMode){
        LogUtils.d(TAG," addContentView start waterFallItemMode.titleString="+ waterFallItemMode.titleString+" waterFallItemMode="+waterFallItemMode);
        // A mode without a title height gets mDefaultTitleSize + mItemBottomHeight, e.g. 21 + 47 =
        // 68 px, written back into the mode.
        if (waterFallItemMode.titleHeight == 0){
            waterFallItemMode.titleHeight = mDefaultTitleSize +  mItemBottomHeight;
        }
        final LinearLayout view = new LinearLayout(context);
        LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(view_params);
        view.setClickable(false);
        view.setClipChildren(false);
        view.setClipToPadding(false);
        // The container never takes focus itself; the focusable content frame and its descendants
        // receive it.
        view.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout title_layout = new LinearLayout(context);
        LinearLayout.LayoutParams title_layout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        title_layout.setLayoutParams(title_layout_params);
        title_layout.setOrientation(LinearLayout.HORIZONTAL);
        if(mDividerDrawable != null){
            title_layout.setDividerDrawable(mDividerDrawable);
            title_layout.setShowDividers(SHOW_DIVIDER_MIDDLE);
        }
        final View ivTitle = new View(context);
        LinearLayout.LayoutParams iv_title_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivTitle.setLayoutParams(iv_title_params);
        // The icon starts GONE and is shown only in branches where the mode supplies a drawable
        // for that state.
        ivTitle.setVisibility(View.GONE);
        ivTitle.setTag(IV_TITLE_VIEW_TAG);
        title_layout.addView(ivTitle);

        final TextView titleView = new TextView(context);
        LinearLayout.LayoutParams title_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(title_params);
        titleView.setClickable(false);
        titleView.setFocusable(false);
        titleView.setFocusableInTouchMode(false);
        titleView.setIncludeFontPadding(false);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
        titleView.setTag(TITLE_VIEW_TAG);
        title_layout.addView(titleView);
        view.addView(title_layout);
        final FrameLayout llContent = new FrameLayout(context);
        llContent.setClickable(true);
        llContent.setClipChildren(false);
        llContent.setClipToPadding(false);
        llContent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        llContent.setFocusable(true);
        llContent.setFocusableInTouchMode(true);
        llContent.setTag(CONTENT_VIEW_TAG);
        view.addView(llContent);
        titleView.setPadding(waterFallItemMode.titleLeftPadding,0,0,0);
        titleView.setText(waterFallItemMode.titleString);
        waterFallItemMode.titleView = titleView;
        // The content frame is contentHeight + mItemBottomHeight + mTitlePaddingHeight tall with
        // the padding on top, e.g. 300 + 47 + 26 = 373 px.
        llContent.setPadding(0,mTitlePaddingHeight,0, 0);
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, waterFallItemMode.contentHeight+mItemBottomHeight+mTitlePaddingHeight);
        llContent.setLayoutParams(params);
        llContent.addView(waterFallItemMode.contentView);
        // With p = getChildCount(): p < selectPos-2 is hidden, p < selectPos is a title row, p ==
        // selectPos is expanded, p == selectPos+1 peeks below, larger p gets height 0. For
        // selectPos 3: child 0 hidden, 1 and 2 titles, 3 expanded, 4 peeking, 5 and later flat.
        if(getChildCount() < (selectPos-mSelectTopShowNum)){
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, waterFallItemMode.titleHeight));
            view.setAlpha(0.0f);
            view.setVisibility(INVISIBLE);
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            llContent.setVisibility(INVISIBLE);
        }else if (getChildCount() < selectPos){
            // Title-only row: the container is just titleHeight tall and the content stays
            // invisible.
            llContent.setVisibility(INVISIBLE);
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            view.setAlpha(1.0f);
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, waterFallItemMode.titleHeight));
            if (waterFallItemMode.defaultIvTitleDrawable != null){
                ivTitle.setVisibility(VISIBLE);
                ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
                ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));

            }
        }else if (getChildCount() == selectPos){
            // Expanded item: selected title size and colour, and height mSelectTitleSize +
            // contentHeight + mItemBottomHeight + mTitlePaddingHeight, e.g. 44 + 300 + 47 + 26 =
            // 417 px.
            titleView.setTextColor(mSelectTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTitleSize);
            llContent.setVisibility(VISIBLE);
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mSelectTitleSize+ waterFallItemMode.contentHeight+ mItemBottomHeight+ mTitlePaddingHeight));
            if (waterFallItemMode.selectIvTitleDrawable != null){
                ivTitle.setVisibility(VISIBLE);
                ivTitle.setBackgroundDrawable(waterFallItemMode.selectIvTitleDrawable);
                ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.selectTitleIvWidth, waterFallItemMode.selectTitleIvWidth));

            }
        }else if(getChildCount() == (selectPos+1)){
            // The peeking item's height comes from the selected item at child selectPos, whose tag
            // holds its mode; a contentBottomHeight of 0 or less falls back to
            // mDefaultBottomHeight (84 by default).
            final View preContentView = getChildAt(selectPos);
            int contentBottomHeight = 0;
            if(preContentView != null && preContentView.getTag() != null){
                WaterFallItemMode waterFallItemModeThree = (WaterFallItemMode)preContentView.getTag();
                contentBottomHeight = waterFallItemModeThree.contentBottomHeight;
                LogUtils.d(TAG," addContentView contentBottomHeight="+contentBottomHeight);
            }
            if (contentBottomHeight > 0){
                view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, contentBottomHeight));
            }else{
                view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mDefaultBottomHeight));
            }
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            if(waterFallItemMode.contentHeight != 0){
                llContent.setVisibility(VISIBLE);
            }

            if (waterFallItemMode.defaultIvTitleDrawable != null){
                ivTitle.setVisibility(VISIBLE);
                ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
                ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));
            }

        }else if (getChildCount() > (selectPos+1)){
            // Items past the peeking one take no space until a scroll animates them in.
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            llContent.setVisibility(INVISIBLE);
        }
        llContent.requestLayout();
		
		LogUtils.d(TAG,  " addContentView end waterFallItemMode.titleString="+ waterFallItemMode.titleString+" waterFallItemMode="+waterFallItemMode);
        // The mode is stored on the container; key handling, both scroll methods and the
        // peeking-height lookup read it back.
        view.setTag(waterFallItemMode);
        addView(view);
    }

    /**
     * Builds only the part skeleton, identified by ids, and inserts it at position, shifting later
     * children down. It sets no sizes or styles, so refreshView must follow at the same position,
     * as refreshData and addContent do.
     */
    private  void addContentView(WaterFallItemMode waterFallItemMode, int position) {
		LogUtils.d(TAG, " addContentView position = " + position + "; waterFallItemMode = " + waterFallItemMode);
        final LinearLayout view = new LinearLayout(context);
        view.setTag(waterFallItemMode);
        final LinearLayout title_layout = new LinearLayout(context);
        title_layout.setId(TITLE_LAYOUT_VIEW_TAG);
        final View ivTitle = new View(context);
        ivTitle.setId(IV_TITLE_VIEW_TAG);
        title_layout.addView(ivTitle);
        final TextView titleView = new TextView(context);
        titleView.setId(TITLE_VIEW_TAG);
        title_layout.addView(titleView);
        view.addView(title_layout);
        final FrameLayout llContent = new FrameLayout(context);
        llContent.setId(CONTENT_VIEW_TAG);
        llContent.addView(waterFallItemMode.contentView);
        view.addView(llContent);
        addView(view, position);
    }

    /**
     * Restyles the existing container at position by the same rules the public builder uses. Parts
     * are found by id, so it fits containers from the private builder. It returns early when there
     * is no child at position or no content frame.
     */
    public void refreshView(WaterFallItemMode waterFallItemMode, int position) {
		LogUtils.d(TAG, " refreshView position = " + position + "; waterFallItemMode = " + waterFallItemMode);
        //刷新数据
        LinearLayout view = (LinearLayout)getChildAt(position);
        if (view == null) {
            LogUtils.e(TAG, " refreshView view is null");
            return;
        }
        final TextView titleView = (TextView)view.findViewById(TITLE_VIEW_TAG);
        final FrameLayout llContent = (FrameLayout)view.findViewById(CONTENT_VIEW_TAG);
        final View ivTitle = view.findViewById(IV_TITLE_VIEW_TAG);
        final LinearLayout title_layout = (LinearLayout)view.findViewById(TITLE_LAYOUT_VIEW_TAG);
        if (llContent == null) {
            LogUtils.e(TAG, " refreshView llContent is null");
            return;
        }
        // Like the builder, writes the default title height back into the mode when it is 0.
        if (waterFallItemMode.titleHeight == 0){
            waterFallItemMode.titleHeight = mDefaultTitleSize +  mItemBottomHeight;
        }
        LinearLayout.LayoutParams view_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(view_params);
        view.setClickable(false);
        view.setClipChildren(false);
        view.setClipToPadding(false);
        view.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams title_layout_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        title_layout.setLayoutParams(title_layout_params);
        title_layout.setOrientation(LinearLayout.HORIZONTAL);
        if(mDividerDrawable != null){
            title_layout.setDividerDrawable(mDividerDrawable);
            title_layout.setShowDividers(SHOW_DIVIDER_MIDDLE);
        }


        LinearLayout.LayoutParams iv_title_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivTitle.setLayoutParams(iv_title_params);
        ivTitle.setVisibility(View.GONE);


        LinearLayout.LayoutParams title_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(title_params);
        titleView.setClickable(false);
        titleView.setFocusable(false);
        titleView.setFocusableInTouchMode(false);
        titleView.setIncludeFontPadding(false);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);

        llContent.setClickable(true);
        llContent.setClipChildren(false);
        llContent.setClipToPadding(false);
        llContent.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        llContent.setFocusable(true);
        llContent.setFocusableInTouchMode(true);

        titleView.setPadding(waterFallItemMode.titleLeftPadding,0,0,0);
        titleView.setText(waterFallItemMode.titleString);
        // The mode keeps a reference to its TextView, replacing any earlier one.
        waterFallItemMode.titleView = titleView;
        llContent.setPadding(0,mTitlePaddingHeight,0, 0);
        final LinearLayout.LayoutParams paramss = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, waterFallItemMode.contentHeight+mItemBottomHeight+mTitlePaddingHeight);
        llContent.setLayoutParams(paramss);

        // Same five position rules as addContentView, keyed by the given position instead of the
        // child count.
        if(position < (selectPos-mSelectTopShowNum)){
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, waterFallItemMode.titleHeight));
            view.setAlpha(0.0f);
            view.setVisibility(INVISIBLE);
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            llContent.setVisibility(INVISIBLE);
        }else if (position < selectPos){
            llContent.setVisibility(INVISIBLE);
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            view.setAlpha(1.0f);
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, waterFallItemMode.titleHeight));
            if (waterFallItemMode.defaultIvTitleDrawable != null){
                ivTitle.setVisibility(VISIBLE);
                ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
                ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));

            }
        }else if (position == selectPos){
            titleView.setTextColor(mSelectTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectTitleSize);
            llContent.setVisibility(VISIBLE);
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mSelectTitleSize+ waterFallItemMode.contentHeight+ mItemBottomHeight+ mTitlePaddingHeight));
            if (waterFallItemMode.selectIvTitleDrawable != null){
                ivTitle.setVisibility(VISIBLE);
                ivTitle.setBackgroundDrawable(waterFallItemMode.selectIvTitleDrawable);
                ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.selectTitleIvWidth, waterFallItemMode.selectTitleIvWidth));

            }
        }else if(position == (selectPos+1)){
            // In refreshData children are built in index order, so child selectPos already exists
            // and carries its mode when position selectPos+1 is styled.
            final View preContentView = getChildAt(selectPos);
            int contentBottomHeight = 0;
            if(preContentView != null && preContentView.getTag() != null){
                WaterFallItemMode waterFallItemModeThree = (WaterFallItemMode)preContentView.getTag();
                contentBottomHeight = waterFallItemModeThree.contentBottomHeight;
                LogUtils.d(TAG," refreshView contentBottomHeight="+contentBottomHeight);
            }
            if (contentBottomHeight > 0){
                view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, contentBottomHeight));
            }else{
                view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mDefaultBottomHeight));
            }
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            // A frame left INVISIBLE by an earlier state stays invisible here when the mode has no
            // content height.
            if(waterFallItemMode.contentHeight != 0){
                llContent.setVisibility(VISIBLE);
            }

            if (waterFallItemMode.defaultIvTitleDrawable != null){
                ivTitle.setVisibility(VISIBLE);
                ivTitle.setBackgroundDrawable(waterFallItemMode.defaultIvTitleDrawable);
                ivTitle.setLayoutParams(new LinearLayout.LayoutParams(waterFallItemMode.defaultTitleIvWidth, waterFallItemMode.defaultTitleIvHeight));
            }

        }else if (position > (selectPos+1)){
            view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
            titleView.setTextColor(mDefaultTitleColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTitleSize);
            llContent.setVisibility(INVISIBLE);
        }

        llContent.requestLayout();
        view.setTag(waterFallItemMode);
    }


    /**
     * Rebuilds all children from the list: clear animations, detach content, rebuild in order, add
     * the spacer, report the selection, then animate.
     */
    public synchronized void  refreshData(List<WaterFallItemMode> waterFallItemModes) {
        mWaterFallItemModes = waterFallItemModes;
        LogUtils.d(TAG, "water fall " + " refreshData "+ " waterFallItemModes size=" + waterFallItemModes.size());
        //清特效
        mAnimHelper.reset();
        //清数据
        for (int i = 0; i <  getChildCount(); i ++) {
            View view = getChildAt(i);
            if (view != null) {
                FrameLayout frameLayout = (FrameLayout)view.findViewById(CONTENT_VIEW_TAG);
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                }
            }
        }
        removeAllViews();
        //重建数据
        for (int i = 0; i < waterFallItemModes.size(); i++) {
            WaterFallItemMode item = waterFallItemModes.get(i);
            if (item == null) {
                LogUtils.e(TAG, " WaterFallItemMode = null");
                continue;
            }
            // The current child count is the next free index, so containers end up in list order
            // before each is styled.
            int position = getChildCount();
            addContentView(item, position);
            refreshView(item, position);
        }
        // Added last, after all items, so addBottomHeight sees only item containers in its count.
        addBottomHeight(mDefaultBottomHeight);
        // Reason code 0 marks a rebuild; dispatchKeyEvent passes 1 after moving down and 2 after
        // moving up.
        mSelectChangeListener.selectChange(selectPos, 0);
        if (mAnimHelper.isFinish()){
            mAnimHelper.prepareAnim();
            mAnimHelper.startAnimation();
        }
    }

    /**
     * Appends a new INVISIBLE spacer. When called from refreshData the child count is the item
     * count, so the spacer gets height only for a single item, or for two items with the second
     * selected; in every other case it is 0 tall.
     */
    public  void addBottomHeight(int height){
        mBottomView = new View(context);
        LogUtils.d(TAG,"addBottomHeight height = " + height);
        if((getChildCount() == HIDE_CONTENTVIEW_COUNT && selectPos > 0) || (getChildCount() == 1) ){
            mBottomView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,height));
        }else {
            mBottomView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,0));
        }
        mBottomView.setVisibility(INVISIBLE);
        addView(mBottomView);

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
		LogUtils.d(TAG, "water fall "+ "dispatchKeyEvent "+"eventAction = "+event.getAction() + "/"+ (selectPos <(getChildCount()-2)) + "; selectPos = " + selectPos);
        boolean canScrollToUp = true;
        boolean ret = true;
        if(event.getAction() == KeyEvent.ACTION_UP){
            return super.dispatchKeyEvent(event);
        }
        // Captured before any dispatch; it is the shake target and the reference for the edge
        // checks.
        View currentFocus = findFocus();

        if (null != IKeyEventListener) {
            // Sees every non-up event; its result does not affect handling.
            IKeyEventListener.dispatchKeyEvent(event);
        }

        // When the listener reports the event as handled, the method returns true without moving
        // the selection.
        if (mSelectChangeListener!=null && mSelectChangeListener.dispatchKeyEvent(selectPos, event)){
            return ret;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // A shake plays when focus is already at the row edge, but the event still goes to
                // super so normal horizontal focus movement happens.
                if(needEdgeAnimation(View.FOCUS_LEFT, currentFocus)){
                    AnimationUtils.shakeAnimation(context, currentFocus, View.FOCUS_LEFT, 500, 3, 4);
                }
                ret = super.dispatchKeyEvent(event);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if(needEdgeAnimation(View.FOCUS_RIGHT, currentFocus)){
                    AnimationUtils.shakeAnimation(context, currentFocus, View.FOCUS_RIGHT, 500, 3, 4);
                }
                ret = super.dispatchKeyEvent(event);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // The child count includes the spacer, so this holds only when a next item exists:
                // with 3 items (4 children) it is true for selectPos 0 and 1 and false at 2.
                if (selectPos < (getChildCount()-2)) {
                    View selectedView = getChildAt(selectPos+1);
                    if (selectedView != null && currentFocus != null) {
                        WaterFallItemMode itemMode = (WaterFallItemMode) selectedView.getTag();
                        // A next item with an empty title blocks the move and shakes instead; the
                        // check runs only when something has focus.
                        if (itemMode != null && StringUtils.isEmpty(itemMode.titleString)) {
                            canScrollToUp = false;
                        }
                    }
                    LogUtils.d(TAG, "water fall "+ "canScrollToUp = " + canScrollToUp);
                    if (canScrollToUp) {
                        // While earlier animations still run the press is swallowed: nothing moves
                        // and ret stays true.
                        if (mAnimHelper.isFinish()) {
                            mAnimHelper.prepareAnim();
                            // scrollToUp reads the old selectPos, so the increment must come after
                            // it; startAnimation then runs everything it queued.
                            scrollToUp();
                            selectPos++;
                            mAnimHelper.startAnimation();

                            mSelectChangeListener.selectChange(selectPos,1);
                        }

                    } else {
                        AnimationUtils.shakeAnimation(context, currentFocus, View.FOCUS_DOWN, 500, 3, 4);
                    }
                }else{
                    if(currentFocus != null){
                        AnimationUtils.shakeAnimation(context, currentFocus, View.FOCUS_DOWN, 500, 3, 4);
                    }
                }
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Pressing up on the first item does nothing, yet the event still counts as
                // handled.
                if (selectPos >0) {
                    if (mAnimHelper.isFinish()) {
                        mAnimHelper.prepareAnim();
                        scrollToDown();
                        selectPos--;
                        mAnimHelper.startAnimation();
                        mSelectChangeListener.selectChange(selectPos,2);

                    }
                }
                break;
            default:
                ret = super.dispatchKeyEvent(event);
                break;
        }
        // D-pad up and down always report handled, so super never moves focus vertically.
        return ret;
    }


    /**
     * True only when focus is the first (left) or last (right) shown child of its direct parent
     * and the selected item allows edge shaking; other directions are always false.
     */
    private boolean needEdgeAnimation(int direction, View currentFocus){
        boolean result = false;
        if(currentFocus != null && isEdgeAnimationContent()){
            ViewGroup viewGroup = (ViewGroup)currentFocus.getParent();
            switch (direction){
                case View.FOCUS_RIGHT:
                    View rightChild = getLastVisibleView(viewGroup);
                    if(rightChild == currentFocus){
                        result = true;
                    }
                    break;
                case View.FOCUS_LEFT:
                    View leftChild = getFirstVisibleView(viewGroup);
                    if(leftChild == currentFocus){
                        result = true;
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Reads enableEdgeShakeAnimation from the selected item's mode, and is true when no child
     * exists at selectPos.
     */
    private boolean isEdgeAnimationContent(){
        boolean result = true;
        View view = getChildAt(selectPos);
        if(view != null){
            WaterFallItemMode itemMode = (WaterFallItemMode)view.getTag();
            result = itemMode.enableEdgeShakeAnimation;
        }
        return result;
    }

    /**
     * isShown is true only when the view and all its ancestors are visible; returns null when no
     * child qualifies.
     */
    private View getFirstVisibleView(ViewGroup viewGroup){
        for(int i=0; i<viewGroup.getChildCount(); i++){
            View view = viewGroup.getChildAt(i);
            if(view.isShown()){
                return view;
            }
        }
        return null;
    }

    private View getLastVisibleView(ViewGroup viewGroup){
        int count = viewGroup.getChildCount();
        View view;
        // Counts from count down to 1 and reads i-1, so the last index is checked first and index
        // 0 last.
        for(int i=count; i>0; i--){
             view = viewGroup.getChildAt(i-1);
             if(view.isShown()){
                 return view;
             }
        }
        return null;
    }


    /**
     * Must run before selectPos is incremented. Child selectPos+1 becomes the expanded item,
     * selectPos+2 becomes the peeking one, selectPos shrinks to a title row, and the row
     * mSelectTopShowNum above fades out. For selectPos 2: child 3 expands, 4 peeks, 2 becomes a
     * title, 0 hides.
     */
    public synchronized void scrollToUp(){
        if(LogUtils.mIsDebug) {
            LogUtils.d(TAG, "scrollToUp "+ "water fall " + "scrollToUp " + "selectPos=" + selectPos);
        }
        AnimUtils animUtils = new AnimUtils();
        animUtils.setAnimHelper(mAnimHelper);
        View thirdView = getChildAt(selectPos+1);
        int contentBottomHeight = 0;
        if(thirdView != null) {
            WaterFallItemMode waterFallItemModeThree = (WaterFallItemMode)thirdView.getTag();
            contentBottomHeight = waterFallItemModeThree.contentBottomHeight;
            LogUtils.d(TAG, "scrollToUp() contentBottomHeight=" + contentBottomHeight);
        }

        // The child two past the selection can be the untagged spacer, so its mode may be null;
        // that null is logged and still passed on.
        View view = getChildAt(selectPos+2);
        if(view != null) {
            WaterFallItemMode waterFallItemModeBottom = (WaterFallItemMode)view.getTag();
            if(waterFallItemModeBottom == null){
                LogUtils.d(TAG, "waterFallItemModeThree = null" +" selectPos="+selectPos);
            }
            if(mAttachTag == ATTACH_TAG_AI_RECOGNIZE){
                animUtils.none2BottomView(view, 0, waterFallItemModeBottom);
            }else {
                // The new peeking height comes from the item about to be selected, matching
                // refreshView's selectPos+1 rule.
                animUtils.none2BottomView(view, (contentBottomHeight > 0) ? contentBottomHeight : mDefaultBottomHeight, waterFallItemModeBottom);
            }
        }
        if(thirdView != null) {
            WaterFallItemMode waterFallItemModeThree = (WaterFallItemMode)thirdView.getTag();
            // Target height uses the same sum as an expanded item in refreshView.
            animUtils.bottomView2Select(thirdView, mSelectTitleSize + waterFallItemModeThree.contentHeight + mTitlePaddingHeight + mItemBottomHeight, mSelectTitleSize, mSelectTitleColor,  waterFallItemModeThree);
        }
        View secondView = getChildAt(selectPos);
        if (secondView != null) {
            WaterFallItemMode waterFallItemMode = (WaterFallItemMode) secondView.getTag();
            // The old selection shrinks to its titleHeight with default title size and colour.
            animUtils.selectView2Top(secondView, waterFallItemMode.titleHeight, mDefaultTitleSize, mDefaultTitleColor, waterFallItemMode);
        }
        // Skipped at 0; at 1 the index is -1, and ViewGroup.getChildAt returns null for an
        // out-of-range index, so nothing hides.
        if(selectPos > 0) {
            View firstView = getChildAt(selectPos - mSelectTopShowNum);
            LogUtils.d(TAG, "firstView=" + firstView);
            if (firstView != null) {
                animUtils.topView2None(firstView, 0, scrollLength);
            }
        }
    }


    /**
     * Must run before selectPos is decremented. For selectPos 3: child 0 reappears as a title,
     * child 2 expands, child 3 shrinks to the peeking height and child 4 flattens.
     */
    public  void scrollToDown(){
        if(LogUtils.mIsDebug) {
            LogUtils.d(TAG, "scrollToDown " + "water fall " + " scrollToDown " + "selectPos=" + selectPos);
        }
        AnimUtils animUtils= new AnimUtils();
        animUtils.setAnimHelper(mAnimHelper);
        // For selectPos below 2 no hidden row exists above to bring back.
        if (selectPos - 2 >= 0) {
            View zeroView = getChildAt(selectPos - 1 - mSelectTopShowNum);
            if (zeroView != null) {
                WaterFallItemMode waterFallItemModeZero = (WaterFallItemMode)zeroView.getTag();
                animUtils.none2TopView(zeroView, scrollLength, waterFallItemModeZero);
            }

        }
        // Not null-checked: dispatchKeyEvent calls this only when selectPos is above 0, so child
        // selectPos-1 exists.
        View firstView = getChildAt(selectPos - 1);
        WaterFallItemMode waterFallItemModeFirst = (WaterFallItemMode)firstView.getTag();
        int contentBottomHeight = waterFallItemModeFirst.contentBottomHeight;
        LogUtils.d(TAG, "scrollToDown() contentBottomHeight=" + contentBottomHeight);


        View secondView = getChildAt(selectPos);
        if (secondView != null) {
            WaterFallItemMode  waterFallItemModeSecond =  (WaterFallItemMode)secondView.getTag();
            // The old selection becomes the peeking item, sized from the item about to be
            // selected, as in refreshView's selectPos+1 rule.
            animUtils.selectView2Bottom(secondView, (contentBottomHeight > 0) ? contentBottomHeight : mDefaultBottomHeight, mDefaultTitleSize, mDefaultTitleColor, waterFallItemModeSecond);
        }
        // Target height here is mSelectTitleSize + contentHeight + mMarginBottom.
        animUtils.topView2Select(firstView, mSelectTitleSize + waterFallItemModeFirst.contentHeight + mMarginBottom, mSelectTitleSize, mSelectTitleColor, waterFallItemModeFirst);
        View thirdView = getChildAt(selectPos+1);
        // The old peeking child flattens to 0; when the old selection was the last item this child
        // is the spacer.
        animUtils.bottomView2None(thirdView, 0);

    }

    @Override
    public void setClipChildren(boolean clipChildren) {
        super.setClipChildren(clipChildren);
    }

    @Override
    public ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
        dirty.offset(location[0] - getScrollX(), location[1] - getScrollY());
        dirty.union(0, 0, getWidth(), getHeight());
        dirty.offset(getScrollX() - location[0], getScrollY() - location[1]);
        return super.invalidateChildInParent(location, dirty);
    }

    /**
     * Does nothing when ifNeedFocus is false; otherwise makes the view focusable, including in
     * touch mode, before requesting focus.
     */
    public  void setFocus(View view, boolean ifNeedFocus) {
        if (ifNeedFocus) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    /**
     * Only stores the index; it takes effect at the next build or refresh, so setting it before
     * refreshData picks which item starts expanded.
     */
    public void setSelectPos(int selectPos){
        this.selectPos = selectPos;
    }

    public void setSelectChangeListener(ISelectChangeListener selectChangeListener){
        mSelectChangeListener = selectChangeListener;
    }

    public void setIKeyEventListener(IKeyEventListener IKeyEventListener) {
        this.IKeyEventListener = IKeyEventListener;
    }

    public  void setAttachTag(int tag){
        mAttachTag = tag;
    }
    /**
     * Maps a removed mode to its detached container (content still inside); filled by
     * removeContent, read by addContent, emptied by clearData.
     */
    private Map mContentMap = new HashMap();
    /**
     * Finds the mode's list index and uses it as the child index, detaches and caches that
     * container, then removes the mode from the list.
     */
    public void removeContent(WaterFallItemMode itemMode){
        LogUtils.d(TAG, "removeContent() itemMode="+itemMode);
        if(itemMode == null ||ListUtils.isEmpty(mWaterFallItemModes)){
            return;
        }

        int index =  mWaterFallItemModes.indexOf(itemMode);
        LogUtils.d(TAG, "removeContent() index="+index);
        if(index < 0){
            LogUtils.e(TAG, "removeContent() mWaterFallItemModes has not contains itemMode");
            return;
        }
        LinearLayout view  =(LinearLayout) getChildAt(index);
        LogUtils.d(TAG, "removeContent() view = " + view);
        if(view != null){
            mContentMap.put(itemMode, view);
            removeView(view);
        }
        mWaterFallItemModes.remove(itemMode);
        // Later items have shifted up by one, so each is restyled at its new index; removing index
        // 1 of 5 restyles new indices 1 to 3.
        for(int i = index; i < mWaterFallItemModes.size(); i++){
            WaterFallItemMode item = mWaterFallItemModes.get(i);
            if (item == null) {
                LogUtils.e(TAG, " WaterFallItemMode = null");
                continue;
            }
            refreshView(item, i);
        }

    }
    /**
     * Inserts a mode at index only when the list exists, index is below its size (so before an
     * existing entry, never at the end) and no equal mode is already present.
     */
    public void addContent(WaterFallItemMode itemMode, int index){
        LogUtils.d(TAG, " mWaterFallItemModes index = "+ index + "; itemMode = " + itemMode);
        if (itemMode == null || mWaterFallItemModes == null || index >= mWaterFallItemModes.size()) {
            return;
        }
        if(mWaterFallItemModes.contains(itemMode)){
            LogUtils.d(TAG, " mWaterFallItemModes has contains itemMode");
            return;
        }
        mWaterFallItemModes.add(index, itemMode);
        // A container cached by removeContent is reinserted as is, otherwise a new skeleton is
        // built; either way the loop below restyles it and every later item at its new index.
        View view = (View) mContentMap.get(itemMode);
        LogUtils.d(TAG, " addContent view = " + view);
        if(view != null){
            addView(view, index);
        }else {
            addContentView(itemMode, index);
        }
        for(int i = index; i < mWaterFallItemModes.size(); i++){
            WaterFallItemMode item = mWaterFallItemModes.get(i);
            if (item == null) {
                LogUtils.e(TAG, " WaterFallItemMode = null");
                continue;
            }
            refreshView(item, i);
        }
    }
    /**
     * For every cached container, empties its content frame, which detaches the contentView, and
     * removes its parts, then clears the map; later addContent calls build fresh skeletons for
     * those modes.
     */
    public void clearData(){
        if(mContentMap != null){
            Iterator<WaterFallItemMode> iterator = mContentMap.keySet().iterator();
            while (iterator.hasNext()){
                WaterFallItemMode key = iterator.next();
                View view = (View) mContentMap.get(key);
                LogUtils.d(TAG, " clearData view = " + view);
                if(view != null){
                    FrameLayout llContent = (FrameLayout)view.findViewById(CONTENT_VIEW_TAG);
                    llContent.removeAllViews();
                    ((ViewGroup)view).removeAllViews();
                }
            }
            mContentMap.clear();
        }
    }

}
