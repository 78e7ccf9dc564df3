/*
 * Full-screen transparent dialog offering a one-press login: pressing its button hands the account
 * id given through setAccountId to UserManager as a cookie, records the login type and closes the
 * dialog. onCreate sets the layout first, then stretches the window, then looks up and wires the
 * button, so the view lookups depend on that order. The menu key is swallowed while the dialog is
 * showing.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import com.norlelor.video.lib.share.common.widget.DpadAlertDialog;
import com.bralazo.wonderland.lib.framework.core.utils.LogUtil;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.datamanager.useraccount.UserManager;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalButtonView;

public class GalaLoginDialog extends DpadAlertDialog
{
    private long lastShownTime = 0L;
    private long lastStartTime = 0L;
    /**
     * Only the one-argument constructor sets this; the two-argument constructor leaves it null.
     */
    private Context context;
    private GlobalButtonView quickLoginButton;
    private String accountId;

    /**
     * The click handler reads the field when the button is pressed, so this has to be called
     * before the user presses it, not necessarily before show.
     */
    public void setAccountId(String accountId)
    {
        this.accountId = accountId;
    }

    public GalaLoginDialog(Context context, int theme)
    {
        super(context, theme);
    }

    public GalaLoginDialog(Context context)
    {
        this(context, R.style.alert_dialog);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.share_global_dialog_gala_login);

        initWindow();
        initViews();
    }

    private void initWindow()
    {
        Window window = getWindow();
        if (window == null)
        {
            LogUtil.warn("GalaLoginDialog", "initWindow, current window is null");
            return;
        }
        // -1 is MATCH_PARENT in both directions, so the dialog covers the whole screen.
        window.setLayout(-1, -1);
        window.setAttributes(getWindow().getAttributes());
    }

    private void initViews()
    {
        // Relies on initWindow having already run, and on the content view being set so the button
        // lookup below can succeed.
        getWindow().getDecorView().setBackgroundColor(ResourceUtils.getColor3(R.color.transparent));

        this.quickLoginButton = ((GlobalButtonView)findViewById(R.id.share_quick_login));
        this.quickLoginButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // The dialog closes only after both values have been handed to the shared
                // UserManager.
                UserManager.getInstance().saveCookie(accountId);
                UserManager.getInstance().setLoginType("gala_login");

                dismiss();
            }
        });
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // 82 is KeyEvent.KEYCODE_MENU; returning true consumes both its down and up events, so the
        // menu key does nothing here while every other key goes to the base class.
        if (82 == event.getKeyCode())
            return true;
        return super.dispatchKeyEvent(event);
    }

    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void onStart()
    {
        LogUtil.debug("GalaLoginDialog", "quick login dialog start.");
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        LogUtil.debug("GalaLoginDialog", "quick login dialog stop.");
        super.onStop();
    }
}
