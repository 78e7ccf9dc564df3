/*
 * Shows a full-screen dialog that back cannot dismiss, whose progress bar width follows float
 * values published on EventBus2. onCreate sets up the layout, the window and the views, then
 * registers a WidthSubscriber. On each event, the subscriber rescales the bar against the
 * container's original width.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.norlelor.video.lib.framework.core.utils.LogUtils;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.bus.EventSource;
import com.bralazo.wonderland.lib.share.basic.bus.SubscribeOnType;
import com.bralazo.wonderland.lib.share.basic.bus.ThreadMode;
import com.bralazo.wonderland.lib.share.basic.holder.FloatHolder;

public class ForceUpdateDialog extends AlertDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    private Context context;
    private View progressBar;
    private View progressContainer;
    private int originalWidth;
    private WidthSubscriber subscriber = new WidthSubscriber();

    public ForceUpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Only this constructor stores the context, and it applies the force_update_dialog style.
     */
    public ForceUpdateDialog(Context context) {
        this(context, R.style.force_update_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.share_force_update_dialog);
        this.setOnShowListener(this);
        this.setOnDismissListener(this);
        this.initWindow();
        this.initViews();
        this.registerSubscriber();
        this.setCancelable(false);
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key code 82 is consumed here and never reaches the dialog; every other key is handled as
        // usual.
        return event.getKeyCode() == 82 ? true : super.dispatchKeyEvent(event);
    }

    /**
     * Left empty so that back does not cancel; setCancelable(false) in onCreate also turns
     * cancelling off.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onStart() {
        LogUtils.d("ForceUpdateDialog", "policy dialog start.");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtils.d("ForceUpdateDialog", "policy dialog stop.");
        super.onStop();
    }

    private void registerSubscriber() {
        EventBus2.getInstance().register(this.subscriber);
    }

    /**
     * A missing window is only logged, and the dialog keeps its default size.
     */
    private void initWindow() {
        Window window = this.getWindow();
        if (window == null) {
            LogUtils.w("ForceUpdateDialog", "initWindow, current window is null");
        } else {
            // -1 is MATCH_PARENT, so the window fills its parent in both directions.
            window.setLayout(-1, -1);
            window.setAttributes(this.getWindow().getAttributes());
        }
    }

    private void initViews() {
        this.progressContainer = this.findViewById(R.id.share_progress_force_upgrade_container);
        this.progressBar = this.findViewById(R.id.share_progress_force_upgrade);
        // Width taken from the container's layout params, used as the full-scale reference for
        // each progress event.
        this.originalWidth = this.progressContainer.getLayoutParams().width;
        this.progressContainer.getLayoutParams().width = this.originalWidth;
    }

    // scales the progress bar to the reported fraction of the container width
    @SubscribeOnType(threadMode = ThreadMode.MAIN)
    private class WidthSubscriber implements EventSource.Subscriber<FloatHolder> {

        @Override
        public void onEvent(FloatHolder holder) {
            // Events that arrive before initViews has run, and null holders, are ignored.
            if (ForceUpdateDialog.this.progressBar != null && holder != null) {
                Log.d("ForceUpdateDialog", "curwidth = " + ForceUpdateDialog.this.originalWidth * holder.getValue());
                // The float product is truncated toward zero: with originalWidth 600 and a value
                // of 0.333, 199.8 becomes 199 pixels.
                int width = (int) ((float) ForceUpdateDialog.this.originalWidth * holder.getValue());
                ViewGroup.LayoutParams params = ForceUpdateDialog.this.progressBar.getLayoutParams();
                params.width = width;
                ForceUpdateDialog.this.progressBar.setLayoutParams(params);
            }
        }
    }
}
