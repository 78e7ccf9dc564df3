/*
 * A focusable top-bar item that inflates an image, a text label and a tips badge into itself, then
 * restyles the label as focus moves. Focus changes pass through an internal listener wrapped in
 * FocusChangePoster, so the restyling, the zoom animation and any caller's listener run on a later
 * message-queue pass rather than inside the focus dispatch. The flag recorded by setText decides
 * whether the label hides or returns to its normal style when focus is lost.
 */
package com.bralazo.wonderland.app.home.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralazo.wonderland.app.home.R;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.basic.utils.ViewAnimations;

public class TopBarItemView extends FrameLayout {
    private final static String TAG = "TopBarItemView";
    /**
     * Stays null until setText runs, and it is unboxed when focus is lost, so setText must be
     * called before the item can lose focus.
     */
    private Boolean textSelected;

    public TopBarItemView(Context context) {
        this(context, null);
    }

    public TopBarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBarItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this makes the layout's views direct children, which bindViews then looks
        // up; bindViews must run after this call.
        LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.home_topbar_item, this, true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        bindViews();

        // Goes to super because the overridden setter below only stores the caller's listener, so
        // callers can never replace this internal one.
        super.setOnFocusChangeListener(new FocusChangePoster(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                LogUtil.debug(TAG, "onFocusChange: focus=" + gainFocus
                        + ", text=" + textView.getText());
                if (gainFocus) {
                    textView.setVisibility(View.VISIBLE);
                    setTextHeight(textView, R.dimen.dimen_85dp);
                    textView.setBackgroundResource(ResourceUtils.mapResId(R.drawable.home_topbar_focus));
                } else {
                    // A selected item that loses focus shows no label, and requestLayout makes the
                    // parent measure the item again without it.
                    if (textSelected) {
                        textView.setVisibility(View.GONE);
                        TopBarItemView.this.requestLayout();
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        textView.setBackgroundResource(ResourceUtils.mapResId(R.drawable.home_topbar_normal));
                        setTextHeight(textView, R.dimen.dimen_48dp);
                    }
                }

                // The zoom runs for both gain and loss, and the caller's listener is told only
                // after the label has been restyled.
                ViewAnimations.zoomAnimation(view, gainFocus);
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(view, gainFocus);
                }
            }
        }
        ));
    }

    /**
     * Relies on the TextView already having layout params, which it gets from the inflated layout;
     * setLayoutParams asks for a new layout pass.
     */
    private static void setTextHeight(TextView view, int resourceId) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ResourceUtils.getDimensionPixel(resourceId);
        view.setLayoutParams(layoutParams);
    }

    private View.OnFocusChangeListener focusChangeListener;

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        focusChangeListener = l;
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * Forwards focus changes to the wrapped listener via the view's message queue.
     */
    private static class FocusChangePoster implements View.OnFocusChangeListener {
        View.OnFocusChangeListener listener;

        public FocusChangePoster(OnFocusChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onFocusChange(final View view, final boolean gainFocus) {
            // Posting defers the wrapped listener until the current focus dispatch has finished.
            view.post(new Runnable() {

                @Override
                public void run() {
                    listener.onFocusChange(view, gainFocus);
                }
            });
        }
    }

    private TextView textView;
    private ImageView imageView;
    private ImageView tipsView;

    private void bindViews() {
        textView = (TextView) findViewById(R.id.home_topbar_item_text);
        imageView = (ImageView) findViewById(R.id.home_topbar_item_image);
        tipsView = (ImageView) findViewById(R.id.home_topbar_item_tips);
    }

    public void setImage(int resourceId) {
        imageView.setImageResource(resourceId);
    }

    public void setText(String value, boolean selected) {
        // Unselected items are reset at once to the normal background and 48dp height, while a
        // selected item keeps its style until its next focus change.
        textSelected = Boolean.valueOf(selected);
        textView.setText(value);
        if (!selected) {
            textView.setBackgroundResource(ResourceUtils.mapResId(R.drawable.home_topbar_normal));
            setTextHeight(textView, R.dimen.dimen_48dp);
        }
    }

    public void setTips(boolean isVisible, int resourceId) {
        LogUtil.debug(TAG, "hasTips = " + isVisible);
        if (isVisible) {
            tipsView.setVisibility(View.VISIBLE);
            Drawable drawable = ResourceUtils.getDrawable3(resourceId);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            tipsView.setImageDrawable(drawable);
            ViewGroup.LayoutParams layoutParams = tipsView.getLayoutParams();
            // Scales the width to keep the drawable's aspect ratio at the fixed layout height:
            // intrinsic 60x20 with a height of 30 px gives 60*30/20 = 90 px.
            layoutParams.width = (int) ((float) width * layoutParams.height / height);
            tipsView.setLayoutParams(layoutParams);
        } else {
            tipsView.setVisibility(View.GONE);
        }
    }

    public void hideText() {
        // Leaves textSelected unchanged, so the next focus change can show the label again.
        textView.setVisibility(View.GONE);
    }
}
