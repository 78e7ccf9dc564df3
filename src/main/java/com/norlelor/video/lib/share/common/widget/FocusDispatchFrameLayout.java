package com.norlelor.video.lib.share.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import com.norlelor.video.lib.share.common.widget.compat.GalaCompatFrameLayout;
import com.norlelor.video.lib.share.view.ViewSafety;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Add extended functions in order to control and dispatch focus events easily.
 *
 */
public class FocusDispatchFrameLayout extends GalaCompatFrameLayout {

  /**
   * Pairs of priority and view id, kept sorted by ascending priority.
   */
  private final List<Pair<Integer, Integer>> nextFocusDownIds = new ArrayList<>();

  private boolean inFocusSearching = false;
  private boolean preferLastFocus = false;
  private boolean blockFocusDownEvent = false;

  protected WeakReference<View> mRefLastFocus;

  public FocusDispatchFrameLayout(@NonNull Context context) {
    super(context);
    initLayout(context, null, 0, 0);
  }

  public FocusDispatchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initLayout(context, attrs, 0, 0);
  }

  public FocusDispatchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initLayout(context, attrs, defStyleAttr, 0);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public FocusDispatchFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initLayout(context, attrs, defStyleAttr, defStyleRes);
  }

  protected void initLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    inFocusSearching = false;
  }

  @Override
  public void requestChildFocus(View child, View focused) {
    super.requestChildFocus(child, focused);
    if (isPreferLastFocus()) {
      mRefLastFocus = new WeakReference<View>(focused);
    }
  }

  @Override
  public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    return super.requestFocus(direction, previouslyFocusedRect);
  }

  /**
   * Sets the flag so addFocusables can tell a directional search apart from other focus gathering.
   * The flag is not restored if the call throws.
   */
  @Override
  public View focusSearch(View focused, int direction) {
    inFocusSearching = true;
    View view = super.focusSearch(focused, direction);
    inFocusSearching = false;
    return view;
  }

  @Override
  public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
    // Outside a focus search, the collection is delegated to ViewSafety.addFocusables whenever
    // blocking or last-focus restore is on and descendants are taken after this view.
    if ((isBlockFocusDownEvent() || isPreferLastFocus()) && !isInFocusSearching() && getDescendantFocusability() == FOCUS_AFTER_DESCENDANTS) {
      ViewSafety.addFocusables(this, views, direction, focusableMode);
    } else {
      super.addFocusables(views, direction, focusableMode);
    }
  }

  @Override
  protected boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
    // Order matters: the remembered last focus wins, then the configured down targets, and only
    // then the default descendant search.
    return requestLastFocus(direction, previouslyFocusedRect) || requestNextFocus(direction, previouslyFocusedRect) || super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
  }

  /**
   * Add the focus id of a view that may take the focus when focus moving down
   * is blocked.
   *
   * Entries are kept in ascending order of {@code priority} and are tried in
   * that order.
   */
  public void addNextFocusDownId(int priority, int id) {
    // An id appears at most once, so adding it again moves it to its new priority.
    removeNextFocusDownId(priority, id);
    int position = -1;
    // The entry goes after the last one whose priority is less than or equal to the new one; equal
    // priorities keep insertion order, for example adding (1,c) to [(1,a),(2,b)] gives
    // [(1,a),(1,c),(2,b)].
    for (int index = 0; index < nextFocusDownIds.size(); index++) {
      if (nextFocusDownIds.get(index).first <= priority) {
        position = index;
      }
    }
    nextFocusDownIds.add(position + 1, new Pair<>(priority, id));
  }

  /**
   * Remove the focus id of the next view from nextFocusIds.
   *
   * @see #addNextFocusDownId(int, int)
   */
  public void removeNextFocusDownId(int priority, int id) {
    // Matches on id alone, so the priority argument has no effect; stepping the index back keeps
    // the loop from skipping the element that shifts into the removed slot.
    for (int index = 0; index < nextFocusDownIds.size(); index++) {
      if (nextFocusDownIds.get(index).second == id) {
        nextFocusDownIds.remove(index);
        index--;
      }
    }
  }

  /**
   * Remove all focus ids of the next view from nextFocusIds.
   *
   * @see #addNextFocusDownId(int, int)
   */
  public void clearNextFocusDownId() {
    nextFocusDownIds.clear();
  }

  /**
   * If the focus direction is {@link View#FOCUS_DOWN FOCUS_DOWN} and the
   * {@code blockFocusDownEvent} is set true, the focus is dispatched to the
   * first shown view of the next focus id list that accepts it.
   */
  protected boolean requestNextFocus(int direction, Rect previouslyFocusedRect) {
    List<Pair<Integer, Integer>> ids = null;
    if (direction == View.FOCUS_DOWN && isBlockFocusDownEvent()) {
      ids = nextFocusDownIds;
    }

    if (ids != null) {
      for (int index = 0; index < ids.size(); index++) {
        // Ids are looked up among this layout's descendants; hidden or missing views are skipped,
        // as are views that refuse focus.
        View nextView = findViewById(ids.get(index).second);
        if (nextView != null && nextView.isShown() && nextView.requestFocus(direction, previouslyFocusedRect)) {
          return true;
        }
      }
    }
    return false;
  }

  public void clearLastFocus(int direction) {
    if (mRefLastFocus != null) {
      mRefLastFocus.clear();
    }
  }

  /**
   * The view is held weakly, so a view that has been collected or moved out of this layout is
   * ignored and the normal search runs.
   */
  protected boolean requestLastFocus(int direction, Rect previouslyFocusedRect) {
    if (isPreferLastFocus() && getDescendantFocusability() == FOCUS_AFTER_DESCENDANTS) {
      View mLastFocusedView = mRefLastFocus == null ? null : mRefLastFocus.get();
      if (mLastFocusedView != null && mLastFocusedView.isShown() && ViewSafety.isDescendant(mLastFocusedView, this)) {
        return mLastFocusedView.requestFocus(direction, previouslyFocusedRect);
      }
    }
    return false;
  }

  public boolean isBlockFocusDownEvent() {
    return blockFocusDownEvent;
  }

  /**
   * Provide a method for block and dispatch focus event.
   *
   */
  public void setBlockFocusDownEvent(boolean blockFocusDownEvent) {
    this.blockFocusDownEvent = blockFocusDownEvent;
  }

  public boolean isPreferLastFocus() {
    return preferLastFocus;
  }

  /**
   * Restore the last focus which prefers to be focused again.
   */
  public void setPreferLastFocus(boolean preferLastFocus) {
    this.preferLastFocus = preferLastFocus;
  }

  public boolean isInFocusSearching() {
    return inFocusSearching;
  }
}
