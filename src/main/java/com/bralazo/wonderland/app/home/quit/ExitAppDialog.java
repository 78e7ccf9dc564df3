/*
 * Full-screen exit dialog with a transparent window background, whose one button hands the app
 * exit to ExitAppManager. The context given at construction is cast to Activity on click, so it
 * has to be an Activity. onCreate has to set the layout before the button is looked up.
 */
package com.bralazo.wonderland.app.home.quit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.norlelor.video.lib.share.common.widget.DpadAlertDialog;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.bralazo.wonderland.app.home.R;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.basic.exit.ExitAppManager;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalButtonView;

/**
 * App退出界面
 */
public class ExitAppDialog extends DpadAlertDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
    private long showTimestamp = 0l;
    private long dismissTimestamp = 0l;
    private GlobalButtonView exitButton;
    private Context context;

    /**
     * Uses the app_exit_dialog theme when none is given.
     */
    public ExitAppDialog(Context context) {
        this(context, R.style.app_exit_dialog);
    }

    public ExitAppDialog(Context context, int theme) {
        super(context, theme);
        // Kept for the click handler, which passes it to ExitAppManager as an Activity.
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set first, because initExitButton looks up app_exit_button in this layout and would get
        // null without it.
        setContentView(R.layout.home_dialog_exit);

        this.setOnShowListener(this);
        this.setOnDismissListener(this);

        initWindow();
        initExitButton();
    }

    private void initWindow() {
        Window window = getWindow();
        // Without a window the layout step is skipped and only a warning is logged.
        if (window == null) {
            LogUtil.warn("ExitAppDialog", "initWindow, current window is null");
            return;
        }

        // MATCH_PARENT on both axes makes the dialog cover the whole screen instead of keeping its
        // default dialog size.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setAttributes(getWindow().getAttributes());
    }

    private void initExitButton() {
        // A transparent decor view lets the screen behind show around the dialog's own layout.
        getWindow().getDecorView().setBackgroundColor(ResourceUtils.getColor2(R.color.transparent));
        exitButton = (GlobalButtonView) findViewById(R.id.app_exit_button);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitAppManager.getInstance().exitApp((Activity) context);
            }
        });
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    @Override
    protected void onStart() {
        LogUtil.debug("ExitAppDialog", "exit dialog start.");
        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtil.debug("ExitAppDialog", "exit dialog stop.");
        super.onStop();
    }
}
