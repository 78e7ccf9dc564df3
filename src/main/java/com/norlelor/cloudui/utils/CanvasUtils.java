/*
 * Clips a canvas to a rounded rectangle through a reusable caller-owned Path, and puts views on a
 * software layer below API 18.
 */
package com.norlelor.cloudui.utils;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

/**
 * 具备canvas的api的辅助函数
 */
public class CanvasUtils {
    private final static String TAG = "CanvasUtils";

    public static void clipRoundCorner(Canvas canvas, float cornerRadius, RectF rect, Path clipPath) {
        // A zero or negative radius leaves both canvas and path untouched.
        if (cornerRadius <= 0) {
            return;
        }
        // Reset drops the earlier shape so the reused path holds one rectangle.
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        try {
            // Failures are logged, not thrown.
            canvas.clipPath(clipPath);
        } catch (Exception e) {
            android.util.Log.e(TAG, "clipRoundCorner: clipPath exception", e);
        }
    }

    public static void setForceClipPath(View view) {
        if (Build.VERSION.SDK_INT < 18) {
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            android.util.Log.d(TAG, "setForceClipPath: api level <18 ,force clip path will use software layer type ");
        }
    }
}
