package com.norlelor.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.norlelor.video.widget.util.AnimationUtils;
import com.norlelor.video.widget.util.DebugOptions;
import com.norlelor.video.widget.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Custom horizontal scroll view for player selection panel
 * 
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
	private final static String TAG = "player/widget/MyHorizontalScrollView";
	private final static boolean DEBUGMODE = DebugOptions.isInDebugMode();
	
	
	private static final AtomicInteger ITEM_BASE_ID = new AtomicInteger(0x00123456);
	
	private OnItemClickListener mItemClickListener;
	private OnItemFocusChangedListener mItemFocusChangedListener;
	private OnCheckedChangeListener mCheckListener;

	/**
	 * 用于显示子项的关键字提示
	 */
	private ItemPopupWindow mItemHintWindow;

	private int mRawItemWidth, mRawItemHeight;
	private int mContentSpacing;

	protected Context mContext;
	private RelativeLayout mRlChildren;

	private int mNextFocusUpId = -1, mNextFocusDownId = -1, mNextFocusLeftId = -1,
			mNextFocusRightId = -1;

	private ArrayList<View> mChildList = new ArrayList<View>();
	private int mFocusIndex = 0;
	private float mAnimRatio = 1.1f;
	private int mAnimDuration = 300;
	private boolean mZoomEnabled = true;
	private int DEFAULT_CENTER_INDEX = 3;
	private int centerIndex = DEFAULT_CENTER_INDEX;
	
	private HashMap<Integer, ItemPopupWindow.ItemHint> mItemHints = new HashMap<Integer, ItemPopupWindow.ItemHint>();
	protected int mSelection = -1;
	private boolean mKeepFocus = false;
	

	public MyHorizontalScrollView(Context context) {
		this(context, null);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	private void init(Context context) {
		mContext = context;

		// The view's own next-focus ids are read at construction so they can be passed down to the
		// items, which are the ones that really take focus.
		mNextFocusLeftId = getNextFocusLeftId();
		mNextFocusUpId = getNextFocusUpId();
		mNextFocusRightId = getNextFocusRightId();
		mNextFocusDownId = getNextFocusDownId();

		if (DEBUGMODE) {
			setBackgroundColor(DebugOptions.DEBUG_BG_COLOR);
		}
		// The container itself takes no focus; only its items do.
		setFocusable(false);
		RelativeLayout mainRelativeLayout = new RelativeLayout(mContext);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		addView(mainRelativeLayout, params);
		
		mRlChildren = new RelativeLayout(mContext);
		LayoutParams params1 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		mainRelativeLayout.addView(mRlChildren, params1);

		// NO horizontal scrollbar shown for this view
		setHorizontalScrollBarEnabled(false);
		setFillViewport(true);

	}

	/**
	 * @param ratio
	 *            the ratio used in onFocusChanged to indicate the animation
	 *            scale value of current content view's zoom animation.
	 */
	public void setAnimRatio(float ratio) {
		mAnimRatio = ratio;
	}

	/**
	 * Set animation time
	 * 
	 * @param duration
	 *            time in ms for focus animations
	 */
	public void setAnimDuration(int duration) {
		mAnimDuration = duration;
	}

	/**
	 * Set to zoom or not
	 * 
	 * @param enabled
	 *            true to enable zoom feature.
	 */
	public void setZoomEnabled(boolean enabled) {
		mZoomEnabled = enabled;
	}

	/**
	 * Set dimensions of scroll view items
	 * @param dimensions exactly two values: item width and item height
	 */
	public void setDimens(int[] dimensions) {
		if(dimensions == null || dimensions.length != 2) {
			throw new IllegalArgumentException("Please provide exactly 2 parameters for setDimens()!");
		}
		mRawItemWidth = dimensions[0];
		mRawItemHeight = dimensions[1];
		// Spacing depends on mAnimRatio, so setAnimRatio must come before setDimens for the
		// spacing to match.
		mContentSpacing = getContentSpacingForZoom(mRawItemWidth);
	}

	/**
	 * Set the central view index
	 * @param index child index
	 */
	public void setCenterIndex(int index) {
		if(index >= 0) {
			centerIndex = index;
		}
	}
	
	/**
	 * Set whether scrollview will keep focus on selected item
	 * @param focus
	 */
	public void setKeepFocus(boolean focus) {
		mKeepFocus = focus;
	}

	/**
	 * Replaces the child views of the selection panel and sets the initial selection
	 * 
	 * @param itemList
	 *            items to be added
	 */
	public void setDataSource(List<View> itemList, int initialSelection) {
		if(itemList != null) {
			mItemHints.clear();
			mSelection = initialSelection;
			LogUtils.d(TAG, "setDataSource: initial selection=" + mSelection);
			// Clipping is turned off on every ancestor up the tree so a zoomed item can draw
			// beyond its parents' bounds.
			addChildViews(itemList);
			if(mZoomEnabled) {
				ViewParent viewParent = mRlChildren;
				while(viewParent instanceof ViewGroup) {
					((ViewGroup)viewParent).setClipChildren(false);
					((ViewGroup)viewParent).setClipToPadding(false);
					viewParent = viewParent.getParent();
				}
			}
		}
	}
	
	private void addChildViews(List<View> itemList) {
		mRlChildren.removeAllViews();
		mChildList.clear();
		int listSize = itemList.size();
		View previousChild = null;
		View item;
		
		for(int i = 0; i < listSize; i++) {
			item = itemList.get(i);
			// Ids come from a shared counter so RIGHT_OF rules and focus targets stay unique
			// across panels and data reloads.
			item.setId(ITEM_BASE_ID.getAndIncrement());
			item.setOnFocusChangeListener(mChildFocusListener);
			item.setFocusable(true);
			if(mNextFocusDownId != -1)
				item.setNextFocusDownId(mNextFocusDownId == getId() ? item.getId() : mNextFocusDownId);
			if(mNextFocusUpId != -1)
				item.setNextFocusUpId(mNextFocusUpId == getId() ? item.getId() : mNextFocusUpId);
			// Only the first item gets a left target and only the last a right target; moves
			// between items follow the row.
			if(mNextFocusLeftId != -1 && i == 0)
				item.setNextFocusLeftId(mNextFocusLeftId == getId() ? item.getId() : mNextFocusLeftId);
			if(mNextFocusRightId != -1 && i == listSize - 1)
				item.setNextFocusRightId(mNextFocusRightId == getId() ? item.getId() : mNextFocusRightId);

			RelativeLayout.LayoutParams itemLayoutParams = new RelativeLayout.LayoutParams(mRawItemWidth, mRawItemHeight);
			if(i == 0) {
				itemLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			} else if(i == listSize - 1){
				itemLayoutParams.leftMargin = getZoomInSpace();
				// The extra right margin of one item width leaves room to scroll the last item
				// toward the center.
				itemLayoutParams.rightMargin = getZoomInSpace() + mRawItemWidth;
				itemLayoutParams.addRule(RelativeLayout.RIGHT_OF, previousChild.getId());
			} else {
				itemLayoutParams.leftMargin = getZoomInSpace();
				itemLayoutParams.addRule(RelativeLayout.RIGHT_OF, previousChild.getId());
			}
			if(DebugOptions.LOG)
				LogUtils.d(TAG, "addChild: child["+i+"]: id=" + item.getId());
			mRlChildren.addView(item, itemLayoutParams);
			mChildList.add(item);
			previousChild = item;
		}
		requestLayout();
	}
	
	private int getZoomInSpace() {
		return mContentSpacing;
	}

	/**
	 * whether this layout gains focus
	 */
	private enum FocusState {
		LOST, GAIN
	}

	private FocusState mFocusState = FocusState.LOST;

	private void checkFocusState() {
		// 所有子项都没有焦点时才算失去焦点
		mFocusState = FocusState.LOST;
		for(View view : mChildList) {
			if(view.hasFocus()) {
				mFocusState = FocusState.GAIN;
				break;
			}
		}
		if(DebugOptions.LOG)
			LogUtils.i(TAG, "checkFocusPos: " + mFocusState);
	}

	/**
	 * perform scroll to let user see every focused item in center
	 */
	private void calculateScrollBy(int curIndex) {
		int ScrollViewWidth = getWidth();

		// 总长度
		int restLength = ScrollViewWidth
				% (mRawItemWidth + getZoomInSpace());
		int ItemTotalLength = mChildList.size()
				* (mRawItemWidth + getZoomInSpace());
		int maxScrollLength = ItemTotalLength - ScrollViewWidth + restLength;

		if (DebugOptions.LOG) {
			LogUtils.d(TAG,"itemTotalLength: " + ItemTotalLength
					+ " ScrollViewWidth: " + ScrollViewWidth + " restLength: "
					+ restLength + " maxScrollLength: " + maxScrollLength);
		}

		if (ItemTotalLength > ScrollViewWidth) {
			// Items before centerIndex never scroll back; resetScrollView handles the return to 0.
			if (curIndex >= this.centerIndex) {
				int needScrollX = (curIndex - centerIndex)
						* (mRawItemWidth + getZoomInSpace());
				if (needScrollX > maxScrollLength) {
					needScrollX = maxScrollLength;

				}
				smoothScrollTo(needScrollX, 0);
			}
		}
	}

	/**
	 * Checks whether the index is within the child list
	 */
	private boolean checkFocusIndexValid(int index) {
		return index >= 0 && index <= mChildList.size() - 1;
	}

	/**
	 * calculate content spacing for zoom in
	 * 
	 * @param rawWidth
	 *            item raw width
	 * @return spacing in zoomIn state
	 */
	private int getContentSpacingForZoom(int rawWidth) {
		// Half the growth of a zoomed item; e.g. width 200, ratio 1.1 gives round(100*0.1) = 10px.
		int length = Math.round(rawWidth / 2.0f * (mAnimRatio - 1.0f));
		return length;
	}

	/**
	 * Set content spacing, usually a space for zoom-in ones.
	 * 
	 * @param contentSpacing
	 *            a fixed content spacing for all the item views.
	 */
	public void setContentSpacing(int contentSpacing) {
		// Integer.MIN_VALUE means the spacing is derived from the zoom ratio; it affects only
		// items added after this call.
		int spacing = contentSpacing == Integer.MIN_VALUE ? getContentSpacingForZoom(mRawItemWidth) : contentSpacing;
		mContentSpacing = spacing;
	}
	
	private OnFocusChangeListener mChildFocusListener = new OnFocusChangeListener() {
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (DebugOptions.LOG) {
				LogUtils.d(TAG,"onFocusChange: " + v.getId() + ", " + hasFocus);
			}
	
			// The state is read before it is updated, so focus coming into the panel from outside
			// can be told apart from moves between items.
			FocusState beforeFocusState = mFocusState;
			checkFocusState();
	
			if(hasFocus && mKeepFocus && beforeFocusState == FocusState.LOST) {
				// 需要保持焦点时，焦点从外部进入就转到选中项上
				if(isValidSelection()) {
					if(mChildList.indexOf(v) != mSelection) {
						// Focus is sent to the selected item and this call stops; that item's own
						// focus event then runs the scroll and zoom.
						View current = mChildList.get(mSelection);
						current.requestFocus();
						return;
					}
				}
			}
	
			int curIndex = mChildList.indexOf(v);
			if (!checkFocusIndexValid(curIndex))
				return;
	
			// 保存最后聚焦视图的Curindex
	
			if (hasFocus) {
	
				mFocusIndex = curIndex;
				// 滚动
				calculateScrollBy(curIndex);
	
				if(mZoomEnabled) {
					AnimationUtils.zoomAnimation(v, hasFocus, mAnimRatio, mAnimDuration,
						true, null);
				}
	
				showItemHint(mChildList.indexOf(v));
			} else {
				if (mZoomEnabled) {
					AnimationUtils.zoomAnimation(v, hasFocus, mAnimRatio, mAnimDuration,
							true, null);
				}
				hideItemHint();
			}
			
			if(mItemFocusChangedListener != null) {
				mItemFocusChangedListener.onFocusChange(v, hasFocus);
			}
		}
	};

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Key codes 23 and 66 are DPAD_CENTER and ENTER; only the first press counts, so a held
		// key does not repeat clicks.
		if ((23 == event.getKeyCode() || 66 == event.getKeyCode()) && event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0 && isShown() && hasFocus()) {

			View focusedView = this.findFocus();
			if (focusedView != null) {
				int index = mChildList.indexOf(focusedView);// index of the list
				if (checkFocusIndexValid(index)) {
					if (LogUtils.mIsDebug) {
						LogUtils.d(TAG,"dispatchKeyEvent, perform click event=" + event);
					}
					scrollViewItemClicked(focusedView, index);
					return true;
				}
			}

		}
		return super.dispatchKeyEvent(event);

	}

	private void scrollViewItemClicked(View clickedView, int index) {
		if(mItemClickListener != null) {
			mItemClickListener.onItemClick(clickedView, index);
		}
		if(mCheckListener != null) {
			mCheckListener.onItemChecked(index);
			// onItemChecked runs on every click, onCheckedChanged only when the index differs from
			// the previous selection, and mSelection is updated after both run.
			if(mSelection != index) {
				mCheckListener.onCheckedChanged(index);
			}
		}

		mSelection = index;
	}
	
	/**
	 * Setup a callback to receive OnItemClick events
	 *
	 * @param listener the OnItemClickListener to receive the callback
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mItemClickListener = listener;
	}
	
	/**
	 * Setup a callback to receive OnCheckedChanged events
	 *
	 * @param listener the OnCheckedChangeListener to receive the callback
	 */
	public void setOnCheckedChangedListener(OnCheckedChangeListener listener) {
		this.mCheckListener = listener;
	}
	
	public interface OnItemClickListener {

		/**
		 * Callback method to be invoked when an item in this view has
		 * been clicked.
		 *
		 * @param view The child view that was clicked
		 * @param position The position of the child view.
		 */
		void onItemClick(View view, int position);
	}
	
	public interface OnCheckedChangeListener {
		/**
		 * The callback method when item selection is changed
		 * @param newSelect new selection
		 */
		void onCheckedChanged(int newSelect);
		
		/**
		 * The callback method when an item is checked whether or not selection is changed
		 * @param checked
		 */
		void onItemChecked(int checked);
	}
	
	/**
	 * Setup a callback to receive OnItemFocusChanged events
	 *
	 * @param listener the OnItemFocusChangedListener to receive the callback
	 */
	public void setItemFocusChangedListener(OnItemFocusChangedListener listener) {
		this.mItemFocusChangedListener = listener;
	}
	
	public int getFocusIndex() {
		return mFocusIndex;
	}

	/**
	 * Interface definition for a callback to be invoked when an item had been focused.
	 */
	public interface OnItemFocusChangedListener {
		void onFocusChange(View v, boolean focus);
	}

	public void setNextFocusDownId(int nextFocusDownId) {
		mNextFocusDownId = nextFocusDownId;
		for (View view : mChildList) {
			view.setNextFocusDownId(nextFocusDownId == getId() ? view.getId() : nextFocusDownId);
		}
	}

	public void setNextFocusUpId(int nextFocusUpId) {
		mNextFocusUpId = nextFocusUpId;
		for (View view : mChildList) {
			view.setNextFocusUpId(nextFocusUpId == getId() ? view.getId() : nextFocusUpId);
		}
	}

	public void setNextFocusLeftId(int nextFocusLeftId) {
		mNextFocusLeftId = nextFocusLeftId;
		// Before any data is set the value is only stored, and addChildViews applies it later.
		if (mChildList.isEmpty())
			return;
		View child = mChildList.get(0);
		child.setNextFocusLeftId(nextFocusLeftId == getId() ? child.getId() : nextFocusLeftId);
	}

	public void setNextFocusRightId(int nextFocusRightId) {
		mNextFocusRightId = nextFocusRightId;
		if (mChildList.isEmpty())
			return;
		View child = mChildList.get(mChildList.size() - 1);
		child.setNextFocusRightId(nextFocusRightId == getId() ? child.getId() : nextFocusRightId);
	}

	public void requestFocusOnChild(int index) {
		if (!checkFocusIndexValid(index))
			return;
		mFocusIndex = index;
		View v = mChildList.get(mFocusIndex);
		if (v != null) {
			v.requestFocus();
		}
	}
	
	public void resetScrollView() {
		scrollTo(0, 0);
		checkFocusState();
		// Focus moves to the first item only if the panel held focus; otherwise the reset only
		// scrolls.
		if (mFocusState == FocusState.GAIN) {
			if (mChildList.size() > 0) {
				mFocusIndex = 0;
				View v = mChildList.get(mFocusIndex);
				v.requestFocus();
			}
		}
	}

	/**
	 * 设置小提示框
	 */
	public void setItemHints(HashMap<Integer, ItemPopupWindow.ItemHint> itemHints, ItemPopupWindow.HintWindowStyle hintStyle) {
		if(itemHints == null || hintStyle == null) 
			return;
		
		int textSize = mContext.getResources().getDimensionPixelSize(hintStyle.getTextSizeResId());
		mItemHintWindow = new ItemPopupWindow(mContext, textSize, hintStyle.getTextBgResId());
		mItemHints = itemHints;
	}
	
	private void showItemHint(int index) {
		// The upper check lets index == size through, but the only caller passes an index already
		// checked as valid.
		if(index < 0 || index > mChildList.size()) {
			if (DebugOptions.LOG)
				LogUtils.w(TAG, "showItemHint("+index+"): index out of range!");
			return;
		}
		
		// 在当前聚焦的选项上显示提示窗口
		if (mItemHintWindow == null) {
			if (DebugOptions.LOG)
				LogUtils.w(TAG, "hint window not created yet!");
			return;
		}
		final View childView = mChildList.get(index);
		ItemPopupWindow.ItemHint itemHint = mItemHints.get(index);
		if(itemHint == null) {
			if(DebugOptions.LOG)
				LogUtils.w(TAG, "no hint for current item (#" + index + ")");
			return;
		}
		
		final String content = itemHint.getHintContent();
		// Shown after a post so the focused child has been laid out before the popup anchors to
		// it.
		childView.post(new Runnable() {
			@Override
			public void run() {
				mItemHintWindow.show(childView, content, ItemPopupWindow.VerticalPosition.DROPDOWN);
			}
		});
	}

	private void hideItemHint() {
		if(mItemHintWindow != null) {
			mItemHintWindow.dismiss();
		}
	}
	
	private boolean isValidSelection() {
		return mSelection >= 0 && mSelection < mChildList.size();
	}
	
	/**
	 * Gives the view to focus when entering the panel: the selection, else the first item, else
	 * the panel itself.
	 */
	public View getFirstFocusableChild() {
		View view;
		if(isValidSelection()) {
			view = mChildList.get(mSelection);
		} else if(!mChildList.isEmpty()) {
			view = mChildList.get(0);
		} else {
			view = this;
		}
		return view;
	}
	
	/**
	 * Not range-checked; an invalid value only makes isValidSelection false.
	 */
	public void setSelection(int selectedIndex) {
		mSelection = selectedIndex;
	}
	
	public int getCheckedIndex() {
		return mSelection;
	}
}
