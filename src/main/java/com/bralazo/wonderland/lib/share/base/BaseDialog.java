/*
 * A DialogFragment base that inflates a layout chosen by a subclass and hands the inflated view
 * back to it. It stretches the window to fill the screen over a transparent, heavily dimmed
 * background, and relays dismiss and cancel events to optional listeners. It also watches D-pad
 * keys and shakes the focused view when a press leaves focus where it was. Subclasses only supply
 * getLayoutResId and onContentViewCreated.
 */
package com.bralazo.wonderland.lib.share.base;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.norlelor.video.lib.share.common.widget.WeakListenerDialog;
import com.norlelor.video.lib.share.utils.ViewAnimationUtils;

public abstract class BaseDialog extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Set in onCreateView; findViewById dereferences it, so it works only after the view has been
     * created.
     */
    protected View contentView;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnCancelListener cancelListener;
    private final static String TAG = "BaseDialog";
    /**
     * The view that had focus when the current D-pad key went down; it is cleared on key up and
     * used to detect that focus did not move.
     */
    private View lastFocusedView = null;

    protected abstract int getLayoutResId();

    protected abstract void onContentViewCreated(View contentView);

    public View findViewById(int resId) {
        return contentView.findViewById(resId);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // The listener fires once, because onDismiss clears it after calling it, so it must be set
        // again before each showing.
        this.dismissListener = onDismissListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new WeakListenerDialog(getActivity(), getTheme());
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        LogUtils.d(TAG, "onDismiss");
        if (dismissListener != null) {
            dismissListener.onDismiss(dialogInterface);
            dismissListener = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        LogUtils.d(TAG, "onCancel");
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        if (getDialog() != null) {
            window = getDialog().getWindow();
            // Registering here routes the dialog's key events to onKey.
            getDialog().setOnKeyListener(this);
        } else {
            // getDialog() is null when the fragment is not shown as a dialog, and in that case the
            // host activity's window receives these settings instead.
            window = getActivity().getWindow();
        }

        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            // A dim of 0.9 darkens nearly everything behind the dialog, while the transparent
            // background lets only the layout's own drawing show.
            window.setDimAmount(0.90f);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutResId(), container, false);
        // The back key can still cancel, because cancelable is true, but touches outside the
        // content cannot.
        getDialog().setCanceledOnTouchOutside(false);
        setCancelable(true);
        // The subclass hook runs after inflation and before the view is returned to the framework.
        onContentViewCreated(contentView);
        return contentView;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (getDialog() != null) {
            View focusView = getDialog().getCurrentFocus();
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // The listener sees each key before the dialog moves focus, so on
                        // ACTION_DOWN focusView is still the view that had focus before this
                        // press. A first press records that view. A repeated ACTION_DOWN that
                        // finds the same view means the previous press did not move focus, so the
                        // view shakes at once.
                        if (lastFocusedView == null || lastFocusedView != focusView) {
                            lastFocusedView = focusView;
                        } else {
                            ViewAnimationUtils.startShakeY(focusView, 500L);
                        }
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Example: pressing down on the last item leaves focus on it, so at
                        // ACTION_UP focusView equals the recorded view and it shakes. If focus had
                        // moved to the next item, the two views differ and nothing happens. The
                        // reset afterwards makes the next press start fresh.
                        if (focusView != null && lastFocusedView == focusView) {
                            ViewAnimationUtils.startShakeY(focusView, 500L);
                        }
                        lastFocusedView = null;
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (lastFocusedView == null || lastFocusedView != focusView) {
                            lastFocusedView = focusView;
                        } else {
                            // Horizontal keys use the horizontal shake and vertical keys the Y
                            // shake, each with duration 500.
                            ViewAnimationUtils.startShake(focusView, 500L);
                        }
                    } else if (event.getAction() == KeyEvent.ACTION_UP) {
                        if (focusView != null && lastFocusedView == focusView) {
                            ViewAnimationUtils.startShake(focusView, 500L);
                        }
                        lastFocusedView = null;
                    }
                    break;
            }
        }
        // Returning false lets the dialog continue its normal handling, so focus still moves and
        // back still cancels.
        return false;
    }

}
