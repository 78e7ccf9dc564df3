package com.bralazo.wonderland.app.epg.search.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Search text typed from the on-screen keyboard or as keys handed on to it, with a blinking cursor
 * after the last character.
 */
public class SearchCursorView extends TextView {
    /**
     * The text holds at most 20 characters, and appendText refuses anything past that.
     */
    private static final int MAX_LENGTH = 20;
    private int cursorPeriod;

    public SearchCursorView(Context context) {
        super(context);
    }

    public SearchCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Blinks the cursor, shown and hidden for periodMillis each.
     */
    public void startCursor(int periodMillis) {
        cursorPeriod = periodMillis;
        invalidate();
    }

    /**
     * Returns false, adding nothing, when the text is already at its longest.
     */
    public boolean appendText(String text) {
        // A null or too long piece is refused whole, not cut. With 18 characters, "ab" fits but
        // "abc" does not.
        if (text == null || length() + text.length() > MAX_LENGTH) {
            return false;
        }
        append(text);
        return true;
    }

    public void delete() {
        if (length() > 0) {
            setText(getText().subSequence(0, length() - 1));
        }
    }

    public void clear() {
        setText("");
    }

    public boolean isDeletable() {
        return length() > 0;
    }

    /**
     * A typed letter or digit is appended and the delete key deletes; other keys are left to the
     * text view.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delete on empty text goes on to the typed-character check and then to the text view.
        if (keyCode == KeyEvent.KEYCODE_DEL && isDeletable()) {
            delete();
            return true;
        }
        int typed = event.getUnicodeChar();
        // appendText returns false when the text is full, so the key then counts as not handled.
        if (Character.isLetterOrDigit(typed)) {
            return appendText(new String(Character.toChars(typed)));
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A period of 0 or less, the default, draws no cursor.
        if (cursorPeriod <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Even periods show the cursor and odd ones hide it. With a period of 500, uptime 1200
        // falls in period 2, so the cursor shows.
        if ((now / cursorPeriod) % 2 == 0) {
            // x is the end of the drawn text. The bar starts 2 px past it and is 3 px wide.
            float x = getCompoundPaddingLeft() + getPaint().measureText(getText().toString());
            canvas.drawRect(x + 2, getPaddingTop(), x + 5, getHeight() - getPaddingBottom(), getPaint());
        }
        // The next redraw lands on the next period boundary, and only while attached. With period
        // 500 at uptime 1200, it comes 300 ms later, at 1500.
        if (isAttachedToWindow()) {
            postInvalidateDelayed(cursorPeriod - now % cursorPeriod);
        }
    }
}
