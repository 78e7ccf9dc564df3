/*
 * Full-screen privacy consent dialog that keeps the user from going on until they decide. Agreeing
 * posts an event on EventBus2, stores the consent in PrivacyCache and closes the dialog, while
 * disagreeing or pressing back exits the whole app through ExitAppManager. Both constructors store
 * the context and a LayoutInflater before onCreate uses them to inflate the layout. The protocol
 * text opens a web page when clicked and switches colour as it gains or loses D-pad focus.
 */
package com.bralazo.wonderland.lib.share.uicomponent.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norlelor.video.lib.share.common.widget.DpadAlertDialog;
import com.norlelor.video.lib.share.utils.ResourceUtils;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.exit.ExitAppManager;
import com.bralazo.wonderland.lib.share.basic.bus.EventBus2;
import com.bralazo.wonderland.lib.share.basic.datamanager.privacy.PrivacyCache;
import com.bralazo.wonderland.lib.share.basic.router.action.JumpAction;
import com.bralazo.wonderland.lib.share.uicomponent.widget.GlobalButtonView;

public class PrivacyDialog extends DpadAlertDialog
{
    private Context context;
    private LayoutInflater inflater;
    private GlobalButtonView agreeButton;
    private GlobalButtonView disagreeButton;
    private TextView protocolView;

    public PrivacyDialog(Context context)
    {
        // The delegated constructor has already called init, so the context and inflater are set
        // whichever constructor is used.
        this(context, R.style.privacy_dialog);

        init(context);
    }

    public PrivacyDialog(Context context, int theme)
    {
        super(context, theme);

        init(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the root's own size attributes are not applied; the window
        // is then forced to MATCH_PARENT (-1) in both directions instead.
        View rootView = this.inflater.inflate(R.layout.share_global_dialog_privacy_view, null);

        getWindow().setLayout(-1, -1);
        setContentView(rootView);

        bindViews(rootView);
    }

    private void bindViews(View rootView)
    {
        this.agreeButton = ((GlobalButtonView)findViewById(R.id.share_privacy_agree));
        this.agreeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // Listeners are told first, then the consent is persisted, and only then is the
                // dialog closed.
                EventBus2.getInstance().post("agree_protocol_event");

                PrivacyCache.setPrivacyAgreed(true);

                dismiss();
            }
        });
        // Agree gets the initial focus, so a D-pad confirm press right after the dialog opens
        // accepts.
        this.agreeButton.requestFocus();

        this.disagreeButton = ((GlobalButtonView)findViewById(R.id.share_privacy_disagree));
        this.disagreeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // Casts the stored context, so the dialog must be built with an Activity; any
                // other Context makes this click throw ClassCastException.
                ExitAppManager.getInstance().exitApp((Activity)context);
            }
        });

        this.protocolView = ((TextView)findViewById(R.id.share_privacy_protocol));
        this.protocolView.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            public void onFocusChange(View view, boolean hasFocus)
            {
                // Gives visible feedback for D-pad navigation, since the protocol text has no
                // button styling of its own.
                if (hasFocus)
                    protocolView.setTextColor(ResourceUtils.getColor2(R.color.share_privacy_protocol_sel));
                else
                    protocolView.setTextColor(ResourceUtils.getColor2(R.color.share_privacy_protocol_unsel));
            }
        });
        this.protocolView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                JumpAction.openWebPage(context, 2);
            }
        });
    }

    /**
     * The base handler runs first but its result is ignored. Only the back key (code 4) on its
     * down action (0) is handled here: it exits the app and returns true, so back never just
     * dismisses the dialog. Every other key or action returns false.
     */
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        super.onKey(dialog, keyCode, event);

        boolean result = false;
        if ((event.getKeyCode() == 4) && (event.getAction() == 0))
        {
            ExitAppManager.getInstance().exitApp((Activity)this.context);

            result = true;
        }

        return result;
    }

    private void init(Context context)
    {
        this.context = context;

        this.inflater = LayoutInflater.from(context);
    }
}
