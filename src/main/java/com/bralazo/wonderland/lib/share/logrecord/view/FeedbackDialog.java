/*
 * Shows a dialog with feedback details and a QR code for a feedback link. The caller fills the
 * fields through the setters before showing the dialog, because onCreate reads them once while
 * building the content view. onCreate then starts loadQrImage, which renders the QR bitmap on a
 * background task. postQrImage hands the bitmap to the main thread, where showQrBitmap puts it
 * into the image view only if the dialog is still showing.
 */
package com.bralazo.wonderland.lib.share.logrecord.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.MainThread;
import android.support.annotation.WorkerThread;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlelor.task.GalaTask;
import com.norlelor.video.lib.share.common.widget.DpadAlertDialog;
import com.norlelor.video.utils.QrCodeUtils;
import com.bralazo.wonderland.lib.share.R;
import com.bralazo.wonderland.lib.share.basic.utils.ResourceUtils;

import java.lang.ref.WeakReference;

class FeedbackDialog extends DpadAlertDialog
{
    private static final String TAG = "FeedbackDialog";

    /**
     * These values are read only in onCreate, so setting them after the dialog has been created
     * does not change the displayed text.
     */
    private String tag;

    private String mac;

    private String version;

    private String deviceId;

    private String feedbackId;

    private String qrUrl;

    private TextView infoText;

    private TextView idText;

    private ImageView qrImage;

    /**
     * Bound to the main looper so that a bitmap produced on the background task can be applied to
     * views on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    FeedbackDialog(Context context)
    {
        super(context, R.style.alert_dialog);
    }

    public void setTag(String tag)
    {
        this.tag = tag;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setFeedbackId(String feedbackId)
    {
        this.feedbackId = feedbackId;
    }

    public void setQrUrl(String qrUrl)
    {
        this.qrUrl = qrUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Context context = this.getContext();
        View contentView = LayoutInflater.from(context).inflate(R.layout.share_feedback_dialog, null);
        // The inflated view gets wrap-content params here, and adjustWindowSize fixes the window
        // width afterwards.
        this.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        this.infoText = (TextView) this.findViewById(R.id.share_feedback_information_text);
        this.infoText.setText(this.buildInfoText(context));

        this.idText = (TextView) this.findViewById(R.id.share_feedback_id_text);
        this.idText.setText(this.buildIdText(context));

        this.qrImage = (ImageView) this.findViewById(R.id.share_feedback_qr_code_image);
        this.qrImage.setVisibility(View.VISIBLE);
        // Started only after qrImage has been looked up, because the bitmap is later written into
        // that view on the main thread.
        FeedbackDialog.loadQrImage(this, qrUrl);

        this.adjustWindowSize();
    }

    private void adjustWindowSize()
    {
        Window window = getWindow();
        if (window != null)
        {
            WindowManager.LayoutParams params = window.getAttributes();
            // The width comes from a dimension resource, so the dialog keeps a fixed width
            // whatever its content, while the height still follows the content.
            params.width = ResourceUtils.getDimensionPixel(R.dimen.dimen_600dp);
            params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * Static so that the background Runnable holds no implicit reference to the dialog. Only the
     * weak reference below reaches it, so a dismissed dialog can be collected while the QR code is
     * still being encoded.
     */
    private static void loadQrImage(FeedbackDialog dialog, final String url)
    {
        Log.d(TAG, "loadQRImage: " + url);

        final WeakReference<FeedbackDialog> dialogRef = new WeakReference<>(dialog);
        GalaTask.runBackground(new Runnable() {
            @Override
            public void run()
            {
                Log.d(TAG, "run: ");

                Bitmap bitmap = QrCodeUtils.createQrBitmap(url);

                Log.d(TAG, "run: got bitmap: " + bitmap.getWidth() + "," + bitmap.getHeight());

                // If the dialog was collected during encoding, the bitmap is dropped with a
                // warning.
                FeedbackDialog dialog = dialogRef.get();
                if (dialog == null)
                {
                    Log.w(TAG, "run: dialog is null");
                } else
                {
                    dialog.postQrImage(bitmap);
                }
            }
        });
    }

    @WorkerThread
    private void postQrImage(final Bitmap bitmap)
    {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                showQrBitmap(bitmap);
            }
        });
    }

    @MainThread
    private void showQrBitmap(Bitmap bitmap)
    {
        // The dialog may be dismissed between posting and running, and in that case the bitmap is
        // not applied.
        if (!isShowing())
        {
            Log.d(TAG, "onQRCodeImageLoadedMainThread: dialog is not showing");
            return;
        }

        this.qrImage.setImageBitmap(bitmap);
        Log.d(TAG, "onQRCodeImageLoadedMainThread: set QRCode image done");
    }

    private String buildIdText(Context context)
    {
        // Fills the string resource with feedbackId as its only format argument.
        String text = context.getString(R.string.logrecordSuccess_with_qr_left_bottom, this.feedbackId);
        return text;
    }

    private String buildInfoText(Context context)
    {
        // Passes the format arguments in the order tag, mac, version, deviceId. Any field whose
        // setter was never called is passed as null.
        String text = context.getString(R.string.logrecordSuccess_with_qr_right_bottom, this.tag, this.mac,
                this.version, this.deviceId);

        return text;
    }
}
