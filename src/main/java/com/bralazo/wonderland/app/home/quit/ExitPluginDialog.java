/*
 * Centered exit dialog with cancel, exit and switch-to-normal-mode buttons. Every click dismisses
 * the dialog and then calls the matching Listener method if a listener is set.
 * onContentViewCreated finds the three views before binding their focus and click listeners, and
 * onStart centers the window and turns off its animations.
 */
package com.bralazo.wonderland.app.home.quit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralazo.wonderland.app.home.R;
import com.bralazo.wonderland.lib.share.FocusScaleListener;
import com.bralazo.wonderland.lib.share.base.BaseDialog;

public class ExitPluginDialog extends BaseDialog implements View.OnClickListener {
    private Listener listener;

    private TextView cancelButton;
    private TextView exitButton;
    private ImageView normalModeSwitch;//模式切换

    @Override
    protected void onContentViewCreated(View contentView) {
        // The views must be found before bindListeners, which dereferences all three.
        checkArguments();
        findViews();
        bindListeners();
    }

    private void bindListeners() {
        cancelButton.setOnFocusChangeListener(new FocusScaleListener());
        cancelButton.setOnClickListener(this);

        exitButton.setOnFocusChangeListener(new FocusScaleListener());
        exitButton.setOnClickListener(this);

        normalModeSwitch.setOnFocusChangeListener(new FocusScaleListener());
        normalModeSwitch.setOnClickListener(this);

        // Initial focus goes to cancel, so an immediate OK press reaches onCancelClicked.
        cancelButton.requestFocus();
    }

    private void checkArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {

        }
    }

    private void findViews() {
        cancelButton = (TextView) findViewById(R.id.home_exit_plugin_cancel);
        exitButton = (TextView) findViewById(R.id.home_exit_plugin_exit);
        normalModeSwitch = (ImageView) findViewById(R.id.iv_switch_normal_mode);
    }

    @Override
    public void onStart() {
        // Runs after super.onStart so the dialog's window exists; without a window the default
        // gravity and animations stay.
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 0 means no window animation resource, so the dialog appears and disappears without
        // animation.
        params.windowAnimations = 0;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_plugin_exit;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the id is checked, so a click from any view bound here closes the
        // dialog even if it matches no branch.
        dismiss();
        int id = v.getId();
        if (id == R.id.home_exit_plugin_cancel) {
            onCancelClicked();
        }
        else if (id == R.id.home_exit_plugin_exit) {
            onExitClicked();
        }
        else if (id == R.id.iv_switch_normal_mode) {
            onSwitchNormalModeClicked();
        }
    }

    private void onSwitchNormalModeClicked() {
        // Without a listener a click only closes the dialog.
        if (listener != null) {
            listener.onSwitchNormalMode();
        }
    }

    private void onExitClicked() {
        if (listener != null) {
            listener.onExit();
        }
    }

    private void onCancelClicked() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Callbacks for the three buttons, each called after the dialog has already been dismissed.
     */
    public interface Listener {
        void onExit();

        void onCancel();

        void onSwitchNormalMode();
    }
}
