/*
 * Draws one floating frame over the view that last gained focus and slides that view's row
 * neighbours sideways so the scaled item has room. Controllers are kept per Context in a weak map,
 * and static entry points such as notifyFocusChanged, updateFocusDraw and hideFocusView find the
 * instance through it. On focus gain, refreshFocusLines animates the row, lastFocus is recorded,
 * and moveFocusFrame computes the frame rect and starts the scale animators. moveFocusFrame then
 * re-posts itself through the handler until the frame position stays unchanged for enough passes,
 * so it follows items that are still scrolling or animating. The frame geometry is held in shared
 * fields (focusRect, paddingRect, deltaHeight, sizeDiff, pivot ratios), which both the immediate
 * placement and each animation frame read.
 */
package com.norlelor.video.lib.share.common.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;

import com.norlelor.video.lib.share.uikit2.view.FocusView;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 用于创建一个悬浮于项层，与選中View协同有动画效果的FocusView
 */
public class FocusViewController implements ViewTreeObserver.OnScrollChangedListener {
    private final static String LOG_TAG = FocusViewController.class.getSimpleName();
    /**
     * Weak keys and weak values, so the map keeps neither a Context nor its controller alive. The
     * constructor registers itself here, and a second controller built for the same Context
     * replaces the first entry.
     */
    static WeakHashMap<Context, WeakReference<FocusViewController>> instancesByContext = new WeakHashMap<Context, WeakReference<FocusViewController>>();
    // view 的动画标记tag
    private final static int ANIMATION_TAG_KEY = R.id.animation_x;
    // 移动焦点消息延迟
    private static int messageDelay = 10;
    /* NOT_SCALE_KEY （焦点缩放标记tag）
     *    设置后：不要缩放
     *    未设置(默认)：使用缩放
     */
    public final static int NOT_SCALE_KEY = R.id.not_scale;
    /* NOT_ANIM_KEY（焦点动画标记tag）
     * true:不要动画处理
     * 其它(默认)：使用动画
     */
    public final static int NOT_ANIM_KEY = R.id.not_anim;
    /* FOCUS_RECT_KEY （焦点框标记tag）
     *    true : 不显示焦点框
     *    false(默认值) ：显示焦点框
     */
    public final static int FOCUS_RECT_KEY = R.id.focus_rect;
    /* ITEM_DELTA_HIGH_KEY（焦点补偿高度标记）
     *  参与焦点框高度与位置的计算
     */
    public final static int ITEM_DELTA_HIGH_KEY = R.id.item_delta_high;
    /* FOCUS_RES_KEY （焦点框资源标记tag）
     * 此id标记指向外部存入的焦点文件名
     */
    public final static int FOCUS_RES_KEY = R.id.focus_res;
    /* RESOURCE_PADDING_KEY（焦点与item view的边距）
     * 以Rect指定焦点框的padding[left,top,right,bottom]，
     * 覆盖焦点背景自身的padding
     */
    public final static int RESOURCE_PADDING_KEY = R.id.resource_padding;
    /* FOCUS_RES_ENDS_WITH_KEY（焦点文件后缀标记）
     */
    public final static int FOCUS_RES_ENDS_WITH_KEY = R.id.focus_res_ends_with;
    /* ANIMATION_TIME_KEY（动画时间标记tag）
     *    控制焦点动画时间，未设置时为300ms
     */
    public final static int ANIMATION_TIME_KEY = R.id.animation_time;
    /* LAYOUT_POSITION_KEY（焦点层次标记tag）
     *    widget在布局中的位置，用于同一行view的平移处理
     */
    public final static int LAYOUT_POSITION_KEY = R.id.layout_position;
    /* SIZE_DIFF_KEY（尺寸增量标记）
     * 焦点框发生拉伸时，可用此tag管理焦点框的尺寸与标准的增量
     */
    public final static int SIZE_DIFF_KEY = R.id.size_diff;
    /* FOCUS_END_SCALE_KEY（结束焦点放大标记），默认1.1
     */
    public final static int FOCUS_END_SCALE_KEY = R.id.focus_end_scale;
    /* FOCUS_START_SCALE_KEY（起始焦点放大标记），默认1.0
     */
    public final static int FOCUS_START_SCALE_KEY = R.id.focus_start_scale;
    // 默认焦点资源名
    public static String defaultFocusResName = "share_bg_focus_home_v2";
    // debug 项
    private static boolean DEBUG = false;

