/*
 * Text dialog for update prompts built on ButtonDialog, with a title, a message and a
 * downloading-state line that start hidden and become visible only once text is supplied. The view
 * fields are bound in initViews and nulled in clearViews, so showTitle and showMessage first call
 * show() whenever a field is null to get it bound again. Back presses can be locked out entirely;
 * otherwise an optional BackPressListener is told after the normal back handling.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bralazo.wonderland.lib.share.R;

public class UpdateTextDialog extends ButtonDialog
{
    protected TextView titleView;
    protected TextView messageView;
    protected TextView downloadingStateView;
    private BackPressListener listener = null;
    private boolean backPressLocked = false;

    public UpdateTextDialog(Context context)
    {
        super(context);
    }

    @Override
    protected void initViews()
    {
        this.titleView = ((TextView)this.contentView.findViewById(R.id.epg_gdutv_dialog_text_title));
        // Starts hidden so an empty title takes no space until showTitle sets text.
        this.titleView.setVisibility(View.GONE);

        this.messageView = ((TextView)this.contentView.findViewById(R.id.epg_gdutv_dialog_text_message));
        this.messageView.setVisibility(View.GONE);

        this.downloadingStateView = ((TextView)this.contentView.findViewById(R.id.epg_gdutv_dialog_text_downloading_state));
        this.downloadingStateView.setVisibility(View.GONE);
    }

    @Override
    protected void initLayout()
    {
        super.initLayout();
        this.layoutId = R.layout.share_global_dialog_update_text_view;
    }

    public void showTitle(CharSequence title)
    {
        // A null view means the content is not bound yet; show() is expected to bind it, and the
        // second check skips the update if it still is not.
        if (this.titleView == null)
            show();
        if (this.titleView != null)
        {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }
    }

    public void showMessage(CharSequence message)
    {
        if (this.messageView == null)
            show();
        if (this.messageView != null)
        {
            this.messageView.setText(message);
            this.messageView.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss()
    {
        super.dismiss();
    }

    public void onBackPressed()
    {
        // While locked, back is ignored completely: the dialog stays open and the listener is not
        // told.
        if (!this.backPressLocked)
        {
            super.onBackPressed();
            // Called after the base handling, so the dialog has already reacted to back before
            // onBack runs.
            if (this.listener != null)
                this.listener.onBack();
        }
    }

    @Override
    protected void clearViews()
    {
        // Clearing these makes the next showTitle or showMessage call show() again instead of
        // writing to detached views.
        this.titleView = null;
        this.messageView = null;
        this.downloadingStateView = null;
    }

    public static abstract interface BackPressListener
    {
        public abstract void onBack();
    }
}
