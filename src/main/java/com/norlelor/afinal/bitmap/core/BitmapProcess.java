/*
 * Reads a request's bytes from the disk cache file and decodes them at the request's target size,
 * after checking whether the request was stopped.
 */
package com.norlelor.afinal.bitmap.core;

import com.norlelor.imageprovider.base.ImageRequest;
import com.norlelor.imageprovider.loader.BitmapResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a request's image from the disk cache.
 */
public class BitmapProcess {
    private final BitmapCache mCache;

    public BitmapProcess(BitmapCache cache) {
        mCache = cache;
    }

    /**
     * The decoded image, a canceled result when the request was stopped, or null when the disk
     * holds none.
     */
    public BitmapResult getFromDisk(ImageRequest request) {
        // Only a request that is both stopped and to be killed is canceled; a request that is only
        // stopped still loads.
        if (request.getStopFlag() && request.getShouldBeKilled()) {
            BitmapResult canceled = new BitmapResult(true);
            canceled.setCanceled(true);
            return canceled;
        }
        File file = mCache.getDiskFile(request.getUrl());
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            int n;
            // read can return fewer bytes than asked, so this loops until the buffer is full or
            // the stream ends.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
        } catch (IOException e) {
            return null;
        }
        BitmapResult result = BitmapDecoder.decodeSampledBitmapFromByteArray(data, 0, data.length,
                request.getTargetWidth(), request.getTargetHeight(), request);
        if (result == null) {
            // Bytes that fail to decode are removed, so later lookups miss rather than fail again.
            file.delete();
        }
        return result;
    }
}
