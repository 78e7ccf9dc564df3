/*
 * A horizontal scroll view that moves through its own Scroller, with a duration the caller picks,
 * and only while a flag allows it. smoothScrollToSlow and smoothScrollBySlow start the Scroller
 * and invalidate. Each redraw then runs computeScroll, which steps the position through scrollTo
 * and tells the listener when the run ends. scrollTo does nothing until setCanScroll(true) is
 * called, so with the default false flag no movement happens. The base class's key scrolling is
 * turned off, and focus requests with a null focused view are dropped.
 */
package com.bralazo.wonderland.app.epg.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

public class SearchScrollView extends HorizontalScrollView {

    private boolean canScroll = false;
    private ScrollListener scrollListener;
    private Scroller scroller;
    /**
     * This is true when the previous computeScroll saw the Scroller still running; comparing it
     * with the current state finds the frame where the run stops.
     */
    private boolean scrolling;

    public interface ScrollListener {
        void onScrollFinished();
    }

    public SearchScrollView(Context context) {
        super(context);
        this.scroller = new Scroller(context);
    }

    public SearchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scroller = new Scroller(context);
    }

    public SearchScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.scroller = new Scroller(context);
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void scrollTo(int x, int y) {
        if (this.canScroll) {
            super.scrollTo(x, y);
        }
    }

    public void setCanScroll(boolean canScroll2) {
        this.canScroll = canScroll2;
    }

    public void setScrollListener(ScrollListener scrollListener2) {
        this.scrollListener = scrollListener2;
    }

    // Notifies the listener once when the scroller stops running.
    public void computeScroll() {
        // computeScrollOffset returns true while the animation is still in progress, so despite
        // its name this holds "still moving".
        boolean isFinished = this.scroller.computeScrollOffset();
        if (this.scrolling && !isFinished) {
            if (this.scrollListener != null) {
                this.scrollListener.onScrollFinished();
            }
            scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            invalidate();
        }
        if (isFinished) {
            scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            invalidate();
        }
        // This is stored for the next frame; after the notifying frame it is false, so the
        // listener is not called again.
        this.scrolling = isFinished;
    }

    public void smoothScrollToSlow(int fx, int fy, int duration) {
        // A new scroll starts only when none is running, and the target becomes a delta: scrollX
        // 100 and fx 400 give dx 300.
        if (!this.scroller.computeScrollOffset()) {
            smoothScrollBySlow(fx - getScrollX(), fy - getScrollY(), duration);
        }
    }

    public void smoothScrollBySlow(int dx, int dy, int duration) {
        this.scroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
        invalidate();
    }

    public void requestChildFocus(View child, View focused) {
        if (focused != null) {
            super.requestChildFocus(child, focused);
        }
    }

    public Scroller getScroller() {
        return this.scroller;
    }

    /**
     * Returning false turns off the base class's own key-driven scrolling, so arrow keys don't
     * move this view by themselves.
     */
    public boolean executeKeyEvent(KeyEvent event) {
        return false;
    }
}