    /**
     * Gates scheduleFocusMove and postFocusDraw. It becomes true on every focus gain and is set
     * from the Boolean payload of message 4; while it is false, a scroll disables the frame.
     */
    private boolean hasFocusTarget;
    /**
     * Supplies row views for refreshFocusLines. While it is null, no row translation happens at
     * all.
     */
    private LineViewProvider lineProvider;
    /**
     * View whose frame is drawn and also the "previous" view when the next focus arrives.
     * hideFocus sets it to null, which sends later passes down the hide branch.
     */
    View lastFocus;
    /**
     * Set when the line at the focused position is a ViewGroup. Its translationX is added to the
     * frame x so the frame moves with that container.
     */
    private View expandedView;
    private Object lastFocusTag;
    /**
     * The focused-row list is reused while any entry's position matches the requested layout
     * position; otherwise the provider is asked again.
     */
    private List<FocusLine> cachedFocusLines, cachedUnfocusLines;
    private boolean skipUnfocusLines;
    FocusView focusView;
    /**
     * Taken from the ITEM_DELTA_HIGH_KEY tag, or 0. It is subtracted from the frame height and
     * also shifts the vertical pivot term.
     */
    private int deltaHeight;
    // focuse view动画控制
    ValueAnimator scaleAnimator;
    ValueAnimator sizeAnimator;
    // 焦点框位置连续不变的次数
    int stableFrames;
    // 最近一次焦点框的相对x,y
    int lastX;
    int lastY;
    // 尺寸增量
    private int sizeDiff;
    /**
     * Fraction of the size growth applied to the left (and to the top for pivotYRatio). At 0.5 the
     * frame grows equally on both sides.
     */
    float pivotXRatio;
    float pivotYRatio;
    /**
     * Focused view's drawing rect, converted into the coordinates of focusView's parent so it can
     * be used directly with setX/setY.
     */
    Rect focusRect = new Rect();
    /**
     * Background padding of the frame drawable, replaced by a RESOURCE_PADDING_KEY Rect when one
     * is tagged. It is added to both target width and target height.
     */
    Rect paddingRect = new Rect();
    private int initialPadding = ResourceUtils.scaleToPx(24);
    /**
     * Minimum stable-pass count, normally 8. Message 3 raises it to arg1 / messageDelay + 2.
     */
    private int stableFrameThreshold = 8;
    /**
     * Chooses the frame resource name when the view has no FOCUS_RES_KEY tag: 1 selects the plain
     * home name, 2 selects defaultFocusResName.
     */
    private int focusResStyle = 2;
    /**
     * Created on the constructing thread's looper, so all message handling (moves, hides) runs on
     * that thread.
     */
    Handler handler;

