/*
 * Logout confirmation dialog whose layout id and view binding are supplied through BaseDialog's
 * initLayout and initViews hooks.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.content.Context;
import android.widget.TextView;

import com.bralazo.wonderland.lib.share.R;

public class LogoutDialog extends BaseDialog
{
    private TextView titleView;

    public LogoutDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void initLayout()
    {
        super.initLayout();
        // Assigned after the super call, so this layout replaces any default the base class sets.
        this.layoutId = R.layout.share_global_dialog_logout_view;
    }

    @Override
    protected void initViews()
    {
        this.titleView = ((TextView)findViewById(R.id.share_global_logout_title));
    }

    /**
     * titleView is bound only in initViews, so calling this before that hook has run throws a
     * NullPointerException.
     */
    public void setTitle(String title)
    {
        this.titleView.setText(title);
    }
}
