/*
 * Frame layout that can keep focus inside itself. When clear interception is enabled, it swallows
 * a child's clearChildFocus while a descendant is still focused; if none is, it pulls focus back
 * into itself. When refocus interception is enabled, a requestFocus with no previous rectangle
 * reports success without doing anything while a descendant already holds focus. Both behaviours
 * stay off until their setters turn them on. Everything else falls through to
 * FocusDispatchFrameLayout.
 */
package com.norlelor.video.lib.share.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.norlelor.video.lib.share.view.ViewSafety;

/**
 * <p/>
 * Can block {@link #clearChildFocus(View) clearChildFocus} and {@link #requestFocus(int, Rect) requestFocus}.
 *
 */
public class FocusBlockFrameLayout extends FocusDispatchFrameLayout {

  private boolean clearFocusIntercepted = false;
  private boolean refocusIntercepted = false;

  public FocusBlockFrameLayout(@NonNull Context context) {
    super(context);
  }

  public FocusBlockFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public FocusBlockFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public FocusBlockFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * The parent constructors call this hook. The empty body replaces the parent's reset of
   * inFocusSearching, which the field initializer has already set to false.
   */
  @Override
  protected void initLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {

  }

  @Override
  public void focusableViewAvailable(View v) {
    super.focusableViewAvailable(v);
  }

  @Override
  public void clearFocus() {
    super.clearFocus();
  }

  @Override
  public void clearChildFocus(View child) {
    // When the call is intercepted, the parent is never told that the child lost focus, so the
    // focus chain above this layout stays as it was.
    boolean intercept = interceptClearFocusEvent(child);
    if (!intercept) {
      super.clearChildFocus(child);
    }
  }

  @Override
  public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    boolean intercept = interceptRefocusEvent(direction, previouslyFocusedRect);
    if (intercept) {
      return true;
    } else {
      return super.requestFocus(direction, previouslyFocusedRect);
    }
  }

  /**
   * Intercept the method of {@link #clearChildFocus(View)}.
   *
   * @see #isInterceptClearFocusEvent()
   */
  protected boolean interceptClearFocusEvent(View child) {
    if (isInterceptClearFocusEvent() && ViewSafety.canRequestFocus(this)) {
      if (findFocus() != null) {
        return true;
      } else {
        // The no-argument requestFocus uses FOCUS_DOWN with a null rectangle and re-enters
        // requestFocus here. Because findFocus() is null, it is not intercepted, and
        // FocusDispatchFrameLayout may send it to the last focused view or to the next-focus-down
        // ids.
        boolean refocus = requestFocus();
        return refocus;
      }
    }
    return false;
  }

  /**
   * Intercept the method of {@link #requestFocus(int, Rect)}.
   *
   * @see #isInterceptRefocusEvent()
   */
  protected boolean interceptRefocusEvent(int direction, Rect previouslyFocusedRect) {
    // Only a null rectangle is blocked, so directional moves that carry the previously focused
    // rectangle still go through.
    if (isInterceptRefocusEvent() && previouslyFocusedRect == null && findFocus() != null) {
      return true;
    }
    return false;
  }

  public void setInterceptClearFocusEvent(boolean clearFocusIntercepted) {
    this.clearFocusIntercepted = clearFocusIntercepted;
  }

  public boolean isInterceptClearFocusEvent() {
    return clearFocusIntercepted;
  }

  public void setInterceptRefocusEvent(boolean refocusIntercepted) {
    this.refocusIntercepted = refocusIntercepted;
  }

  public boolean isInterceptRefocusEvent() {
    return refocusIntercepted;
  }


}