    Handler.Callback messageCallback = new Handler.Callback() {

        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Delayed follow-up pass scheduled by scheduleFocusMove; it repositions without
                // restarting the animation.
                case 1:
                    moveToLastFocus(false);
                    break;
                // hide
                case 2:
                    hideFocus();
                    break;
                // messageDelay is set first because the threshold divides by it. For example, arg1
                // 100 gives 100 / 2 + 2 = 52 unchanged passes polled every 2 ms.
                case 3:
                    messageDelay = 2;
                    stableFrameThreshold = msg.arg1 / messageDelay + 2;
                    moveToLastFocus(false);
                    break;
                // Forced hide: the payload must be a Boolean. The frame is collapsed to zero size,
                // and stableFrames 100 keeps the next unchanged pass from polling again.
                case 4:
                    hasFocusTarget = (Boolean) msg.obj;
                    stableFrames = 100;
                    hideFocus();
                    ViewGroup.LayoutParams lp = focusView.getLayoutParams();
                    lp.width = 0;
                    lp.height = 0;
                    if (DEBUG) {
                        Log.d(LOG_TAG, "forceVisible false");
                    }
                    break;
            }
            return true;
        }

    };

    static {
        // Runs after the field initializer, so the effective default name is the one assigned
        // here.
        defaultFocusResName = "share_bg_focus_home_green";
    }

    /**
     * The argument must be a FocusView, because it is cast. The constructing thread must have a
     * Looper for the handler. Registration and the scroll listener take effect immediately, so the
     * controller is live as soon as it is built.
     */
    public FocusViewController(View focusView) {
        this.focusView = (FocusView) focusView;
        instancesByContext.put(focusView.getContext(), new WeakReference<FocusViewController>(this));
        focusView.getViewTreeObserver().addOnScrollChangedListener(this);
        handler = new Handler(Looper.myLooper(), messageCallback);
        // Has no update listener of its own; the current value (0 to 1, with overshoot) is read
        // inside computeTargetWidth/Height to scale sizeDiff during each frame.
        sizeAnimator = ValueAnimator.ofFloat(0, 1);
        sizeAnimator.setDuration(300);
        sizeAnimator.setInterpolator(new OvershootInterpolator(3));
        // Drives the frame each frame through applyAnimationFrame. Its start and end values are
        // replaced per focus by setFloatValues in moveFocusFrame.
        scaleAnimator = ValueAnimator.ofFloat(1, 1.1f);
        scaleAnimator.setDuration(300);
        scaleAnimator.setInterpolator(new OvershootInterpolator(3));
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                applyAnimationFrame(value);
            }
        });
        scaleAnimator.addListener(new FocusViewController.EmptyAnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                if (DEBUG) {
                    Log.d(LOG_TAG, "mDeltaHeiht = " + deltaHeight);
                }
            }
        });
    }

    /**
     * Does nothing when no controller is registered for the context.
     */
    public static void setLineProvider(Context context, LineViewProvider lineCallBack) {
        FocusViewController instance = findInstance(context);
        if (instance != null) {
            instance.lineProvider = lineCallBack;
        }
    }

    public void setFocusResStyle(int style) {
        focusResStyle = style;
    }

    public static FocusViewController getInstance(Context context) {
        WeakReference<FocusViewController> wr = instancesByContext.get(context);
        return wr != null ? wr.get() : null;
    }

    // 缩放配置
    private void applyAnimationFrame(float factor) {
        // Size first, then position, because the position formula uses the same target size to
        // centre the growth.
        resizeFocusView(factor);
        positionFocusView(factor);
    }

    private void positionFocusView(float factor) {
        if (lastFocus != null) {
            int x, y;
            // Example: a rect at left 200 that is 100 wide, factor 1.1, no padding and no sizeDiff
            // gives width 110 and x = 200 - 0.5 * 10 = 195. The frame grows 5 px each side, then
            // follows the view's and the expanded container's translationX.
            x = (int) (focusRect.left - pivotXRatio * (computeTargetWidth(factor) - focusRect.width()) +
                    lastFocus.getTranslationX() + getExpandedTranslationX());
            // The height growth here adds deltaHeight * factor back, and the trailing 0.5f rounds
            // to the nearest pixel before truncation.
            y = (int) (focusRect.top - pivotYRatio * (computeTargetHeight(factor) + deltaHeight * factor - focusRect.height()) +
                    lastFocus.getTranslationY() + 0.5f);
            focusView.setX(x);
            focusView.setY(y);
        }
    }

    void resizeFocusView(float factor) {
        ViewGroup.LayoutParams lp = focusView.getLayoutParams();
        int w = computeTargetWidth(factor);
        int h = computeTargetHeight(factor);
        // Layout params are only rewritten on change, but requestLayout is called on every frame
        // regardless.
        if (lp.width != w || lp.height != h) {
            lp.width = w;
            lp.height = h;
        }
        focusView.requestLayout();
    }

    private int computeTargetHeight(float factor) {
        int h;
        float mul = (Float) sizeAnimator.getAnimatedValue();
        // Example: a height of 101 at factor 1.1 with 24 px padding top and bottom gives 111.1 +
        // 48 = 159.1. That truncates to 159, and the odd value is lowered to 158 so half the
        // growth is a whole pixel.
        h = (int) (focusRect.height() * factor +
                mul * sizeDiff + paddingRect.top + paddingRect.bottom - deltaHeight * factor);
        if (h % 2 == 1) {
            h -= 1;
        }
        if (DEBUG) {
            Log.d(LOG_TAG, "getNewHeight = " + h);
        }
        return h;
    }

    private int computeTargetWidth(float factor) {
        int w;
        float mul = (Float) sizeAnimator.getAnimatedValue();
        // Same as the height without the deltaHeight term: scaled width, plus sizeDiff times the
        // size animator's progress, plus left and right padding.
        w = (int) (focusRect.width() * factor +
                mul * sizeDiff + paddingRect.left + paddingRect.right);
        if (w % 2 == 1) {
            w -= 1;
        }
        if (DEBUG) {
            Log.d(LOG_TAG, "getNewWidth = " + w);
        }
        return w;
    }

    private int getExpandedTranslationX() {
        return expandedView != null ? (int) expandedView.getTranslationX() : 0;
    }

    public void onFocusGained(View focusView) {
        // Cancels a hide posted by onFocusLost in the same message loop turn, so moving focus
        // between views does not blink the frame off.
        handler.removeMessages(2);
        // The frame only animates when focus really changes: to a different view, when the frame
        // is currently invisible, or when the old and new views both still report focus.
        boolean changeFocus = lastFocus != focusView || View.INVISIBLE == this.focusView.getVisibility();
        //lastFocus仍然持有焦点、且新的view也持有焦点时，同样视为焦点变化
        changeFocus = lastFocus != null && lastFocus.isFocused() && focusView.isFocused() ? true : changeFocus;
        if (DEBUG) {
            Log.d(LOG_TAG, "viewGotFocus mLastFocus " + lastFocus + " focus view " + focusView);
            Log.d(LOG_TAG, "viewGotFocus focusChanged " + changeFocus);
        }
        // Must run before lastFocus is overwritten, because refreshFocusLines uses lastFocus as
        // the previously focused view to reset its row.
        refreshFocusLines(focusView);
        lastFocus = focusView;
        hasFocusTarget = true;
        clearFocusAnimation();
        moveToLastFocus(changeFocus);
    }

    public void onFocusLost(View focusView) {
        if (DEBUG) {
            Log.d(LOG_TAG, "viewLostFocus mLastFocus " + lastFocus + " lostFocus = " + focusView);
        }
        // Hides with a zero delay instead of directly, so an onFocusGained arriving next can
        // remove message 2 and keep the frame.
        if (lastFocus == focusView) {
            handler.sendEmptyMessageDelayed(2, 0);
        }
    }

    /**
     * Does nothing without a provider. An untagged view (position -10) only resets the previous
     * row. Otherwise the focused row is slid apart, and the previous row is reset to zero only
     * when its first entry differs in line or column from the new row's first entry; that reset
     * happens after the new row has been animated.
     */
    private void refreshFocusLines(View focusView) {
        if (lineProvider == null) {
            return;
        }
        int layoutPosition = getLayoutPosition(focusView);
        if (DEBUG) {
            Log.d(LOG_TAG, "layoutPosition = " + layoutPosition + " callBack = " + lineProvider);
        }
        if (layoutPosition < 0) {
            if (lastFocus != null) {
                resetUnfocusLines();
            }
            return;
        }
        List<FocusLine> focusLineViews = getFocusLines(focusView, layoutPosition);
        // A null list from the provider means the new view has no row, so the previous row is put
        // back.
        if (focusLineViews == null && lastFocus != null) {
            resetUnfocusLines();
        }
        List<FocusLine> unfocusLineViews = null;
        if (lastFocus != null) {
            if (!skipUnfocusLines) {
                unfocusLineViews = getUnfocusLines(getLayoutPosition(lastFocus));
            } else {
                skipUnfocusLines = false;
            }
        }
        if (DEBUG) {
            Log.d(LOG_TAG, "mUnfocusLines = " + unfocusLineViews);
            Log.d(LOG_TAG, "mFocuseLines = " + focusLineViews);
        }
        if (focusLineViews != null && focusLineViews.size() > 0) {
            boolean changeeLine = unfocusLineViews != null && unfocusLineViews.size() > 0;
            if (changeeLine) {
                changeeLine = isLineChanged(focusLineViews.get(0), unfocusLineViews.get(0));
            }
            if (DEBUG) {
                Log.d(LOG_TAG, "changeLine = " + changeeLine);
            }
            translateLines(focusView, layoutPosition, focusLineViews);
            if (changeeLine) {
                resetLines(unfocusLineViews);
            }
        }
    }

    private int getScaleDelta(View focusView) {
        float old_w = 1;
        float new_w = 1.1f;

        if (focusView.getTag(FOCUS_START_SCALE_KEY) != null) {
            old_w = (Float) focusView.getTag(FOCUS_START_SCALE_KEY);
        }
        if (focusView.getTag(FOCUS_END_SCALE_KEY) != null) {
            new_w = (Float) focusView.getTag(FOCUS_END_SCALE_KEY);
        }

        if (DEBUG) {
            Log.d(LOG_TAG, "startScale = " + old_w + " endScale = " + new_w + " w = " + focusView.getWidth() + " v = " + focusView);
        }
        // Half the width gained by scaling. For example, 200 px at 1.0 to 1.1 gives (0.1 * 200) /
        // 2 = 10 px, which is how far each neighbour moves.
        return (int) (((new_w - old_w) * focusView.getWidth()) / 2);
    }

    /**
     * Precondition: lineProvider is non-null, as checked by the caller. On a cache miss the
     * provider is asked with isFocuse true; the first such list also seeds the unfocus cache.
     */
    private List<FocusLine> getFocusLines(View focusView, int layoutPosition) {
        List<FocusLine> result = null;
        if (cachedFocusLines != null) {
            for (FocusLine line : cachedFocusLines) {
                if (line == null || line.position != layoutPosition) {
                    continue;
                }
                result = cachedFocusLines;
                if (DEBUG) {
                    Log.d(LOG_TAG, "getCachedFocusLines hit");
                }
                break;
            }
        }
        if (result == null) {
            result = lineProvider.getCurrentLineViews(focusView, layoutPosition, true);
            cachedFocusLines = result;
            if (cachedUnfocusLines == null) {
                cachedUnfocusLines = cachedFocusLines;
            }
        }
        return result;
    }

    /**
     * Uses lastFocus as the widget for the provider call, so lastFocus must be non-null. A null or
     * empty cache always triggers a fetch; a non-empty cache is reused only when an entry matches
     * the position.
     */
    private List<FocusLine> getUnfocusLines(int layoutPosition) {
        List<FocusLine> result = null;
        if (cachedUnfocusLines != null && cachedUnfocusLines.size() > 0) {
            if (null != cachedUnfocusLines) {
                for (FocusLine line : cachedUnfocusLines) {
                    if (line == null || line.position != layoutPosition) {
                        continue;
                    }
                    result = cachedUnfocusLines;
                    if (DEBUG) {
                        Log.d(LOG_TAG, "getCachedUnfocusLines hit");
                    }
                    break;
                }
                if (result == null) {
                    cachedUnfocusLines = lineProvider.getCurrentLineViews(lastFocus, layoutPosition, false);
                    result = cachedUnfocusLines;
                }
            }
        } else {
            result = lineProvider.getCurrentLineViews(lastFocus, layoutPosition, false);
            cachedUnfocusLines = result;
        }
        return result;
    }

    private void resetUnfocusLines() {
        // getLayoutPosition dereferences lastFocus, so callers only invoke this while lastFocus is
        // set.
        resetLines(getUnfocusLines(getLayoutPosition(lastFocus)));
    }

    private void translateLines(View focusView, int layoutPosition, List<FocusLine> focusLineViews) {
        // Starts as the focused view's scale delta. Each ViewGroup line replaces it with its own
        // delta, and that value carries on to the lines after it in the list.
        int factor = getScaleDelta(focusView);
        int startX;
        int endX;
        boolean right;
        for (FocusLine line : focusLineViews) {
            if (line.view instanceof ViewGroup) {
                factor = getScaleDelta(line.view);
            }
            // The line at the focused position returns to translation 0 and, if it is a container,
            // becomes expandedView so the frame follows its translation.
            if (line.position == layoutPosition) {
                if (DEBUG) {
                    Log.d(LOG_TAG, "focus position = " + line.position + " from = "
                            + getSettledTranslationX(line.view) + " to = " + 0 + " view = " + line.view);
                }
                if (line.view instanceof ViewGroup) {
                    if (expandedView != line.view) {
                        expandedView = line.view;
                    }
                } else {
                    expandedView = null;
                }
                translateLine(line, getSettledTranslationX(line.view), 0);
                continue;
            }
            if (line.view == null) {
                continue;
            }
            // Lines after the focused position move right by the delta and earlier ones move left.
            // For example, with a 10 px delta the neighbours settle at +10 and -10.
            if (line.position > layoutPosition) {
                right = true;
            } else {
                right = false;
            }
            startX = getSettledTranslationX(line.view);
            if (right) {
                endX = factor;
            } else {
                endX = -factor;
            }
            if (DEBUG) {
                Log.d(LOG_TAG, "unfocus position = " + line.position + " right = " + right
                        + " from = " + startX + " to = " + endX + " view = " + line.view);
            }
            translateLine(line, startX, endX);
        }
    }

    private int getLayoutPosition(View widgetInView) {
        // Absence of the tag yields -10, which refreshFocusLines treats as "not in a row".
        return widgetInView.getTag(LAYOUT_POSITION_KEY) != null ? (Integer) (widgetInView.getTag(LAYOUT_POSITION_KEY)) : -1 * 10;
    }

    private boolean isLineChanged(FocusLine focusViewPosition, FocusLine unfocusViewPositon) {
        // The result is true when either line or column differs; the second check only matters
        // when the lines are equal.
        boolean result = unfocusViewPositon.line != focusViewPosition.line;
        if (!result) {
            result = unfocusViewPositon.line == focusViewPosition.line && unfocusViewPositon.column != focusViewPosition.column;
        }
        return result;
    }

    private void resetLines(List<FocusLine> lineViews) {
        if (lineViews == null) {
            return;
        }
        // Each view is animated from its settled translation back to 0. The loop stops at the
        // first entry whose view is null.
        for (FocusLine line : lineViews) {
            if (lineViews.size() > 0) {
                View view = line.view;
                if (view != null) {
                    int endX = getSettledTranslationX(view);
                    if (DEBUG) {
                        Log.d(LOG_TAG, "reset from translation x " + endX + " position = " +
                                line.position + " view = " + view);
                    }
                    translateLine(line, endX, 0);
                } else {
                    break;
                }
            } else {
                break;
            }
        }
    }

    private int getSettledTranslationX(View lineView) {
        // Finishes any running slide first, so the returned value is where that slide would end
        // and the next animation starts there instead of jumping.
        endTranslationAnimator(lineView);
        return (int) lineView.getTranslationX();
    }

    private void endTranslationAnimator(View v) {
        if (v == null) {
            Log.d(LOG_TAG, "endTranslationxAnimator view is null");
            return;
        }
        // The running animator is stored on the view under ANIMATION_TAG_KEY by translateLine. The
        // tag is cleared only when an animator was actually running or started and has been ended.
        Object tag = v.getTag(ANIMATION_TAG_KEY);
        if (tag == null) {
            if (DEBUG) {
                Log.d(LOG_TAG, "endTranslationxAnimator tranlationXAnimator is null");
            }
            return;
        }

        if (((Animator) tag).isRunning() || ((Animator) tag).isStarted()) {
            ((Animator) tag).end();
            v.setTag(ANIMATION_TAG_KEY, null);
            if (DEBUG) {
                Log.d(LOG_TAG, "endTranslationxAnimator animator is forced stop endTranslationX = " + v.getTranslationX()
                        + " vA.endValue = " + ((ObjectAnimator) tag).getAnimatedValue());
            }
        } else if (DEBUG) {
            Log.d(LOG_TAG, "endTranslationxAnimator animator is stoped view translationX"
                    + v.getTranslationX());
        }
    }

    private void translateLine(final FocusLine line, int startX, int endX) {
        View v = line.view;
        if (v == null) {
            if (DEBUG) {
                Log.d(LOG_TAG, "translateTo expandNode.mView is null");
            }
            return;
        }

        // Equal endpoints create no animator, so the FocusLine is not recycled on this path.
        if (startX == endX) {
            if (DEBUG) {
                Log.d(LOG_TAG, "not need to animate nowTranslateX = " + v.getTranslationX());
            }
            return;
        }

        Animator tranlationXAnimator = ObjectAnimator.ofFloat(v, "translationX", new float[]{(float) startX, (float) endX});
        tranlationXAnimator.setInterpolator(new OvershootInterpolator(3.0f));
        tranlationXAnimator.setDuration(300);
        // When the slide ends, the FocusLine goes back to the pool unless it is marked selected,
        // so unselected entries must not be used after their animation finishes.
        tranlationXAnimator.addListener(new EmptyAnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!line.selected) {
                    line.recycle();
                }
            }
        });
        // Stored so that getSettledTranslationX can end this slide when a new one is requested for
        // the same view.
        v.setTag(ANIMATION_TAG_KEY, tranlationXAnimator);
        tranlationXAnimator.start();
    }

    /**
     * No-op base so listeners only override the callbacks they need.
     */
    public static class EmptyAnimatorListener implements Animator.AnimatorListener {

        public void onAnimationStart(Animator animation) {

        }

        public void onAnimationEnd(Animator animation) {

        }

        public void onAnimationCancel(Animator animation) {

        }

        public void onAnimationRepeat(Animator animation) {

        }
    }

    /**
     * Makes one placement pass. With no lastFocus, or a lastFocus that has lost focus, it hides
     * the frame; the first case also restores the polling delays. Otherwise it reads the view's
     * tags, sizes and places the frame, and decides whether to poll again. Any exception in that
     * path is caught, for example from a view that is no longer attached.
     */
    void moveFocusFrame(boolean needAnimation, boolean disableVisible) {
        if (lastFocus == null) {
            hideFocus();
            focusView.invalidate();
            resetDelays();
        } else if (!lastFocus.hasFocus()) {
            hideFocus();
            if (DEBUG) {
                Log.d(LOG_TAG, "move2LastFocus mLastFocus has no focus visible = " +
                        (focusView.getVisibility() != View.INVISIBLE));
            }
            focusView.invalidate();
        } else {
            try {
                boolean notScaleFocus = false;
                // Hidden first so the frame only becomes visible again once a background has been
                // set for this view.
                focusView.setVisibility(View.INVISIBLE);
                // 标记了FOCUS_RECT_KEY或禁止显示时隐藏焦点框
                Object useForcusRect = lastFocus.getTag(FOCUS_RECT_KEY);
                // The frame is shown unless FOCUS_RECT_KEY is tagged true or the caller passed
                // disableVisible.
                if ((useForcusRect == null || !(Boolean) useForcusRect) && !disableVisible) {
                    String resStr = "";
                    Object resTag = lastFocus.getTag(FOCUS_RES_KEY);
                    lastFocusTag = resTag;
                    if (resTag != null) {
                        resStr = (String) resTag;
                    } else {
                        switch (focusResStyle) {
                            case 1:
                                resStr = "share_bg_focus_home";
                                break;

                            case 2:
                                resStr = defaultFocusResName;
                                break;
                        }
                    }
                    Object endsWithTag = lastFocus.getTag(FOCUS_RES_ENDS_WITH_KEY);
                    String endsWithStr = endsWithTag != null ? (String) endsWithTag : null;
                    if (DEBUG) {
                        Log.d(LOG_TAG, "resStr = " + resStr + "  resTag = " + resTag + " endsWithStr="
                                + endsWithStr);
                    }
                    Drawable nextFocusDrawable = null;
                    nextFocusDrawable = focusView.getResources().getDrawable(R.drawable.share_bg_focus_home);
                    focusView.setVisibility(View.VISIBLE);
                    focusView.setBackgroundDrawable(nextFocusDrawable);
                } else {
                    hideFocus();
                }
                // getDrawingRect gives the rect in the view's own coordinates. It is converted
                // below; offsetDescendantRectToMyCoords throws if lastFocus is not a descendant of
                // the frame's parent, and the catch below absorbs that.
                lastFocus.getDrawingRect(focusRect);
                Object deltaHeightT = lastFocus.getTag(ITEM_DELTA_HIGH_KEY);
                if (null != deltaHeightT) {
                    deltaHeight = (Integer) deltaHeightT;
                    if ((0 == deltaHeight) && DEBUG) {
                        Log.d(LOG_TAG, "focusView = " + lastFocus);
                    }
                } else {
                    deltaHeight = 0;
                }
                if (DEBUG) {
                    Log.d(LOG_TAG, "mDeltaHeiht = " + deltaHeight);
                }
                float old_w = 1;
                float new_w = 1.1f;
                if (lastFocus.getTag(FOCUS_START_SCALE_KEY) != null) {
                    old_w = (Float) lastFocus.getTag(FOCUS_START_SCALE_KEY);
                }
                if (lastFocus.getTag(FOCUS_END_SCALE_KEY) != null) {
                    new_w = (Float) lastFocus.getTag(FOCUS_END_SCALE_KEY);
                }
                if (DEBUG) {
                    Log.d(LOG_TAG, "startScale:" + old_w + "  endScale:" + new_w + " orW:" + lastFocus.getWidth() + " orH:" + lastFocus.getHeight());
                }
                // The tag must be an Integer. It sets one duration shared by the scale and size
                // animators; without it both reset to 300 ms.
                if (lastFocus.getTag(ANIMATION_TIME_KEY) != null) {
                    scaleAnimator.setDuration(((Integer) lastFocus.getTag(ANIMATION_TIME_KEY)));
                    sizeAnimator.setDuration(((Integer) lastFocus.getTag(ANIMATION_TIME_KEY)));
                } else {
                    scaleAnimator.setDuration(300);
                    sizeAnimator.setDuration(300);
                }

                scaleAnimator.setFloatValues(old_w, new_w);
                ((ViewGroup) focusView.getParent()).offsetDescendantRectToMyCoords(lastFocus, focusRect);
                if (DEBUG) {
                    Log.d(LOG_TAG, "focus view rect " + focusRect + "  H:" + focusRect.height());
                }
                Rect resourcePadding = getResourcePadding();
                // The tagged padding only overrides when the frame has a background; without one,
                // paddingRect keeps the values from the previous pass.
                if (focusView.getBackground() != null) {
                    focusView.getBackground().getPadding(paddingRect);
                    if (resourcePadding != null) {
                        paddingRect.left = resourcePadding.left;
                        paddingRect.top = resourcePadding.top;
                        paddingRect.right = resourcePadding.right;
                        paddingRect.bottom = resourcePadding.bottom;
                    }
                }
                Object diffObj = lastFocus.getTag(SIZE_DIFF_KEY);
                if (diffObj != null && diffObj instanceof Integer) {
                    sizeDiff = (Integer) diffObj;
                } else {
                    sizeDiff = 0;
                }
                if (DEBUG) {
                    Log.d(LOG_TAG, "focus view paddingRect " + paddingRect);
                }
                notScaleFocus = lastFocus.getTag(NOT_SCALE_KEY) != null;
                if (needAnimation && !notScaleFocus) {
                    if (DEBUG) {
                        Log.d(LOG_TAG, "mAnim.start");
                    }
                    // A scale still running from the previous focus is ended first so that start()
                    // begins again from the new start value.
                    if (scaleAnimator.isStarted()) {
                        scaleAnimator.end();
                        sizeAnimator.end();
                    }
                    // The size animator only runs when there is a positive size increase to grow
                    // into.
                    if (sizeDiff > 0) {
                        sizeAnimator.start();
                    }
                    scaleAnimator.start();
                }
                float newFactor = new_w;
                Object tag = lastFocus.getTag(NOT_ANIM_KEY);
                // The NOT_ANIM_KEY tag is compared by identity, so only the Boolean.TRUE instance
                // disables animation. In that case the frame jumps straight to the end scale (or
                // to 1 with NOT_SCALE_KEY), and both animators are cancelled.
                if (!notScaleFocus && (tag == null || tag != Boolean.TRUE)) {
                    newFactor = (Float) scaleAnimator.getAnimatedValue();
                } else {
                    scaleAnimator.cancel();
                    sizeAnimator.cancel();
                    newFactor = notScaleFocus ? 1 : newFactor;
                }
                resizeFocusView(newFactor);
                pivotXRatio = 0.5f;
                int x, y;
                // The division is integer division. For example, deltaHeight 20 over a height of
                // 150 adds 0, so the ratio stays 0.5; a zero height throws and is caught below.
                pivotYRatio = 0.5f + deltaHeight / focusRect.height();
                x = (int) (focusRect.left - pivotXRatio * (computeTargetWidth(newFactor) - focusRect.width()) + lastFocus.getTranslationX() + getExpandedTranslationX());
                y = (int) (focusRect.top - pivotYRatio * (computeTargetHeight(newFactor) + deltaHeight * newFactor - focusRect.height()) + lastFocus.getTranslationY() + 0.5f);
                focusView.setX(x);
                focusView.setY(y);
                // Polling loop: an unchanged position increments the counter, and once it reaches
                // both 8 and the threshold the delays reset and no further pass is scheduled. Any
                // movement zeroes the counter and schedules another pass. With the defaults,
                // polling ends after 8 unchanged passes roughly 10 ms apart.
                if (x == lastX && y == lastY) {
                    stableFrames++;
                    if (stableFrames >= 8 && stableFrames >= stableFrameThreshold) {
                        resetDelays();
                        if (DEBUG) {
                            Log.d(LOG_TAG, "not verify FocusH = " + focusView.getHeight() + " FocusW = " + focusView.getWidth() + " pivotX = " +
                                    focusView.getPivotX() + " pivotY = " + focusView.getPivotY());
                        }
                    } else {
                        if (DEBUG) {
                            Log.d(LOG_TAG, "verify2 TY = " + lastFocus.getTranslationY() + " pivotX = " +
                                    focusView.getPivotX() + " pivotY = " + focusView.getPivotY());
                        }
                        scheduleFocusMove();
                    }
                } else {
                    if (DEBUG) {
                        Log.d(LOG_TAG, "verify1 TY = " + lastFocus.getTranslationY() + " pivotX = " +
                                focusView.getPivotX() + " pivotY = " + focusView.getPivotY());
                    }
                    scheduleFocusMove();
                    stableFrames = 0;
                }
                lastX = x;
                lastY = y;
            } catch (Exception ex) {
                LogUtil.debugThrowable(LOG_TAG, "view recycled move2LastFocus: ", ex);
            }
        }
    }

    private void resetDelays() {
        // Restores the normal polling pace after a fast redraw requested through message 3.
        stableFrameThreshold = 8;
        messageDelay = 10;
    }

    void moveToLastFocus(boolean needAnimation) {
        moveFocusFrame(needAnimation, false);
    }

    private Rect getResourcePadding() {
        // The tag must be a Rect. The local variable shadows the paddingRect field, which is left
        // untouched here.
        Object paddingObj = lastFocus.getTag(R.id.resource_padding);
        Rect paddingRect = null;
        if (paddingObj != null) {
            paddingRect = (Rect) paddingObj;
        }
        return paddingRect;
    }

    /**
     * Entry point called by focusable views. It does nothing when no controller exists for the
     * view's context.
     */
    public static void notifyFocusChanged(View view, boolean focused) {
        FocusViewController instance = findInstance(view.getContext());
        if (instance != null) {
            if (focused) {
                instance.onFocusGained(view);
            } else {
                instance.onFocusLost(view);
            }
        }
    }

    public static boolean isFocusVisible(Context context) {
        FocusViewController instance = findInstance(context);
        return instance != null ? instance.isVisible() : false;
    }

    public static void updateFocusDraw(Context context, int style) {
        FocusViewController instance = findInstance(context);
        if (instance != null) {
            instance.postFocusDraw(style);
        }
    }

    public void postFocusDraw(int style) {
        if (DEBUG) {
            Log.d(LOG_TAG, "updateFocusDraw");
        }
        // Ignored while there is no focus target. Zeroing stableFrames guarantees polling
        // continues, and style travels as arg1 to set the polling threshold in message 3.
        if (hasFocusTarget) {
            stableFrames = 0;
            handler.obtainMessage(3, style, 0).sendToTarget();
        }
    }

    public static FocusViewController findInstance(Context context) {
        WeakReference<FocusViewController> wr = instancesByContext.get(context);
        return wr != null ? wr.get() : null;
    }

    void scheduleFocusMove() {
        if (hasFocusTarget) {
            // Removing the pending pass first keeps at most one move message queued.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, messageDelay);
        }
    }

    public void disableFocusVisible() {
        if (lastFocus != null) {
            // Pending moves are dropped and the hide is put at the front of the queue so no stale
            // pass re-shows the frame. The synchronous pass with disableVisible true then hides it
            // at once.
            handler.removeMessages(1);
            Message msg = Message.obtain();
            msg.what = 2;
            handler.sendMessageAtFrontOfQueue(msg);
            scaleAnimator.end();
            moveFocusFrame(false, true);
        }
        if (DEBUG) {
            Log.d(LOG_TAG, "disableFocusVisible visible");
        }
    }

    public static void startFocusAnimation(Context ctx, int duration) {
        // Uses a 500 ms delay, bound 3 and magnitude 4 for the shake.
        startFocusAnimationDelayed(ctx, duration, 500, 3f, 4.0f);
    }

    public static void startFocusAnimationDelayed(Context ctx, int duration, long delayMillis, float bound, float magnitude) {
        FocusViewController instance = findInstance(ctx);
        if (instance != null && instance.lastFocus != null) {
            boolean verticalEffect = false;
            Object useForcusRect = instance.lastFocus.getTag(FOCUS_RECT_KEY);
            // The shake is skipped when the focused view asks for no frame through FOCUS_RECT_KEY.
            if (useForcusRect != null && (Boolean) useForcusRect) {
                verticalEffect = true;
            }
            if (!verticalEffect) {
                ViewAnimationUtils.startCycleTranslateAnimation(ctx, instance.focusView, duration, delayMillis, bound, magnitude);
            }
        }
    }

    @MainThread
    public static void hideFocusView(Context context) {
        FocusViewController instance = findInstance(context);
        if (instance != null) {
            instance.hideFocus();
            // Collapses the frame to zero size, and stableFrames 100 makes the next unchanged pass
            // count as stable without further polling.
            ViewGroup.LayoutParams lp = instance.focusView.getLayoutParams();
            lp.width = 0;
            lp.height = 0;
            instance.stableFrames = 100;
        }
    }

    private void hideFocus() {
        focusView.setVisibility(View.INVISIBLE);
        clearFocusAnimation();
        // Clearing lastFocus makes every later pass take the hide branch until a new focus
        // arrives.
        lastFocus = null;
    }

    private void clearFocusAnimation() {
        // The shake tags are cleared only when a view Animation is attached, keeping them
        // consistent with the running shake.
        if (focusView.getAnimation() != null) {
            focusView.clearAnimation();
            focusView.setTag(ViewAnimationUtils.shakeXTag, null);
            focusView.setTag(ViewAnimationUtils.shakeYTag, null);
        }
    }

    private boolean isVisible() {
        return focusView != null && focusView.getVisibility() == View.VISIBLE;
    }

    /**
     * While scrolling, the frame follows the focused view without animation, or hides if that view
     * has lost focus. With no focus target it is disabled; when the target flag is set but
     * lastFocus is null, nothing happens.
     */
    public void onScrollChanged() {
        if (null != lastFocus && hasFocusTarget) {
            if (DEBUG) {
                Log.d(LOG_TAG, "onScrollChanged");
            }
            if (lastFocus.hasFocus()) {
                moveToLastFocus(false);
            } else {
                hideFocus();
            }
        } else if (!hasFocusTarget) {
            if (DEBUG) {
                Log.d(LOG_TAG, "disable scroll");
            }
            disableFocusVisible();
        }
    }

    public void release() {
        // Only detaches the scroll listener; the map entry stays until its Context or the
        // controller is garbage collected.
        focusView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    /**
     * Pooled record for one view in a row. position is compared with the LAYOUT_POSITION_KEY tag,
     * line and column detect a row change, and selected keeps the record out of the pool when its
     * slide ends.
     */
    public static class FocusLine {
        public View view;
        public boolean selected;
        public int line;
        public int column;
        public int position;
        private FocusLine nextInPool;
        private static FocusLine sPool;
        private static final Object sPoolLock = new Object();
        private static int sPoolSize = 0;

        /**
         * Pops the pool head under the lock or allocates a new one. Recycled nodes come back with
         * view and numbers cleared, but selected is left as it was, so callers set it themselves.
         */
        public static FocusLine obtain() {
            synchronized (sPoolLock) {
                FocusLine node;
                if (sPool != null) {
                    if (DEBUG) {
                        Log.d(LOG_TAG, "pool obtain is hit, pool size = " + sPoolSize);
                    }
                    node = sPool;
                    sPool = node.nextInPool;
                    node.nextInPool = null;
                    sPoolSize--;
                } else {
                    node = new FocusLine();
                }
                return node;
            }
        }

        /**
         * Clears the fields before pooling. Once 20 nodes are held, further recycled nodes are not
         * kept and are left to the garbage collector.
         */
        public void recycle() {
            view = null;
            line = 0;
            column = 0;
            position = 0;
            synchronized (sPoolLock) {
                if (sPoolSize < 20) {
                    if (DEBUG) {
                        Log.d(LOG_TAG, "pool recycle is hit");
                    }
                    nextInPool = sPool;
                    sPool = this;
                    sPoolSize++;
                }
            }
        }
    }

    /**
     * Returns the rows for the widget at layoutPosition: isFocuse is true for the newly focused
     * view and false for the previous one. It may return null, which the controller treats as "no
     * row".
     */
    public static abstract interface LineViewProvider {
        public abstract List<FocusLine> getCurrentLineViews(View focusWidget, int layoutPosition, boolean isFocuse);
    }
}
