/*
 * Inflates its layout in the constructor. initTitle sets a name and a description, and initQrCode
 * uses ZXing to encode a link into a 360×360 black-and-white bitmap that is shown in the image
 * view.
 */
package com.bralazo.wonderland.app.epg.mine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralazo.wonderland.app.epg.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * A titled description beside a QR code drawn from a link.
 */
public class QRCodeDescView extends LinearLayout {
    /**
     * Side length in pixels of both the code matrix and the bitmap, so the pixel array holds 360 ×
     * 360 = 129600 entries.
     */
    private static final int QR_SIZE = 360;

    public QRCodeDescView(Context context) {
        this(context, null);
    }

    public QRCodeDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.epg_qr_code_desc, this, true);
    }

    public void initTitle(String name, String desc) {
        ((TextView) findViewById(R.id.epg_qr_code_func_name)).setText(name);
        ((TextView) findViewById(R.id.epg_qr_code_func_desc)).setText(desc);
    }

    public void initQrCode(String url) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            // The array is filled row by row: pixel (x, y) goes to index y*360+x, so (2, 1) lands
            // at 362.
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
            ImageView image = (ImageView) findViewById(R.id.epg_account_qr_code_iv);
            image.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
