/*
 * Gives one key listener the first look at every key event that reaches this layout, before any
 * child gets it, and swallows the events that the listener returns true for.
 */
package com.bralazo.wonderland.app.epg.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

public class BlockKeyEventFrameLayout extends FrameLayout {
    private OnKeyListener keyListener;

    public BlockKeyEventFrameLayout(Context context) {
        super(context);
    }

    public BlockKeyEventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockKeyEventFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener is kept in this class, and the base View's own key listener is left unchanged,
     * so only dispatchKeyEvent below calls it.
     */
    @Override
    public void setOnKeyListener(OnKeyListener l) {
        this.keyListener = l;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // This check runs before super, so it also catches keys meant for a focused child;
        // returning true consumes the event there.
        if (keyListener != null && keyListener.onKey(BlockKeyEventFrameLayout.this, event.getKeyCode(), event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
