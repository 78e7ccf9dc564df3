/*
 * Decodes encoded image bytes in two passes. The first pass reads only the dimensions; the second
 * decodes with a power-of-two sample size that keeps both sides at or above the target, in the
 * configured decode format. Each decoded result is added to BitmapCounter, and a failed decode
 * gives null.
 */
package com.norlelor.afinal.bitmap.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norlelor.afinal.bitmap.core.memory.BitmapCounter;
import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.loader.BitmapResult;
import com.norlelor.imageprovider.loader.ImageProviderConfig;

/**
 * Decodes image bytes, sub-sampled to no less than the target size.
 */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static BitmapResult decodeSampledBitmapFromByteArray(byte[] data, int offset, int length, int reqWidth,
                                                                int reqHeight, ImageRequest request) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, offset, length, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Must be cleared, or the second decode would again return bounds only.
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = ImageProviderConfig.getInstance().getDecodeConfig();
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, offset, length, options);
        if (bitmap == null) {
            return null;
        }
        // Without a request the result carries no URL.
        BitmapResult result = new BitmapResult(bitmap, request != null ? request.getUrl() : null);
        BitmapCounter.getInstance().increase(result);
        return result;
    }

    /**
     * Ashmem decoding is gone from Android; the bytes are decoded into the heap alike.
     */
    public static BitmapResult decodeByteArrayInAshmem(byte[] data, int offset, int length, int reqWidth,
                                                       int reqHeight, ImageRequest request) {
        return decodeSampledBitmapFromByteArray(data, offset, length, reqWidth, reqHeight, request);
    }

    /**
     * E.g. 1000x800 to 200x200: sample 2 gives 500x400, 4 gives 250x200, and 8 would give 125x100,
     * which is too small, so the result is 4. A target side of 0 or less keeps 1.
     */
    static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        return sample;
    }
}
