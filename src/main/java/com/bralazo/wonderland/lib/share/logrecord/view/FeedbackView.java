/*
 * Presents the sending, success and failure states of a feedback submission to the user.
 * setPresenter and setContext must be called first, and every state method then resolves a usable
 * context through getValidContext, returning silently when none is left. The sending states show
 * toasts. The success state closes any visible success or failure dialog and opens a
 * FeedbackDialog with a QR link built by buildFeedbackUrl. The failure state closes the previous
 * failure dialog and opens a ConfirmDialog whose retry button calls the presenter's sendFeedback
 * again.
 */
package com.bralazo.wonderland.lib.share.logrecord.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;

import com.bralazo.wonderland.lib.framework.core.utils.DeviceUtils;
import com.bralazo.wonderland.lib.share.basic.datamanager.CommonDataProvider;
import com.bralazo.wonderland.lib.share.logrecord.FeedbackMessages;
import com.bralazo.wonderland.lib.share.logrecord.FeedbackResult;
import com.bralazo.wonderland.lib.share.logrecord.FeedbackUrlBuilder;
import com.bralazo.wonderland.lib.share.logrecord.contract.IFeedbackPresenter;
import com.bralazo.wonderland.lib.share.logrecord.contract.IFeedbackView;
import com.bralazo.wonderland.lib.share.uicomponent.dialog.ConfirmDialog;
import com.bralazo.wonderland.lib.share.uicomponent.widget.ToastHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FeedbackView implements IFeedbackView
{
    private static final String TAG = "FeedbackView";

    private IFeedbackPresenter listener;

    /**
     * Held weakly so that this view does not keep an Activity alive. It must be set before any
     * state method runs, because getValidContext reads it without a null check.
     */
    private WeakReference<Context> contextRef;

    private FeedbackDialog successDialog;

    private ConfirmDialog failDialog;

    @Override
    public void setPresenter(@NonNull IFeedbackPresenter listener)
    {
        this.listener = listener;
    }

    @Override
    public void setContext(@NonNull Context context)
    {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void setStateSending()
    {
        Context context = this.getValidContext();
        if (context == null)
        {
            Log.w(TAG, "setStateSending: no context");
            return;
        }

        ToastHelper.show(context, FeedbackMessages.SENDING, 1);
    }

    @Override
    public void setStateStillSending()
    {
        Context context = this.getValidContext();
        if (context == null)
        {
            Log.w(TAG, "setStateStillSending: no context");
            return;
        }

        ToastHelper.show(context, FeedbackMessages.STILL_SENDING, 1);
    }

    @Override
    @UiThread
    public void setStateSucceeded(@NonNull FeedbackResult result, @NonNull String feedbackId, @NonNull String fbId, @NonNull String tag)
    {
        Context context = this.getValidContext();
        if (context == null)
        {
            Log.w(TAG, "setStateSucceeded: no context");
            return;
        }

        String deviceId = DeviceUtils.getDeviceId();
        // feedbackId goes into the QR link as its fbid parameter, while fbId is the value printed
        // in the dialog. The dialog's version text is filled from the channel id.
        String feedbackUrl = this.buildFeedbackUrl(context, result, feedbackId);

        Log.d(TAG, "setStateSucceeded: feedbackUrl=" + feedbackUrl);

        // Both earlier dialogs are closed so that only the new success dialog stays on screen.
        if (this.successDialog != null && this.successDialog.isShowing())
        {
            this.successDialog.dismiss();
        }

        if (this.failDialog != null && this.failDialog.isShowing())
        {
            this.failDialog.dismiss();
        }

        this.successDialog = new FeedbackDialog(context);
        this.successDialog.setTag(tag);
        this.successDialog.setMac(CommonDataProvider.getInstance().getMacAddress());
        this.successDialog.setVersion(CommonDataProvider.getInstance().getChannelId());
        this.successDialog.setDeviceId(deviceId);
        this.successDialog.setFeedbackId(fbId);
        this.successDialog.setQrUrl(feedbackUrl);
        // Clears the field when the dialog closes, so a later call does not try to dismiss a
        // dialog that is already gone.
        successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                successDialog = null;
            }
        });

        this.successDialog.show();
    }

    @Override
    @UiThread
    public void setStateFailed()
    {
        Context context = this.getValidContext();
        if (context == null)
        {
            Log.w(TAG, "setStateFailed: no context");
            return;
        }

        // Like the success path, an already visible failure dialog is dismissed before the new one
        // replaces it.
        if (this.failDialog != null && this.failDialog.isShowing())
        {
            this.failDialog.dismiss();
        }

        // Kept in a final local so that the click and dismiss listeners refer to this specific
        // dialog even after failDialog has been replaced.
        final ConfirmDialog newDialog = new ConfirmDialog(context);
        this.failDialog = newDialog;
        this.failDialog.setParams("反馈失败了…请您重试反馈问题", "重试", new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Retry asks the presenter to send the feedback again, then closes this dialog.
                FeedbackView.this.listener.sendFeedback();
                newDialog.dismiss();
            }
        }, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                newDialog.dismiss();
            }
        });

        this.failDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Clears the field only if it still points at this dialog, so closing an older
                // dialog cannot erase a newer one stored in failDialog.
                if (FeedbackView.this.failDialog == newDialog)
                {
                    FeedbackView.this.failDialog = null;
                }
            }
        });

        this.failDialog.show();
    }

    private String buildFeedbackUrl(Context context, FeedbackResult result, String fbid)
    {
        Map<String, String> params = new HashMap<>();
        // The entry's toString value becomes entranceId and fbid carries the id passed in.
        // FeedbackUrlBuilder then adds its common parameters to the same map before building the
        // URL.
        String entranceId = result.getFeedback().getFeedbackEntry().toString();
        params.put("entranceId", entranceId);
        params.put("fbid", fbid);
        params.put("platform", "feedback");

        FeedbackUrlBuilder.addCommonParams(params, context);
        return FeedbackUrlBuilder.build(params);
    }

    private Context getValidContext()
    {
        Context context = this.contextRef.get();
        if (context == null)
        {
            return null;
        }

        // For a non-Activity context the cast throws, and the exception is caught so that the
        // context is returned unchanged. An Activity that is finishing yields null.
        try
        {
            if (((Activity) context).isFinishing())
            {
                context = null;
            }
        } catch (Exception e)
        {
            // 非Activity的context保持不变
        }

        return context;
    }
}
